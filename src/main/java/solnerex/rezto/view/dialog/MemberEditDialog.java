package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Member;

public class MemberEditDialog extends MemberCreateDialog {

   public MemberEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Pelanggan");
   }

   /**
    * Gives true when the changes were written into the member.
    */
   public boolean editMember(Member member) {
      return showForm(member);
   }
}
