package solnerex.rezto.report;

import java.util.Date;

/**
 * One row of an income report, built by the HQL "select new" of SalesServiceHibernate: either one
 * sale or the sum of a day or month under a label.
 */
public class IncomeReport {

   private String label;
   private Long total;
   private Date created;

   public IncomeReport(Long id, Long total, Date created) {
      this("Penjualan No. " + id, total, created);
   }

   public IncomeReport(String label, Long total, Date created) {
      this.label = label;
      this.total = total;
      this.created = created;
   }

   public String getLabel() {
      return label;
   }

   public Long getTotal() {
      return total;
   }

   public Date getCreated() {
      return created;
   }
}
