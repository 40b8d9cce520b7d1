/*
 * Business exception with no message, since it inherits only the no-argument path.
 */
package fr.zalvozo.smsproxy.business.exception;

public class ExecutionException extends BusinessException {

	private static final long serialVersionUID = 2825950522624667325L;
	
	
}
