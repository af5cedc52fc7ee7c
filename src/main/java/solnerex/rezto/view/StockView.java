package solnerex.rezto.view;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import solnerex.rezto.model.MaterialTableModel;
import solnerex.rezto.service.MaterialService;
import solnerex.rezto.utilities.SpringUtilities;

/**
 * Every material with its stock, docked beside the order screens.
 */
public class StockView extends JPanel {

   private MaterialTableModel materialTableModel;

   public StockView() {
      super(new BorderLayout());
      materialTableModel = new MaterialTableModel();
      JScrollPane scrollPane = new JScrollPane(new JTable(materialTableModel));
      scrollPane.setPreferredSize(new Dimension(250, 0));
      add(new JLabel("Stok Bahan Baku"), BorderLayout.NORTH);
      add(scrollPane, BorderLayout.CENTER);
   }

   /**
    * Reads every material again, so the stock lowered by a sale shows.
    */
   public void init() {
      MaterialService service = SpringUtilities.getApplicationContext().getBean("materialService", MaterialService.class);
      materialTableModel.setData(service.getAll());
   }
}
