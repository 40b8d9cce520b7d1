/*
 * Integer status codes for a message's steps, grouped by hundreds according to the stage in their
 * names: 1xx proxy OK, 2xx proxy KO, 3xx provider OK, 4xx provider KO, 6xx operator KO. They are
 * plain int constants rather than an enum, so callers such as EnvoiMessageBusiness box them with
 * Long.valueOf before passing them to SuiviBusiness.updateSuiviMessage.
 */
package fr.zalvozo.smsproxy.business.constants;

/**
 * Les constantes permettant de gerer les statuts selon les etapes
 *
 */
public class StatutEnum {

	/**
	 * envoyerSMS records 101 before any connector call and 102 only after a connector has been
	 * called, so a provider failure leaves 101 as the last status written.
	 */
	public static final int E_PROXY_OK_RECU = 100;
	public static final int E_PROXY_OK_VALIDE = 101;
	public static final int E_PROXY_OK_ENVOYE = 102;

	public static final int E_PROXY_KO_PARAMS = 200;
	public static final int E_PROXY_KO_COMPTE = 201;
	public static final int E_PROXY_KO_DESTINATION = 202;
	public static final int E_PROXY_KO_LONG = 203;
	public static final int E_PROXY_KO_EXPIRE = 204;
	public static final int E_PROXY_KO_SOLDE = 205;
	public static final int E_PROXY_KO_ERROR = 206;

	public static final int E_PROVIDER_OK_WAITING = 300;
	public static final int E_PROVIDER_OK_PROGRESS = 301;
	public static final int E_PROVIDER_OK_SENT = 302;
	public static final int E_PROVIDER_OK_DELIVRED = 303;

	public static final int E_PROVIDER_KO_NOTDELIVRED = 400;
	public static final int E_PROVIDER_KO_REFUSED = 401;
	public static final int E_PROVIDER_KO_AUTH = 402;
	public static final int E_PROVIDER_KO_ENCODAGE = 403;
	public static final int E_PROVIDER_KO_DESTINATION = 404;
	public static final int E_PROVIDER_KO_PARAMS = 405;
	public static final int E_PROVIDER_KO_LONG = 406;
	public static final int E_PROVIDER_KO_ROUTE = 407;
	public static final int E_PROVIDER_KO_TRANSACTION = 408;
	public static final int E_PROVIDER_KO_DROIT = 409;
	public static final int E_PROVIDER_KO_SERVICE = 410;
	public static final int E_PROVIDER_KO_SOLDE = 411;
	public static final int E_PROVIDER_KO_TS = 412;

	public static final int E_OPERATOR_KO_NONTROUVE = 600;
	public static final int E_OPERATOR_KO_STOP = 601;
	public static final int E_OPERATOR_KO_BLACKLIST = 602;
}
