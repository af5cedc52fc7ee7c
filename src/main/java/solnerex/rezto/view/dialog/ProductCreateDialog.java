/*
 * Form for a product's code, name, price and category, plus an editable recipe of material lines.
 * showForm loads categories and materials from the Spring services, copies the given recipe into
 * the details list and shows the dialog; the add and remove buttons change that list and hand it
 * to the table model again. Only on confirm are the fields and the list written into the product,
 * with each line pointing back to it. createProduct starts from a new Product and an empty recipe.
 */
package solnerex.rezto.view.dialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import solnerex.rezto.entity.Category;
import solnerex.rezto.entity.Material;
import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;
import solnerex.rezto.model.ProductDetailTableModel;
import solnerex.rezto.service.CategoryService;
import solnerex.rezto.service.MaterialService;
import solnerex.rezto.utilities.SpringUtilities;

/**
 * Product form with its recipe: materials added with a quantity, or removed, in the table below.
 */
public class ProductCreateDialog extends AbstractDialog {

   private JTextField textCode = new JTextField(20);
   private JTextField textName = new JTextField(20);
   private JTextField textPrice = new JTextField(20);
   private JComboBox comboCategory = new JComboBox();
   private JComboBox comboMaterial = new JComboBox();
   private JTextField textQuantity = new JTextField(5);
   private ProductDetailTableModel productDetailTableModel = new ProductDetailTableModel();
   private JTable tableDetail = new JTable(productDetailTableModel);
   /**
    * Working copy of the recipe: the table shows it and the write-back stores it. It is replaced
    * on every showForm.
    */
   private List<ProductDetail> details = new ArrayList<ProductDetail>();

   public ProductCreateDialog(Frame parent, boolean modal) {
      this(parent, modal, "Tambah Produk");
   }

   protected ProductCreateDialog(Frame parent, boolean modal, String title) {
      super(parent, modal, title);
      addField("Kode", textCode);
      addField("Nama Produk", textName);
      addField("Harga", textPrice);
      addField("Kategori", comboCategory);

      JButton buttonAdd = new JButton("Tambah");
      buttonAdd.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            buttonAddActionPerformed(evt);
         }
      });
      JButton buttonRemove = new JButton("Hapus");
      buttonRemove.addActionListener(new ActionListener() {

         public void actionPerformed(ActionEvent evt) {
            // The selected row index is used as the list index, so the table rows must stay in
            // list order; nothing is removed when no row is selected.
            int index = tableDetail.getSelectedRow();
            if (index != -1) {
               details.remove(index);
               // The same list is handed over again so the table reflects the removal.
               productDetailTableModel.setData(details);
            }
         }
      });

      JPanel panelAdd = new JPanel(new FlowLayout(FlowLayout.LEFT));
      panelAdd.add(new JLabel("Bahan Baku"));
      panelAdd.add(comboMaterial);
      panelAdd.add(new JLabel("Jumlah"));
      panelAdd.add(textQuantity);
      panelAdd.add(buttonAdd);
      panelAdd.add(buttonRemove);
      tableDetail.setPreferredScrollableViewportSize(new Dimension(400, 150));
      JPanel panelRecipe = new JPanel(new BorderLayout());
      panelRecipe.setBorder(BorderFactory.createTitledBorder("Resep"));
      panelRecipe.add(panelAdd, BorderLayout.NORTH);
      panelRecipe.add(new JScrollPane(tableDetail), BorderLayout.CENTER);
      getContentPane().add(panelRecipe, BorderLayout.CENTER);
   }

   private void buttonAddActionPerformed(ActionEvent evt) {
      // Rejects the line with a message before any change, so details only holds lines that have a
      // material and a quantity.
      if (comboMaterial.getSelectedItem() == null || !isNumber(textQuantity.getText())) {
         JOptionPane.showMessageDialog(this, "Pilih bahan baku dan isi jumlahnya dengan angka");
         return;
      }
      ProductDetail detail = new ProductDetail();
      detail.setMaterial((Material) comboMaterial.getSelectedItem());
      // The same material may be added more than once; each add appends a separate line.
      detail.setQuantity(Integer.valueOf(textQuantity.getText().trim()));
      details.add(detail);
      productDetailTableModel.setData(details);
      // Only the quantity is cleared; the chosen material stays selected for the next line.
      textQuantity.setText("");
   }

   /**
    * Gives the new product with its recipe, or null when the dialog is cancelled.
    */
   public Product createProduct() {
      Product product = new Product();
      return showForm(product, new ArrayList<ProductDetail>()) ? product : null;
   }

   /**
    * Fills the form from the product and the recipe and, on OK, writes both back into the product;
    * its details become the lines the table shows.
    */
   protected boolean showForm(Product product, List<ProductDetail> recipe) {
      // The services are looked up and both lists reloaded on every showing, so categories or
      // materials added since the last opening appear.
      CategoryService categoryService = SpringUtilities.getApplicationContext().getBean("categoryService", CategoryService.class);
      MaterialService materialService = SpringUtilities.getApplicationContext().getBean("materialService", MaterialService.class);
      // DefaultComboBoxModel selects its first item, so a product without a category, or with an
      // id that is not in the list, starts on the first category.
      comboCategory.setModel(new DefaultComboBoxModel(categoryService.getAll().toArray()));
      comboMaterial.setModel(new DefaultComboBoxModel(materialService.getAll().toArray()));
      // the product's category was read in another session, so it is matched by id
      for (int i = 0; i < comboCategory.getItemCount(); i++) {
         Category category = (Category) comboCategory.getItemAt(i);
         if (product.getCategory() != null && category.getId().equals(product.getCategory().getId())) {
            comboCategory.setSelectedIndex(i);
         }
      }

      textCode.setText(product.getCode());
      textName.setText(product.getName());
      textPrice.setText(text(product.getPrice()));
      // A copy, so adding or removing lines never changes the caller's list; the ProductDetail
      // objects themselves are shared.
      details = new ArrayList<ProductDetail>(recipe);
      productDetailTableModel.setData(details);
      if (!showDialog()) {
         return false;
      }

      // Reached only on confirm; a cancelled dialog leaves the product and its recipe lines as
      // they were.
      product.setCode(textCode.getText().trim());
      product.setName(textName.getText().trim());
      product.setPrice(Long.valueOf(textPrice.getText().trim()));
      product.setCategory((Category) comboCategory.getSelectedItem());
      // Every line, whether loaded from a stored recipe or just added, is pointed at this product
      // before the list becomes its details.
      for (ProductDetail detail : details) {
         detail.setProduct(product);
      }
      product.setDetails(details);
      return true;
   }

   @Override
   protected String validateForm() {
      // Code and name are checked before price, so the first failing rule decides the message;
      // null lets the form pass.
      if (textCode.getText().trim().isEmpty() || textName.getText().trim().isEmpty()) {
         return "Kode dan nama produk harus diisi";
      }
      return isNumber(textPrice.getText()) ? null : "Harga harus berupa angka";
   }
}
