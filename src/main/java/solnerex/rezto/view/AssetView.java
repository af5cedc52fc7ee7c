/*
 * Swing panel that lists assets one page at a time and lets the user search, create, edit and
 * remove them. A PaginationView widget supplies each page as a list inside its events. Both
 * page-change and page-reload events replace the rows of the table model. Each write handler gets
 * the assetService bean from the Spring context and calls save, update or remove. It then asks the
 * widget to reload, so the table is refetched from storage after each change. showView gives the
 * widget its AssetPagination source, and hideView empties the table.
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

import solnerex.rezto.entity.Asset;
import solnerex.rezto.helper.pagination.AssetPagination;
import solnerex.rezto.model.AssetTableModel;
import solnerex.rezto.service.AssetService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.view.dialog.AssetCreateDialog;
import solnerex.rezto.view.dialog.AssetEditDialog;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

public class AssetView extends JPanel implements AbstractView {

    // dialogs
    private AssetCreateDialog assetCreateDialog;
    /**
     * Like the create dialog above, built once in the constructor and reused by every edit click.
     */
    private AssetEditDialog assetEditDialog;
    // table
    private AssetTableModel assetTableModel;
    // button
    private JButton buttonCreate;
    private JButton buttonEdit;
    private JButton buttonRefresh;
    private JButton buttonRemove;
    private JButton buttonSearch;
    // pagination
    private PaginationView paginationView;
    private JScrollPane scrollPaneTable;
    /**
     * The row sorter created for this table can sort and filter, so view and model row indices can
     * differ.
     */
    private JTable tableAsset;
    private JTextField textSearch;

    public AssetView() {
        initComponents();

        // The panel has not been added to any container yet, so getParent() returns null here and
        // both modal dialogs are created with a null owner.
        assetCreateDialog = new AssetCreateDialog((Frame) getParent(), true);
        assetEditDialog = new AssetEditDialog((Frame) getParent(), true);
    }

    private void initComponents() {
        // Holds only the rows of the page most recently delivered by the pagination widget.
        assetTableModel = new AssetTableModel();
        textSearch = new JTextField();
        paginationView = new PaginationView();
        scrollPaneTable = new JScrollPane();
        tableAsset = new JTable();
        buttonSearch = new JButton();
        buttonCreate = new JButton();
        buttonEdit = new JButton();
        buttonRemove = new JButton();
        buttonRefresh = new JButton();


        // Page changes and reloads are handled alike, because either event carries the complete
        // list for the page to show.
        paginationView.addPaginationListener(new PaginationListener() {

            public void onPageChange(PaginationEvent evt) {
                paginationViewOnPageReload(evt);
            }

            public void onPageReload(PaginationEvent evt) {
                paginationViewOnPageReload(evt);
            }
        });

        // With auto-create on, setModel installs a TableRowSorter over assetTableModel. The search
        // handler depends on that type when it casts getRowSorter().
        tableAsset.setAutoCreateRowSorter(true);
        tableAsset.setModel(assetTableModel);
        scrollPaneTable.setViewportView(tableAsset);

        buttonSearch.setText("Cari");
        buttonSearch.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonSearchActionPerformed(evt);
            }
        });

        buttonCreate.setText("Tambah Aset");
        buttonCreate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonCreateActionPerformed(evt);
            }
        });

        buttonEdit.setText("Ubah Aset");
        buttonEdit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                buttonEditActionPerformed(evt);
            }
        });

        buttonRemove.setText("Hapus Aset");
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

        // Horizontally, the pagination bar, search field and table share one column that prefers
        // 452 px and takes all extra width. The buttons form a second column that is not
        // resizable. Buttons given Short.MAX_VALUE stretch to that column's width, so create,
        // edit, remove and search line up at the widest one, while refresh keeps its own width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(layout.createSequentialGroup().
                addContainerGap().
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).
                addComponent(paginationView, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE).
                addComponent(textSearch, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE).
                addComponent(scrollPaneTable, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).
                addComponent(buttonRefresh).
                addComponent(buttonRemove, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonEdit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonSearch, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                addComponent(buttonCreate, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).
                addContainerGap()));
        // Vertically, the search field and search button share a baseline on top. Below them, the
        // table (preferred height 234, growing) with the pagination bar under it sits beside the
        // stack of create, edit, remove and refresh buttons.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(layout.createSequentialGroup().
                addContainerGap().
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                addComponent(textSearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addComponent(buttonSearch)).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).
                addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().
                addComponent(scrollPaneTable, GroupLayout.DEFAULT_SIZE, 234, Short.MAX_VALUE).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(paginationView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).
                addGroup(layout.createSequentialGroup().
                addComponent(buttonCreate).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonEdit).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonRemove).
                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                addComponent(buttonRefresh, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).
                addContainerGap()));
    }

    /**
     * Clears the model before setting the event's list, so rows of the previous page are dropped
     * before the new ones go in.
     */
    private void paginationViewOnPageReload(PaginationEvent evt) {
        assetTableModel.clear();
        List<Asset> assets = (List<Asset>) evt.getDataModel();
        assetTableModel.setData(assets);
    }

    /**
     * Asks the widget to fetch the current page again; the fresh rows come back through the
     * listener registered in initComponents.
     */
    private void buttonRefreshActionPerformed(ActionEvent evt) {
        paginationView.reloadPage();
    }

    private void buttonCreateActionPerformed(ActionEvent evt) {
        // A null result means the dialog produced no asset, and then nothing is saved or reloaded.
        Asset asset = assetCreateDialog.createAsset();
        if (asset != null) {
            // The service is looked up by bean name on every click instead of being kept in a
            // field.
            AssetService assetService = SpringUtilities.getApplicationContext().getBean("assetService", AssetService.class);
            assetService.save(asset);

            paginationView.reloadPage();
        }
    }

    private void buttonEditActionPerformed(ActionEvent evt) {
        // the row sorter rejects -1, so only convert an actual selection
        int selectedRow = tableAsset.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableAsset.convertRowIndexToModel(selectedRow);
        // get needs the model index, not the view index. For example, after sorting by a column,
        // view row 0 may be model row 3.
        if (index != -1) {
            Asset asset = assetTableModel.get(index);
            // The dialog receives the same Asset instance that is later passed to update, so its
            // edits must be made on that instance. A false result skips both the update and the
            // reload.
            if (assetEditDialog.editAsset(asset)) {
                AssetService assetService = SpringUtilities.getApplicationContext().getBean("assetService", AssetService.class);
                assetService.update(asset);

                paginationView.reloadPage();
            }
        }
    }

    private void buttonRemoveActionPerformed(ActionEvent evt) {
        // the row sorter rejects -1, so only convert an actual selection
        int selectedRow = tableAsset.getSelectedRow();
        int index = selectedRow == -1 ? -1 : tableAsset.convertRowIndexToModel(selectedRow);
        if (index != -1) {
            // With the default options the dialog offers Yes, No and Cancel. OK_OPTION and
            // YES_OPTION are both 0, so only Yes leads to removal.
            if (JOptionPane.showConfirmDialog(this, "Anda yakin akan menghapus?") == JOptionPane.OK_OPTION) {
                Asset asset = assetTableModel.get(index);
                
                AssetService assetService = SpringUtilities.getApplicationContext().getBean("assetService", AssetService.class);
                assetService.remove(asset);

                // The reload refetches the page so the removed asset leaves the table.
                paginationView.reloadPage();
            }
        }
    }

    /**
     * regexFilter uses find(), so the text can match anywhere in any cell, and the match is
     * case-sensitive. Empty text matches every row. An invalid pattern is reported and leaves
     * the previous filter in place. The filter only reaches rows of the loaded page.
     */
    private void buttonSearchActionPerformed(ActionEvent evt) {
        try {
            // The cast holds because auto-create installed a TableRowSorter for this table when
            // the model was set.
            TableRowSorter trs = (TableRowSorter) tableAsset.getRowSorter();
            trs.setRowFilter(RowFilter.regexFilter(textSearch.getText()));
        } catch (Throwable t) {
            // Catching Throwable also covers the PatternSyntaxException that regexFilter throws
            // for text such as an unclosed "(".
            JOptionPane.showMessageDialog(this, "Teks pencarian tidak valid");
        }
    }

    public void showView() {
        // The AssetPagination bean is looked up by type on each call and handed to the widget.
        // This method fills no rows itself; they arrive when the widget fires a page event.
        paginationView.setPagination(SpringUtilities.getApplicationContext().getBean(AssetPagination.class));
    }

    public void hideView() {
        // Only the rows are dropped. The widget keeps its pagination until the next showView sets
        // one again.
        assetTableModel.clear();
    }
}
