package fr.zalvozo.smsproxy.dao.impl;

import fr.zalvozo.smsproxy.dao.CompteDao;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.dao.mapper.CompteRowMapper;

import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * Accès aux comptes par Spring JDBC; la DataSource est donnée par Spring.
 */
public class CompteDaoImpl extends JdbcDaoSupport implements CompteDao {

	@Override
	public CompteDto getCompteById(Long idCompte) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getCompteById");
	}

	@Override
	public List<CompteDto> getCompteListByProvider(Long operateurAssocieId) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle getCompteListByProvider");
	}

	@Override
	public List<CompteDto> getCompteList() throws DaoException {
		try {
			return getJdbcTemplate().query("SELECT * FROM COMPTE ORDER BY COMPTE_ID", new CompteRowMapper());
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	@Override
	public Long createCompte(CompteDto compteDto) throws DaoException {
		throw new UnsupportedOperationException("Aucun service n'appelle createCompte");
	}

	/**
	 * Seul le solde est réécrit.
	 */
	@Override
	public void updateCompte(CompteDto compteDto, Long idCompte) throws DaoException {
		try {
			getJdbcTemplate().update("UPDATE COMPTE SET COMPTE_SOLDE = ? WHERE COMPTE_ID = ?",
					compteDto.getSolde(), idCompte);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}

	/**
	 * CompteBusiness.getCountMessageCompte passe l'id du message et l'id du module porteur: le
	 * total compte les messages de cet id qui appartiennent à ce module porteur.
	 */
	@Override
	public long getCountMessage(Long idMessage, Long idModulePorteur) throws DaoException {
		try {
			return getJdbcTemplate().queryForObject(
					"SELECT COUNT(*) FROM MESSAGE WHERE MESSAGE_ID = ? AND MODULE_PORTEUR_ID = ?",
					Long.class, idMessage, idModulePorteur);
		} catch (DataAccessException e) {
			throw new DaoException(e);
		}
	}
}
