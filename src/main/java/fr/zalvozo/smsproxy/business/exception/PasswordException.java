/*
 * Business exception with no message; it has no constructor of its own.
 */
package fr.zalvozo.smsproxy.business.exception;

public class PasswordException extends BusinessException {

	private static final long serialVersionUID = -5233124309176694847L;
}
