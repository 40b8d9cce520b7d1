/*
 * Persists changes to a message by converting the StandardMessage bean to a DTO and handing it to
 * the injected MessageDao.
 */
package fr.zalvozo.smsproxy.business.emission;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.dao.MessageDao;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import org.apache.log4j.Logger;

/**
 * Les opérations métier liées au message.
 *
 */
public class MessageBusiness {
	private static final Logger LOGGER = Logger.getLogger(MessageBusiness.class);
	
	private MessageDao messageDao;

	public void setMessageDao(MessageDao messageDao) {
		this.messageDao = messageDao;
	}

	/**
	 * Mettre à jour un message.
	 * @param standardMessage
	 * @param messageId
	 */
	public void updateMessage(StandardMessage standardMessage, Long messageId) throws BusinessException, DaoException{
		LOGGER.debug("Entrée dans la méthode updateMessage");
		// The id is passed separately from the bean. envoyerSMS passes the bean's own
		// getIdMessage, so both refer to the same record. DAO failures propagate as DaoException.
		messageDao.updateMessage(Utilitaire.mapMessageStandardToDto(standardMessage), messageId);
	}
}
