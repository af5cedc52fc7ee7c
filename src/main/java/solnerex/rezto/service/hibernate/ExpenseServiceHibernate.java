/*
 * Adds expense reports to the generic Hibernate service, each built by an HQL query that
 * constructs ExpenseReport objects directly. The daily report lists single expenses with info,
 * amount and timestamp; the monthly report sums amounts per calendar day; the yearly report sums
 * per month. Each query runs through a HibernateTemplate callback so it uses the template's
 * session.
 */
package solnerex.rezto.service.hibernate;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.transaction.Expense;
import solnerex.rezto.report.ExpenseReport;
import solnerex.rezto.service.ExpenseService;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Service;

@Service("expenseService")
public class ExpenseServiceHibernate extends AbstractServiceHibernate<Expense>
        implements ExpenseService {

    public ExpenseServiceHibernate() {
        super(Expense.class);
    }

    @Override
    public List<ExpenseReport> reportPerDay(final Date day) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<ExpenseReport>>() {
            @Override
            public List<ExpenseReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // setDate binds only the date part, compared with date(created), so every expense
                // of that calendar day is returned whatever its time.
                return sn.createQuery("select new solnerex.rezto.report.ExpenseReport(a.info, a.amount, a.created) from Expense a where date(created) = :created")
                        .setDate("created", day)
                        .list();
            }
        });
    }

    @Override
    public List<ExpenseReport> reportPerMonth(final int month, final int year) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<ExpenseReport>>() {
            @Override
            public List<ExpenseReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // Grouping by date(a.created) gives one summed row per day that has expenses; days
                // without any give no row, so a month with expenses on three days yields three
                // rows.
                return sn.createQuery("select new solnerex.rezto.report.ExpenseReport('Total Pengeluaran Perhari', sum(a.amount), date(a.created)) from Expense a where month(a.created) = :month and year(a.created) = :year group by date(a.created)")
                        .setInteger("month", month)
                        .setInteger("year", year)
                        .list();
            }
        });
    }

    /**
     * Builds one row per month of the given year, holding that month's summed amount under a fixed
     * label and the month's first day with expenses.
     */
    @Override
    public List<ExpenseReport> reportPerYear(final int year) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<ExpenseReport>>() {
            @Override
            public List<ExpenseReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // Grouping by month alone suffices because the year filter already keeps a single
                // year's rows; months without expenses give no row, so fewer than twelve rows can
                // come back.
                return sn.createQuery("select new solnerex.rezto.report.ExpenseReport('Total Pengeluaran Perbulan', sum(a.amount), min(date(a.created))) from Expense a where year(a.created) = :year group by month(a.created)")
                        .setInteger("year", year)
                        .list();
            }
        });
    }
}
