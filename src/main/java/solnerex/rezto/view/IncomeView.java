/*
 * Shows paged sales in an upper table and the details of the selected sale in a lower table, next
 * to buttons that build daily, monthly and yearly income reports. A sales pagination bean, fetched
 * from the Spring context in showView, feeds a PaginationView. Its page-change and reload events
 * both refill the sales table and empty the detail table. A selection listener on the sales table
 * copies the chosen sale's details into the detail model. Each report button reads a period from a
 * dialog, asks the "salesService" bean for IncomeReport rows, fills a Jasper report with them plus
 * named parameters, and opens it in a viewer.
 */
package solnerex.rezto.view;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.helper.pagination.SalesPagination;
import solnerex.rezto.model.SalesDetailTableModel;
import solnerex.rezto.model.SalesTableModel;
import solnerex.rezto.report.IncomeReport;
import solnerex.rezto.report.ReportUtilities;
import solnerex.rezto.service.SalesService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.view.dialog.DateDialog;
import solnerex.rezto.view.dialog.MonthYearDialog;
import solnerex.rezto.view.dialog.YearDialog;
import solnerex.rezto.widget.PaginationView;
import solnerex.rezto.widget.event.PaginationEvent;
import solnerex.rezto.widget.listener.PaginationListener;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

public class IncomeView extends JPanel implements AbstractView
{
	/**
	 * The three dialogs are built once in the constructor and reused for every report request.
	 */
	private DateDialog dateDialog;
	private MonthYearDialog monthYearDialog;
	private YearDialog yearDialog;

