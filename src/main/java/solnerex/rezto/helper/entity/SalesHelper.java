/*
 * Static sales arithmetic: sums detail subtotals into a total, which is 0 for an empty list, and
 * returns change as payment minus total, which is negative when underpaid.
 */
package solnerex.rezto.helper.entity;

import java.util.List;

import solnerex.rezto.entity.transaction.SalesDetail;

public final class SalesHelper {

   private SalesHelper() {

   }

   public static Long getSalesDetailTotalPrice(List<SalesDetail> details) {
      long total = 0;
      for (SalesDetail detail : details) {
         total += detail.getSubTotal();
      }
      return total;
   }

   public static Long getChange(Long total, Long payment) {
      return payment - total;
   }
}
