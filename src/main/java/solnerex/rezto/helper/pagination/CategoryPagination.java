/*
 * Feeds categories to the shared pagination base: the item count comes from CategoryService.count,
 * and each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Category;
import solnerex.rezto.service.CategoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CategoryPagination extends AbstractPagination<Category> {

   @Autowired
   private CategoryService categoryService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return categoryService.count().intValue();
   }

   @Override
   public List<Category> getDataModel() {
      return categoryService.getAll(getPageFirstItem(), getPageSize());
   }
}
