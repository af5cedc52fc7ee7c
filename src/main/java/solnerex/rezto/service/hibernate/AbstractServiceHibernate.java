/*
 * Implements the shared service contract once for any entity class through Spring's
 * HibernateTemplate, so each concrete service only passes its entity class to the constructor. The
 * class object drives every lookup, listing and count, while the template is injected by Spring.
 * Save stamps both created and last-update times; update advances the last-update time in place
 * before reattaching.
 */
package solnerex.rezto.service.hibernate;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import solnerex.rezto.entity.AbstractEntity;
import solnerex.rezto.service.AbstractService;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractServiceHibernate<T extends AbstractEntity>
        implements AbstractService<T> {

    @Autowired
    protected HibernateTemplate hibernateTemplate;
    /**
     * Entity class that get, both getAll forms and count use to choose what is queried.
     */
    private Class<T> clazz;

    public AbstractServiceHibernate(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @Transactional(readOnly = true)
    public T get(Serializable id) {
        return hibernateTemplate.get(clazz, id);
    }

    @Override
    public void save(T entity) {
        // Fresh Date objects are set on every save, so created and lastUpdate are separate
        // instances; update later mutates lastUpdate in place.
        entity.setCreated(new Date());
        entity.setLastUpdate(new Date());
        hibernateTemplate.saveOrUpdate(entity);
    }

    @Override
    @Transactional
    public void update(T entity) {
        // Changes the existing Date rather than assigning a new one; a null lastUpdate, as on an
        // entity never passed through save, throws NullPointerException.
        entity.getLastUpdate().setTime(System.currentTimeMillis());
        hibernateTemplate.update(entity);
    }

    @Override
    @Transactional
    public void remove(T entity) {
        hibernateTemplate.delete(entity);
    }

    @Override
    @Transactional(readOnly = true)
    public List<T> getAll(int firstResult, int maxResult) {
        // firstResult is the zero-based offset and maxResult the page size, so 20 and 10 return
        // the 21st to 30th rows, in no set order.
        return hibernateTemplate.findByCriteria(DetachedCriteria.forClass(clazz), firstResult, maxResult);
    }

    @Override
    @Transactional(readOnly = true)
    public List<T> getAll() {
        return hibernateTemplate.findByCriteria(DetachedCriteria.forClass(clazz));
    }

    @Override
    public Long count() {
        return hibernateTemplate.execute(new CountHibernateCallback(clazz));
    }

    private class CountHibernateCallback implements HibernateCallback<Long> {

        private Class<T> clazz;

        public CountHibernateCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public Long doInHibernate(Session session) throws HibernateException, SQLException {
            // The rowCount projection yields a single Long row, taken directly as the count.
            return (Long) session.createCriteria(clazz).setProjection(Projections.rowCount()).uniqueResult();
        }
    }
}
