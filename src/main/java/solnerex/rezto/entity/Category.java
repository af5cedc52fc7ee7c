/*
 * Maps a category row that holds only a name. Products point to it, and its toString lets tables
 * and combo boxes show that name.
 */
package solnerex.rezto.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Class Entity Category
 * 
 * @table category
 */
@Entity
@Table(name = "category")
public class Category extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "name", nullable = false)
   private String name;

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

   /**
    * The name is what a combo box shows.
    */
   @Override
   public String toString() {
      // Gives null for a category whose name is not set yet.
      return name;
   }
}
