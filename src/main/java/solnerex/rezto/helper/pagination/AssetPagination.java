/*
 * Feeds assets to the shared pagination base: the item count comes from AssetService.count, and
 * each page from getAll with the base's first-item offset and page size.
 */
package solnerex.rezto.helper.pagination;

import java.util.List;

import solnerex.rezto.entity.Asset;
import solnerex.rezto.service.AssetService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AssetPagination extends AbstractPagination<Asset> {

   @Autowired
   private AssetService assetService;

   @Override
   public int getItemsCount() {
      // The Long count is narrowed to int for the base class.
      return assetService.count().intValue();
   }

   @Override
   public List<Asset> getDataModel() {
      return assetService.getAll(getPageFirstItem(), getPageSize());
   }

}
