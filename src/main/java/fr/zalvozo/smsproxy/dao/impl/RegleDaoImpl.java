package fr.zalvozo.smsproxy.dao.impl;

import fr.zalvozo.smsproxy.dao.RegleDao;
import fr.zalvozo.smsproxy.dao.dto.RegleDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.mapper.RegleRowMapper;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Accès aux règles de routage par Spring JDBC; la DataSource est donnée par Spring.
 */
public class RegleDaoImpl extends JdbcDaoSupport implements RegleDao {

	@Override
	public RegleDto getRegleById(Long idRegle) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getRegleById");
	}

	@Override
	public List<RegleDto> getRegleList() throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getRegleList");
	}

	/**
	 * La première règle active, ou null quand aucune ne l'est.
	 */
	@Override
	public RegleDto getRegleActive() throws DaoException {
		try {
			List<RegleDto> regles = getJdbcTemplate().query(
					"SELECT REGLE_SCRIPT FROM REGLE WHERE REGLE_ACTIVE ORDER BY REGLE_ID",
					new RegleRowMapper());
			return regles.isEmpty() ? null : regles.get(0);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}
}
