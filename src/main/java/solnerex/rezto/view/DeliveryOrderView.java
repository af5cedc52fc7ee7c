package solnerex.rezto.view;

import java.io.InputStream;

import javax.swing.JTextField;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.report.ReportUtilities;

/**
 * Delivery order: the orderer and the address instead of a table number, and the delivery report
 * as receipt.
 */
public class DeliveryOrderView extends OrderView {

   // created in initOrderFields, which runs in the super constructor
   private JTextField textOrderer;
   private JTextField textAddress;

   @Override
   protected void initOrderFields() {
      textOrderer = new JTextField();
      textAddress = new JTextField();
      addOrderField("Pemesan", textOrderer);
      addOrderField("Alamat", textAddress);
   }

   @Override
   protected boolean fillOrder(Sales sales) {
      sales.setOrderer(textOrderer.getText().trim());
      sales.setAddress(textAddress.getText().trim());
      return true;
   }

   @Override
   protected void clearOrder() {
      textOrderer.setText("");
      textAddress.setText("");
   }

   @Override
   protected InputStream getReceipt() {
      return ReportUtilities.getDelivery();
   }
}
