/*
 * Checked business exception with no message, built by the implicit constructor.
 */
package fr.zalvozo.smsproxy.business.exception;

public class ModuleNotFoundException extends BusinessException {

	private static final long serialVersionUID = 6339636409691806442L;
}
