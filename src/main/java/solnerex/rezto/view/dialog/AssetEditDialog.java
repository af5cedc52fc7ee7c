package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Asset;

public class AssetEditDialog extends AssetCreateDialog {

   public AssetEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Aset");
   }

   /**
    * Gives true when the changes were written into the asset.
    */
   public boolean editAsset(Asset asset) {
      return showForm(asset);
   }
}
