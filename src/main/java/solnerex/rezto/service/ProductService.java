/*
 * Adds lookup of a Product by its code to the shared contract.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Product;

public interface ProductService extends AbstractService<Product> {

    Product getByCode(String code);
}
