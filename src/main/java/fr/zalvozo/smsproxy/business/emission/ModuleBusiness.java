/*
 * Thin layer over two injected DAOs: it looks up a ModuleDto by name or a ModulePorteurDto by id
 * and returns the DAO's DTO unchanged. Both setters must be called before use, because each method
 * dereferences its DAO directly. DAO errors propagate as DaoException.
 */
package fr.zalvozo.smsproxy.business.emission;

import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.dao.ModuleDao;
import fr.zalvozo.smsproxy.dao.ModulePorteurDao;
import fr.zalvozo.smsproxy.dao.dto.ModuleDto;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import org.apache.log4j.Logger;

/**
 * Les opérations métier de l'entité Module.
 *
 */
public class ModuleBusiness {
	private static final Logger LOGGER = Logger.getLogger(ModuleBusiness.class);
	
	private ModuleDao moduleDao;
	private ModulePorteurDao modulePorteurDao;

	public void setModuleDao(ModuleDao moduleDao) {
		this.moduleDao = moduleDao;
	}
	
	public void setModulePorteurDao(ModulePorteurDao modulePorteurDao) {
		this.modulePorteurDao = modulePorteurDao;
	}

	public ModulePorteurDto getModulePorteurById(Long modulePorteurId) throws BusinessException, DaoException {
		// Forwards the id as is, without the debug entry log that getModuleByName writes.
		return modulePorteurDao.getModulePorteurById(modulePorteurId);
	}

	
	/**
	 * Récupérer un module par nom.
	 * @param moduleName
	 * @return un module
	 */
	public ModuleDto getModuleByName(String moduleName) throws BusinessException, NumberFormatException, DaoException {
		LOGGER.debug("Entrée dans la méthode getModuleByName");
		return moduleDao.getModuleByName(moduleName);
	}
}
