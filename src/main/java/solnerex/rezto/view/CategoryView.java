/*
 * Swing panel that shows categories page by page, with a search box and buttons to add, change,
 * delete and refetch them. A PaginationView widget delivers each page's list in its events, and
 * one handler swaps that list into the table model. The add, change and delete handlers fetch the
 * categoryService bean by name from the Spring context and persist through it. Each one then
 * reloads the current page so the table matches storage. showView must give the widget its
 * CategoryPagination before pages can appear, and hideView clears the rows.
 */
package solnerex.rezto.view;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.RowFilter;
import javax.swing.table.TableRowSorter;

import solnerex.rezto.entity.Category;
import solnerex.rezto.helper.pagination.CategoryPagination;
import solnerex.rezto.model.CategoryTableModel;
import solnerex.rezto.service.CategoryService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.view.dialog.CategoryCreateDialog;
import solnerex.rezto.view.dialog.CategoryEditDialog;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

public class CategoryView extends JPanel implements AbstractView {

    /**
     * Both dialogs are created once in the constructor and reused for every add or change.
     */
    private CategoryCreateDialog categoryCreateDialog;
    private CategoryEditDialog categoryEditDialog;
    private JButton buttonCreate;
    private JButton buttonEdit;
    private JButton buttonRefresh;
    private JButton buttonRemove;
    private JButton buttonSearch;
    /**
     * Contains only the rows of the page last delivered by the pagination widget.
     */
    private CategoryTableModel categoryTableModel;
    private JScrollPane scrollPaneTable;
    private PaginationView paginationView;
    /**
     * Sorting and filtering by its automatic row sorter mean the row a user sees is not
     * necessarily the same index in categoryTableModel.
     */
    private JTable tableCategory;
    private JTextField textSearch;

    public CategoryView() {
        initComponents();

        // At this point the panel has no parent container, so getParent() yields null and the
        // modal dialogs get a null owner Frame.
        categoryCreateDialog = new CategoryCreateDialog((Frame) getParent(), true);
        categoryEditDialog = new CategoryEditDialog((Frame) getParent(), true);
    }

