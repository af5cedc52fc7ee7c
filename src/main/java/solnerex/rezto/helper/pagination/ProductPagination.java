/*
 * Feeds products to the shared pagination base: the item count comes from ProductService.count,
 * and each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Product;
import solnerex.rezto.service.ProductService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProductPagination extends AbstractPagination<Product> {

   @Autowired
   private ProductService productService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return productService.count().intValue();
   }

   @Override
   public List<Product> getDataModel() {
      return productService.getAll(getPageFirstItem(), getPageSize());
   }

}
