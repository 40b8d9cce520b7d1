/*
 * Data access contract for providers, giving lookup by id and the full provider list.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.ProviderDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface ProviderDao {
	
	ProviderDto getProviderById(Long idProvider) throws DaoException;
	
	List<ProviderDto> getProviderList() throws DaoException;
}
