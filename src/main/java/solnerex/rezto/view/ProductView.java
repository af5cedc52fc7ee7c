/*
 * Shows products in a Swing panel: a sortable table fed page by page, a search box, and buttons to
 * create, edit, remove and refresh. Page data arrives through the PaginationView listener, which
 * replaces all rows in the table model. Create, edit and remove each send the change to the
 * ProductService bean from the Spring context and then call reloadPage, which refills the table
 * through that same listener. showView installs the ProductPagination bean as the data source, and
 * hideView only empties the table.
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

import solnerex.rezto.entity.Product;
import solnerex.rezto.helper.pagination.ProductPagination;
import solnerex.rezto.model.ProductTableModel;
import solnerex.rezto.service.ProductService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.view.dialog.ProductCreateDialog;
import solnerex.rezto.view.dialog.ProductEditDialog;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

public class ProductView extends JPanel implements AbstractView {

    private ProductCreateDialog productCreateDialog;
    private ProductEditDialog productEditDialog;
    private JButton buttonCreate;
    private JButton buttonEdit;
    private JButton buttonRefresh;
    private JButton buttonRemove;
    private JButton buttonSearch;
    private JScrollPane scrollPaneTable;
    private PaginationView paginationView;
    private ProductTableModel productTableModel;
    private JTable tableProduct;
    private JTextField textSearch;

    /**
     * initComponents must run first so the dialogs' fields sit beside already-built widgets. At
     * this point the panel has not been added to any container, so getParent() returns null. Both
     * dialogs are therefore created with a null owner, and the cast of null to Frame succeeds.
     */
    public ProductView() {
        initComponents();

        productCreateDialog = new ProductCreateDialog((Frame) getParent(), true);
        productEditDialog = new ProductEditDialog((Frame) getParent(), true);
    }

    private void initComponents() {

        // The model is created before the table so that setModel below can install it.
        productTableModel = new ProductTableModel();
        textSearch = new JTextField();
        buttonSearch = new JButton();
        buttonCreate = new JButton();
        buttonEdit = new JButton();
        buttonRemove = new JButton();
        buttonRefresh = new JButton();
        scrollPaneTable = new JScrollPane();
        tableProduct = new JTable();
        paginationView = new PaginationView();

        buttonSearch.setText("Cari");
        buttonSearch.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonSearchActionPerformed(evt);
            }
        });

        buttonCreate.setText("Tambah Produk");
        buttonCreate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonCreateActionPerformed(evt);
            }
        });

        buttonEdit.setText("Ubah Produk");
        buttonEdit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonEditActionPerformed(evt);
            }
        });

        buttonRemove.setText("Hapus Produk");
        buttonRemove.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonRemoveActionPerformed(evt);
            }
        });

        buttonRefresh.setText("<html><i>Refresh</i> Tabel</html>");
        buttonRefresh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonRefreshActionPerformed(evt);
            }
        });

        // With auto-creation on, the setModel call that follows builds a fresh TableRowSorter for
        // productTableModel. The search handler relies on that sorter being present.
        tableProduct.setAutoCreateRowSorter(true);
        tableProduct.setModel(productTableModel);
        scrollPaneTable.setViewportView(tableProduct);

        // Navigating to a page and reloading the current page are handled the same way: the rows
        // are simply replaced with the event's data.
        paginationView.addPaginationListener(new PaginationListener() {

            public void onPageChange(PaginationEvent evt) {
                paginationViewOnPageChange(evt);
            }

            public void onPageReload(PaginationEvent evt) {
                paginationViewOnPageChange(evt);
            }
        });

        // The left column stacks the search field, the table and the pagination bar, each with a
        // preferred width of 398 that can stretch. The buttons form a right column. Vertically,
        // the search row comes first, then the buttons beside the table (preferred height 242),
        // then the pagination bar.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(paginationView, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE).addComponent(scrollPaneTable,
                GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE).addComponent(textSearch,
                GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 398, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(buttonEdit, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(buttonRemove,
                GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(buttonRefresh,
                GroupLayout.Alignment.TRAILING).addComponent(buttonCreate, GroupLayout.Alignment.TRAILING,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(buttonSearch,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(textSearch,
                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(buttonSearch)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(buttonCreate).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(buttonEdit).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(buttonRemove).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(buttonRefresh,
                GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                GroupLayout.PREFERRED_SIZE)).addComponent(scrollPaneTable,
                GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(paginationView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
    }

    /**
     * Clearing first guarantees that rows from the previous page never mix with the new ones. The
     * data model is cast without a check to a Product list, so the pagination installed by
     * showView is expected to supply products.
     */
    private void paginationViewOnPageChange(PaginationEvent evt) {
        productTableModel.clear();

        List<Product> products = (List<Product>) evt.getDataModel();
        productTableModel.setData(products);
    }

    private void buttonSearchActionPerformed(ActionEvent evt) {
        // The cast holds only because setAutoCreateRowSorter(true) installed a TableRowSorter. An
        // empty search text matches every row and clears the effective filter, and a rejected
        // pattern is reported and leaves the previous filter in place.
        try {
            ((TableRowSorter) tableProduct.getRowSorter()).setRowFilter(RowFilter.regexFilter(textSearch.getText()));
        } catch (Throwable t) {
            JOptionPane.showMessageDialog(this, "Teks pencarian tidak valid");
        }
    }

    /**
     * A null result from the dialog leaves everything untouched: no save and no reload.
     */
    private void buttonCreateActionPerformed(ActionEvent evt) {
        Product product = productCreateDialog.createProduct();
        if (product != null) {
            // The service is looked up by the bean name "productService" on every click rather
            // than held in a field.
            ProductService service = SpringUtilities.getApplicationContext().getBean("productService", ProductService.class);
            service.save(product);
            // Reloading the current page lets the table show whatever the pagination now returns
            // after the save.
            paginationView.reloadPage();
        }
    }

    private void buttonEditActionPerformed(ActionEvent evt) {
        // getSelectedRow returns a view index, which the sorter or filter may have reordered.
        // convertRowIndexToModel maps it back. For example, if the filter shows only model rows 3
        // and 7, selecting view row 1 gives model index 7. A value of -1 means no row is selected
        // and the click does nothing.
        int selectedRow = tableProduct.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableProduct.convertRowIndexToModel(selectedRow);
        if (index != -1) {
            Product product = productTableModel.get(index);

            // The product is written back only when the dialog returns true. The same instance is
            // then passed to update, so any edits must already be on that object.
            if (productEditDialog.editProduct(product)) {
                ProductService service = SpringUtilities.getApplicationContext().getBean("productService", ProductService.class);
                service.update(product);
                paginationView.reloadPage();
            }
        }
    }

    private void buttonRemoveActionPerformed(ActionEvent evt) {
        // The selected view row is mapped to a model index the same way as in the edit handler.
        int selectedRow = tableProduct.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableProduct.convertRowIndexToModel(selectedRow);
        if (index != -1) {

            // Only YES_OPTION removes the product. Choosing No or Cancel, or closing the prompt,
            // leaves it in place.
            if (JOptionPane.showConfirmDialog(this, "Anda yakin akan menghapus?") == JOptionPane.YES_OPTION) {
                Product product = productTableModel.get(index);

                ProductService service = SpringUtilities.getApplicationContext().getBean("productService", ProductService.class);
                service.remove(product);
                paginationView.reloadPage();
            }
        }
    }

    /**
     * Reloading refetches the rows but does not touch the row filter, so an active search keeps
     * hiding non-matching rows.
     */
    private void buttonRefreshActionPerformed(ActionEvent evt) {
        paginationView.reloadPage();
    }

    public void showView() {
        // The ProductPagination bean is fetched by type each time the view is shown and handed to
        // the pagination bar as its source.
        paginationView.setPagination(SpringUtilities.getApplicationContext().getBean(ProductPagination.class));
    }

    public void hideView() {
        // Only the table rows are dropped here. The pagination source stays set until the next
        // showView replaces it.
        productTableModel.clear();
    }
}
