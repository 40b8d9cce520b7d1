/*
 * Chooses the account that sends an SMS by running the active routing rule, an MVEL script stored
 * in the rule table. The script sees the message's porteur, module and recipient along with the
 * full account list, and must return a CompteDto. Once the balance check passes, the chosen
 * account's id is written back onto the message. Both DAO setters must be called before
 * routageSMS, because neither DAO is created here.
 */
package fr.zalvozo.smsproxy.business.routage;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.business.exception.CompteException;
import fr.zalvozo.smsproxy.business.exception.CompteSoldeException;
import fr.zalvozo.smsproxy.business.exception.RegleNotFoundException;
import fr.zalvozo.smsproxy.dao.CompteDao;
import fr.zalvozo.smsproxy.dao.RegleDao;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.dto.RegleDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.mvel2.MVEL;

public class RoutageBusiness {

	private static final Logger LOGGER = Logger.getLogger(RoutageBusiness.class);

	private RegleDao regleDao;
	private CompteDao compteDao;

	/**
	 * These constants are the variable names that the routing script uses to read its inputs.
	 */
	private final String PORTEUR = "porteur";
	private final String MODULE = "module";
	private final String RECIPIENT = "recipient";
	private final String COMPTES = "comptes";

	
	
	
	
	public void setRegleDao(RegleDao regleDao) {
		this.regleDao = regleDao;
	}

	public void setCompteDao(CompteDao compteDao) {
		this.compteDao = compteDao;
	}



	public CompteDto routageSMS(StandardMessage message) throws BusinessException, DaoException {

		LOGGER.debug("Entrée dans la méthode routageSMS");

		String regleRoutage = null;

		RegleDto regleDto = regleDao.getRegleActive();

		// With no active rule, routing stops here, before any account is loaded.
		if (Utilitaire.isNullOrEmpty(regleDto)) {
			throw new RegleNotFoundException();
		}

		regleRoutage = regleDto.getScript();

		List<CompteDto> compteDtoList = compteDao.getCompteList();

		// The script is compiled again on every call, so a rule change in the table takes effect
		// on the next message.
		Serializable compiled = MVEL.compileExpression(regleRoutage);

		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put(PORTEUR, message.getPorteurId());
		vars.put(MODULE, message.getModuleId());
		vars.put(RECIPIENT, message.getRecipient());
		vars.put(COMPTES, compteDtoList);

		// If the script returns an object that is not a CompteDto, this cast throws
		// ClassCastException instead of a business exception.
		CompteDto compteDto = (CompteDto) MVEL.executeExpression(compiled, vars);

		if (Utilitaire.isNullOrEmpty(compteDto)) {
			throw new CompteException();
		}

		// A balance of 0 is rejected with CompteSoldeException, while a balance of 1 is accepted.
		if (compteDto.getSolde() <= 0) {
			throw new CompteSoldeException();
		}

		// The message passed in is modified here, so callers see the account id on their own
		// message object.
		message.setCompteId(compteDto.getCompteId());

		return compteDto;
	}
}
