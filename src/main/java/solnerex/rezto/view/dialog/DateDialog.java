package solnerex.rezto.view.dialog;

import java.awt.Frame;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

/**
 * Asks for one day, typed as dd-MM-yyyy; today is filled in.
 */
public class DateDialog extends AbstractDialog {

   private SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
   private JTextField textDate = new JTextField(20);

   public DateDialog(Frame parent, boolean modal) {
      super(parent, modal, "Pilih Tanggal");
      format.setLenient(false);
      addField("Tanggal (dd-MM-yyyy)", textDate);
   }

   /**
    * Gives the chosen day, or null when the dialog is cancelled.
    */
   public Date createDate() {
      textDate.setText(format.format(new Date()));
      if (!showDialog()) {
         return null;
      }
      try {
         return format.parse(textDate.getText().trim());
      } catch (ParseException ex) {
         return null;
      }
   }

   @Override
   protected String validateForm() {
      try {
         format.parse(textDate.getText().trim());
         return null;
      } catch (ParseException ex) {
         return "Tanggal tidak valid, gunakan dd-MM-yyyy";
      }
   }
}
