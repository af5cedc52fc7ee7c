/*
 * Member screen built on the generic data view, which gets the title, table model, service bean
 * name and pagination class. The two modal dialogs are made once here and reused on every create
 * and edit.
 */
package solnerex.rezto.view;

import java.awt.Frame;

import solnerex.rezto.entity.Member;
import solnerex.rezto.helper.pagination.MemberPagination;
import solnerex.rezto.model.MemberTableModel;
import solnerex.rezto.view.dialog.MemberCreateDialog;
import solnerex.rezto.view.dialog.MemberEditDialog;

public class MemberView extends AbstractDataView<Member> {

   private MemberCreateDialog memberCreateDialog;
   private MemberEditDialog memberEditDialog;

   public MemberView() {
      super("Pelanggan", new MemberTableModel(), "memberService", MemberPagination.class);
      // The panel has no parent yet, so the dialogs get no owner frame.
      memberCreateDialog = new MemberCreateDialog((Frame) getParent(), true);
      memberEditDialog = new MemberEditDialog((Frame) getParent(), true);
   }

   @Override
   protected Member create() {
      // Returns null when the dialog is cancelled, otherwise a new Member filled from the form.
      return memberCreateDialog.createMember();
   }

   @Override
   protected boolean edit(Member member) {
      // On Batal it returns false and leaves the member as it was.
      return memberEditDialog.editMember(member);
   }
}