    private void initComponents() {
        categoryTableModel = new CategoryTableModel();
        textSearch = new JTextField();
        buttonSearch = new JButton();
        buttonCreate = new JButton();
        buttonEdit = new JButton();
        buttonRemove = new JButton();
        buttonRefresh = new JButton();
        scrollPaneTable = new JScrollPane();
        tableCategory = new JTable();
        paginationView = new PaginationView();

        buttonSearch.setText("Cari");
        buttonSearch.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonSearchActionPerformed(evt);
            }
        });

        buttonCreate.setText("Tambah Kategori");
        buttonCreate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonCreateActionPerformed(evt);
            }
        });

        buttonEdit.setText("Ubah Kategori");
        buttonEdit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonEditActionPerformed(evt);
            }
        });

        buttonRemove.setText("Hapus Kategori");
        buttonRemove.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonRemoveActionPerformed(evt);
            }
        });

        buttonRefresh.setText("<html><i>Refresh</i> Kategori</html>");
        buttonRefresh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonRefreshActionPerformed(evt);
            }
        });

        // Because auto-create is on, setting the model installs a TableRowSorter over
        // categoryTableModel, which the search handler casts to.
        tableCategory.setAutoCreateRowSorter(true);
        tableCategory.setModel(categoryTableModel);
        scrollPaneTable.setViewportView(tableCategory);

        // A change of page and a reload both arrive with the full list for the page, so both are
        // routed to the same handler.
        paginationView.addPaginationListener(new PaginationListener() {

            public void onPageChange(PaginationEvent evt) {
                paginationViewOnPageChange(evt);
            }

            public void onPageReload(PaginationEvent evt) {
                paginationViewOnPageChange(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, the table, pagination bar and search field fill a left column that prefers
        // 340 px and absorbs extra width. An unrelated-size gap separates it from a fixed-width
        // button column. Every button except refresh stretches to the widest, so they share one
        // width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().
                addContainerGap().
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).
                addComponent(scrollPaneTable, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE).
                addComponent(paginationView, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE).
                addComponent(textSearch, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)).
                addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).
                addComponent(buttonRefresh, GroupLayout.Alignment.TRAILING).
                addComponent(buttonRemove, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonEdit, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonCreate, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonSearch, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).
                addContainerGap()));
        // Vertically, the search field and search button sit on a shared baseline. Beneath them,
        // the table (preferred height 239, growing) stands beside the stacked add, change, delete
        // and refresh buttons. The pagination bar comes last, under that whole row.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(layout.createSequentialGroup().
                addContainerGap().
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                addComponent(textSearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addComponent(buttonSearch)).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(layout.createSequentialGroup().
                addComponent(buttonCreate).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonEdit).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonRemove).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonRefresh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
                addComponent(scrollPaneTable, GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE)).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(paginationView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addContainerGap()));
    }

    /**
     * Requests the current page again; the refreshed list returns through the pagination listener.
     */
    private void buttonRefreshActionPerformed(ActionEvent evt) {
        paginationView.reloadPage();
    }

    private void paginationViewOnPageChange(PaginationEvent evt) {
        // Clearing first ensures rows from the page shown before are gone when the new list is
        // set.
        categoryTableModel.clear();
        List<Category> categories = (List<Category>) evt.getDataModel();
        categoryTableModel.setData(categories);
    }

    /**
     * The search text is an unanchored, case-sensitive regex that can match any cell. Empty text
     * shows all rows. A malformed pattern is reported, and the previous filter stays. Only the rows
     * of the current page are filtered.
     */
    private void buttonSearchActionPerformed(ActionEvent evt) {
        try {
            // getRowSorter() returns the TableRowSorter that was created automatically when the
            // model was set, so this cast succeeds.
            TableRowSorter trs = (TableRowSorter) tableCategory.getRowSorter();
            trs.setRowFilter(RowFilter.regexFilter(textSearch.getText()));
        } catch (Throwable t) {
            // Throwable is caught so that the PatternSyntaxException from regexFilter, for text
            // like an unmatched "[", becomes a message instead of an error.
            JOptionPane.showMessageDialog(this, "Teks pencarian tidak valid");
        }
    }

    private void buttonCreateActionPerformed(ActionEvent evt) {
        // When the dialog returns null there is no category, so neither save nor reload happens.
        Category category = categoryCreateDialog.createCategory();
        if (category != null) {
            // The service bean is fetched by name on each click rather than stored.
            CategoryService service = SpringUtilities.getApplicationContext().getBean("categoryService", CategoryService.class);
            service.save(category);

            paginationView.reloadPage();
        }
    }

    private void buttonEditActionPerformed(ActionEvent evt) {
        // the row sorter rejects -1, so only convert an actual selection
        int selectedRow = tableCategory.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableCategory.convertRowIndexToModel(selectedRow);
        // Only a real selection reaches get, and it uses the model index. For example, with a
        // descending sort, view row 0 can be the last model row.
        if (index != -1) {
            Category category = categoryTableModel.get(index);
            // The Category read from the model is the same object the dialog works on and the
            // object update then persists, so edits must be applied to it. A false return leaves
            // storage and the table untouched.
            if (categoryEditDialog.editCategory(category)) {
                CategoryService service = SpringUtilities.getApplicationContext().getBean("categoryService", CategoryService.class);
                service.update(category);

                paginationView.reloadPage();

            }
        }
    }

    private void buttonRemoveActionPerformed(ActionEvent evt) {
        // the row sorter rejects -1, so only convert an actual selection
        int selectedRow = tableCategory.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableCategory.convertRowIndexToModel(selectedRow);
        if (index != -1) {
            // The default option set is Yes, No and Cancel. Since OK_OPTION equals YES_OPTION
            // (both 0), only Yes proceeds.
            if (JOptionPane.showConfirmDialog(this, "Anda yakin akan menghapus?") == JOptionPane.OK_OPTION) {
                Category category = categoryTableModel.get(index);

                CategoryService service = SpringUtilities.getApplicationContext().getBean("categoryService", CategoryService.class);
                service.remove(category);

                // Refetching the page removes the deleted category from the table.
                paginationView.reloadPage();
            }
        }
    }

    public void showView() {
        // Looks up the CategoryPagination bean by type on each call and passes it to the widget.
        // The rows come from the widget's page events, not from this method.
        paginationView.setPagination(SpringUtilities.getApplicationContext().getBean(CategoryPagination.class));
    }

    public void hideView() {
        // Drops the rows only. The widget still holds its pagination until showView replaces it.
        categoryTableModel.clear();
    }
}
