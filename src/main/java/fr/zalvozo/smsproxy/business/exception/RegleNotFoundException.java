/*
 * Business exception with no message, raised by routing when no active rule is found.
 */
package fr.zalvozo.smsproxy.business.exception;

public class RegleNotFoundException extends BusinessException {

	private static final long serialVersionUID = -3094641325429424098L;
}
