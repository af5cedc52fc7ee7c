/*
 * Base for tests that run services against a real database. The Spring context is shared by all
 * tests, and every test starts on emptied tables. Helper methods build materials, members,
 * products and sales and save them through the context's service beans.
 */
package solnerex.rezto;

import java.util.Date;

import javax.sql.DataSource;

import org.junit.Before;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import solnerex.rezto.entity.Category;
import solnerex.rezto.entity.Material;
import solnerex.rezto.entity.Member;
import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;
import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.entity.transaction.SalesDetail;
import solnerex.rezto.service.CategoryService;
import solnerex.rezto.service.MaterialService;
import solnerex.rezto.service.MemberService;
import solnerex.rezto.service.ProductService;
import solnerex.rezto.utilities.SpringUtilities;

/**
 * Runs against the real Spring context on the test database (jdbc.url from the build), emptied
 * before each test.
 */
public abstract class AbstractDatabaseTest {

   /**
    * Static, so every test instance shares the one context; JUnit creates a new instance for each
    * test.
    */
   protected static final ApplicationContext context = SpringUtilities.getApplicationContext();
   protected JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));

   @Before
   public void emptyTables() {
      // Detail tables come before sales and product, and product comes before category and
      // material, as the entity setters show details referring to products and materials and
      // products to categories; each row is deleted before the rows it points at.
      for (String table : new String[] { "sales_detail", "sales", "product_detail", "product", "category", "material", "member", "employee", "asset", "expense" }) {
         jdbc.update("delete from " + table);
      }
   }

   protected <T> T bean(String name, Class<T> type) {
      return context.getBean(name, type);
   }

   /**
    * Moves a saved row to another date, since save always stamps the current time.
    */
   protected void setCreated(String table, Long id, Date created) {
      jdbc.update("update " + table + " set created = ? where id = ?", created, id);
   }

   protected Material material(String name, int quantity) {
      Material material = new Material();
      material.setName(name);
      material.setUnit("gram");
      material.setQuantity(quantity);
      // The saved instance is returned so tests can use its id.
      bean("materialService", MaterialService.class).save(material);
      return material;
   }

   protected Member member(String memberNo) {
      Member member = new Member();
      member.setMemberNo(memberNo);
      member.setName("Pelanggan " + memberNo);
      bean("memberService", MemberService.class).save(member);
      return member;
   }

   /**
    * A product whose recipe takes quantities[i] of materials[i].
    */
   protected Product product(String code, long price, Material[] materials, int... quantities) {
      Category category = new Category();
      category.setName("Makanan");
      // Each product gets its own new category named Makanan, so two products mean two categories.
      bean("categoryService", CategoryService.class).save(category);
      Product product = new Product();
      product.setCode(code);
      product.setName("Produk " + code);
      product.setPrice(price);
      product.setCategory(category);
      // quantities needs at least materials.length entries, or an ArrayIndexOutOfBoundsException
      // is thrown; with no materials it may be left out. Example: materials {rice, egg} with 2, 1
      // makes a recipe of 2 rice and 1 egg.
      for (int i = 0; i < materials.length; i++) {
         product.getDetails().add(detail(product, materials[i], quantities[i]));
      }
      bean("productService", ProductService.class).save(product);
      return product;
   }

   protected ProductDetail detail(Product product, Material material, int quantity) {
      ProductDetail detail = new ProductDetail();
      detail.setProduct(product);
      detail.setMaterial(material);
      detail.setQuantity(quantity);
      return detail;
   }

   /**
    * A sale as the order screens build it: lines added by product with their price.
    */
   protected Sales sales(Object... productsAndQuantities) {
      Sales sales = new Sales();
      // Arguments are pairs of a Product and an Integer quantity; an odd count fails on i + 1, and
      // any other type fails the cast. The product's price is copied into the line when the line
      // is built.
      for (int i = 0; i < productsAndQuantities.length; i += 2) {
         Product product = (Product) productsAndQuantities[i];
         SalesDetail detail = new SalesDetail();
         detail.setProduct(product);
         detail.setPrice(product.getPrice());
         detail.setQuantity((Integer) productsAndQuantities[i + 1]);
         sales.addDetail(detail);
      }
      return sales;
   }
}
