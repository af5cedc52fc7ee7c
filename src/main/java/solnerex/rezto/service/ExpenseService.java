/*
 * Extends the shared contract for Expense entities with reports returning ExpenseReport rows for a
 * given day, month or year.
 */
package solnerex.rezto.service;

import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.report.ExpenseReport;

public interface ExpenseService extends AbstractService<Expense> {

    List<ExpenseReport> reportPerDay(Date day);

    List<ExpenseReport> reportPerMonth(int month, int year);

    List<ExpenseReport> reportPerYear(int year);
}
