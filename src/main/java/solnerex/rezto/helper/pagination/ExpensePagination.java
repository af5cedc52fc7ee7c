/*
 * Feeds expenses to the shared pagination base: the item count comes from ExpenseService.count,
 * and each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.service.ExpenseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExpensePagination extends AbstractPagination<Expense> {

   @Autowired
   private ExpenseService expenseService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return expenseService.count().intValue();
   }

   @Override
   public List<Expense> getDataModel() {
      return expenseService.getAll(getPageFirstItem(), getPageSize());
   }
}
