/*
 * Adds listing of every ProductDetail belonging to one Product to the shared contract.
 */
package solnerex.rezto.service;

import java.util.List;

import solnerex.rezto.entity.Product;
import solnerex.rezto.entity.ProductDetail;

public interface ProductDetailService extends AbstractService<ProductDetail> {

    List<ProductDetail> getAllByProduct(Product product);
}
