/*
 * Checks the services against the emptied test database. It covers create, read, update and delete
 * on categories, lookups by member number and product code, storing and editing recipes, a sale
 * lowering material stock, the listing of coming special orders, and income and expense grouped by
 * day, month and year. Rows get their dates by being saved and then moved with setCreated.
 */
package solnerex.rezto.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import solnerex.rezto.AbstractDatabaseTest;
import solnerex.rezto.entity.Category;
import solnerex.rezto.entity.Material;
import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;
import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.helper.pagination.SalesSpecialGtPagination;
import solnerex.rezto.report.ExpenseReport;
import solnerex.rezto.report.IncomeReport;

public class ServiceTest extends AbstractDatabaseTest {

   /**
    * The month is given from 1, but GregorianCalendar counts from 0, so date(2026, 3, 10) is 10
    * March 2026 at 10:00.
    */
   private Date date(int year, int month, int day) {
      return new GregorianCalendar(year, month - 1, day, 10, 0).getTime();
   }

   @Test
   public void genericCrud() {
      CategoryService service = bean("categoryService", CategoryService.class);
      for (String name : new String[] { "Makanan", "Minuman", "Snack" }) {
         Category category = new Category();
         category.setName(name);
         service.save(category);
      }
      assertEquals(3L, (long) service.count());
      // getAll(1, 2) is expected to return two of the three rows.
      assertEquals(2, service.getAll(1, 2).size());

      Category category = service.getAll().get(0);
      category.setName("Makanan Berat");
      service.update(category);
      assertEquals("Makanan Berat", service.get(category.getId()).getName());

      service.remove(category);
      // After remove, get is expected to give null rather than throw.
      assertNull(service.get(category.getId()));
      assertEquals(2L, (long) service.count());
   }

   @Test
   public void lookupByNumberAndCode() {
      member("M-001");
      product("P-001", 1000, new Material[0]);
      assertEquals("Pelanggan M-001", bean("memberService", MemberService.class).getByNo("M-001").getName());
      // An unknown number or code gives null.
      assertNull(bean("memberService", MemberService.class).getByNo("M-999"));
      assertEquals("Produk P-001", bean("productService", ProductService.class).getByCode("P-001").getName());
      assertNull(bean("productService", ProductService.class).getByCode("P-999"));
   }

   @Test
   public void recipeOfOneProduct() {
      Material rice = material("Beras", 100);
      Material egg = material("Telur", 100);
      Product friedRice = product("P-001", 15000, new Material[] { rice, egg }, 2, 1);
      // P-002 also uses egg, so the query must filter by product rather than by material; only the
      // two lines of friedRice count.
      product("P-002", 5000, new Material[] { egg }, 1);

      List<ProductDetail> recipe = bean("productDetailService", ProductDetailService.class).getAllByProduct(friedRice);
      assertEquals(2, recipe.size());
      for (ProductDetail detail : recipe) {
         assertEquals(friedRice.getId(), detail.getProduct().getId());
      }
   }

   @Test
   public void editedRecipeIsStoredAsShown() {
      Material rice = material("Beras", 100);
      Material egg = material("Telur", 100);
      Material chicken = material("Ayam", 100);
      product("P-001", 15000, new Material[] { rice, egg }, 2, 1);
      ProductDetailService detailService = bean("productDetailService", ProductDetailService.class);

      // as the edit dialog does: the stored recipe, one line removed and one added
      Product product = bean("productService", ProductService.class).getByCode("P-001");
      List<ProductDetail> recipe = detailService.getAllByProduct(product);
      // The ternary yields an int, so remove(int) deletes by position; the stored order is not
      // fixed, so the index that holds Beras is chosen.
      recipe.remove(recipe.get(0).getMaterial().getName().equals("Beras") ? 0 : 1);
      recipe.add(detail(product, chicken, 3));
      product.setDetails(recipe);
      bean("productService", ProductService.class).update(product);

      List<ProductDetail> stored = detailService.getAllByProduct(product);
      // Beras is gone and Ayam is added, so two lines remain: Telur at 1 and Ayam at 3.
      assertEquals(2, stored.size());
      for (ProductDetail detail : stored) {
         assertEquals(detail.getMaterial().getName().equals("Telur") ? 1 : 3, (int) detail.getQuantity());
         assertEquals(true, Arrays.asList("Telur", "Ayam").contains(detail.getMaterial().getName()));
      }
   }

   @Test
   public void saleIsStoredAndLowersStock() {
      Material rice = material("Beras", 100);
      Material egg = material("Telur", 50);
      Product friedRice = product("P-001", 15000, new Material[] { rice }, 2);
      // Fried rice takes 2 rice; the omelette takes 1 rice and 3 egg.
      Product omelette = product("P-002", 5000, new Material[] { rice, egg }, 1, 3);

      Sales sales = sales(friedRice, 3, omelette, 1);
      sales.setMember(member("M-001"));
      sales.setTableNo(5);
      sales.setPayment(60000L);
      bean("salesService", SalesService.class).save(sales);

      Sales stored = bean("salesService", SalesService.class).get(sales.getId());
      // The total is 3 times 15000 plus 5000, which is 50000, so a payment of 60000 leaves 10000
      // change.
      assertEquals(50000L, (long) stored.getTotal());
      assertEquals(10000L, (long) stored.getChange());
      assertEquals(2, stored.getDetails().size());
      assertEquals("M-001", stored.getMember().getMemberNo());
      assertEquals(5, (int) stored.getTableNo());
      // 2 per fried rice times 3, plus 1 omelette
      assertEquals(93, (int) bean("materialService", MaterialService.class).get(rice.getId()).getQuantity());
      // Only the one omelette uses egg: 50 - 3 = 47.
      assertEquals(47, (int) bean("materialService", MaterialService.class).get(egg.getId()).getQuantity());
   }

