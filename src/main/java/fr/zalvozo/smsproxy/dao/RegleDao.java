/*
 * Data access contract for routing rules, which hold the scripts run by RoutageBusiness.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.RegleDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface RegleDao {

	RegleDto getRegleById(Long idRegle) throws DaoException;
	
	List<RegleDto> getRegleList() throws DaoException;
	
	/**
	 * RoutageBusiness raises RegleNotFoundException when this returns a null or empty rule.
	 */
	RegleDto getRegleActive() throws DaoException;
	
}
