/*
 * Maps a spending entry with a required description and amount; ExpenseTableModel shows its
 * created date as the expense date.
 */
package solnerex.rezto.entity.transaction;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import solnerex.rezto.entity.AbstractEntity;

/**
 * Class Entity Expense; its date is the created date that the service sets on save.
 * 
 * @table expense
 */
@Entity
@Table(name = "expense")
public class Expense extends AbstractEntity {

   @Id
   @Column(name = "id")
   @GeneratedValue(strategy = GenerationType.IDENTITY)
   private Long id;

   @Column(name = "info", nullable = false)
   private String info;

   /**
    * A whole-number amount held in a Long; the mapping puts no sign or range limit on it.
    */
   @Column(name = "amount", nullable = false)
   private Long amount;

   public Long getId() {
      return id;
   }

   public void setId(Long id) {
      this.id = id;
   }

   public String getInfo() {
      return info;
   }

   public void setInfo(String info) {
      this.info = info;
   }

   public Long getAmount() {
      return amount;
   }

   public void setAmount(Long amount) {
      this.amount = amount;
   }
}
