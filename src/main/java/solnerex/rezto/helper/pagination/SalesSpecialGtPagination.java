/*
 * Pages through the sales that SalesService selects as special orders relative to the current
 * time, using countSpecial for the total and getSpecialOrderGt for each page.
 */
package solnerex.rezto.helper.pagination;

import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.service.SalesService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SalesSpecialGtPagination extends AbstractPagination<Sales> {

   @Autowired
   private SalesService salesService;

   @Override
   public int getItemsCount() {
      // Each call creates a fresh Date, so the count and the page query can use slightly different
      // instants.
      return salesService.countSpecial(new Date()).intValue();
   }

   @Override
   public List<Sales> getDataModel() {
      return salesService.getSpecialOrderGt(new Date(), getPageFirstItem(), getPageSize());
   }

}
