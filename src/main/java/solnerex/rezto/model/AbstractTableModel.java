package solnerex.rezto.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Table model over a list of rows of T, with a fixed column count. Subclasses give the cells and
 * the column names.
 */
public abstract class AbstractTableModel<T> extends javax.swing.table.AbstractTableModel {

   protected List<T> data = new ArrayList<T>();
   private int columns;

   public AbstractTableModel(int columns) {
      this.columns = columns;
   }

   /**
    * Throws IndexOutOfBoundsException for an index outside the rows, -1 included.
    */
   public T get(int index) {
      return data.get(index);
   }

   public void clear() {
      data.clear();
      fireTableDataChanged();
   }

   /**
    * The rows are copied, so clearing the table never empties the caller's list.
    */
   public void setData(List<T> data) {
      this.data = new ArrayList<T>(data);
      fireTableDataChanged();
   }

   public int getRowCount() {
      return data.size();
   }

   public int getColumnCount() {
      return columns;
   }
}
