/*
 * Spring bean assetService: the generic Hibernate service bound to the Asset class, with nothing
 * overridden.
 */
package solnerex.rezto.service.hibernate;

import solnerex.rezto.entity.Asset;
import solnerex.rezto.service.AssetService;

import org.springframework.stereotype.Service;

@Service("assetService")
public class AssetServiceHibernate extends AbstractServiceHibernate<Asset>
        implements AssetService {

    public AssetServiceHibernate() {
        super(Asset.class);
    }
}
