package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

/**
 * Country type of the Sms contract; no caller reads any member of it.
 */
public class Country implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
