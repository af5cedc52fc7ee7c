package solnerex.rezto.view.dialog;

import java.awt.Frame;

import solnerex.rezto.entity.Employee;

public class EmployeeEditDialog extends EmployeeCreateDialog {

   public EmployeeEditDialog(Frame parent, boolean modal) {
      super(parent, modal, "Ubah Karyawan");
   }

   /**
    * Gives true when the changes were written into the employee.
    */
   public boolean editEmployee(Employee employee) {
      return showForm(employee);
   }
}
