/*
 * Material screen built on the generic data view, which gets the title, table model, service bean
 * name and pagination class. The two modal dialogs are made once here and reused on every create
 * and edit.
 */
package solnerex.rezto.view;

import java.awt.Frame;

import solnerex.rezto.entity.Material;
import solnerex.rezto.helper.pagination.MaterialPagination;
import solnerex.rezto.model.MaterialTableModel;
import solnerex.rezto.view.dialog.MaterialCreateDialog;
import solnerex.rezto.view.dialog.MaterialEditDialog;

public class MaterialView extends AbstractDataView<Material> {

   private MaterialCreateDialog materialCreateDialog;
   private MaterialEditDialog materialEditDialog;

   public MaterialView() {
      super("Bahan Baku", new MaterialTableModel(), "materialService", MaterialPagination.class);
      // The panel has no parent yet, so the dialogs get no owner frame.
      materialCreateDialog = new MaterialCreateDialog((Frame) getParent(), true);
      materialEditDialog = new MaterialEditDialog((Frame) getParent(), true);
   }

   @Override
   protected Material create() {
      // Returns null when the dialog is cancelled; otherwise it returns a new Material filled from
      // the form.
      return materialCreateDialog.createMaterial();
   }

   @Override
   protected boolean edit(Material material) {
      // The form is written into the given instance; on Batal it returns false and leaves the
      // material unchanged.
      return materialEditDialog.editMaterial(material);
   }
}
