/*
 * Builds a panel with a search field on top, the table in the centre, a column of action buttons
 * on the right and a PaginationView below. PaginationView delivers each page of rows through its
 * listener, which replaces the table model's data. Create, edit and remove write through the
 * service bean looked up by name, then reload the current page. showView installs the pagination
 * bean and hideView empties the table, so subclasses supply only the model, the names and the
 * create and edit dialogs.
 */
package solnerex.rezto.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

import solnerex.rezto.entity.AbstractEntity;
import solnerex.rezto.helper.pagination.AbstractPagination;
import solnerex.rezto.model.AbstractTableModel;
import solnerex.rezto.service.AbstractService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

/**
 * Paged list of one kind of data with search, create, edit, remove and refresh, working as
 * CategoryView does. Subclasses open their create and edit dialogs.
 */
public abstract class AbstractDataView<T extends AbstractEntity> extends JPanel implements AbstractView {

   /**
    * The one model behind the table; each page load replaces its rows.
    */
   private AbstractTableModel<T> tableModel;
   /**
    * Bean name, looked up again in the Spring context on each save, update or remove.
    */
   private String serviceName;
   /**
    * Class of the Spring bean that showView hands to the PaginationView.
    */
   private Class<? extends AbstractPagination<T>> paginationClass;
   private JTable table;
   private JTextField textSearch;
   private PaginationView paginationView;

   /**
    * title names the data on the buttons, e.g. "Pelanggan"; serviceName is the service bean.
    */
   public AbstractDataView(String title, AbstractTableModel<T> tableModel, String serviceName,
         Class<? extends AbstractPagination<T>> paginationClass) {
      super(new BorderLayout(5, 5));
      this.tableModel = tableModel;
      this.serviceName = serviceName;
      this.paginationClass = paginationClass;
      table = new JTable();
      textSearch = new JTextField();
      paginationView = new PaginationView();

      JButton buttonSearch = new JButton("Cari");
      buttonSearch.addActionListener(new ActionListener() {

         // Filters only the rows of the current page already in the model, matching the text as a
         // regular expression against every column.
         public void actionPerformed(ActionEvent evt) {
            // An invalid pattern is reported and the previous filter stays.
            try {
               ((TableRowSorter) table.getRowSorter()).setRowFilter(RowFilter.regexFilter(textSearch.getText()));
            } catch (Throwable t) {
               JOptionPane.showMessageDialog(AbstractDataView.this, "Teks pencarian tidak valid");
            }
         }
      });
      JButton buttonCreate = new JButton("Tambah " + title);
      buttonCreate.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            // A cancelled dialog leaves nothing to save, so the page is not reloaded.
            T entity = create();
            if (entity != null) {
               getService().save(entity);
               // Reloads the current page so the table shows the data as the service now returns
               // it.
               paginationView.reloadPage();
            }
         }
      });
      JButton buttonEdit = new JButton("Ubah " + title);
      buttonEdit.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            T entity = getSelected();
            // With no selection, edit is never called; update runs only when edit reports that
            // changes were written.
            if (entity != null && edit(entity)) {
               getService().update(entity);
               paginationView.reloadPage();
            }
         }
      });
      JButton buttonRemove = new JButton("Hapus " + title);
      buttonRemove.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            T entity = getSelected();
            // Only YES_OPTION removes the entity; No, Cancel or closing the dialog leave the row
            // as it is.
            if (entity != null && JOptionPane.showConfirmDialog(AbstractDataView.this, "Anda yakin akan menghapus?") == JOptionPane.YES_OPTION) {
               getService().remove(entity);
               paginationView.reloadPage();
            }
         }
      });
      // HTML label, so that the word Refresh is shown in italics.
      JButton buttonRefresh = new JButton("<html><i>Refresh</i> " + title + "</html>");
      buttonRefresh.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            paginationView.reloadPage();
         }
      });

      // With auto-creation on, the model set next gets a TableRowSorter, which the search action
      // casts to and getSelected converts through.
      table.setAutoCreateRowSorter(true);
      table.setModel(tableModel);
      // A page change and a reload are handled the same way: the table shows the rows the event
      // carries.
      paginationView.addPaginationListener(new PaginationListener() {

         public void onPageChange(PaginationEvent evt) {
            paginationViewOnPageChange(evt);
         }

         public void onPageReload(PaginationEvent evt) {
            paginationViewOnPageChange(evt);
         }
      });

      JPanel panelSearch = new JPanel(new BorderLayout(5, 5));
      panelSearch.add(textSearch, BorderLayout.CENTER);
      panelSearch.add(buttonSearch, BorderLayout.EAST);
      // Zero rows and one column stack the buttons vertically, one per row, at equal sizes.
      JPanel panelButton = new JPanel(new GridLayout(0, 1, 5, 5));
      panelButton.add(buttonCreate);
      panelButton.add(buttonEdit);
      panelButton.add(buttonRemove);
      panelButton.add(buttonRefresh);
      JPanel panelEast = new JPanel(new BorderLayout());
      // Placed in NORTH, the buttons keep their preferred height instead of stretching down the
      // whole east side.
      panelEast.add(panelButton, BorderLayout.NORTH);

      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      add(panelSearch, BorderLayout.NORTH);
      add(new JScrollPane(table), BorderLayout.CENTER);
      add(panelEast, BorderLayout.EAST);
      add(paginationView, BorderLayout.SOUTH);
   }

   /**
    * Gives the new entity from the create dialog, or null when it was cancelled.
    */
   protected abstract T create();

   /**
    * Shows the entity in the edit dialog; true when the changes were written into it.
    */
   protected abstract boolean edit(T entity);

   private AbstractService<T> getService() {
      // Fetched on each call, not cached; the raw AbstractService.class result is returned as
      // AbstractService<T> without a type check.
      return SpringUtilities.getApplicationContext().getBean(serviceName, AbstractService.class);
   }

   /**
    * The selected row, or null; the sorter may reorder and filter the rows, so the view index is
    * converted to the model index.
    */
   private T getSelected() {
      int selectedRow = table.getSelectedRow();
      return selectedRow == -1 ? null : tableModel.get(table.convertRowIndexToModel(selectedRow));
   }

   private void paginationViewOnPageChange(PaginationEvent evt) {
      // Empties the rows and fires a change before setData copies the event's list.
      tableModel.clear();
      // The cast is unchecked: the event's rows are taken to be of type T.
      tableModel.setData((List<T>) evt.getDataModel());
   }

   public void showView() {
      // Fetches the pagination bean by class from the Spring context each time the view is shown.
      paginationView.setPagination(SpringUtilities.getApplicationContext().getBean(paginationClass));
   }

   public void hideView() {
      // Drops the rows while the view is hidden.
      tableModel.clear();
   }
}
