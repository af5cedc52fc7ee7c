/*
 * Spring bean categoryService: the generic Hibernate service bound to the Category class, with
 * nothing overridden.
 */
package solnerex.rezto.service.hibernate;

import solnerex.rezto.entity.Category;
import solnerex.rezto.service.CategoryService;

import org.springframework.stereotype.Service;

@Service("categoryService")
public class CategoryServiceHibernate extends AbstractServiceHibernate<Category>
        implements CategoryService {

    public CategoryServiceHibernate() {
        super(Category.class);
    }
}
