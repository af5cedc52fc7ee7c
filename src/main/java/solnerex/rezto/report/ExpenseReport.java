package solnerex.rezto.report;

import java.util.Date;

/**
 * One row of an expense report, built by the HQL "select new" of ExpenseServiceHibernate.
 */
public class ExpenseReport {

   private String info;
   private Long amount;
   private Date created;

   public ExpenseReport(String info, Long amount, Date created) {
      this.info = info;
      this.amount = amount;
      this.created = created;
   }

   public String getInfo() {
      return info;
   }

   public Long getAmount() {
      return amount;
   }

   public Date getCreated() {
      return created;
   }
}
