/*
 * Builds and runs the main window: a header with fixed labels and two LabelTimer clocks, a column
 * of eleven toggle buttons on the left, and a central panel that holds one view at a time. Each
 * button has its own item listener that calls showView with its view when selected. All buttons
 * share one action listener that disables the clicked button and clears the rest, so only one
 * stays pressed. showView hides the AbstractView components currently in the central panel, swaps
 * in the new view, then calls its showView. The two order screens share one StockView, which their
 * handlers attach to the panel's east side after every swap.
 */
package solnerex.rezto.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.LayoutStyle;

import solnerex.rezto.widget.LabelTimer;
import solnerex.rezto.widget.PanelBackground;

public class Application extends JFrame {

   private AssetView assetView;
   private JToggleButton buttonAsset;
   private JToggleButton buttonCategory;
   private JToggleButton buttonDeliveryOrder;
   private JToggleButton buttonEmployee;
   private JToggleButton buttonExpense;
   private JToggleButton buttonIncome;
   private JToggleButton buttonMaterial;
   private JToggleButton buttonMember;
   private JToggleButton buttonOrder;
   private JToggleButton buttonProduct;
   private JToggleButton buttonSpecialOrder;
   private CategoryView categoryView;
   private DeliveryOrderView deliveryOrderView;
   private EmployeeView employeeView;
   private ExpenseView expenseView;
   private IncomeView incomeView;
   private JLabel labelCaption;
   private JLabel labelName;
   private JLabel labelSlogan;
   private JLabel labelAddress;
   private JLabel labelPhone;
   private LabelTimer labelDate;
   private LabelTimer labelTime;
   private MaterialView materialView;
   private MemberView memberView;
   private OrderView orderView;
   private PanelBackground panelBackground;
   private JPanel panelButton;
   private JPanel panelHeader;
   private JPanel panelLayout;
   private ProductView productView;
   private SpecialOrderView specialOrderView;
   private StatisticView statisticView;
   /**
    * Shared by orderView and deliveryOrderView through setStockView, and placed east of whichever
    * of those two is showing.
    */
   private StockView stockView;

   public Application() {
      initComponents();
      // pack has already sized the frame in initComponents, and maximizing then fills the screen.
      setExtendedState(MAXIMIZED_BOTH);
      // Selecting a button in code fires only the item event, not an action event. The order view
      // and stock panel therefore appear at start-up, but buttonOrder is not disabled the way a
      // click would disable it.
      buttonOrder.setSelected(true);
      // Both clocks are started only after initComponents has given each of them its pattern.
      labelDate.start();
      labelTime.start();
      // Hands the shared stock panel to both order views; this runs after the selection above has
      // already shown the order view.
      orderView.setStockView(stockView);
      deliveryOrderView.setStockView(stockView);
   }

   public static void main(String[] args) {
      // Builds and shows the frame on the Swing event thread, where Swing components must be
      // created and changed.
      java.awt.EventQueue.invokeLater(new Runnable() {
         public void run() {
            new Application().setVisible(true);
         }
      });
   }

   /**
    * Swaps the central panel's content to the given view. A null view throws NullPointerException
    * at the final call, because instanceof is false for null and the swap is skipped.
    */
   public void showView(AbstractView view) {
      // Lets each view currently on screen react to being hidden before it is removed; components
      // that are not AbstractView are skipped.
      for (Component component : panelLayout.getComponents()) {
         if (component instanceof AbstractView) {
            ((AbstractView) component).hideView();
         }
      }

      // A view that is not a Component leaves the panel untouched but still gets showView below.
      if (view instanceof Component) {
         // removeAll also drops anything at EAST, so a caller that wants the stock panel must add
         // it back after this call.
         panelLayout.removeAll();
         panelLayout.add((Component) view, BorderLayout.CENTER);
         // The panel is already displayed, so after its children change it must be laid out and
         // repainted again, or the old view could stay drawn.
         panelLayout.revalidate();
         panelLayout.doLayout();
         panelLayout.repaint();
      }

      view.showView();
   }

   /**
    * Creates every view and widget, then lays out the header, button column and content panel; the
    * constructor relies on all fields being set here.
    */
   private void initComponents() {
      assetView = new AssetView();
      categoryView = new CategoryView();
      employeeView = new EmployeeView();
      orderView = new OrderView();
      productView = new ProductView();
      statisticView = new StatisticView();
      memberView = new MemberView();
      deliveryOrderView = new DeliveryOrderView();
      expenseView = new ExpenseView();
      incomeView = new IncomeView();
      materialView = new MaterialView();
      specialOrderView = new SpecialOrderView();
      stockView = new StockView();
      panelHeader = new JPanel();
      panelBackground = new PanelBackground();
      labelCaption = new JLabel();
      labelName = new JLabel();
      labelSlogan = new JLabel();
      labelAddress = new JLabel();
      labelPhone = new JLabel();
      labelDate = new LabelTimer();
      labelTime = new LabelTimer();
      panelButton = new JPanel();
      buttonOrder = new JToggleButton();
      buttonDeliveryOrder = new JToggleButton();
      buttonSpecialOrder = new JToggleButton();
      buttonMember = new JToggleButton();
      buttonEmployee = new JToggleButton();
      buttonMaterial = new JToggleButton();
      buttonCategory = new JToggleButton();
      buttonProduct = new JToggleButton();
      buttonAsset = new JToggleButton();
      buttonIncome = new JToggleButton();
      buttonExpense = new JToggleButton();
      panelLayout = new JPanel();

      // The statistic view gets an empty GroupLayout whose gap has minimum 0, preferred 100 and
      // maximum Short.MAX_VALUE on both axes, so it prefers 100 by 100 pixels and can stretch.
      GroupLayout statisticViewLayout = new GroupLayout(statisticView);
      statisticView.setLayout(statisticViewLayout);
      statisticViewLayout.setHorizontalGroup(
         statisticViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 100, Short.MAX_VALUE)
      );
      statisticViewLayout.setVerticalGroup(
         statisticViewLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGap(0, 100, Short.MAX_VALUE)
      );

