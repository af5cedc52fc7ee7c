/*
 * Employee list screen: AbstractDataView set up with the employee table model, the employeeService
 * bean and EmployeePagination, plus one create and one edit dialog built once and reused.
 */
package solnerex.rezto.view;

import java.awt.Frame;

import solnerex.rezto.entity.Employee;
import solnerex.rezto.helper.pagination.EmployeePagination;
import solnerex.rezto.model.EmployeeTableModel;
import solnerex.rezto.view.dialog.EmployeeCreateDialog;
import solnerex.rezto.view.dialog.EmployeeEditDialog;

public class EmployeeView extends AbstractDataView<Employee> {

   private EmployeeCreateDialog employeeCreateDialog;
   private EmployeeEditDialog employeeEditDialog;

   public EmployeeView() {
      super("Karyawan", new EmployeeTableModel(), "employeeService", EmployeePagination.class);
      // The panel has no parent yet, so the dialogs get no owner frame.
      employeeCreateDialog = new EmployeeCreateDialog((Frame) getParent(), true);
      employeeEditDialog = new EmployeeEditDialog((Frame) getParent(), true);
   }

   @Override
   protected Employee create() {
      // Returns whatever the create dialog gives; a null result makes AbstractDataView skip the
      // save.
      return employeeCreateDialog.createEmployee();
   }

   @Override
   protected boolean edit(Employee employee) {
      // The dialog's result decides whether AbstractDataView calls update.
      return employeeEditDialog.editEmployee(employee);
   }
}
