/*
 * Lays out materials in three columns under Indonesian headers: name, the stock quantity, then its
 * unit. The quantity and unit are separate cells, so the unit is not appended to the number; other
 * indexes give null.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Material;

/**
 * Materials with their stock, for MaterialView and StockView.
 */
public class MaterialTableModel extends AbstractTableModel<Material> {

   public MaterialTableModel() {
      super(3);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getName();
         case 1: return data.get(rowIndex).getQuantity();
         case 2: return data.get(rowIndex).getUnit();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Bahan Baku";
         case 1: return "Jumlah";
         case 2: return "Satuan";
      }
      return null;
   }
}
