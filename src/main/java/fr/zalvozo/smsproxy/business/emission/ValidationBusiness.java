package fr.zalvozo.smsproxy.business.emission;

import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.business.exception.MsgLongException;
import fr.zalvozo.smsproxy.business.exception.ParamsException;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import org.apache.log4j.Logger;

/**
 * Les opérations métier liées au messages.
 *
 */
public class ValidationBusiness {
	private static final Logger LOGGER = Logger.getLogger(ValidationBusiness.class);

	/**
	 * Valider les paramètres entrants de la méthode d'envoi.
	 * @param username
	 * @param password
	 * @param message
	 * @param recipient
	 * @param tracking
	 * @param customerid
	 * @throws ParamsException
	 * @throws MsgLongException
	 */
	public void validateQueryEmission(String username, String password, String message, String recipient, String tracking, String customerid)  throws BusinessException {
		LOGGER.debug("Entrée dans la méthode validateQueryEmission");
		// tracking and customerid are never checked and may be null or empty. Any one of the four
		// required fields missing gives the same ParamsException.
		if(Utilitaire.isNullOrEmpty(username) || Utilitaire.isNullOrEmpty(password) || Utilitaire.isNullOrEmpty(message) || Utilitaire.isNullOrEmpty(recipient)) {
			throw new ParamsException();
		}

		// Length counts Java chars: 160 passes and 161 is rejected. message cannot be null here
		// because of the check above.
		if(message.length() > 160){
			throw new MsgLongException(); 
		}
	}
	
	/**
	 * Valider les paramètres entrants de la méthode de suivi.
	 * @param username
	 * @param idMessage
	 * @param reqId
	 * @throws ParamsException
	 */
	public void validateQuerySuivi(String username, String idMessage, String reqId) throws BusinessException{
		LOGGER.debug("Entrée dans la méthode validateQuerySuivi");
		// All three are required, but none is parsed, so a non-numeric idMessage still passes.
		if(Utilitaire.isNullOrEmpty(username) || Utilitaire.isNullOrEmpty(idMessage) || Utilitaire.isNullOrEmpty(reqId)) {
			throw new ParamsException();
		}
	}
}