	public IncomeView()
	{
		initComponents();
		// getParent() is still null during construction, since the panel belongs to no container
		// yet, so these dialogs get a null owner.
		dateDialog = new DateDialog((Frame) getParent(), true);
		monthYearDialog = new MonthYearDialog((Frame) getParent(), true);
		yearDialog = new YearDialog((Frame) getParent(), true);

		// Registered after initComponents because tableSales is created there.
		tableSales.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				try
				{
					// No row sorter is installed on tableSales, so the selected view row is used
					// directly as the model index. getSelectedRow returns -1 when the selection is
					// empty, and the catch below relies on get rejecting that index with
					// IndexOutOfBoundsException.
					int index = tableSales.getSelectedRow();
					Sales sales = salesTableModel.get(index);
					// The detail model receives the selected sale's own details list, so the lower
					// table follows the most recent selection.
					salesDetailTableModel.setData(sales.getDetails());
				} catch (IndexOutOfBoundsException exception)
				{
					// no row selected
				}
			}
		});
	}

	/**
	 * Creates both table models, the tables, the labels, the pagination bar and the buttons, wires
	 * the listeners, and lays everything out. The component fields declared at the end of the
	 * class are assigned only here.
	 */
	private void initComponents()
	{

		salesTableModel = new SalesTableModel();
		salesDetailTableModel = new SalesDetailTableModel();
		scrollPaneDetail = new JScrollPane();
		tableDetail = new JTable();
		labelSales = new JLabel();
		labelDetail = new JLabel();
		scrollPaneSales = new JScrollPane();
		tableSales = new JTable();
		paginationView = new PaginationView();
		buttonDay = new JButton();
		buttonMonth = new JButton();
		buttonYear = new JButton();

		// There are two separate models: salesDetailTableModel holds the details of one sale, and
		// salesTableModel holds the current page of sales.
		tableDetail.setModel(salesDetailTableModel);
		scrollPaneDetail.setViewportView(tableDetail);

		labelSales.setText("Pemasukan");

		labelDetail.setText("Detail Pemasukan");

		tableSales.setModel(salesTableModel);
		scrollPaneSales.setViewportView(tableSales);

		// A page change and a reload both go to one handler, so both rebuild the sales table and
		// empty the details the same way.
		paginationView.addPaginationListener(new PaginationListener()
		{
			public void onPageChange(PaginationEvent evt)
			{
				paginationViewOnPageChange(evt);
			}

			public void onPageReload(PaginationEvent evt)
			{
				paginationViewOnPageChange(evt);
			}
		});

		buttonDay.setText("Buat Laporan Harian");
		buttonDay.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				buttonDayActionPerformed(evt);
			}
		});

		buttonMonth.setText("Buat Laporan Bulanan");
		buttonMonth.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				buttonMonthActionPerformed(evt);
			}
		});

		buttonYear.setText("Buat Laporan Tahunan");
		buttonYear.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				buttonYearActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally, both labels, the pagination bar and both tables share a left column that
		// stretches from a preferred width of 515. The non-resizable button group on the right
		// makes the three buttons as wide as the widest of them.
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(Alignment.TRAILING)
					.addComponent(labelSales, Alignment.LEADING)
					.addComponent(labelDetail, Alignment.LEADING)
					.addComponent(paginationView, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
					.addComponent(scrollPaneDetail, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
					.addComponent(scrollPaneSales, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
					.addComponent(buttonYear, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(buttonMonth, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(buttonDay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap())
		);
		// Vertically, the sales label comes first. Below it, the button stack sits beside a column
		// holding the sales table (preferred height 145, stretchable), the pagination bar, the
		// detail label and the detail table (fixed at 162).
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(labelSales)
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addComponent(buttonDay)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(buttonMonth)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(buttonYear))
					.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addComponent(scrollPaneSales, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(paginationView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(labelDetail)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(scrollPaneDetail, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)))
				.addContainerGap())
		);
	}

	private void paginationViewOnPageChange(PaginationEvent evt)
	{
		// The detail model is cleared along with the sales model, so details of a sale from the
		// previous page do not stay visible after the page changes.
		salesDetailTableModel.clear();
		salesTableModel.clear();

		// The cast is unchecked and holds only if the pagination bean set in showView delivers
		// Sales objects.
		List<Sales> list = (List<Sales>) evt.getDataModel();
		salesTableModel.setData(list);
	}

	private void buttonYearActionPerformed(ActionEvent evt)
	{
		if (yearDialog.createDialog())
		{
			try
			{
				// The year is read once into a local and used for both the query and the TAHUN
				// parameter.
				int year = yearDialog.getYear();

				SalesService salesService = SpringUtilities.getApplicationContext()
						.getBean("salesService", SalesService.class);
				List<IncomeReport> reports = salesService.getByYear(year);
				// Each IncomeReport bean becomes one report record, whose fields are matched to
				// bean properties by name.
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				// These parameter keys differ from the expense reports (TAHUN and BULAN rather
				// than YEAR and MONTH). Each key must match the name its compiled income report
				// declares, since fillReport binds parameters by name.
				map.put("TAHUN", year);

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getIncomeYear(), map, dataSource);
				// Passing false keeps the application running when the viewer window is closed.
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				// Only JRException is caught and logged. Other exceptions from the service lookup,
				// the query or the fill propagate out of the action listener.
				Logger.getLogger(IncomeView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private void buttonDayActionPerformed(ActionEvent evt)
	{
		// A null date skips the report.
		Date date = dateDialog.createDate();
		if (date != null)
		{
			try
			{
				SalesService salesService = SpringUtilities.getApplicationContext()
						.getBean("salesService", SalesService.class);
				List<IncomeReport> reports = salesService.getByDay(date);
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				// This is the same REPORT_DATE key the daily expense report receives.
				map.put("REPORT_DATE", date);

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getIncomeDay(), map, dataSource);
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				Logger.getLogger(IncomeView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private void buttonMonthActionPerformed(ActionEvent evt)
	{
		// On true, the month and year are copied into locals so the query and the BULAN and TAHUN
		// parameters use identical values.
		if (monthYearDialog.createDialog())
		{
			try
			{
				int month = monthYearDialog.getMonth();
				int year = monthYearDialog.getYear();

				SalesService salesService = SpringUtilities.getApplicationContext()
						.getBean("salesService", SalesService.class);
				List<IncomeReport> reports = salesService.getByMonth(month, year);
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				map.put("BULAN", month);
				map.put("TAHUN", year);

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getIncomeMonth(), map, dataSource);
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				Logger.getLogger(IncomeView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	private JButton buttonDay;
	private JButton buttonMonth;
	private JButton buttonYear;
	private JLabel labelSales;
	private JLabel labelDetail;
	private JScrollPane scrollPaneDetail;
	private JScrollPane scrollPaneSales;
	private PaginationView paginationView;
	private SalesDetailTableModel salesDetailTableModel;
	private SalesTableModel salesTableModel;
	private JTable tableDetail;
	private JTable tableSales;

	/**
	 * Each call fetches the SalesPagination bean by type and hands it to the widget. Rows then
	 * reach salesTableModel only through the pagination listener.
	 */
	public void showView()
	{
		paginationView.setPagination(SpringUtilities.getApplicationContext()
				.getBean(SalesPagination.class));
	}

	/**
	 * Nothing is detached, so the pagination source and any selected sale's details stay in place
	 * while the view is hidden.
	 */
	public void hideView()
	{
	}
}
