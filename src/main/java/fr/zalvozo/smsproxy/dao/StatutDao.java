/*
 * Data access contract for message statuses, giving lookup by id and the complete list.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.StatutDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface StatutDao {

	StatutDto getStatutById(Long idStatut) throws DaoException;
	
	List<StatutDto> getStatutList() throws DaoException;
	
}
