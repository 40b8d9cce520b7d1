/*
 * Checked business exception with no message; it declares no constructor.
 */
package fr.zalvozo.smsproxy.business.exception;

public class MsgNulException extends BusinessException {

	private static final long serialVersionUID = -2716864667020356258L;
}
