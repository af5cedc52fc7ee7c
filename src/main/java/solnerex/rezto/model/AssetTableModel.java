/*
 * Shows assets in two columns, name and quantity, under Indonesian headers; any other column index
 * gives null for both cell and header.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Asset;

public class AssetTableModel extends AbstractTableModel<Asset> {

   public AssetTableModel() {
      super(2);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getName();
         case 1: return data.get(rowIndex).getQuantity();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Aset";
         case 1: return "Jumlah";
      }
      return null;
   }
}
