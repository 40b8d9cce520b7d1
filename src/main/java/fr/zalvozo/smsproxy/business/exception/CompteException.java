/*
 * Business exception with no message, raised when routing yields no account.
 */
package fr.zalvozo.smsproxy.business.exception;

public class CompteException extends BusinessException {

	private static final long serialVersionUID = 2825950522624667325L;
	
	
}
