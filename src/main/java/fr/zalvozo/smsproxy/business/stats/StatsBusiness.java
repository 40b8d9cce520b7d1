/*
 * Business class for statistics; it holds no fields or methods.
 */
package fr.zalvozo.smsproxy.business.stats;

public class StatsBusiness {

}
