/*
 * Lists products in four columns: code, name, price and category. Unknown indexes give null.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Product;

public class ProductTableModel extends AbstractTableModel<Product> {

   public ProductTableModel() {
      super(4);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      switch (columnIndex) {
         case 0: return data.get(rowIndex).getCode();
         case 1: return data.get(rowIndex).getName();
         case 2: return data.get(rowIndex).getPrice();
         // Returns the Category itself. The table shows it through Category.toString, which gives
         // its name, and shows an empty cell when the product has none.
         case 3: return data.get(rowIndex).getCategory();
      }
      return null;
   }

   @Override
   public String getColumnName(int column) {
      switch (column) {
         case 0: return "Kode";
         case 1: return "Nama";
         case 2: return "Harga";
         case 3: return "Kategori";
      }
      return null;
   }
}
