package fr.zalvozo.smsproxy.business.emission;

import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.dao.CompteDao;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import org.apache.log4j.Logger;

/**
 * Les opérations métier de l'entité Compte.
 *
 */
public class CompteBusiness {
	private static final Logger LOGGER = Logger.getLogger(CompteBusiness.class);
	
	private CompteDao compteDao;

	public void setCompteDao(CompteDao compteDao) {
		this.compteDao = compteDao;
	}
	
	/**
	 * Récupérer un compte par titulaire.
	 * @param userName
	 * @return un compte
	 */
	public CompteDto getCompteById(String userName) throws BusinessException, NumberFormatException, DaoException {
		LOGGER.debug("Entrée dans la méthode getCompteByUserName");
		// userName must be a decimal id. Long.valueOf throws NumberFormatException on null, on
		// text such as a login, or on a value beyond the Long range.
		return compteDao.getCompteById(Long.valueOf(userName));
	}
	
	/**
	 * Compter les messages par compte.
	 * @param messageId
	 * @param modulePorteurId
	 * @return le total des messages
	 */
	public long getCountMessageCompte(String messageId, Long modulePorteurId) throws NumberFormatException, BusinessException, DaoException {
		LOGGER.debug("Entrée dans la méthode getCountMessageCompte");
		// messageId is parsed the same way, so a non-numeric id fails before the DAO is reached.
		return compteDao.getCountMessage(Long.valueOf(messageId), modulePorteurId);
	}
	
	public void updateCompte(CompteDto compte, Long compteId) throws DaoException{
		LOGGER.debug("Entrée dans la méthode updateSoldeCompte");
		compteDao.updateCompte(compte, compteId);
	}
}
