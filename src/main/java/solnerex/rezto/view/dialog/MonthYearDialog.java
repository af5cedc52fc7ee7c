/*
 * Adds a month field to the year prompt; createDialog presets the month and the year to today
 * before showing the form.
 */
package solnerex.rezto.view.dialog;

import java.awt.Frame;
import java.util.Calendar;

import javax.swing.JTextField;

/**
 * Asks for a year and a month from 1 to 12; this month is filled in.
 */
public class MonthYearDialog extends YearDialog {

   private JTextField textMonth = new JTextField(20);

   public MonthYearDialog(Frame parent, boolean modal) {
      super(parent, modal, "Pilih Bulan");
      addField("Bulan (1-12)", textMonth);
   }

   @Override
   public boolean createDialog() {
      // Calendar.MONTH counts from 0, so March gives 2 and is shown as 3.
      textMonth.setText(String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1));
      return super.createDialog();
   }

   public int getMonth() {
      return Integer.parseInt(textMonth.getText().trim());
   }

   @Override
   protected String validateForm() {
      // When isNumber fails, getMonth is never parsed; month errors are reported before the year
      // is checked.
      if (!isNumber(textMonth.getText()) || getMonth() < 1 || getMonth() > 12) {
         return "Bulan harus angka 1 sampai 12";
      }
      return super.validateForm();
   }
}
