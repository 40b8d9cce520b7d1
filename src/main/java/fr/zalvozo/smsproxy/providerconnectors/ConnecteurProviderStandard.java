package fr.zalvozo.smsproxy.providerconnectors;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.DroitsInvalidesException;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;

/**
 * Interface des connecteurs providers.
 * 
 */
public interface ConnecteurProviderStandard {

    /**
     * Envoi d'un SMS.
     * 
     * @param message standard
     * @param compte compte
     * @throws DroitsInvalidesException exception
     * @throws Exception exception
     */
    void envoyerSMS(StandardMessage message, CompteDto compte) throws DroitsInvalidesException, Exception;

    /**
     * 
     * @return code du provider d'envoi de SMS (voir les constantes de ConstantsProvider)
     */
    int getCodeProvider();
}
