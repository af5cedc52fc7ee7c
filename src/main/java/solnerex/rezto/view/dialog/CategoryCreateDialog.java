package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JTextField;

import solnerex.rezto.entity.Category;

public class CategoryCreateDialog extends AbstractDialog {

   private JTextField textName = new JTextField(20);

   public CategoryCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Kategori");
   }

   protected CategoryCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Nama Kategori", textName);
   }

   /**
    * Gives the new category, or null when the dialog is cancelled.
    */
   public Category createCategory() {
      Category category = new Category();
      return showForm(category) ? category : null;
   }

   /**
    * Fills the form from the category and, on OK, writes the form back into that instance.
    */
   protected boolean showForm(Category category) {
      textName.setText(category.getName());
      if (!showDialog()) {
         return false;
      }
      category.setName(textName.getText().trim());
      return true;
   }

   @Override
   protected String validateForm() {
      return textName.getText().trim().isEmpty() ? "Nama kategori harus diisi" : null;
   }
}
