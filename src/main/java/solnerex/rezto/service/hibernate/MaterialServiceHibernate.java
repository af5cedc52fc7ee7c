/*
 * Spring bean materialService: the generic Hibernate service bound to the Material class, with
 * nothing overridden.
 */
package solnerex.rezto.service.hibernate;

import solnerex.rezto.entity.Material;
import solnerex.rezto.service.MaterialService;

import org.springframework.stereotype.Service;

@Service("materialService")
public class MaterialServiceHibernate extends AbstractServiceHibernate<Material>
        implements MaterialService {

    public MaterialServiceHibernate() {
        super(Material.class);
    }
}
