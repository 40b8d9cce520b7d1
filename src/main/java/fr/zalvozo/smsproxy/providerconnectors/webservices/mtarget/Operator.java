package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

/**
 * Operator type of the Sms contract; no caller reads any member of it.
 */
public class Operator implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
}
