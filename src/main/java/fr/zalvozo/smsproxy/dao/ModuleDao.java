/*
 * Data access contract for modules, looked up by id, by name, or as a complete list.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.ModuleDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface ModuleDao {

	ModuleDto getModuleById(Long idModule) throws DaoException;
	
	List<ModuleDto> getModuleList() throws DaoException;
	
	ModuleDto getModuleByName(String nom) throws DaoException;
}
