package fr.zalvozo.smsproxy.providerconnectors.constants;

/**
 * Classe des constantes du connecteur MTarget
 * tous les codes de retour gardent les codes envoyés par MTarget
 * 
 */
public class ConstantsMTarget {

    // envois OK
    /** envoi OK */
    public static final int OK = 0;

    // params connexion invalides
    /** Authentification failed */
    public static final int AUTHENTIFICATION_FAILED = -1;

    // params recipient invalides
    /**  invalid destination address */
    public static final int INVALID_DESTINATION_ADDRESS = -2;
    /**  invalid operator */
    public static final int INVALID_OPERATOR = -3;

    // params transactionNumber invalides
    /** no route defined */
    public static final int NO_ROUTE_DEFINED = -4;
    /** no transaction found */
    public static final int NO_TRANSACTION_FOUND = -5;

    // params dtc ou provider invalides
    /** not allowed */
    public static final int NOT_ALLOWED = -6;
    /**  TIMETOSEND not allowed */
    public static final int TIMETOSEND_NOT_ALLOWED = -7;
    /**  Invalid DATACODING scheme */
    public static final int DATACODING_SCHEME_INVALID = -8;
    /**  -9 ServiceId not found */
    public static final int SERVICEID_NOTFOUND = -9;

    // params message invalides
    /**  -10 Message too long */
    public static final int MESSAGE_TOO_LONG = -10;
    /**  -11 Not enough credit */
    public static final int NOT_ENOUGH_CREDIT = -11;
    /**  -12 invalid parameters */
    public static final int INVALID_PARAMETERS = -12;

    /**  chainage de caracteres par defaut */
    public static final String DEFAULT_CHARSET = "UTF-8";

}
