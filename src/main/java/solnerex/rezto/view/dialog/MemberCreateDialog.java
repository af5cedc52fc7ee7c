/*
 * Form for a member's number, name, gender and phone. createMember fills it from a new Member and
 * gives that Member back only on confirm. Subclasses reuse showForm with an existing member, and
 * pass their own title through the protected constructor. Entered text is trimmed before it is
 * stored.
 */
package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import solnerex.rezto.entity.Member;
import solnerex.rezto.entity.embed.Gender;
import solnerex.rezto.model.GenderComboModel;

public class MemberCreateDialog extends AbstractDialog {

   private JTextField textMemberNo = new JTextField(20);
   private JTextField textName = new JTextField(20);
   private JComboBox comboGender = new JComboBox(new GenderComboModel());
   private JTextField textPhone = new JTextField(20);

   public MemberCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Pelanggan");
   }

   protected MemberCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("No. Pelanggan", textMemberNo);
      addField("Nama", textName);
      addField("Jenis Kelamin", comboGender);
      addField("Telepon", textPhone);
   }

   /**
    * Gives the new member, or null when the dialog is cancelled.
    */
   public Member createMember() {
      Member member = new Member();
      return showForm(member) ? member : null;
   }

   /**
    * Fills the form from the member and, on OK, writes the form back into that instance.
    */
   protected boolean showForm(Member member) {
      textMemberNo.setText(member.getMemberNo());
      textName.setText(member.getName());
      // A member without a gender shows MAN preselected, so a new member is saved as MAN unless
      // the user changes it.
      comboGender.setSelectedItem(member.getGender() == null ? Gender.MAN : member.getGender());
      textPhone.setText(member.getPhone());
      if (!showDialog()) {
         return false;
      }
      // Reached only on confirm; a cancelled dialog leaves the member as it was.
      member.setMemberNo(textMemberNo.getText().trim());
      member.setName(textName.getText().trim());
      member.setGender((Gender) comboGender.getSelectedItem());
      member.setPhone(textPhone.getText().trim());
      return true;
   }

   @Override
   protected String validateForm() {
      // The number is checked before the name, so with both empty only the number message is
      // given; null means the form passes.
      if (textMemberNo.getText().trim().isEmpty()) {
         return "No. pelanggan harus diisi";
      }
      return textName.getText().trim().isEmpty() ? "Nama pelanggan harus diisi" : null;
   }
}
