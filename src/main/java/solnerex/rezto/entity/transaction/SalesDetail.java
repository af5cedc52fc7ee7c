/*
 * Maps one line of a sale: the Sales it belongs to, the product, the unit price, the quantity, and
 * the sub total derived from the last two. SalesDetailTableModel shows these lines.
 */
package solnerex.rezto.entity.transaction;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import solnerex.rezto.entity.AbstractEntity;
import solnerex.rezto.entity.Product;

/**
 * Class Entity SalesDetail: one line of a sale, a product sold at its price of that day.
 * 
 * @table sales_detail
 */
@Entity
@Table(name = "sales_detail")
public class SalesDetail extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   /**
    * Required; this side holds the sales foreign key.
    */
   @ManyToOne
   @JoinColumn(name = "sales", nullable = false)
   private Sales sales;

   @ManyToOne
   @JoinColumn(name = "product", nullable = false)
   private Product product;

   /**
    * Stored on the line itself, so later changes to Product.price leave the line unchanged.
    */
   @Column(name = "price", nullable = false)
   private Long price;

   @Column(name = "quantity", nullable = false)
   private Integer quantity;

   /**
    * Has no setter, and only getSubTotal writes it. Because the mapping sits on the fields, the
    * sub_total column takes this field's value.
    */
   @Column(name = "sub_total", nullable = false)
   private Long subTotal;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public Sales getSales() {
      return sales;
   }

   public void setSales(Sales sales) {
      this.sales = sales;
   }

   public Product getProduct() {
      return product;
   }

   public void setProduct(Product product) {
      this.product = product;
   }

   public Long getPrice() {
      return price;
   }

   public void setPrice(Long price) {
      this.price = price;
   }

   public Integer getQuantity() {
      return quantity;
   }

   public void setQuantity(Integer quantity) {
      this.quantity = quantity;
   }

   /**
    * Price times quantity, recomputed on each call like Sales.getTotal.
    */
   public Long getSubTotal() {
      // Unboxes both values, so a null price or quantity throws NullPointerException. In long
      // arithmetic, price 15000 and quantity 3 give 45000.
      subTotal = price * quantity;
      return subTotal;
   }
}
