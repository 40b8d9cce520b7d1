/*
 * Root checked exception for the business layer, which the other exceptions here extend. Its
 * message, when given, is an error code.
 */
package fr.zalvozo.smsproxy.business.exception;

public class BusinessException extends Exception {

	private static final long serialVersionUID = -7670235424811767213L;
	
	public BusinessException(String codeErreur){
		super(codeErreur);
	}
	
	/**
	 * Leaves the message null; every subclass that declares no constructor goes through this one.
	 */
	public BusinessException(){
	}
	
	public BusinessException(String codeErreur, Throwable throwable){
		super(codeErreur, throwable);
	}
}
