/*
 * Extends the delivery order screen with an event time and a list of special orders. The super
 * constructor calls the overridden initOrderFields first, so the event field and its parser exist
 * before this constructor adds the list panel below the order form. Saving reloads the list's
 * current page. showView hands the widget a pagination bean from the Spring context each time the
 * screen appears, and hideView empties the table.
 */
package solnerex.rezto.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.helper.pagination.SalesSpecialGtPagination;
import solnerex.rezto.model.SalesTableModel;
import solnerex.rezto.report.ReportUtilities;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

/**
 * Special order: a delivery order for an event at a date and time, printed on the special-order
 * report. Below it, the coming special orders page by page.
 */
public class SpecialOrderView extends DeliveryOrderView {

   // created in initOrderFields, which runs in the super constructor
   private JTextField textEvent;
   /**
    * Not lenient, so an input like 31-02-2024 or an hour of 25 is rejected instead of rolled over
    * into the next month or day.
    */
   private SimpleDateFormat format;
   private SalesTableModel salesTableModel;
   private PaginationView paginationView;

   public SpecialOrderView() {
      salesTableModel = new SalesTableModel();
      paginationView = new PaginationView();
      // Page changes and reloads both refill the table from the page data carried by the event.
      paginationView.addPaginationListener(new PaginationListener() {

         public void onPageChange(PaginationEvent evt) {
            paginationViewOnPageChange(evt);
         }

         public void onPageReload(PaginationEvent evt) {
            paginationViewOnPageChange(evt);
         }
      });

      JScrollPane scrollPane = new JScrollPane(new JTable(salesTableModel));
      // The zero width is left to the layout; only the height of 150 pixels matters at the bottom
      // of the screen.
      scrollPane.setPreferredSize(new Dimension(0, 150));
      JPanel panelList = new JPanel(new BorderLayout());
      panelList.setBorder(BorderFactory.createTitledBorder("Pesanan Spesial Mendatang"));
      panelList.add(scrollPane, BorderLayout.CENTER);
      panelList.add(paginationView, BorderLayout.SOUTH);
      add(panelList, BorderLayout.SOUTH);
   }

   @Override
   protected void initOrderFields() {
      // Calling super first places the parent's fields before the event field in the two-column
      // grid.
      super.initOrderFields();
      format = new SimpleDateFormat("dd-MM-yyyy HH:mm");
      format.setLenient(false);
      textEvent = new JTextField();
      addOrderField("Acara (dd-MM-yyyy HH:mm)", textEvent);
   }

   @Override
   protected boolean fillOrder(Sales sales) {
      try {
         // The event is parsed first, so a wrong time stops here before the parent's fields are
         // checked, and only one message appears.
         sales.setEvent(format.parse(textEvent.getText().trim()));
      } catch (ParseException ex) {
         JOptionPane.showMessageDialog(this, "Waktu acara tidak valid, gunakan dd-MM-yyyy HH:mm");
         return false;
      }
      return super.fillOrder(sales);
   }

   @Override
   protected void clearOrder() {
      super.clearOrder();
      textEvent.setText("");
   }

   @Override
   protected InputStream getReceipt() {
      return ReportUtilities.getSpecial();
   }

   @Override
   protected void onSaved() {
      // Reloads the page on display so the list includes the sale that was just saved.
      paginationView.reloadPage();
   }

   private void paginationViewOnPageChange(PaginationEvent evt) {
      salesTableModel.clear();
      salesTableModel.setData((List<Sales>) evt.getDataModel());
   }

   @Override
   public void showView() {
      // The pagination is handed over each time the screen appears, not once in the constructor.
      paginationView.setPagination(SpringUtilities.getApplicationContext().getBean(SalesSpecialGtPagination.class));
   }

   @Override
   public void hideView() {
      // Only the list is emptied. The order form keeps what was typed.
      salesTableModel.clear();
   }
}
