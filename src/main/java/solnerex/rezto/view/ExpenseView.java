/*
 * Shows a paged table of expenses next to buttons that add an expense or build daily, monthly and
 * yearly expense reports. A pagination bean is fetched from the Spring context in showView and
 * handed to a PaginationView. Both its page-change and reload events go to
 * paginationViewOnPageChange, which refills the ExpenseTableModel. Adding an expense saves it
 * through the "expenseService" bean and then asks the widget to reload. Each report button reads a
 * period from a dialog, queries the same service, fills a Jasper report with the rows and named
 * parameters, and opens it in a JasperViewer window.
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle.ComponentPlacement;

import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.helper.pagination.ExpensePagination;
import solnerex.rezto.model.ExpenseTableModel;
import solnerex.rezto.report.ExpenseReport;
import solnerex.rezto.report.ReportUtilities;
import solnerex.rezto.service.ExpenseService;
import solnerex.rezto.utilities.SpringUtilities;
import solnerex.rezto.view.dialog.DateDialog;
import solnerex.rezto.view.dialog.ExpenseCreateDialog;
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

public class ExpenseView extends JPanel implements AbstractView
{
	/**
	 * The four dialogs are built once in the constructor and reused on every button click, not
	 * built again per click.
	 */
	private ExpenseCreateDialog expenseCreateDialog;
	private DateDialog dateDialog;
	private MonthYearDialog monthYearDialog;
	private YearDialog yearDialog;

	public ExpenseView()
	{
		initComponents();
		// getParent() is still null here because the panel has not yet been added to any
		// container, so each dialog is created with a null owner.
		expenseCreateDialog = new ExpenseCreateDialog((Frame) getParent(), true);
		dateDialog = new DateDialog((Frame) getParent(), true);
		monthYearDialog = new MonthYearDialog((Frame) getParent(), true);
		yearDialog = new YearDialog((Frame) getParent(), true);
	}

	/**
	 * Builds the widgets, wires each button and the pagination listener to its handler, and lays
	 * them out. It assigns the component fields declared at the end of the class, so nothing may
	 * use those fields before it runs.
	 */
	private void initComponents()
	{
		expenseTableModel = new ExpenseTableModel();
		scrollPaneTable = new JScrollPane();
		tableExpense = new JTable();
		buttonAdd = new JButton();
		paginationView = new PaginationView();
		buttonDay = new JButton();
		buttonMonth = new JButton();
		buttonYear = new JButton();

		// The model is kept in a field so the pagination handler can refill this table later.
		tableExpense.setModel(expenseTableModel);
		scrollPaneTable.setViewportView(tableExpense);

		buttonAdd.setText("Tambah Pengeluaran");
		buttonAdd.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				buttonAddActionPerformed(evt);
			}
		});

		// Both callbacks go to one handler, so a reload (as requested after adding an expense) and
		// a page switch refill the table the same way.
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

		// Horizontally, the table and the pagination bar share a left column that stretches from a
		// preferred width of 369. The buttons form a right column whose group is not resizable;
		// each button may grow to Short.MAX_VALUE, so all of them take the width of the widest
		// one.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(Alignment.LEADING)
					.addComponent(paginationView, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE)
					.addComponent(scrollPaneTable, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 369, Short.MAX_VALUE))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(Alignment.TRAILING, false)
					.addComponent(buttonAdd, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(buttonYear, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(buttonMonth, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(buttonDay, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap())
		);
		// Vertically, the table (preferred height 317, stretchable) sits beside the stack of four
		// buttons, and the pagination bar follows below at its fixed preferred height.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(Alignment.LEADING)
					.addComponent(scrollPaneTable, GroupLayout.DEFAULT_SIZE, 317, Short.MAX_VALUE)
					.addGroup(layout.createSequentialGroup()
						.addComponent(buttonAdd)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(buttonDay)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(buttonMonth)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(buttonYear)))
				.addPreferredGap(ComponentPlacement.RELATED)
				.addComponent(paginationView, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addContainerGap())
		);
	}

	/**
	 * Clears first so the previous page's rows are dropped before the new page's list is handed to
	 * the model.
	 */
	private void paginationViewOnPageChange(PaginationEvent evt)
	{
		expenseTableModel.clear();

		// The cast is unchecked. It holds only if the pagination bean set in showView delivers
		// Expense objects; otherwise a ClassCastException surfaces later, when rows are read.
		List<Expense> expenses = (List<Expense>) evt.getDataModel();
		expenseTableModel.setData(expenses);
	}

	private void buttonAddActionPerformed(ActionEvent evt)
	{
		// A null result means the dialog produced no expense; nothing is then saved and the page
		// is not reloaded.
		Expense expense = expenseCreateDialog.createExpense();
		if (expense != null)
		{
			// The service is looked up by bean name on every click rather than cached in a field.
			ExpenseService expenseService = SpringUtilities.getApplicationContext()
					.getBean("expenseService", ExpenseService.class);

			expenseService.save(expense);

			// This is called only after save returns, so any reload of the current page happens
			// after the new expense was passed to the service.
			paginationView.reloadPage();
		}
	}

	private void buttonDayActionPerformed(ActionEvent evt)
	{
		// A null date skips the report entirely.
		Date date = dateDialog.createDate();
		if (date != null)
		{
			try
			{
				ExpenseService expenseService = SpringUtilities.getApplicationContext()
						.getBean("expenseService", ExpenseService.class);
				List<ExpenseReport> reports = expenseService.reportPerDay(date);
				// Each ExpenseReport bean in the list becomes one report record, and its
				// properties feed the report's fields by name.
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				// The key must match a parameter name declared in the compiled report, because
				// fillReport binds parameters by name.
				map.put("REPORT_DATE", date);

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getExpenseDay(), map, dataSource);
				// Passing false keeps the application running when the viewer window is closed.
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				Logger.getLogger(ExpenseView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private void buttonMonthActionPerformed(ActionEvent evt)
	{
		// A false result skips the report. On true, the month and year are read back from the same
		// dialog instance for both the query and the parameters.
		if (monthYearDialog.createDialog())
		{
			try
			{
				ExpenseService expenseService = SpringUtilities.getApplicationContext()
						.getBean("expenseService", ExpenseService.class);
				List<ExpenseReport> reports = expenseService.reportPerMonth(
						monthYearDialog.getMonth(),
						monthYearDialog.getYear());
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				// The MONTH and YEAR parameters come from the same dialog getters as the query
				// arguments, so the report's parameters describe the period its rows were queried
				// for.
				map.put("MONTH", monthYearDialog.getMonth());
				map.put("YEAR", monthYearDialog.getYear());

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getExpenseMonth(), map, dataSource);
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				Logger.getLogger(ExpenseView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private void buttonYearActionPerformed(ActionEvent evt)
	{
		// On true, the dialog's year is read twice: once for the query and once for the YEAR
		// parameter.
		if (yearDialog.createDialog())
		{
			try
			{
				ExpenseService expenseService = SpringUtilities.getApplicationContext()
						.getBean("expenseService", ExpenseService.class);
				List<ExpenseReport> reports = expenseService.reportPerYear(yearDialog.getYear());
				JRBeanCollectionDataSource dataSource = new JRBeanCollectionDataSource(reports);

				Map<Object, Object> map = new HashMap<Object, Object>();
				map.put("YEAR", yearDialog.getYear());

				JasperPrint jasperPrint = JasperFillManager.fillReport(ReportUtilities.getExpenseYear(), map, dataSource);
				JasperViewer.viewReport(jasperPrint, false);
			} catch (JRException ex)
			{
				Logger.getLogger(ExpenseView.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}
	/**
	 * These component fields are assigned only in initComponents.
	 */
	private JButton buttonAdd;
	private JButton buttonDay;
	private JButton buttonMonth;
	private JButton buttonYear;
	private ExpenseTableModel expenseTableModel;
	private JScrollPane scrollPaneTable;
	private PaginationView paginationView;
	private JTable tableExpense;

	/**
	 * Each call fetches the ExpensePagination bean by type and hands it to the widget. Page data
	 * reaches the table only through the listener registered in initComponents.
	 */
	public void showView()
	{
		paginationView.setPagination(SpringUtilities.getApplicationContext()
				.getBean(ExpensePagination.class));
	}

	/**
	 * Nothing is detached, so the pagination source set in showView stays on the widget while the
	 * view is hidden.
	 */
	public void hideView()
	{
	}
}
