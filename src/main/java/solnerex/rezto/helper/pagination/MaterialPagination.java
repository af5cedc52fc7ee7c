/*
 * Feeds materials to the shared pagination base: the item count comes from MaterialService.count,
 * and each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Material;
import solnerex.rezto.service.MaterialService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MaterialPagination extends AbstractPagination<Material> {

   @Autowired
   private MaterialService materialService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return materialService.count().intValue();
   }

   @Override
   public List<Material> getDataModel() {
      return materialService.getAll(getPageFirstItem(), getPageSize());
   }
}
