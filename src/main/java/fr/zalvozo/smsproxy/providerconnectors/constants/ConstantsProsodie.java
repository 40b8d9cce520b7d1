package fr.zalvozo.smsproxy.providerconnectors.constants;

/**
 * Classe des constantes du connecteur Prosodie
 * 
 */
public class ConstantsProsodie {

    // URL cible pour envoi des messages
    /**
     * url prosodie, remplacée par la propriété JVM smsproxy.prosodie.url
     */
    public static final String PROSODIE_URL = System.getProperty("smsproxy.prosodie.url", "https://test.prosodie.com");

    // parametres attendus par Prosodie
    /**
     * id prosodie
     */
    public static final String PROSODIE_ID_CLIENT = "idclient";
    /**
     * mot de passe prosodie
     */
    public static final String PROSODIE_MOT_DE_PASSE = "psw";
    /**
     * num tel
     */
    public static final String PROSODIE_MOBILE = "mobile";
    /**
     * message
     */
    public static final String PROSODIE_MSG = "msg";

    // réponses possibles issues de l'appel de l'API
    // fonctionnel
    /**
     * fonctionnel
     */
    public static final String OK = "Ok";
    /**
     * fonctionnel
     */
    public static final String UTILISATEUR_INCONNU = "Utilisateur inconnu";
    /**
     * fonctionnel
     */
    public static final String DROITS_INVALIDES = "Droits invalides";
    /**
     * fonctionnel
     */
    public static final String INVALIDE = "Invalide";
    // erreurs techniques
    /**
     * tech
     */
    public static final String KO_TECH = "KO TECH";
    /**
     * tech
     */
    public static final String KO = "KO";

}
