package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Class Entity Material: a raw material with its unit and the quantity in stock.
 * 
 * @table material
 */
@Entity
@Table(name = "material")
public class Material extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "name", nullable = false)
   private String name;

   @Column(name = "unit")
   private String unit;

   /**
    * Stock in units; each sale lowers it by the recipe quantities.
    */
   @Column(name = "quantity", nullable = false)
   private Integer quantity;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getUnit() {
      return unit;
   }

   public void setUnit(String unit) {
      this.unit = unit;
   }

   public Integer getQuantity() {
      return quantity;
   }

   public void setQuantity(Integer quantity) {
      this.quantity = quantity;
   }

   /**
    * The name is what a combo box shows.
    */
   @Override
   public String toString() {
      return name;
   }
}
