/*
 * Declares the shared persistence contract for entity services: lookup by id, paged or full
 * listing, save, update, remove and a row count.
 */
package solnerex.rezto.service;

import java.io.Serializable;
import java.util.List;

import solnerex.rezto.entity.AbstractEntity;

public interface AbstractService<T extends AbstractEntity> extends Serializable {

    T get(Serializable id);

    List<T> getAll(int firstResult, int maxResult);

    List<T> getAll();

    void save(T entity);

    void remove(T entity);

    void update(T entity);
    
    Long count();
}
