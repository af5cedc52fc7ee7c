/*
 * Specializes the generic Hibernate service for products, adding a lookup by code and replacing
 * update with a merge.
 */
package solnerex.rezto.service.hibernate;

import java.sql.SQLException;

import solnerex.rezto.entity.Product;
import solnerex.rezto.service.ProductService;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("productService")
public class ProductServiceHibernate extends AbstractServiceHibernate<Product>
        implements ProductService {

    public ProductServiceHibernate() {
        super(Product.class);
    }

    @Override
    public Product getByCode(final String code) {
        return hibernateTemplate.execute(new HibernateCallback<Product>() {
            @Override
            public Product doInHibernate(Session session) throws HibernateException, SQLException {
                // Limited to one row so duplicate codes return a match instead of throwing; an
                // unknown code gives null.
                return (Product) session.createCriteria(Product.class).add(Restrictions.eq("code", code)).setMaxResults(1).uniqueResult();
            }
        });
    }

    /**
     * Merged rather than reattached, so that the recipe becomes exactly the product's details:
     * new lines are stored and lines dropped from the list are deleted.
     */
    @Override
    @Transactional
    public void update(Product entity) {
        // As in the base update, lastUpdate must be non-null because it is changed in place.
        entity.getLastUpdate().setTime(System.currentTimeMillis());
        // merge copies the state onto a persistent instance and returns that instance; the
        // argument itself stays detached.
        hibernateTemplate.merge(entity);
    }
}
