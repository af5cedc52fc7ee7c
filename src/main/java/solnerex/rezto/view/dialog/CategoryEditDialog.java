package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Category;

public class CategoryEditDialog extends CategoryCreateDialog {

   public CategoryEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Kategori");
   }

   /**
    * Gives true when the changes were written into the category.
    */
   public boolean editCategory(Category category) {
      return showForm(category);
   }
}