      // Closing the window exits the JVM, which also runs any registered shutdown hooks.
      setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
      setTitle("Rezto");
      // Window sizing, including pack, will not shrink the frame below this 800 by 600 minimum.
      setMinimumSize(new java.awt.Dimension(800, 600));

      // The zero width has no effect because BorderLayout stretches a PAGE_START component across
      // the frame; only the 150 pixel height matters.
      panelHeader.setMinimumSize(new java.awt.Dimension(0, 150));
      panelHeader.setPreferredSize(new java.awt.Dimension(0, 150));
      panelHeader.setLayout(new java.awt.BorderLayout());

      // getResource returns null if the image is not on the classpath, and ImageIcon then throws
      // NullPointerException, so the image must be packaged with the application.
      panelBackground.setIcon(new ImageIcon(getClass().getResource("/solnerex/rezto/image/background.jpg"))); // NOI18N

      labelCaption.setForeground(Color.WHITE);
      labelCaption.setText("Rumah Makan");

      labelName.setFont(new Font("Dialog", Font.BOLD, 24));
      labelName.setForeground(Color.WHITE);
      labelName.setText("Sample Eatery");

      labelSlogan.setForeground(Color.WHITE);
      labelSlogan.setText("Taste The Comfort, Delicius & Sensation");

      labelAddress.setForeground(Color.WHITE);
      labelAddress.setText("Jl. Contoh Raya \u2013 Kota Contoh KM. 1");

      labelPhone.setForeground(Color.WHITE);
      labelPhone.setText("(0000)0000000 / 080000000000");

      labelDate.setForeground(Color.WHITE);
      labelDate.setText("Date");
      labelDate.setFont(new Font("Dialog", Font.BOLD, 18));
      // Each LabelTimer receives its own pattern here, before the constructor starts it.
      labelDate.setFormatter("dd-MM-yyyy");

      labelTime.setForeground(Color.WHITE);
      labelTime.setText("Time");
      labelTime.setFormatter("HH:mm:ss");

