/*
 * Business class for message reception; it holds no fields or methods.
 */
package fr.zalvozo.smsproxy.business.reception;

public class ReceptionMessageBusiness {

}
