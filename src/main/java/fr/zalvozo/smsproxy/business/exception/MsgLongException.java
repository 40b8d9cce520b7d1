/*
 * Business exception with no message, since only the implicit constructor is available.
 */
package fr.zalvozo.smsproxy.business.exception;

public class MsgLongException extends BusinessException {

	private static final long serialVersionUID = -5212974998294443292L;
}
