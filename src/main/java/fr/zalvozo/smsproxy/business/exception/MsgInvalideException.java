/*
 * Checked business exception with no message, from the implicit no-argument constructor.
 */
package fr.zalvozo.smsproxy.business.exception;

public class MsgInvalideException extends BusinessException {

	private static final long serialVersionUID = -1071995149632146253L;
}
