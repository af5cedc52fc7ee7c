/*
 * Lists sales in seven columns: number, date, customer name, table, orderer, event and total. Any
 * other index gives null.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.transaction.Sales;

public class SalesTableModel extends AbstractTableModel<Sales> {

   public SalesTableModel() {
      super(7);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      // Fetched once per cell, since every column reads the same sale.
      Sales sales = data.get(rowIndex);
      switch (columnIndex) {
         case 0: return sales.getId();
         case 1: return sales.getCreated();
         // A sale without a member shows an empty cell instead of failing on getName.
         case 2: return sales.getMember() == null ? null : sales.getMember().getName();
         case 3: return sales.getTableNo();
         case 4: return sales.getOrderer();
         case 5: return sales.getEvent();
         case 6: return sales.getTotal();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "No";
         case 1: return "Tanggal";
         case 2: return "Pelanggan";
         case 3: return "Meja";
         case 4: return "Pemesan";
         case 5: return "Acara";
         case 6: return "Total";
      }
      return null;
   }
}