   @Test
   public void onlyComingSpecialOrdersAreListed() {
      Product product = product("P-001", 10000, new Material[0]);
      SalesService service = bean("salesService", SalesService.class);
      Calendar calendar = Calendar.getInstance();
      calendar.add(Calendar.DATE, 7);
      Date nextWeek = calendar.getTime();
      // Adding 7 days and then subtracting 14 gives a date one week ago.
      calendar.add(Calendar.DATE, -14);
      // Three sales: one with an event next week, one with an event last week and one with no
      // event; only the first counts as coming.
      for (Date event : new Date[] { nextWeek, calendar.getTime(), null }) {
         Sales sales = sales(product, 1);
         sales.setPayment(10000L);
         sales.setEvent(event);
         sales.setOrderer("Budi");
         sales.setAddress("Jl. Contoh 1");
         service.save(sales);
      }

      SalesSpecialGtPagination pagination = context.getBean(SalesSpecialGtPagination.class);
      // A count of 1 shows that both the past event and the missing event are excluded.
      assertEquals(1, pagination.getItemsCount());
      List<Sales> coming = pagination.getDataModel();
      assertEquals(1, coming.size());
      // Times are compared in whole seconds, so only sub-second parts may differ.
      assertEquals(nextWeek.getTime() / 1000, coming.get(0).getEvent().getTime() / 1000);
      assertEquals("Budi", coming.get(0).getOrderer());
      assertEquals("Jl. Contoh 1", coming.get(0).getAddress());
   }

   @Test
   public void incomePerDayMonthAndYear() {
      Product product = product("P-001", 100, new Material[0]);
      SalesService service = bean("salesService", SalesService.class);
      // Each row is a quantity and a date; at a price of 100 the sales total 100, 200, 400 and
      // 800.
      Object[][] sales = { { 1, date(2026, 3, 10) }, { 2, date(2026, 3, 10) }, { 4, date(2026, 3, 11) }, { 8, date(2026, 4, 2) } };
      for (Object[] row : sales) {
         Sales sale = sales(product, row[0]);
         sale.setPayment(1000L);
         service.save(sale);
         // This must follow save, since the id exists only afterwards.
         setCreated("sales", sale.getId(), (Date) row[1]);
      }

      List<IncomeReport> day = service.getByDay(date(2026, 3, 10));
      // The two sales on 10 March sum to 100 + 200 = 300; the 11 March sale is left out.
      assertEquals(2, day.size());
      assertEquals(300L, day.get(0).getTotal() + day.get(1).getTotal());
      List<IncomeReport> month = service.getByMonth(3, 2026);
      // The month gives one row per day with sales, in date order: 10 March at 300 and 11 March at
      // 400.
      assertEquals(2, month.size());
      assertEquals(300L, (long) month.get(0).getTotal());
      assertEquals(400L, (long) month.get(1).getTotal());
      List<IncomeReport> year = service.getByYear(2026);
      // The year gives one row per month: March at 300 + 400 = 700 and April at 800.
      assertEquals(2, year.size());
      assertEquals(700L, (long) year.get(0).getTotal());
      assertEquals(800L, (long) year.get(1).getTotal());
   }

   @Test
   public void expensePerDayMonthAndYear() {
      ExpenseService service = bean("expenseService", ExpenseService.class);
      // Amounts of 100 and 200 on 10 March, 400 on 11 March and 800 on 2 April.
      Object[][] expenses = { { 100L, date(2026, 3, 10) }, { 200L, date(2026, 3, 10) }, { 400L, date(2026, 3, 11) }, { 800L, date(2026, 4, 2) } };
      for (Object[] row : expenses) {
         Expense expense = new Expense();
         expense.setInfo("Gas");
         expense.setAmount((Long) row[0]);
         service.save(expense);
         setCreated("expense", expense.getId(), (Date) row[1]);
      }

      List<ExpenseReport> day = service.reportPerDay(date(2026, 3, 10));
      // Both 10 March expenses have the info Gas yet give two rows, so day rows are not merged.
      assertEquals(2, day.size());
      assertEquals("Gas", day.get(0).getInfo());
      List<ExpenseReport> month = service.reportPerMonth(3, 2026);
      assertEquals(2, month.size());
      // Month rows are per day: 100 + 200 = 300 on the 10th and 400 on the 11th.
      assertEquals(300L, (long) month.get(0).getAmount());
      assertEquals(400L, (long) month.get(1).getAmount());
      List<ExpenseReport> year = service.reportPerYear(2026);
      assertEquals(2, year.size());
      // March sums to 700 and April to 800.
      assertEquals(700L, (long) year.get(0).getAmount());
      // a month's row carries its first day with expenses
      assertEquals(new GregorianCalendar(2026, 2, 10).getTime(), year.get(0).getCreated());
      assertEquals(800L, (long) year.get(1).getAmount());
   }
}
