/*
 * Checked business exception without a message; it declares no constructor of its own.
 */
package fr.zalvozo.smsproxy.business.exception;

public class DroitsInvalidesException extends BusinessException {

	private static final long serialVersionUID = -8096857285084212034L;
}
