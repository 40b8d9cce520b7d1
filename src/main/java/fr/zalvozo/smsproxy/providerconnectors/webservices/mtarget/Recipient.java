package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

/**
 * Recipient type of the Sms contract; no caller reads any member of it.
 */
public class Recipient implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
