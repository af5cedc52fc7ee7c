package solnerex.rezto.view.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Base of the form dialogs: labelled fields on top, OK and Batal at the bottom. OK closes the
 * dialog only when validateForm finds nothing wrong; otherwise its message is shown and the dialog
 * stays open.
 */
public abstract class AbstractDialog extends JDialog {

   private JPanel panelForm;
   private boolean saved;

   public AbstractDialog(Frame parent, boolean modal, String title) {
      super(parent, title, modal);
      panelForm = new JPanel(new GridLayout(0, 2, 5, 5));
      panelForm.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JButton buttonOk = new JButton("OK");
      JButton buttonCancel = new JButton("Batal");

      buttonOk.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            String message = validateForm();
            if (message == null) {
               saved = true;
               setVisible(false);
            } else {
               JOptionPane.showMessageDialog(AbstractDialog.this, message);
            }
         }
      });
      buttonCancel.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            setVisible(false);
         }
      });

      panelButton.add(buttonOk);
      panelButton.add(buttonCancel);
      getContentPane().add(panelForm, BorderLayout.NORTH);
      getContentPane().add(panelButton, BorderLayout.SOUTH);
   }

   protected void addField(String label, JComponent field) {
      panelForm.add(new JLabel(label));
      panelForm.add(field);
   }

   /**
    * Shows the dialog and waits until it closes; true when it was closed with OK.
    */
   protected boolean showDialog() {
      saved = false;
      pack();
      setLocationRelativeTo(getOwner());
      setVisible(true);
      return saved;
   }

   /**
    * Gives the message for the first wrong input, or null when the form is valid.
    */
   protected abstract String validateForm();

   protected static boolean isNumber(String text) {
      try {
         Integer.parseInt(text.trim());
         return true;
      } catch (NumberFormatException ex) {
         return false;
      }
   }

   /**
    * The text a field shows for a value; empty for null.
    */
   protected static String text(Object value) {
      return value == null ? "" : value.toString();
   }
}
