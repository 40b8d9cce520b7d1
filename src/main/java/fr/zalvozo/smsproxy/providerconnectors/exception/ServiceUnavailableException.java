/*
 * Carries an HTTP 503 response inside a WebApplicationException. The MTarget tracking callback
 * throws it when handling a status notification fails, and the JAX-RS runtime returns that
 * response, with any message as a text/plain body.
 */
package fr.zalvozo.smsproxy.providerconnectors.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Classe d'exception pour les services REST
 * 
 */
public class ServiceUnavailableException extends WebApplicationException {

    private static final long serialVersionUID = -2181326690663029089L;

    /**
     * Constructeur par défaut
     */
    public ServiceUnavailableException() {
        super(Response.status(Response.Status.SERVICE_UNAVAILABLE).build());
    }

    /**
     * constructeur avec message
     * 
     * @param message message
     */
    public ServiceUnavailableException(final String message) {
        super(Response.status(Response.Status.SERVICE_UNAVAILABLE).entity(message).type("text/plain")
                .build());
    }

    /**
     * The four overrides silence the exception: no stack trace goes to any stream and getMessage
     * returns an empty string.
     */
    @Override
    public void printStackTrace() {
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    public void printStackTrace(final PrintStream s) {
    }

    @Override
    public void printStackTrace(final PrintWriter s) {
    }
}
