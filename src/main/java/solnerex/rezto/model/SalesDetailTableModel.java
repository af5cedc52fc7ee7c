/*
 * Shows sale lines in four columns: product name, unit price, quantity and sub total.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.transaction.SalesDetail;

public class SalesDetailTableModel extends AbstractTableModel<SalesDetail> {

   public SalesDetailTableModel() {
      super(4);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         // Follows the product reference, so a line without a product throws NullPointerException
         // here.
         case 0: return data.get(rowIndex).getProduct().getName();
         case 1: return data.get(rowIndex).getPrice();
         case 2: return data.get(rowIndex).getQuantity();
         // Each time the cell is rendered, this recomputes price times quantity and stores the
         // result on the line.
         case 3: return data.get(rowIndex).getSubTotal();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Produk";
         case 1: return "Harga";
         case 2: return "Jumlah";
         case 3: return "Sub Total";
      }
      return null;
   }
}
