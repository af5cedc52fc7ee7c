/*
 * Fills each report stream from ReportUtilities with rows from the services, flattens the printed
 * text and checks it for the expected values. The data is saved during the test, so the day, month
 * and year reports for today all include it.
 */
package solnerex.rezto.report;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.Test;

import solnerex.rezto.AbstractDatabaseTest;
import solnerex.rezto.entity.Material;
import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.service.ExpenseService;
import solnerex.rezto.service.SalesService;

/**
 * Fills each compiled report with service data and the parameters its screen passes.
 */
public class ReportTest extends AbstractDatabaseTest {

   /**
    * All the text the filled report prints, one element a line.
    */
   private String fill(InputStream report, Map<Object, Object> parameters, List<?> rows) throws Exception {
      // The rows are passed as a bean collection, so the report fields read bean properties of
      // each row.
      JasperPrint print = JasperFillManager.fillReport(report, parameters, new JRBeanCollectionDataSource(rows));
      StringBuilder text = new StringBuilder();
      // Pages and elements are walked in order, and each text element ends with a newline, so a
      // pattern such as "700\nTotal\n700" matches only when the fields print in that order.
      for (JRPrintPage page : (List<JRPrintPage>) print.getPages()) {
         for (JRPrintElement element : (List<JRPrintElement>) page.getElements()) {
            if (element instanceof JRPrintText) {
               text.append(((JRPrintText) element).getText()).append('\n');
            }
         }
      }
      return text.toString();
   }

   private Map<Object, Object> parameters(Object... keysAndValues) {
      Map<Object, Object> map = new HashMap<Object, Object>();
      // Arguments alternate key and value; an odd count fails on i + 1.
      for (int i = 0; i < keysAndValues.length; i += 2) {
         map.put(keysAndValues[i], keysAndValues[i + 1]);
      }
      return map;
   }

   @Test
   public void incomeAndExpenseReports() throws Exception {
      SalesService salesService = bean("salesService", SalesService.class);
      ExpenseService expenseService = bean("expenseService", ExpenseService.class);
      // Two sales of 300 and 400 give 700 for the day and for the year; expenses of 120 and 130
      // give 250.
      Sales sales = sales(product("P-001", 300, new Material[0]), 1);
      sales.setPayment(300L);
      salesService.save(sales);
      Sales other = sales(product("P-002", 400, new Material[0]), 1);
      other.setPayment(400L);
      salesService.save(other);
      for (long amount : new long[] { 120, 130 }) {
         Expense expense = new Expense();
         expense.setInfo("Gas " + amount);
         expense.setAmount(amount);
         expenseService.save(expense);
      }
      Date today = new Date();
      Calendar calendar = Calendar.getInstance();
      // Calendar.MONTH counts from 0, so 1 is added to get the month number the monthly reports
      // are given.
      int month = calendar.get(Calendar.MONTH) + 1;
      int year = calendar.get(Calendar.YEAR);

      String income = fill(ReportUtilities.getIncomeDay(), parameters("REPORT_DATE", today), salesService.getByDay(today));
      assertTrue(income, income.contains("Penjualan No. " + sales.getId()) && income.contains("700"));
      // The income reports take BULAN and TAHUN, while the expense reports take MONTH and YEAR;
      // each report reads its own parameter names.
      income = fill(ReportUtilities.getIncomeMonth(), parameters("BULAN", month, "TAHUN", year), salesService.getByMonth(month, year));
      assertTrue(income, income.contains("Laporan Pemasukan Bulanan " + month + "-" + year) && income.contains("Total Pemasukan\n"));
      income = fill(ReportUtilities.getIncomeYear(), parameters("TAHUN", year), salesService.getByYear(year));
      // Both sales fall in this month, so the single yearly row shows 700 and the total repeats
      // it.
      assertTrue(income, income.contains("Laporan Pemasukan Tahunan " + year) && income.contains("700\nTotal\n700"));

      String expense = fill(ReportUtilities.getExpenseDay(), parameters("REPORT_DATE", today), expenseService.reportPerDay(today));
      assertTrue(expense, expense.contains("Gas 120") && expense.contains("Gas 130") && expense.contains("Total\n250"));
      expense = fill(ReportUtilities.getExpenseMonth(), parameters("MONTH", month, "YEAR", year), expenseService.reportPerMonth(month, year));
      assertTrue(expense, expense.contains("Laporan Pengeluaran Bulanan " + month + "-" + year) && expense.contains("Total Pengeluaran Perhari"));
      expense = fill(ReportUtilities.getExpenseYear(), parameters("YEAR", year), expenseService.reportPerYear(year));
      // Both expenses fall in this month, so the one monthly row and the total both read 250.
      assertTrue(expense, expense.contains("Total Pengeluaran Perbulan") && expense.contains("250\nTotal\n250"));
   }

   @Test
   public void receiptsOfASale() throws Exception {
      // Three of P-001 at 150 is 450, plus one P-002 at 200 gives 650; a payment of 1000 leaves
      // 350 change.
      Sales sales = sales(product("P-001", 150, new Material[0]), 3, product("P-002", 200, new Material[0]), 1);
      sales.setPayment(1000L);
      sales.setTableNo(5);
      sales.setOrderer("Budi");
      sales.setAddress("Jl. Contoh 1");
      sales.setEvent(new Date());
      bean("salesService", SalesService.class).save(sales);
      // the parameters OrderView passes
      Map<Object, Object> map = parameters("TOTAL", sales.getTotal(), "PAYMENT", sales.getPayment(), "CHANGE", sales.getChange(),
            "MEMBER", null, "TABLE_NO", sales.getTableNo(), "ORDERER", sales.getOrderer(), "ADDRESS", sales.getAddress(), "EVENT", sales.getEvent());

      // Each receipt is filled from the sale's own detail lines, not from a service query.
      String bill = fill(ReportUtilities.getBill(), map, sales.getDetails());
      // The bill shows the total but no change, so 350 must not appear.
      assertTrue(bill, bill.contains("Tagihan") && bill.contains("Produk P-001\n3\n150\n450") && bill.contains("Total\n650") && !bill.contains("350"));
      String payment = fill(ReportUtilities.getPayment(), map, sales.getDetails());
      assertTrue(payment, payment.contains("No. Meja\n5") && payment.contains("Produk P-002\n1\n200\n200") && payment.contains("Kembali\n350"));
      String delivery = fill(ReportUtilities.getDelivery(), map, sales.getDetails());
      assertTrue(delivery, delivery.contains("Budi") && delivery.contains("Jl. Contoh 1") && delivery.contains("Kembali\n350"));
      String special = fill(ReportUtilities.getSpecial(), map, sales.getDetails());
      assertTrue(special, special.contains("Pesanan Spesial") && special.contains("Acara\n") && special.contains("Kembali\n350"));
   }
}
