/*
 * Narrows the shared service contract to Material entities, adding no operations.
 */
package solnerex.rezto.service;

import solnerex.rezto.entity.Material;

public interface MaterialService extends AbstractService<Material> {
}
