/*
 * Lists members in four columns: member number, name, gender and phone. Unknown indexes give null.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Member;

public class MemberTableModel extends AbstractTableModel<Member> {

   public MemberTableModel() {
      super(4);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getMemberNo();
         case 1: return data.get(rowIndex).getName();
         // Gender appears as its Indonesian label through toString, and as an empty cell when
         // unset.
         case 2: return data.get(rowIndex).getGender();
         case 3: return data.get(rowIndex).getPhone();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "No. Pelanggan";
         case 1: return "Nama";
         case 2: return "Jenis Kelamin";
         case 3: return "Telepon";
      }
      return null;
   }
}
