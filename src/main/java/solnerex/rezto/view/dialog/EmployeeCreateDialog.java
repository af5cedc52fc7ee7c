/*
 * Form dialog for an employee's name, gender, address and phone. The public constructor sets the
 * create title, and the protected one lets a subclass reuse the same form with its own title.
 * showForm loads the fields from the given employee and shows the dialog. Only on OK does it copy
 * the trimmed text and the chosen gender back into that same instance, so a cancelled edit changes
 * nothing. The name is the only required field.
 */
package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import solnerex.rezto.entity.Employee;
import solnerex.rezto.entity.embed.Gender;
import solnerex.rezto.model.GenderComboModel;

public class EmployeeCreateDialog extends AbstractDialog {

   private JTextField textName = new JTextField(20);
   private JComboBox comboGender = new JComboBox(new GenderComboModel());
   private JTextField textAddress = new JTextField(20);
   private JTextField textPhone = new JTextField(20);

   public EmployeeCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Karyawan");
   }

   protected EmployeeCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Nama", textName);
      addField("Jenis Kelamin", comboGender);
      addField("Alamat", textAddress);
      addField("Telepon", textPhone);
   }

   /**
    * Gives the new employee, or null when the dialog is cancelled.
    */
   public Employee createEmployee() {
      Employee employee = new Employee();
      return showForm(employee) ? employee : null;
   }

   /**
    * Fills the form from the employee and, on OK, writes the form back into that instance.
    */
   protected boolean showForm(Employee employee) {
      textName.setText(employee.getName());
      // A new employee has no gender yet, so MAN is preselected instead of an empty choice.
      comboGender.setSelectedItem(employee.getGender() == null ? Gender.MAN : employee.getGender());
      textAddress.setText(employee.getAddress());
      textPhone.setText(employee.getPhone());
      if (!showDialog()) {
         return false;
      }
      employee.setName(textName.getText().trim());
      employee.setGender((Gender) comboGender.getSelectedItem());
      employee.setAddress(textAddress.getText().trim());
      employee.setPhone(textPhone.getText().trim());
      return true;
   }

   @Override
   protected String validateForm() {
      return textName.getText().trim().isEmpty() ? "Nama karyawan harus diisi" : null;
   }
}
