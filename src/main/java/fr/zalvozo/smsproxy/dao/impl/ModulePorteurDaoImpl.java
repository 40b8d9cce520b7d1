/*
 * Looks up one MODULE_PORTEUR row by id through Spring JDBC and ModulePorteurRowMapper, turning
 * each DataAccessException into a DaoException.
 */
package fr.zalvozo.smsproxy.dao.impl;

import fr.zalvozo.smsproxy.dao.ModulePorteurDao;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.mapper.ModulePorteurRowMapper;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Accès aux modules porteurs par Spring JDBC; la DataSource est donnée par Spring.
 */
public class ModulePorteurDaoImpl extends JdbcDaoSupport implements ModulePorteurDao {

	/**
	 * Rend null pour un id inconnu.
	 */
	@Override
	public ModulePorteurDto getModulePorteurById(Long modulePorteurId) throws DaoException {
		try {
			// query returns a list instead of calling queryForObject, so an unknown id gives an
			// empty list rather than an exception.
			List<ModulePorteurDto> modulePorteurs = getJdbcTemplate().query(
					"SELECT * FROM MODULE_PORTEUR WHERE MODULE_PORTEUR_ID = ?",
					new ModulePorteurRowMapper(), modulePorteurId);
			// If several rows share the id, only the first one returned is kept.
			return modulePorteurs.isEmpty() ? null : modulePorteurs.get(0);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}
}
