/*
 * Data access contract for porteurs, giving lookup by id and the complete list.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.PorteurDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface PorteurDao {

	PorteurDto getPorteurById(Long idPorteur) throws DaoException;
	
	List<PorteurDto> getPorteurList() throws DaoException;
}
