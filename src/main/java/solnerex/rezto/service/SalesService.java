/*
 * Extends the shared contract for Sales with income reports by day, month or year, plus paged
 * queries and a count over sales that carry an event date.
 */
package solnerex.rezto.service;

import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.report.IncomeReport;

public interface SalesService extends AbstractService<Sales> {

    Long countSpecial(Date date);

    List<Sales> getSpecialOrder(int first, int max);

    List<Sales> getSpecialOrderGt(Date date, int first, int max);

    List<IncomeReport> getByDay(Date date);

    List<IncomeReport> getByMonth(int month, int year);

    List<IncomeReport> getByYear(int year);
}
