/*
 * Maps an asset row with a required name and quantity, which AssetTableModel shows as its two
 * columns.
 */
package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Class Entity Asset
 * 
 * @table asset
 */
@Entity
@Table(name = "asset")
public class Asset extends AbstractEntity {

   /**
    * IDENTITY lets the database assign the key on insert, so a new asset's id stays null until it
    * is saved.
    */
   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "name", nullable = false)
   private String name;

   /**
    * Required by the column definition, though the Integer field itself accepts null.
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

   public Integer getQuantity() {
      return quantity;
   }

   public void setQuantity(Integer quantity) {
      this.quantity = quantity;
   }
}
