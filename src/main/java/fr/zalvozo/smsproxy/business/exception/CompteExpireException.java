/*
 * Checked business exception with no message, from its implicit no-argument constructor.
 */
package fr.zalvozo.smsproxy.business.exception;

public class CompteExpireException extends BusinessException {

	private static final long serialVersionUID = 2143698936953130711L;
}