      GroupLayout panelBackgroundLayout = new GroupLayout(panelBackground);
      panelBackground.setLayout(panelBackgroundLayout);
      // Name and slogan sit on the left, while date and time are pushed right by gaps. These gaps
      // prefer 398 and 422 pixels and have no upper bound, so extra frame width goes into them
      // rather than the labels. The PREFERRED_SIZE bounds keep both clocks at their preferred
      // width.
      panelBackgroundLayout.setHorizontalGroup(
         panelBackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(panelBackgroundLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(panelBackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addComponent(labelCaption)
               .addGroup(panelBackgroundLayout.createSequentialGroup()
                  .addComponent(labelName)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 398, Short.MAX_VALUE)
                  .addComponent(labelDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
               .addGroup(panelBackgroundLayout.createSequentialGroup()
                  .addComponent(labelSlogan)
                  .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 422, Short.MAX_VALUE)
                  .addComponent(labelTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
               .addComponent(labelAddress)
               .addComponent(labelPhone))
            .addContainerGap())
      );
      // Rows stack top to bottom. The BASELINE groups align the name with the date and the slogan
      // with the time. The closing gap prefers 25 pixels but may grow to fill the 150 pixel
      // header.
      panelBackgroundLayout.setVerticalGroup(
         panelBackgroundLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
         .addGroup(panelBackgroundLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(labelCaption)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(panelBackgroundLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(labelName)
               .addComponent(labelDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(panelBackgroundLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
               .addComponent(labelSlogan)
               .addComponent(labelTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(labelAddress)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(labelPhone)
            .addContainerGap(25, Short.MAX_VALUE))
      );

      panelHeader.add(panelBackground, BorderLayout.CENTER);

      // PAGE_START places the header across the full top edge of the frame.
      getContentPane().add(panelHeader, BorderLayout.PAGE_START);

      // There are eleven rows, one per toggle button. GridLayout derives its columns from the row
      // count, so a twelfth button would give (12 + 11 - 1) / 11 = 2 columns instead of one.
      panelButton.setLayout(new GridLayout(11, 1));

      // Every button pairs a view-specific item listener with the shared buttonActionPerformed. On
      // a click, the toggle model changes selection first, so the item event shows the view before
      // the action event settles which button stays pressed.
      buttonOrder.setText("Pesanan Langsung");
      buttonOrder.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonOrderItemStateChanged(evt);
         }
      });
      buttonOrder.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonOrder);

      buttonDeliveryOrder.setText("Pesanan Antar");
      buttonDeliveryOrder.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonDeliveryOrderItemStateChanged(evt);
         }
      });
      buttonDeliveryOrder.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonDeliveryOrder);

      buttonSpecialOrder.setText("Pesanan Spesial");
      buttonSpecialOrder.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonSpecialOrderItemStateChanged(evt);
         }
      });
      buttonSpecialOrder.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonSpecialOrder);

      buttonMember.setText("Data Pelanggan");
      buttonMember.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonMemberItemStateChanged(evt);
         }
      });
      buttonMember.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonMember);

      buttonEmployee.setText("Data Karyawan");
      buttonEmployee.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonEmployeeItemStateChanged(evt);
         }
      });
      buttonEmployee.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonEmployee);

      buttonMaterial.setText("Data Bahan Baku");
      buttonMaterial.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonMaterialItemStateChanged(evt);
         }
      });
      buttonMaterial.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonMaterial);

      buttonCategory.setText("Data Kategori");
      buttonCategory.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonCategoryItemStateChanged(evt);
         }
      });
      buttonCategory.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonCategory);

      buttonProduct.setText("Data Produk");
      buttonProduct.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonProductItemStateChanged(evt);
         }
      });
      buttonProduct.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonProduct);

      buttonAsset.setText("Data Aset");
      buttonAsset.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonAssetItemStateChanged(evt);
         }
      });
      buttonAsset.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonAsset);

      buttonIncome.setText("Pemasukan");
      buttonIncome.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonIncomeItemStateChanged(evt);
         }
      });
      buttonIncome.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonIncome);

      buttonExpense.setText("Pengeluaran");
      buttonExpense.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent evt) {
            buttonExpenseItemStateChanged(evt);
         }
      });
      buttonExpense.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent evt) {
            buttonActionPerformed(evt);
         }
      });
      panelButton.add(buttonExpense);

      // WEST gives the button column its preferred width and the full height below the header.
      getContentPane().add(panelButton, BorderLayout.WEST);

      // BorderLayout lets showView place a view at CENTER while the order handlers add the stock
      // panel at EAST.
      panelLayout.setLayout(new BorderLayout());
      getContentPane().add(panelLayout, BorderLayout.CENTER);

      // pack sizes the frame to the preferred sizes of this layout, bounded below by the minimum
      // set earlier; the constructor maximizes afterwards.
      pack();
   }

   /**
    * Leaves only the clicked button pressed. Each toggle in the column is first re-enabled and
    * cleared. The one whose text equals the event's action command is then selected and disabled,
    * so it cannot be clicked off. Matching works because a button with no action command set
    * reports its text as the command; two buttons with equal text would both end up pressed.
    */
   private void buttonActionPerformed(ActionEvent evt) {
      for (Component component : panelButton.getComponents()) {
         if (component instanceof JToggleButton) {
            JToggleButton button = (JToggleButton) component;

            button.setEnabled(true);
            button.setSelected(false);

            if (button.getText().equals(evt.getActionCommand())) {
               button.setEnabled(false);
               button.setSelected(true);
            }
         }
      }

   }

   /**
    * Shows the order view, then attaches the shared stock panel on the east side. The add must
    * follow showView, whose removeAll would otherwise drop it. init runs on the stock panel each
    * time this view is selected.
    */
   private void buttonOrderItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(orderView);
         panelLayout.add(stockView, BorderLayout.EAST);
         stockView.init();
      }
   }

   /**
    * Same steps as the order handler, so the single stock panel moves between the two order views
    * as they are selected.
    */
   private void buttonDeliveryOrderItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(deliveryOrderView);
         panelLayout.add(stockView, BorderLayout.EAST);
         stockView.init();
      }
   }

   /**
    * Like every handler here, acts only on SELECTED; the DESELECTED events fired when
    * buttonActionPerformed clears the other buttons are ignored.
    */
   private void buttonMemberItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(memberView);
      }
   }

   private void buttonEmployeeItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(employeeView);
      }
   }

   private void buttonCategoryItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(categoryView);
      }
   }

   private void buttonProductItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(productView);
      }
   }

   private void buttonAssetItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(assetView);
      }
   }

   private void buttonIncomeItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(incomeView);
      }
   }

   private void buttonExpenseItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(expenseView);
      }
   }

   private void buttonMaterialItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(materialView);
      }
   }

   /**
    * Unlike the two order handlers, this adds no stock panel, so after showView's removeAll the
    * east side stays empty.
    */
   private void buttonSpecialOrderItemStateChanged(ItemEvent evt) {
      if (evt.getStateChange() == ItemEvent.SELECTED) {
         showView(specialOrderView);
      }
   }
}
