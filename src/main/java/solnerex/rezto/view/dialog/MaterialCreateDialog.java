/*
 * Form for a material's name, unit and stock quantity. createMaterial passes a blank Material to
 * showForm, and the protected constructor lets a subclass reuse the form with its own title. On OK
 * the trimmed fields are written into the given instance; on Batal that instance is left as it
 * was. The name must be filled in and the stock must parse as an int, while the unit may stay
 * empty.
 */
package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JTextField;

import solnerex.rezto.entity.Material;

public class MaterialCreateDialog extends AbstractDialog {

   private JTextField textName = new JTextField(20);
   private JTextField textUnit = new JTextField(20);
   private JTextField textQuantity = new JTextField(20);

   public MaterialCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Bahan Baku");
   }

   protected MaterialCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Nama Bahan Baku", textName);
      addField("Satuan", textUnit);
      addField("Jumlah Stok", textQuantity);
   }

   /**
    * Gives the new material, or null when the dialog is cancelled.
    */
   public Material createMaterial() {
      Material material = new Material();
      return showForm(material) ? material : null;
   }

   /**
    * Fills the form from the material and, on OK, writes the form back into that instance.
    */
   protected boolean showForm(Material material) {
      textName.setText(material.getName());
      textUnit.setText(material.getUnit());
      // For a new material the quantity is null, and text() turns that into an empty field rather
      // than the word null.
      textQuantity.setText(text(material.getQuantity()));
      if (!showDialog()) {
         return false;
      }
      material.setName(textName.getText().trim());
      material.setUnit(textUnit.getText().trim());
      // This cannot throw, because validateForm already parsed the same trimmed text as an int
      // before OK closed the dialog.
      material.setQuantity(Integer.valueOf(textQuantity.getText().trim()));
      return true;
   }

   @Override
   protected String validateForm() {
      if (textName.getText().trim().isEmpty()) {
         return "Nama bahan baku harus diisi";
      }
      return isNumber(textQuantity.getText()) ? null : "Jumlah stok harus berupa angka";
   }
}
