/*
 * Maps the link between a product and a material together with the quantity used. Both references
 * are required, and the product side owns the link that Product.details mirrors.
 */
package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Class Entity ProductDetail: one recipe line, the quantity of a material that one product uses.
 * 
 * @table product_detail
 */
@Entity
@Table(name = "product_detail")
public class ProductDetail extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   /**
    * Owning side of Product.details: this field, not the list, decides the value of the product
    * column.
    */
   @ManyToOne
   @JoinColumn(name = "product", nullable = false)
   private Product product;

   @ManyToOne
   @JoinColumn(name = "material", nullable = false)
   private Material material;

   /**
    * Required; as an Integer it cannot hold a fractional amount.
    */
   @Column(name = "quantity", nullable = false)
   private Integer quantity;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public Product getProduct() {
      return product;
   }

   public void setProduct(Product product) {
      this.product = product;
   }

   public Material getMaterial() {
      return material;
   }

   public void setMaterial(Material material) {
      this.material = material;
   }

   public Integer getQuantity() {
      return quantity;
   }

   public void setQuantity(Integer quantity) {
      this.quantity = quantity;
   }
}
