/*
 * Adds a query for every ProductDetail whose product is the given Product to the generic Hibernate
 * service.
 */
package solnerex.rezto.service.hibernate;

import java.util.List;

import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;
import solnerex.rezto.service.ProductDetailService;

import org.springframework.stereotype.Service;

@Service("productDetailService")
public class ProductDetailServiceHibernate extends AbstractServiceHibernate<ProductDetail>
        implements ProductDetailService {

    public ProductDetailServiceHibernate() {
        super(ProductDetail.class);
    }

    @Override
    public List<ProductDetail> getAllByProduct(Product product) {
        // The Product is bound as an entity parameter, so rows match on its identifier; no match
        // gives an empty list.
        return hibernateTemplate.findByNamedParam("select a from ProductDetail a where a.product = :product", "product", product);
    }
}
