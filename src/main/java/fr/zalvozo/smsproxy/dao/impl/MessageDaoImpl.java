/*
 * Reads, inserts and updates MESSAGE rows through Spring JDBC, turning each DataAccessException
 * into a DaoException. createMessage and updateMessage share the column map built by colonnes, so
 * both write the same seven columns from a MessageDto. getMessageByMessageCompteId reads one row
 * back, joined with the module of its module porteur. The two other methods only throw
 * UnsupportedOperationException.
 */
package fr.zalvozo.smsproxy.dao.impl;

import fr.zalvozo.smsproxy.dao.MessageDao;
import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.mapper.MessageRowMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Accès aux messages par Spring JDBC; la DataSource est donnée par Spring.
 */
public class MessageDaoImpl extends JdbcDaoSupport implements MessageDao {

	@Override
	public MessageDto getMessageById(Long idMessage) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getMessageById");
	}

	/**
	 * Le message est rendu avec son compte et le module de son module porteur, ou null.
	 */
	@Override
	public MessageDto getMessageByMessageCompteId(String messageCompteId) throws DaoException {
		try {
			// The LEFT JOIN keeps a message whose module porteur row is missing; MODULE_ID then
			// comes back NULL, and getLong in the extractor turns it into 0.
			List<MessageDto> messages = getJdbcTemplate().query(
					"SELECT M.*, MP.MODULE_ID FROM MESSAGE M"
							+ " LEFT JOIN MODULE_PORTEUR MP ON MP.MODULE_PORTEUR_ID = M.MODULE_PORTEUR_ID"
							+ " WHERE M.MESSAGE_COMPTE_ID = ?",
					new MessageRowMapper(), messageCompteId);
			// The query has no ORDER BY, so when several rows share the same provider id, the
			// first one the database returns is kept; when no row matches, null is returned.
			return messages.isEmpty() ? null : messages.get(0);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public List<MessageDto> getMessageListByCompte(Long compteId, String userName) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getMessageListByCompte");
	}

	@Override
	public Long createMessage(MessageDto messageDto) throws DaoException {
		try {
			// MESSAGE_ID is not in the map; the database generates it, executeAndReturnKey gives
			// it back as a Number, and it is returned as a Long.
			return new SimpleJdbcInsert(getJdbcTemplate()).withTableName("MESSAGE")
					.usingGeneratedKeyColumns("MESSAGE_ID")
					.executeAndReturnKey(colonnes(messageDto)).longValue();
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public void updateMessage(MessageDto messageDto, Long idMessage) throws DaoException {
		try {
			Map<String, Object> colonnes = colonnes(messageDto);
			// The map holds the same columns as for an insert, plus MESSAGE_ID for the WHERE
			// clause; each :NAME placeholder takes the map value stored under that key.
			colonnes.put("MESSAGE_ID", idMessage);
			// The count of updated rows is ignored, so an unknown idMessage changes nothing and
			// raises no error.
			new NamedParameterJdbcTemplate(getJdbcTemplate()).update("UPDATE MESSAGE SET"
					+ " COMPTE_ID = :COMPTE_ID, MODULE_PORTEUR_ID = :MODULE_PORTEUR_ID,"
					+ " MESSAGE_COMPTE_ID = :MESSAGE_COMPTE_ID, MESSAGE_MODULE_ID = :MESSAGE_MODULE_ID,"
					+ " MESSAGE_NUM_EXTERNE = :MESSAGE_NUM_EXTERNE, MESSAGE_SENS = :MESSAGE_SENS,"
					+ " MESSAGE_TEXTE = :MESSAGE_TEXTE WHERE MESSAGE_ID = :MESSAGE_ID", colonnes);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	private Map<String, Object> colonnes(MessageDto messageDto) {
		Map<String, Object> colonnes = new HashMap<String, Object>();
		// getCompte and getModulePorteurDto must both be non-null; otherwise a
		// NullPointerException is thrown here, before any SQL runs.
		colonnes.put("COMPTE_ID", messageDto.getCompte().getCompteId());
		colonnes.put("MODULE_PORTEUR_ID", messageDto.getModulePorteurDto().getModulePorteurId());
		colonnes.put("MESSAGE_COMPTE_ID", messageDto.getCompteId());
		colonnes.put("MESSAGE_MODULE_ID", messageDto.getModuleId());
		colonnes.put("MESSAGE_NUM_EXTERNE", messageDto.getNumExterne());
		colonnes.put("MESSAGE_SENS", messageDto.getSens());
		colonnes.put("MESSAGE_TEXTE", messageDto.getTexte());
		return colonnes;
	}
}
