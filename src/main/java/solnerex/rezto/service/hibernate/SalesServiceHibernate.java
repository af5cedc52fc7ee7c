/*
 * Sales service that deducts material stock when a sale is saved and offers income reports and
 * queries over sales with an event date. The class-level @Transactional makes each public method
 * join or start a transaction, so a sale and its stock changes commit or roll back together.
 */
package solnerex.rezto.service.hibernate;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.Material;
import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;
import solnerex.rezto.entity.transaction.Sales;
import solnerex.rezto.entity.transaction.SalesDetail;
import solnerex.rezto.report.IncomeReport;
import solnerex.rezto.service.SalesService;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("salesService")
@Transactional(propagation = Propagation.REQUIRED)
public class SalesServiceHibernate extends AbstractServiceHibernate<Sales>
        implements SalesService {

    public SalesServiceHibernate() {
        super(Sales.class);
    }

    @Override
    public void save(Sales entity) {
        entity.getTotal();
        // The sale is stored first, with timestamps from the base save, then stock is adjusted.
        super.save(entity);
        for (SalesDetail salesDetail : entity.getDetails()) {
            // Product and material are reloaded by id so the recipe and current stock come from
            // the session rather than the sale's objects.
            Product product = hibernateTemplate.get(Product.class, salesDetail.getProduct().getId());
            for (ProductDetail productDetail : product.getDetails()) {
                Material material = hibernateTemplate.get(Material.class, productDetail.getMaterial().getId());
                // Stock drops by recipe quantity times units sold: a recipe needing 2 of a
                // material and a line of 3 units take 6 off; intValue drops any fraction, so 2.5
                // units count as 2.
                material.setQuantity(material.getQuantity() - (productDetail.getQuantity() * salesDetail.getQuantity().intValue()));
                hibernateTemplate.update(material);
            }
        }
    }

    @Override
    public List<IncomeReport> getByDay(final Date date) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<IncomeReport>>() {
            @Override
            public List<IncomeReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // One IncomeReport per sale on that calendar day, with its id, total and
                // timestamp; setDate ignores the argument's time.
                return sn.createQuery("select new solnerex.rezto.report.IncomeReport(a.id, a.total, a.created) from Sales a where date(a.created) = :created")
                        .setDate("created", date)
                        .list();
            }
        });
    }

    @Override
    public List<IncomeReport> getByMonth(final int month, final int year) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<IncomeReport>>() {
            @Override
            public List<IncomeReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // One summed row per day of the month with sales; days without sales are absent
                // rather than zero.
                return sn.createQuery("select new solnerex.rezto.report.IncomeReport('Total Pemasukan', sum(a.total), date(a.created)) from Sales a where month(a.created) = :month and year(a.created) = :year group by date(a.created)")
                        .setInteger("month", month)
                        .setInteger("year", year)
                        .list();
            }
        });
    }

    @Override
    public List<IncomeReport> getByYear(final int year) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<IncomeReport>>() {
            @Override
            public List<IncomeReport> doInHibernate(Session sn) throws HibernateException, SQLException {
                // One row per month with sales, dated by that month's earliest sale day; the year
                // filter makes grouping by month alone enough.
                return sn.createQuery("select new solnerex.rezto.report.IncomeReport('Total Pemasukan ', sum(a.total), min(date(a.created))) from Sales a where year(a.created) = :year group by month(a.created)")
                        .setInteger("year", year)
                        .list();
            }
        });
    }

    @Override
    public List<Sales> getSpecialOrder(final int first, final int max) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<Sales>>() {
            @Override
            public List<Sales> doInHibernate(Session sn) throws HibernateException, SQLException {
                // Special orders are sales with a non-null event; first and max page through them
                // with no ordering set.
                return sn.createCriteria(Sales.class).add(Restrictions.isNotNull("event")).setFirstResult(first).setMaxResults(max).list();
            }
        });
    }

    @Override
    public List<Sales> getSpecialOrderGt(final Date date, final int first, final int max) {
        return hibernateTemplate.executeFind(new HibernateCallback<List<Sales>>() {
            @Override
            public List<Sales> doInHibernate(Session sn) throws HibernateException, SQLException {
                // Only events strictly after date qualify, so one exactly at that instant is left
                // out.
                return sn.createCriteria(Sales.class).add(Restrictions.isNotNull("event")).add(Restrictions.gt("event", date)).setFirstResult(first).setMaxResults(max).list();
            }
        });
    }

    @Override
    public Long countSpecial(final Date date) {
        return hibernateTemplate.execute(new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException, SQLException {
                // Counts sales with an event strictly after date, the same filter as
                // getSpecialOrderGt, so it can size that method's pages.
                return (Long) session.createCriteria(Sales.class).setProjection(Projections.rowCount()).add(Restrictions.gt("event", date)).uniqueResult();
            }
        });
    }
}
