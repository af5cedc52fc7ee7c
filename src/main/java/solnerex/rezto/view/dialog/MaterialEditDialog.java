package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Material;

public class MaterialEditDialog extends MaterialCreateDialog {

   public MaterialEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Bahan Baku");
   }

   /**
    * Gives true when the changes were written into the material.
    */
   public boolean editMaterial(Material material) {
      return showForm(material);
   }
}
