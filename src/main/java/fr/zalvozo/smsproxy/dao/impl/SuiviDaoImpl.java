/*
 * Appends and lists SUIVI tracking rows for a message through Spring JDBC, turning any
 * DataAccessException into a DaoException. createSuivi adds a row, getSuiviByMessageId reads the
 * rows back newest first, and updateSuivi only throws.
 */
package fr.zalvozo.smsproxy.dao.impl;

import fr.zalvozo.smsproxy.dao.SuiviDao;
import fr.zalvozo.smsproxy.dao.dto.SuiviDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.mapper.SuiviRowMapper;

import java.util.Date;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Accès au suivi des messages par Spring JDBC; la DataSource est donnée par Spring.
 */
public class SuiviDaoImpl extends JdbcDaoSupport implements SuiviDao {

	/**
	 * Le plus récent d'abord; à la même date, le dernier écrit d'abord.
	 */
	@Override
	public List<SuiviDto> getSuiviByMessageId(Long messageId) throws DaoException {
		try {
			// SUIVI_ID DESC breaks ties between equal dates: the test writes 100, 101 and 102 at
			// one date and expects 102 first and 100 last; SUIVI_ID itself is not selected.
			return getJdbcTemplate().query("SELECT MESSAGE_ID, STATUT_ID, SUIVI_DATE FROM SUIVI"
					+ " WHERE MESSAGE_ID = ? ORDER BY SUIVI_DATE DESC, SUIVI_ID DESC",
					new SuiviRowMapper(), messageId);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public void createSuivi(Long messageId, Long statutId, Date dateStatut) throws DaoException {
		try {
			// SUIVI_ID is not in the column list, so the database supplies it; nothing here checks
			// that messageId exists.
			getJdbcTemplate().update("INSERT INTO SUIVI (MESSAGE_ID, STATUT_ID, SUIVI_DATE) VALUES (?, ?, ?)",
					messageId, statutId, dateStatut);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public void updateSuivi(Long suiviId, Long statutId, Date dateStatut) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle updateSuivi");
	}
}
