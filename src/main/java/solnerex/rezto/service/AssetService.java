/*
 * Narrows the shared service contract to Asset entities, adding no operations.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Asset;

public interface AssetService extends AbstractService<Asset> {
}
