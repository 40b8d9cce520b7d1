/*
 * Data access contract for messages. It declares lookups by internal id, by account-side id or by
 * account and user, plus creation and update.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface MessageDao {

	MessageDto getMessageById(Long idMessage) throws DaoException;
	
	/**
	 * SuiviBusiness treats a null result here as "no such message" and records nothing.
	 */
	MessageDto getMessageByMessageCompteId(String messageCompteId) throws DaoException;
	
	List<MessageDto> getMessageListByCompte(Long compteId, String userName) throws DaoException;
	
	/**
	 * The returned id becomes the key under which SuiviBusiness records each status of the
	 * message.
	 */
	Long createMessage(MessageDto messageDto) throws DaoException;
	
	void updateMessage(MessageDto messageDto, Long idMessage) throws DaoException;

}
