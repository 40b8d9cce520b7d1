/*
 * Implements the provider contract for the test provider code without contacting any SMS service.
 * Sending only writes the message's identifiers, recipient and text to the log at info level, and
 * leaves the account balance and tracking status unchanged.
 */
package fr.zalvozo.smsproxy.providerconnectors.impl;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.providerconnectors.ConnecteurProviderStandard;
import fr.zalvozo.smsproxy.providerconnectors.constants.ConstantsProvider;
import fr.zalvozo.smsproxy.providerconnectors.exception.ProviderException;

import org.apache.log4j.Logger;

/**
 * Connecteur de test.
 * 
 */
public class ConnecteurTest implements ConnecteurProviderStandard {

    /**
     * Le loggueur Log4J qui va loguer les messages de cette classe.
     */
    private static final Logger LOGGER = Logger.getLogger(ConnecteurTest.class);

    /** code provider de ConnecteurTest */
    static int PROVIDER_CODE = ConstantsProvider.PROVIDER_TEST_CODE;

    /**
     * Returns 1, the value of PROVIDER_TEST_CODE copied into PROVIDER_CODE when the class loads.
     */
    @Override
    public final int getCodeProvider() {
        return PROVIDER_CODE;
    }

    /**
     * It never actually throws ProviderException. It calls a getter on message for every line, so
     * message must be non-null, and it never reads compte.
     */
    @Override
    public void envoyerSMS(final StandardMessage message, final CompteDto compte) throws ProviderException {
        LOGGER.info("*****************************************************************************");
        LOGGER.info("======== Message à envoyer id  = " + message.getIdMessage());
        LOGGER.info("======== Module                = " + message.getModuleId());
        LOGGER.info("======== Recipient             = " + message.getRecipient());
        LOGGER.info("======== Compte                = " + message.getCompteId());
        LOGGER.info("======== Porteur               = " + message.getPorteurId());
        // The full message text is written to the info log.
        LOGGER.info("======== Texte                 = " + message.getTexte());
        LOGGER.info("*****************************************************************************");
    }

}
