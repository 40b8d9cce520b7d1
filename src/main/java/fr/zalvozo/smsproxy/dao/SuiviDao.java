/*
 * Data access contract for the status history (suivi) of messages, keyed by message id and status
 * id.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.SuiviDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.Date;
import java.util.List;

public interface SuiviDao {

	List<SuiviDto> getSuiviByMessageId(Long messageId) throws DaoException;
	
	/**
	 * SuiviBusiness calls this with the current time each time a message changes status, adding a
	 * new row every time.
	 */
	void createSuivi(Long messageId, Long statutId, Date dateStatut) throws DaoException;
	
	void updateSuivi(Long suiviId, Long statutId, Date dateStatut) throws DaoException;
	
}
