package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JTextField;

import solnerex.rezto.entity.Asset;

public class AssetCreateDialog extends AbstractDialog {

   private JTextField textName = new JTextField(20);
   private JTextField textQuantity = new JTextField(20);

   public AssetCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Aset");
   }

   protected AssetCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Nama Aset", textName);
      addField("Jumlah", textQuantity);
   }

   /**
    * Gives the new asset, or null when the dialog is cancelled.
    */
   public Asset createAsset() {
      Asset asset = new Asset();
      return showForm(asset) ? asset : null;
   }

   /**
    * Fills the form from the asset and, on OK, writes the form back into that instance.
    */
   protected boolean showForm(Asset asset) {
      textName.setText(asset.getName());
      textQuantity.setText(text(asset.getQuantity()));
      if (!showDialog()) {
         return false;
      }
      asset.setName(textName.getText().trim());
      asset.setQuantity(Integer.valueOf(textQuantity.getText().trim()));
      return true;
   }

   @Override
   protected String validateForm() {
      if (textName.getText().trim().isEmpty()) {
         return "Nama aset harus diisi";
      }
      return isNumber(textQuantity.getText()) ? null : "Jumlah harus berupa angka";
   }
}
