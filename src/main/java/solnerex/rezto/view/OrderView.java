package solnerex.rezto.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import solnerex.rezto.entity.Member;
import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.entity.transaction.SalesDetail;
import solnerex.rezto.helper.entity.SalesHelper;
import solnerex.rezto.model.SalesDetailTableModel;
import solnerex.rezto.report.ReportUtilities;
import solnerex.rezto.service.MemberService;
import solnerex.rezto.service.ProductService;
import solnerex.rezto.service.SalesService;
import solnerex.rezto.utilities.SpringUtilities;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Direct order: products added by code with a quantity, an optional member, the table number and
 * the payment. Cetak Tagihan prints the bill; Bayar saves the sale, which lowers the stock, prints
 * the receipt and starts the next sale. DeliveryOrderView and SpecialOrderView change only the
 * fields of the order and the receipt.
 */
public class OrderView extends JPanel implements AbstractView {

   private Sales sales;
   private StockView stockView;
   private SalesDetailTableModel salesDetailTableModel;
   private JTable tableDetail;
   private JTextField textCode;
   private JTextField textQuantity;
   private JTextField textMember;
   private JTextField textPayment;
   private JLabel labelTotal;
   private JLabel labelChange;
   private JPanel panelOrder;
   private JTextField textTableNo;

   public OrderView() {
      initComponents();
      initOrderFields();
      newSales();
   }

