/*
 * Shows employees in four columns (name, gender, address and phone) with Indonesian headers, and
 * gives null for any other index.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Employee;

public class EmployeeTableModel extends AbstractTableModel<Employee> {

   public EmployeeTableModel() {
      super(4);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getName();
         // The Gender enum shows through its toString label, Laki-laki or Perempuan, and as an
         // empty cell when unset.
         case 1: return data.get(rowIndex).getGender();
         case 2: return data.get(rowIndex).getAddress();
         case 3: return data.get(rowIndex).getPhone();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Nama";
         case 1: return "Jenis Kelamin";
         case 2: return "Alamat";
         case 3: return "Telepon";
      }
      return null;
   }
}
