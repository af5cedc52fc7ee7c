/*
 * Lists expenses in three columns: created date, description and amount. An index outside them
 * gives null.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.transaction.Expense;

public class ExpenseTableModel extends AbstractTableModel<Expense> {

   public ExpenseTableModel() {
      super(3);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         // The created timestamp serves as the expense date. getColumnClass is not overridden, so
         // the table renders it with its toString.
         case 0: return data.get(rowIndex).getCreated();
         case 1: return data.get(rowIndex).getInfo();
         case 2: return data.get(rowIndex).getAmount();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Tanggal";
         case 1: return "Keterangan";
         case 2: return "Jumlah";
      }
      return null;
   }
}
