/*
 * Business exception with no message, raised when the routed account's balance is zero or below.
 */
package fr.zalvozo.smsproxy.business.exception;

public class CompteSoldeException extends BusinessException {

	private static final long serialVersionUID = -3094641325429424098L;
}
