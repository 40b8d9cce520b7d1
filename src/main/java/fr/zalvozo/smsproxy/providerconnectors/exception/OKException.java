/*
 * Carries an HTTP 200 response inside a WebApplicationException, so a JAX-RS method such as the
 * MTarget tracking callback can end by throwing it and the runtime sends that response. The
 * optional message becomes a text/plain body.
 */
package fr.zalvozo.smsproxy.providerconnectors.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Classe d'exception OK pour les services REST
 * 
 */
public class OKException extends WebApplicationException {

    private static final long serialVersionUID = -2181326690663029089L;

    /**
     * Constructeur par défaut
     */
    public OKException() {
        super(Response.status(Response.Status.OK).build());
    }

    /**
     * constructeur avec message
     * 
     * @param message message
     */
    public OKException(final String message) {
        super(Response.status(Response.Status.OK).entity(message).type("text/plain").build());
    }

    /**
     * Printing and getMessage are blanked so this normal exit leaves no stack trace or text in
     * logs.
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
