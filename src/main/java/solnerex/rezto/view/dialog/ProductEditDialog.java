package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Product;
import solnerex.rezto.service.ProductDetailService;
import solnerex.rezto.utilities.SpringUtilities;

public class ProductEditDialog extends ProductCreateDialog {

   public ProductEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Produk");
   }

   /**
    * Shows the product with its stored recipe; gives true when the changes were written into it.
    */
   public boolean editProduct(Product product) {
      ProductDetailService service = SpringUtilities.getApplicationContext().getBean("productDetailService", ProductDetailService.class);
      return showForm(product, service.getAllByProduct(product));
   }
}
