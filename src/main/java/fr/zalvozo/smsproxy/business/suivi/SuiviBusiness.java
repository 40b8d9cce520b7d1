/*
 * Keeps the status history (suivi) of messages. createSuiviMessage stores the message, puts the
 * generated id on it, and records its first status. The update methods add a further status row
 * with the current time against that id. They never modify earlier rows, because they call
 * createSuivi rather than updateSuivi. Default DAO implementations are built by the constructor,
 * and the setters can replace them, for example in tests.
 */
package fr.zalvozo.smsproxy.business.suivi;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.dao.MessageDao;
import fr.zalvozo.smsproxy.dao.SuiviDao;
import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.dto.SuiviDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.impl.MessageDaoImpl;
import fr.zalvozo.smsproxy.dao.impl.SuiviDaoImpl;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

public class SuiviBusiness {
	
	private static final Logger LOGGER = Logger.getLogger(SuiviBusiness.class);

	private SuiviDao suiviDao;
	
	public void setSuiviDao(SuiviDao suiviDao) {
		this.suiviDao = suiviDao;
	}

	private MessageDao messageDao;
	
	public void setMessageDao(MessageDao messageDao) {
		this.messageDao = messageDao;
	}


	/**
	 * The constructor creates the DAOs directly, so any injected DAO passed to a setter replaces
	 * these defaults.
	 */
	public SuiviBusiness() {
		messageDao = new MessageDaoImpl();
		suiviDao = new SuiviDaoImpl();
	}

	public void createSuiviMessage(StandardMessage message, Long idSuivi) throws BusinessException, DaoException {

		LOGGER.debug("Entrée dans la méthode createSuiviMessage");

		Long idMessage = messageDao.createMessage(Utilitaire.mapMessageStandardToDto(message));
		// The generated id is stored on the message so that later calls to updateSuiviMessage can
		// attach statuses to it.
		message.setIdMessage(idMessage);

		suiviDao.createSuivi(idMessage, idSuivi, new Date());
	}

	public void updateSuiviMessage(StandardMessage message, Long idSuivi) throws BusinessException, DaoException {

		LOGGER.debug("Entrée dans la méthode createSuiviMessage");

		// A null message is skipped silently, so no status is recorded and no exception is thrown.
		if (!Utilitaire.isNullOrEmpty(message)) {
			// Each call adds one history row stamped with the current time. For example, two calls
			// with statuses 1 and then 2 leave two rows.
			suiviDao.createSuivi(message.getIdMessage(), idSuivi, new Date());
		}
	}

	public void updateSuiviMessageByMesageCompteId(String messageCompteId, Long idSuivi)
			throws BusinessException, DaoException {

		LOGGER.debug("Entrée dans la méthode updateSuiviMessageByMesageCompteId");

		MessageDto messageDto = messageDao.getMessageByMessageCompteId(messageCompteId);

		// When the account-side id matches no message, the call does nothing and throws no
		// exception.
		if (!Utilitaire.isNullOrEmpty(messageDto)) {
			updateSuiviMessage(Utilitaire.mapMessageDtoToStadard(messageDto), idSuivi);
		}
	}

	public List<SuiviDto> getSuiviByMessageId(String messageId) throws BusinessException, DaoException {

		LOGGER.debug("Entrée dans la méthode getSuiviByMessageId");

		// Long.valueOf throws NumberFormatException when the id is null or not numeric, for
		// example "abc".
		return suiviDao.getSuiviByMessageId(Long.valueOf(messageId));
	}

}
