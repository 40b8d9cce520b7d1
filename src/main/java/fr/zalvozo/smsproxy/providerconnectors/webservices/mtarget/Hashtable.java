package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

/**
 * Hashtable type of the Sms contract; no caller reads any member of it.
 */
public class Hashtable implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
