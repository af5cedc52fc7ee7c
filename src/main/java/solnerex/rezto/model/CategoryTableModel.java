/*
 * Shows categories in one column. Both methods ignore the index, so any column would show the name
 * under the same header.
 */
package solnerex.rezto.model;

import solnerex.rezto.entity.Category;

public class CategoryTableModel extends AbstractTableModel<Category> {

   public CategoryTableModel() {
      super(1);
   }

   @Override
   public Object getValueAt(int rowIndex, int columnIndex) {
      return data.get(rowIndex).getName();
   }

   @Override
   public String getColumnName(int column) {
      return "Kategori";
   }
}
