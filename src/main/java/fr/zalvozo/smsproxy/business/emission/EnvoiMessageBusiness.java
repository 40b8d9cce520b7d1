package fr.zalvozo.smsproxy.business.emission;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.constants.StatutEnum;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.business.exception.CompteException;
import fr.zalvozo.smsproxy.business.exception.CompteExpireException;
import fr.zalvozo.smsproxy.business.routage.RoutageBusiness;
import fr.zalvozo.smsproxy.business.suivi.SuiviBusiness;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.providerconnectors.ConnecteurProviderStandard;
import fr.zalvozo.smsproxy.providerconnectors.exception.ProviderException;
import fr.zalvozo.smsproxy.providerconnectors.impl.ConnecteurMTarget;
import fr.zalvozo.smsproxy.providerconnectors.impl.ConnecteurProsodie;
import fr.zalvozo.smsproxy.providerconnectors.impl.ConnecteurTest;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import org.apache.log4j.Logger;

/**
 * Les opérations métier liées à l'envoi d'un SMS.
 *
 */
public class EnvoiMessageBusiness {
	private static final Logger LOGGER = Logger.getLogger(EnvoiMessageBusiness.class);
	
	private RoutageBusiness routageBusiness;
	private SuiviBusiness suiviBusiness;
	private MessageBusiness messageBusiness;
	
	public void setMessageBusiness(MessageBusiness messageBusiness) {
		this.messageBusiness = messageBusiness;
	}

	public void setRoutageBusiness(RoutageBusiness routageBusiness) {
		this.routageBusiness = routageBusiness;
	}

	public void setSuiviBusiness(SuiviBusiness suiviBusiness) {
		this.suiviBusiness = suiviBusiness;
	}

	/**
	 * Récapitulatif des fournisseurs.
	 */
	private static final ConnecteurProviderStandard[] connecteurProviderList = {
		new ConnecteurProsodie(),
		new ConnecteurTest(),
		new ConnecteurMTarget()
	};

	/**
	 * Envoyer un sms au fournisseur.
	 * @param standardMessage
	 */
	public void envoyerSMS(StandardMessage standardMessage) throws DaoException, BusinessException, ProviderException, Exception {
		// The order matters. VALIDE is saved before any provider call, so a provider exception
		// leaves the message marked validated. ENVOYE (102) is written to SUIVI once a connector
		// has been called.
		LOGGER.debug("Entrée dans la méthode envoyerSMS");
		CompteDto compteDto = routageBusiness.routageSMS(standardMessage);
		// A missing account is rejected first, so isExpired is never reached with a null account.
		if(Utilitaire.isNullOrEmpty(compteDto)) {
			throw new CompteException();
		}
		
		if(Utilitaire.isExpired(compteDto.getDateCreation(), compteDto.getDateExpiration())) {
			throw new CompteExpireException();
		}
		// MàJ du suivi de message de validation
		suiviBusiness.updateSuiviMessage(standardMessage, Long.valueOf(StatutEnum.E_PROXY_OK_VALIDE));
		// Sauvegarder le suivi mis à jour
		messageBusiness.updateMessage(standardMessage, standardMessage.getIdMessage());
		boolean envoye = false;
		// Every connector whose code matches the account's provider is called, not just the first.
		// If none matches, nothing is sent, no exception is raised and the status stays VALIDE.
		for(int i = 0; i < connecteurProviderList.length; i++) {
			ConnecteurProviderStandard connecteur = connecteurProviderList[i];
			// récupérer le provider de la messagerie du compte
			if(compteDto.getProvider().getProviderId() == connecteur.getCodeProvider()){
				// envoyer le message au provider
				connecteur.envoyerSMS(standardMessage, compteDto);
				envoye = true;
			}
		}
		// suivi à jour à l'envoi (tentative)
		if(envoye) {
			// MàJ du suivi de message envoyé
			suiviBusiness.updateSuiviMessage(standardMessage, Long.valueOf(StatutEnum.E_PROXY_OK_ENVOYE));
		}
	}
}