   private void initComponents() {
      salesDetailTableModel = new SalesDetailTableModel();
      tableDetail = new JTable(salesDetailTableModel);
      textCode = new JTextField(10);
      textQuantity = new JTextField(4);
      textMember = new JTextField();
      textPayment = new JTextField();
      labelTotal = new JLabel();
      labelChange = new JLabel();
      panelOrder = new JPanel(new GridLayout(0, 2, 5, 5));
      JButton buttonAdd = new JButton("Tambah");
      JButton buttonRemove = new JButton("Hapus");
      JButton buttonBill = new JButton("Cetak Tagihan");
      JButton buttonPay = new JButton("Bayar");

      buttonAdd.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            buttonAddActionPerformed(evt);
         }
      });
      buttonRemove.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            // the table has no sorter, so the selected row is the model index
            int index = tableDetail.getSelectedRow();
            if (index != -1) {
               sales.removeDetail(salesDetailTableModel.get(index));
               showSales();
            }
         }
      });
      buttonBill.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            if (checkDetails() && fillSales()) {
               printReport(ReportUtilities.getBill());
            }
         }
      });
      buttonPay.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            buttonPayActionPerformed(evt);
         }
      });
      // the change follows the payment as it is typed
      textPayment.addKeyListener(new KeyAdapter() {

         @Override
         public void keyReleased(KeyEvent evt) {
            showChange();
         }
      });

      // one row that does not wrap on a narrow screen
      JPanel panelInput = new JPanel();
      panelInput.setLayout(new BoxLayout(panelInput, BoxLayout.LINE_AXIS));
      panelInput.add(new JLabel("Kode Produk "));
      panelInput.add(textCode);
      panelInput.add(new JLabel(" Jumlah "));
      panelInput.add(textQuantity);
      panelInput.add(buttonAdd);
      panelInput.add(buttonRemove);

      addOrderField("No. Pelanggan", textMember);
      JPanel panelTotal = new JPanel(new GridLayout(0, 2, 5, 5));
      panelTotal.add(new JLabel("Total"));
      panelTotal.add(labelTotal);
      panelTotal.add(new JLabel("Bayar"));
      panelTotal.add(textPayment);
      panelTotal.add(new JLabel("Kembali"));
      panelTotal.add(labelChange);
      JPanel panelPay = new JPanel(new GridLayout(1, 2, 20, 0));
      panelPay.add(panelOrder);
      panelPay.add(panelTotal);
      JPanel panelButton = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      panelButton.add(buttonBill);
      panelButton.add(buttonPay);
      JPanel panelSouth = new JPanel(new BorderLayout());
      panelSouth.add(panelPay, BorderLayout.CENTER);
      panelSouth.add(panelButton, BorderLayout.SOUTH);

      JPanel panelMain = new JPanel(new BorderLayout(5, 5));
      panelMain.add(panelInput, BorderLayout.NORTH);
      panelMain.add(new JScrollPane(tableDetail), BorderLayout.CENTER);
      panelMain.add(panelSouth, BorderLayout.SOUTH);
      setLayout(new BorderLayout(5, 5));
      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      add(panelMain, BorderLayout.CENTER);
   }

   /**
    * Adds the fields of this kind of order. It runs in the constructor, so a subclass creates its
    * fields here and declares them without an initializer.
    */
   protected void initOrderFields() {
      textTableNo = new JTextField();
      addOrderField("No. Meja", textTableNo);
   }

   protected void addOrderField(String label, JComponent field) {
      panelOrder.add(new JLabel(label));
      panelOrder.add(field);
   }

   /**
    * Writes the fields of this kind of order into the sale; false after a message when one is
    * wrong. The table number may stay empty.
    */
   protected boolean fillOrder(Sales sales) {
      String tableNo = textTableNo.getText().trim();
      try {
         sales.setTableNo(tableNo.isEmpty() ? null : Integer.valueOf(tableNo));
         return true;
      } catch (NumberFormatException ex) {
         JOptionPane.showMessageDialog(this, "No. meja harus berupa angka");
         return false;
      }
   }

   protected void clearOrder() {
      textTableNo.setText("");
   }

   /**
    * The receipt printed when the sale is paid.
    */
   protected InputStream getReceipt() {
      return ReportUtilities.getPayment();
   }

   /**
    * Runs after a sale was saved.
    */
   protected void onSaved() {
   }

   private void buttonAddActionPerformed(ActionEvent evt) {
      int quantity;
      try {
         quantity = Integer.parseInt(textQuantity.getText().trim());
      } catch (NumberFormatException ex) {
         JOptionPane.showMessageDialog(this, "Jumlah harus berupa angka");
         return;
      }
      ProductService service = SpringUtilities.getApplicationContext().getBean("productService", ProductService.class);
      Product product = service.getByCode(textCode.getText().trim());
      if (product == null) {
         JOptionPane.showMessageDialog(this, "Produk tidak ditemukan");
         return;
      }

      SalesDetail detail = new SalesDetail();
      detail.setProduct(product);
      detail.setPrice(product.getPrice());
      detail.setQuantity(quantity);
      sales.addDetail(detail);
      showSales();
      textCode.setText("");
      textQuantity.setText("1");
      textCode.requestFocusInWindow();
   }

   private void buttonPayActionPerformed(ActionEvent evt) {
      if (!checkDetails()) {
         return;
      }
      try {
         sales.setPayment(Long.valueOf(textPayment.getText().trim()));
      } catch (NumberFormatException ex) {
         JOptionPane.showMessageDialog(this, "Pembayaran harus berupa angka");
         return;
      }
      if (fillSales()) {
         SalesService service = SpringUtilities.getApplicationContext().getBean("salesService", SalesService.class);
         service.save(sales);
         printReport(getReceipt());
         newSales();
         // the stock panel is set only after Application has shown this screen once
         if (stockView != null) {
            stockView.init();
         }
         onSaved();
      }
   }

   private boolean checkDetails() {
      if (sales.getDetails().isEmpty()) {
         JOptionPane.showMessageDialog(this, "Belum ada produk yang dipesan");
         return false;
      }
      return true;
   }

   /**
    * Attaches the member of the typed number, if any, and the fields of the order.
    */
   private boolean fillSales() {
      Member member = null;
      String memberNo = textMember.getText().trim();
      if (!memberNo.isEmpty()) {
         MemberService service = SpringUtilities.getApplicationContext().getBean("memberService", MemberService.class);
         member = service.getByNo(memberNo);
         if (member == null) {
            JOptionPane.showMessageDialog(this, "Pelanggan tidak ditemukan");
            return false;
         }
      }
      sales.setMember(member);
      return fillOrder(sales);
   }

   /**
    * Fills the report with the lines of the sale and opens it in the viewer. Payment and change
    * are left empty on the bill, before anything is paid.
    */
   private void printReport(InputStream report) {
      try {
         Map<Object, Object> map = new HashMap<Object, Object>();
         map.put("TOTAL", sales.getTotal());
         map.put("PAYMENT", sales.getPayment());
         map.put("CHANGE", sales.getPayment() == null ? null : sales.getChange());
         map.put("MEMBER", sales.getMember() == null ? null : sales.getMember().getName());
         map.put("TABLE_NO", sales.getTableNo());
         map.put("ORDERER", sales.getOrderer());
         map.put("ADDRESS", sales.getAddress());
         map.put("EVENT", sales.getEvent());

         JasperPrint jasperPrint = JasperFillManager.fillReport(report, map, new JRBeanCollectionDataSource(sales.getDetails()));
         JasperViewer.viewReport(jasperPrint, false);
      } catch (JRException ex) {
         Logger.getLogger(OrderView.class.getName()).log(Level.SEVERE, null, ex);
      }
   }

   private void newSales() {
      sales = new Sales();
      textCode.setText("");
      textQuantity.setText("1");
      textMember.setText("");
      textPayment.setText("");
      clearOrder();
      showSales();
   }

   private void showSales() {
      salesDetailTableModel.setData(sales.getDetails());
      labelTotal.setText(String.valueOf(sales.getTotal()));
      showChange();
   }

   private void showChange() {
      try {
         labelChange.setText(String.valueOf(SalesHelper.getChange(sales.getTotal(), Long.valueOf(textPayment.getText().trim()))));
      } catch (NumberFormatException ex) {
         labelChange.setText("-");
      }
   }

   public void setStockView(StockView stockView) {
      this.stockView = stockView;
   }

   /**
    * The sale being built stays while another screen is shown.
    */
   public void showView() {
   }

   public void hideView() {
   }
}
