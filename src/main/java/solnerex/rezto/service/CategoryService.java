/*
 * Narrows the shared service contract to Category entities, adding no operations.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Category;

public interface CategoryService extends AbstractService<Category> {
}
