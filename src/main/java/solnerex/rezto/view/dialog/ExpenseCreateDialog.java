/*
 * Asks for a description and an amount, and builds a new Expense only after OK. Unlike the other
 * create dialogs it has no showForm to load an existing entity, so each call starts from cleared
 * fields.
 */
package solnerex.rezto.view.dialog;

import java.awt.Frame;

import javax.swing.JTextField;

import solnerex.rezto.entity.transaction.Expense;

/**
 * The expense gets its date when the service saves it.
 */
public class ExpenseCreateDialog extends AbstractDialog {

   private JTextField textInfo = new JTextField(20);
   private JTextField textAmount = new JTextField(20);

   public ExpenseCreateDialog(Frame parent, boolean modal) {
      super(parent, modal, "Tambah Pengeluaran");
      addField("Keterangan", textInfo);
      addField("Jumlah", textAmount);
   }

   /**
    * Gives the new expense, or null when the dialog is cancelled.
    */
   public Expense createExpense() {
      textInfo.setText("");
      textAmount.setText("");
      if (!showDialog()) {
         return null;
      }
      Expense expense = new Expense();
      expense.setInfo(textInfo.getText().trim());
      // validateForm already parsed this trimmed text as an int, so Long.valueOf cannot fail here.
      // An amount such as 3000000000 is refused, even though it would fit in a long.
      expense.setAmount(Long.valueOf(textAmount.getText().trim()));
      return expense;
   }

   @Override
   protected String validateForm() {
      if (textInfo.getText().trim().isEmpty()) {
         return "Keterangan harus diisi";
      }
      return isNumber(textAmount.getText()) ? null : "Jumlah harus berupa angka";
   }
}
