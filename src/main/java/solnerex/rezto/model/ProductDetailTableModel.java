/*
 * Shows product detail rows in a three-column table of material name, quantity and the material's
 * unit, reading rows from the data list held by the base model.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.ProductDetail;

public class ProductDetailTableModel extends
      AbstractTableModel<ProductDetail> {
   
   public ProductDetailTableModel() {
      // The 3 matches the columns handled by both switches below; any other index yields null.
      super(3);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getMaterial().getName();
         case 1: return data.get(rowIndex).getQuantity();
         case 2: return data.get(rowIndex).getMaterial().getUnit();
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
