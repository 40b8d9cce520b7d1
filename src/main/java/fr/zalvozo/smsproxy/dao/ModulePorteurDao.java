/*
 * Data access contract with a single lookup of the module-porteur link by porteur id.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

public interface ModulePorteurDao {

	ModulePorteurDto getModulePorteurById(Long porteurId) throws DaoException;
}
