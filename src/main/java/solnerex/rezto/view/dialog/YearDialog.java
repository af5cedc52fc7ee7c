package solnerex.rezto.view.dialog;

import java.awt.Frame;
import java.util.Calendar;

import javax.swing.JTextField;

/**
 * Asks for a year; this year is filled in.
 */
public class YearDialog extends AbstractDialog {

   private JTextField textYear = new JTextField(20);

   public YearDialog(Frame parent, boolean modal) {
      this(parent, modal, "Pilih Tahun");
   }

   protected YearDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Tahun", textYear);
   }

   /**
    * Gives true when a valid year was confirmed; getYear then gives it.
    */
   public boolean createDialog() {
      textYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
      return showDialog();
   }

   public int getYear() {
      return Integer.parseInt(textYear.getText().trim());
   }

   @Override
   protected String validateForm() {
      return isNumber(textYear.getText()) && getYear() > 0 ? null : "Tahun tidak valid";
   }
}
