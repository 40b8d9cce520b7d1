/*
 * Checked business exception without a message, from the implicit no-argument constructor.
 */
package fr.zalvozo.smsproxy.business.exception;

public class ParamsException extends BusinessException {

	private static final long serialVersionUID = -1663626833265141496L;
	
}
