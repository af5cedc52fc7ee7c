/*
 * Maps a sellable product with a required code, name and price, an optional category, and its
 * recipe of ProductDetail lines. ProductTableModel lists products, and SalesDetail lines refer to
 * them.
 */
package solnerex.rezto.entity;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Class Entity Product
 * 
 * @table product
 */
@Entity
@Table(name = "product")
public class Product extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "code", nullable = false)
   private String code;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * A whole-number amount held in a Long. SalesDetail has its own price column, so changing this
    * value leaves stored sale lines as they were.
    */
   @Column(name = "price", nullable = false)
   private Long price;

   /**
    * Carries no nullable flag, so a product may have no category. A many-to-one is fetched eagerly
    * by default, so unlike details it can be used after the session closes.
    */
   @ManyToOne
   @JoinColumn(name = "category")
   private Category category;

   /**
    * The recipe: the materials one product uses. Read lazily, so it is only reachable inside a
    * session; saved, merged and removed with the product, and a line dropped from it is deleted.
    */
   @OneToMany(mappedBy = "product", cascade = CascadeType.ALL, orphanRemoval = true)
   private List<ProductDetail> details = new ArrayList<ProductDetail>();

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getCode() {
      return code;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Long getPrice() {
      return price;
   }

   public void setPrice(Long price) {
      this.price = price;
   }

   public Category getCategory() {
      return category;
   }

   public void setCategory(Category category) {
      this.category = category;
   }

   /**
    * Returns the live list. A line added to it must also get setProduct(this), because
    * ProductDetail.product owns the foreign key and is what gets written.
    */
   public List<ProductDetail> getDetails() {
      return details;
   }

   public void setDetails(List<ProductDetail> details) {
      this.details = details;
   }
}
