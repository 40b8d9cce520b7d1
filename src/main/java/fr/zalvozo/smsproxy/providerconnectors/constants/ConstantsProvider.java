package fr.zalvozo.smsproxy.providerconnectors.constants;

/**
 * Classe de constantes des providers
 * 
 */
public class ConstantsProvider {

    /**
     * code du provider de test
     */
    public static final Integer PROVIDER_TEST_CODE = 1;

    /**
     * code provider Prosodie
     */
    public static final Integer PROVIDER_PROSODIE_CODE = 2;

    /**
     * code provider SFR
     */
    public static final Integer PROVIDER_SFR_CODE = 3;

    /**
     * code provider Orange
     */
    public static final Integer PROVIDER_ORANGE_CODE = 4;

    /**
     * code provider MTarget
     */
    public static final Integer PROVIDER_MTARGET_CODE = 5;

}
