package fr.zalvozo.smsproxy.providerconnectors.exception;

/**
 * Exception provider inaccessible.
 * 
 */
public class ProviderException extends Exception {

    /** UID */
    private static final long serialVersionUID = 2978961945378643732L;
}
