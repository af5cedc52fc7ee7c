/*
 * Feeds sales to the shared pagination base: the item count comes from SalesService.count, and
 * each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.service.SalesService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SalesPagination extends AbstractPagination<Sales> {

   @Autowired
   private SalesService salesService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return salesService.count().intValue();
   }

   @Override
   public List<Sales> getDataModel() {
      return salesService.getAll(getPageFirstItem(), getPageSize());
   }

}
