/*
 * Serves a plain-text HTTP interface under /omt for sending SMS and for querying their tracking,
 * with GET and POST variants that call the same handlers. Construction loads a Spring context from
 * the classpath, takes the validation, sending, account, module and tracking business beans from
 * it, and sets JVM-wide HTTP proxy properties from configuration. A send request resolves the
 * numeric Username to a module porteur, writes a tracking row marked as received, validates, fills
 * in porteur and module data, then hands the message to the sending bean; on failure it rewrites
 * that tracking row with an error status. A monitoring request checks that the message belongs to
 * the caller's module porteur, reads its tracking rows and turns the first row's status into a
 * cause code. Results and errors are both reported as codes inside the text body.
 */
package fr.zalvozo.smsproxy.moduleconnectors;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.constants.StatutEnum;
import fr.zalvozo.smsproxy.business.emission.CompteBusiness;
import fr.zalvozo.smsproxy.business.emission.EnvoiMessageBusiness;
import fr.zalvozo.smsproxy.business.emission.ModuleBusiness;
import fr.zalvozo.smsproxy.business.emission.ValidationBusiness;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.business.exception.CompteException;
import fr.zalvozo.smsproxy.business.exception.CompteExpireException;
import fr.zalvozo.smsproxy.business.exception.CompteSoldeException;
import fr.zalvozo.smsproxy.business.exception.DestinationException;
import fr.zalvozo.smsproxy.business.exception.ModuleNotFoundException;
import fr.zalvozo.smsproxy.business.exception.MsgLongException;
import fr.zalvozo.smsproxy.business.exception.ParamsException;
import fr.zalvozo.smsproxy.business.exception.UserNameIdMessageNotFoundException;
import fr.zalvozo.smsproxy.business.suivi.SuiviBusiness;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;
import fr.zalvozo.smsproxy.dao.dto.SuiviDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.utils.ConfigAppli;
import fr.zalvozo.smsproxy.utils.ConfigConstantes;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

@Path("/omt")
public class ConnecteurOMT {

	private static final Logger LOGGER = Logger
			.getLogger(ConnecteurOMT.class);

	/**
	 * Direction value set on each StandardMessage built by the send path.
	 */
	private final String SENSE_EMISSION = "E";

	// TODO à mettre dans un .proprerties

	private final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * These beans are assigned once, in the constructor, and then read by every request handler.
	 */
	private ConfigAppli configAppli;

	private ValidationBusiness validationBusiness;

	private EnvoiMessageBusiness envoiMessageBusiness;

	private CompteBusiness compteBusiness;

	private ModuleBusiness moduleBusiness;

	private SuiviBusiness suiviBusiness;

	// constructeur prenant le fichier de contexte Spring
	public ConnecteurOMT(String strContext) {
		// Each instance builds its own application context from the named classpath resource, so
		// every construction reloads all the beans.
		ApplicationContext context = new ClassPathXmlApplicationContext(
				"classpath:" + strContext);

		// Beans are fetched by id and cast; a missing id or a bean of another type makes
		// construction fail.
		this.validationBusiness = (ValidationBusiness) context
				.getBean("idValidationBusiness");
		this.envoiMessageBusiness = (EnvoiMessageBusiness) context
				.getBean("idEnvoiMessageBusiness");
		this.compteBusiness = (CompteBusiness) context
				.getBean("idCompteBusiness");
		this.moduleBusiness = (ModuleBusiness) context
				.getBean("idModuleBusiness");
		this.suiviBusiness = (SuiviBusiness) context.getBean("idSuiviBusiness");
		this.configAppli = (ConfigAppli) context.getBean("idConfigAppli");

		// Proxy
		Boolean ok = Boolean.valueOf((configAppli
				.getProprieteStr(ConfigConstantes.HTTP_PROXY_SET)).trim());

		// Boolean.valueOf gives true only for the trimmed text "true" in any case, so a value such
		// as "yes" turns the proxy off; the property must be present because trim is called on it.
		if (ok) {
			// These are process-wide system properties, so each new instance replaces the proxy
			// settings seen by any HTTP connection in the JVM that reads them.
			System.setProperty("http.proxySet", "true");
			System.setProperty("http.proxyHost",
					configAppli.getProprieteStr(ConfigConstantes.HTTP_PROXY_HOST));
			System.setProperty("http.proxyPort",
					configAppli.getProprieteStr(ConfigConstantes.HTTP_PROXY_PORT));
		} else {
			// Only http.proxySet is written here; a proxy host and port set earlier are left as
			// they were.
			System.setProperty("http.proxySet", "false");
		}
	}

	// constructeur
	public ConnecteurOMT() {
		// Uses spring-context.xml from the classpath; JAX-RS can create the resource through this
		// public no-argument constructor.
		this("spring-context.xml");
	}

	/**
	 * Copies request fields into a new StandardMessage: customerid becomes the module-side SMS id,
	 * and Boolean.parseBoolean enables tracking only for "true" in any case, so null or "1" give
	 * false.
	 */
	private StandardMessage convertirEnMessageStandard(String username,
			String password, String message, String recipient,
			String tracking, String customerid, String sens, Long modulePorteurId) {
		StandardMessage standardMessage = new StandardMessage();
		standardMessage.setIdSMSChezModule(customerid);
		standardMessage.setRecipient(recipient);
		standardMessage.setTexte(message);
		standardMessage.setTracking(Boolean.parseBoolean(tracking));
		standardMessage.setSens(sens);
		standardMessage.setModulePorteurId(modulePorteurId);
		return standardMessage;
	}

	/**
	 * Writes the failure status onto the message's tracking row; business or database errors here
	 * are only logged, so the caller still sends its error reply. standardMessage is null when the
	 * failure happened before it was built, for example on an empty username.
	 */
	private void inserterErreurSuivi(StandardMessage standardMessage,
			int idSuivi) {
		try {
			suiviBusiness.updateSuiviMessage(standardMessage, Long
					.valueOf(idSuivi));
		} catch (BusinessException e) {
			LOGGER.error("Erreur applicaive ", e);
		} catch (DaoException e) {
			LOGGER.error("Erreur de la base de donnée", e);
		}
	}

	/**
	 * Shared body of both send endpoints. It returns "Status :0\nOK:<idMessage>:<customerid>" on
	 * success and "Status :<code>\nKO:<idMessage>:<customerid>" on failure, with the code chosen
	 * by exception type; an absent customerid leaves its field empty.
	 */
	public String envoyerSMS(String username, String password, String message,
			String recipient, String tracking, String customerid) {

		// Declared outside the try so every catch can read it; it stays null until conversion,
		// which decides whether a KO reply carries a message id.
		StandardMessage standardMessage = null;

		try {

			// Vérifier que le username n'est pas vide
			if (Utilitaire.isNullOrEmpty(username)) {
				// No message or tracking row exists yet, so customerid abc gives the reply "Status
				// :500\nKO::abc".
				throw new ParamsException();
			}

			// Récupérer le module porteur
			ModulePorteurDto modulePorteurDto = moduleBusiness
					.getModulePorteurById(Long.valueOf(username));

			// Long.valueOf above rejects a null or non-numeric username with
			// NumberFormatException, which ends in the generic catch as Status XXX. When no module
			// porteur is found the porteur id is left null, so the message can still be tracked
			// before the check below.
			standardMessage = convertirEnMessageStandard(username,
					password, message, recipient, tracking, customerid,
					SENSE_EMISSION,
					Utilitaire.isNullOrEmpty(modulePorteurDto) ? null
							: modulePorteurDto.getModulePorteurId());

			// Insertion dans la table SUIVI
			suiviBusiness.createSuiviMessage(standardMessage,
					Long.valueOf(StatutEnum.E_PROXY_OK_RECU));

			// Vérifier l'existance du module donné en base
			if (Utilitaire.isNullOrEmpty(standardMessage.getModulePorteurId())) {
				// The reception row is written before this check, so even a request for an unknown
				// module leaves a tracking row, which the matching catch then updates with an
				// error status.
				throw new ModuleNotFoundException();
			}

			// begin validation des paramètres
			this.validationBusiness.validateQueryEmission(username, password,
					message, recipient, tracking, customerid);
			// end validation des paramètres

			// begin conversion StandardMessage (récupetation du porteurId, module Id etc)

			standardMessage.setPorteurId(modulePorteurDto.getPorteur()
					.getPorteurId());

			// modulePorteurDto cannot be null here: a null dto leaves the porteur id null, and the
			// module check above then throws.
			standardMessage.setModuleId(modulePorteurDto.getModule()
					.getModuleId());

			standardMessage.setUrlSuivi(modulePorteurDto.getUrlSuivi());
			// end converion

			// begin envoi SMS

			envoiMessageBusiness.envoyerSMS(standardMessage);

			// end envoi SMS

			LOGGER.debug("Message id " + standardMessage.getIdMessage()
					+ " est bien envoyé");
			// With message id 42 and customerid abc the reply is "Status :0\nOK:42:abc"; with no
			// customerid it is "Status :0\nOK:42:".
			return "Status :0\nOK:"
					+ standardMessage.getIdMessage()
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (ParamsException e) {
			// "Status :500\nKO:idMessage:idModulePorteur"
			LOGGER.error("Un ou plusieurs paramètre(s) obligatoire(s) est manquant ou invalide(s)",
					e);
			// Every catch follows this pattern: mark the tracking row with its own error status,
			// then return its code with whatever message id exists.
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_PARAMS);
			return "Status :500"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (CompteException e) {
			// "Status :510\nKO:idMessage:idModulePorteur"
			LOGGER.error("Le compte choisi n'existe pas ou n'est pas valide", e);
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_COMPTE);
			return "Status :510"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (DestinationException e) {
			// "Status :520\nKO:idMessage:idModulePorteur"
			LOGGER.error("Le numéro de destination n'est pas valide", e);
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_DESTINATION);
			return "Status :520"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (MsgLongException e) {
			// "Status :560\nKO:idMessage:idModulePorteur"
			LOGGER.error("Le texte du Message compte plus que 160 caractères", e);
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_LONG);
			return "Status :560"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (CompteExpireException e) {
			// "Status :511\nKO:idMessage:idModulePorteur"
			LOGGER.error("Le compte choisi est expiré", e);
			// CompteExpireException and CompteSoldeException are caught after CompteException,
			// which compiles only if neither of them extends it.
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_EXPIRE);
			return "Status :511"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (CompteSoldeException e) {
			// "Status :550\nKO:idMessage:idModulePorteur"
			LOGGER.error(
					"Le compte choisi a un crédit de sms inférieur ou égale à zéro",
					e);
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_SOLDE);
			return "Status :550"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		} catch (Exception e) {
			// "Status :XXX\nKO:idMessage:idModulePorteur"
			LOGGER.error("Un erreur inconnue s'est produite", e);
			inserterErreurSuivi(standardMessage, StatutEnum.E_PROXY_KO_ERROR);
			// Any other failure ends here with the literal code XXX, including a non-numeric
			// username and whatever the module check throws unless its type matches a branch
			// above.
			return "Status :XXX"
					+ "\nKO:"
					+ (Utilitaire.isNullOrEmpty(standardMessage) ? "" : standardMessage.getIdMessage())
					+ ":"
					+ (Utilitaire.isNullOrEmpty(customerid) ? "" : customerid);

		}

	}
	
	/**
	 * Checks that the caller may see the message and returns its tracking rows. Steps run in
	 * order: the module porteur must exist, then parameters are validated, then the message must
	 * be counted at least once for that module porteur; a count of 0 raises
	 * UserNameIdMessageNotFoundException, which callers report as cause 100. A null or non-numeric
	 * username throws NumberFormatException from Long.valueOf.
	 */
	private List<SuiviDto> validaterSuivi(String username, String idMessage, String reqId) throws BusinessException, DaoException {

		//identifier le porteur en fonction du s login
		ModulePorteurDto modulePorteurDto = moduleBusiness
				.getModulePorteurById(Long.valueOf(username));

		if (Utilitaire.isNullOrEmpty(modulePorteurDto)) {
			throw new ModuleNotFoundException();
		}

		// validation des paramètres
		this.validationBusiness.validateQuerySuivi(username, idMessage, reqId);

		// compter les messages correspondant au module porteur
		long nbOccurence = compteBusiness.getCountMessageCompte(
				idMessage, modulePorteurDto.getModulePorteurId());

		if (nbOccurence == 0) {
			throw new UserNameIdMessageNotFoundException();
		}

		return suiviBusiness.getSuiviByMessageId(idMessage);
	}
	

	/**
	 * Reply for ReqId 1, shaped "Statut: <OK|KO>\nCause : <code>\nDateLastTrack : <date>", with
	 * the date formatted by DATE_FORMAT from the chosen tracking row. Cause 100 means the message
	 * is not linked to the caller's module porteur, and 200 means any other failure or no tracking
	 * row.
	 */
	public String suivreSMSReq1(String username, String idMessage,
			String reqId) {

		try {

			List<SuiviDto> suiviList = validaterSuivi(username, idMessage, reqId);
			
			// A null or empty list is answered like an unknown error, cause 200, with no date.
			if (Utilitaire.isNullOrEmpty(suiviList) || suiviList.isEmpty()) {
				// Cause : 200
				return "Statut: KO\nCause : 200"
				 + "\nDateLastTrack :";
			}

			// Only the first row is read, so the order in which the tracking bean returns rows
			// decides which status is reported.
			SuiviDto suiviDto = suiviList.get(0);

			// The Long id is compared as an int, so StatutEnum members used as case labels must be
			// int constants; a null statut or id throws here and is answered with cause 200 by the
			// generic catch.
			switch (suiviDto.getStatut().getStatutId().intValue()) {
			
			// The proxy, provider and operator KO statuses all fall through these empty cases to a
			// single reply: Statut OK with cause -1.
			case StatutEnum.E_PROXY_KO_PARAMS:
			case StatutEnum.E_PROXY_KO_COMPTE:
			case StatutEnum.E_PROXY_KO_DESTINATION:
			case StatutEnum.E_PROXY_KO_LONG:
			case StatutEnum.E_PROXY_KO_EXPIRE:
			case StatutEnum.E_PROXY_KO_SOLDE:
			case StatutEnum.E_PROXY_KO_ERROR:
				// SUIVI FINAL ERREUR
			case StatutEnum.E_PROVIDER_KO_NOTDELIVRED:
			case StatutEnum.E_PROVIDER_KO_REFUSED:
			case StatutEnum.E_PROVIDER_KO_AUTH:
			case StatutEnum.E_PROVIDER_KO_ENCODAGE:
			case StatutEnum.E_PROVIDER_KO_DESTINATION:
			case StatutEnum.E_PROVIDER_KO_PARAMS:
			case StatutEnum.E_PROVIDER_KO_LONG:
			case StatutEnum.E_PROVIDER_KO_ROUTE:
			case StatutEnum.E_PROVIDER_KO_TRANSACTION:
			case StatutEnum.E_PROVIDER_KO_DROIT:
			case StatutEnum.E_PROVIDER_KO_SERVICE:
			case StatutEnum.E_PROVIDER_KO_SOLDE:
			case StatutEnum.E_PROVIDER_KO_TS:// cas à vérifier (Rien trouve comme erreur dans le mapping)

			case StatutEnum.E_OPERATOR_KO_NONTROUVE:
			case StatutEnum.E_OPERATOR_KO_STOP:
			case StatutEnum.E_OPERATOR_KO_BLACKLIST:
				// SUIVI FINAL SUCCES
				// Cause : -1
				return "Statut: OK\nCause : -1"
				 + "\nDateLastTrack : "
				 + Utilitaire.dateToString(DATE_FORMAT,
						suiviDto.getSuiviDate());
				
				
			// E_PROVIDER_OK_SENT maps to cause 3 and E_PROVIDER_OK_DELIVRED to cause 0.
			case StatutEnum.E_PROVIDER_OK_SENT:
				// Cause : 3
				return "Statut: OK\nCause : 3"
					 + "\nDateLastTrack : "
					 + Utilitaire.dateToString(DATE_FORMAT,
							suiviDto.getSuiviDate());
				
			case StatutEnum.E_PROVIDER_OK_DELIVRED:
				// Cause : 0
				return "Statut: OK\nCause : 0"
				 + "\nDateLastTrack : "
				 + Utilitaire.dateToString(DATE_FORMAT,
						suiviDto.getSuiviDate());
				
				
			// Any status id not listed above gets cause 1.
			default:
				// Cause : 1
				return "Statut: OK\nCause : 1"
				 + "\nDateLastTrack : "
				 + Utilitaire.dateToString(DATE_FORMAT,
				 suiviDto.getSuiviDate());
			
			}
			
		} catch (UserNameIdMessageNotFoundException e) {
			// KO replies end at "DateLastTrack :" with no space and no date.
			LOGGER
					.error(
							"il n'y a aucune correspondance Username-idMessage en base",
							e);
			//Cause : 100
			return "Statut: KO\nCause : 100"
			 + "\nDateLastTrack :";

		} catch (Exception e) {
			// Module lookup failures, validation failures and a non-numeric username all end here
			// as cause 200, unless their type extends UserNameIdMessageNotFoundException.
			LOGGER.error("Erreur inconnue", e);
			
			//Cause : 200
			return "Statut: KO\nCause : 200"
			 + "\nDateLastTrack :";
			
		}
		
	}

	/**
	 * Same checks and status mapping as suivreSMSReq1, but every reply, OK or KO, ends with an
	 * extra "\nReponse : " line.
	 */
	public String suivreSMSReq2(String username, String idMessage,
			String reqId) {

		// reponseMsg is never reassigned, so the Reponse line is always empty.
		String reponseMsg = "";

		try {
			List<SuiviDto> suiviList = validaterSuivi(username, idMessage, reqId);
			
			if (Utilitaire.isNullOrEmpty(suiviList) || suiviList.isEmpty()) {
				// Cause : 200
				return "Statut: KO\nCause : 200"
						+ "\nDateLastTrack :\nReponse : " + reponseMsg;
			}
			
			SuiviDto suiviDto = suiviList.get(0);

			// Same fall-through grouping as in suivreSMSReq1: every KO status gives Statut OK with
			// cause -1.
			switch (suiviDto.getStatut().getStatutId().intValue()) {

				case StatutEnum.E_PROXY_KO_PARAMS:
				case StatutEnum.E_PROXY_KO_COMPTE:
				case StatutEnum.E_PROXY_KO_DESTINATION:
				case StatutEnum.E_PROXY_KO_LONG:
				case StatutEnum.E_PROXY_KO_EXPIRE:
				case StatutEnum.E_PROXY_KO_SOLDE:
				case StatutEnum.E_PROXY_KO_ERROR:
					// SUIVI FINAL ERREUR
				case StatutEnum.E_PROVIDER_KO_NOTDELIVRED:
				case StatutEnum.E_PROVIDER_KO_REFUSED:
				case StatutEnum.E_PROVIDER_KO_AUTH:
				case StatutEnum.E_PROVIDER_KO_ENCODAGE:
				case StatutEnum.E_PROVIDER_KO_DESTINATION:
				case StatutEnum.E_PROVIDER_KO_PARAMS:
				case StatutEnum.E_PROVIDER_KO_LONG:
				case StatutEnum.E_PROVIDER_KO_ROUTE:
				case StatutEnum.E_PROVIDER_KO_TRANSACTION:
				case StatutEnum.E_PROVIDER_KO_DROIT:
				case StatutEnum.E_PROVIDER_KO_SERVICE:
				case StatutEnum.E_PROVIDER_KO_SOLDE:
				case StatutEnum.E_PROVIDER_KO_TS:// cas à vérifier (Rien trouve comme erreur dans le mapping)
	
				case StatutEnum.E_OPERATOR_KO_NONTROUVE:
				case StatutEnum.E_OPERATOR_KO_STOP:
				case StatutEnum.E_OPERATOR_KO_BLACKLIST:
					// SUIVI FINAL SUCCES
					// Cause : -1
					return "Statut: OK\nCause : -1"
							+ "\nDateLastTrack : "
							+ Utilitaire.dateToString(DATE_FORMAT, suiviDto.getSuiviDate())
							+ "\nReponse : " + reponseMsg;
					
				case StatutEnum.E_PROVIDER_OK_SENT:
					// Cause : 3
					return "Statut: OK\nCause : 3"
							+ "\nDateLastTrack : "
							+ Utilitaire.dateToString(DATE_FORMAT, suiviDto.getSuiviDate())
							+ "\nReponse : " + reponseMsg;
					
				case StatutEnum.E_PROVIDER_OK_DELIVRED:
					// Cause : 0
					return "Statut: OK\nCause : 0"
							+ "\nDateLastTrack : "
							+ Utilitaire.dateToString(DATE_FORMAT, suiviDto.getSuiviDate())
							+ "\nReponse : " + reponseMsg;
					
				default:
					// Cause : 1
					return "Statut: OK\nCause : 1"
							+ "\nDateLastTrack : "
							+ Utilitaire.dateToString(DATE_FORMAT, suiviDto.getSuiviDate())
							+ "\nReponse : " + reponseMsg;
	
			}

		}catch (UserNameIdMessageNotFoundException e) {
			LOGGER
					.error(
							"il n'y a aucune correspondance Username-idMessage en base",
							e);

			// Cause : 100
			return "Statut: KO\nCause : 100"
					+ "\nDateLastTrack :\nReponse : " + reponseMsg;

		} catch (Exception e) {
			LOGGER.error("Erreur inconnue", e);

			// Cause : 200
			return "Statut: KO\nCause : 200"
					+ "\nDateLastTrack :\nReponse : " + reponseMsg;

		}
		
	}

	/**
	 * GET /omt/send passes its query parameters unchanged to envoyerSMS; an absent Tracking
	 * arrives as "false". The debug log masks the password but shows the other fields as given.
	 */
	@GET
	@Path("/send")
	@Produces(MediaType.TEXT_PLAIN)
	public String envoyerSMSGET(@QueryParam("Username") String username,
			@QueryParam("Password") String password,
			@QueryParam("Message") String message,
			@QueryParam("Recipient") String recipient,
			@DefaultValue(value = "false") @QueryParam("Tracking") String tracking,
			@QueryParam("Customerid") String customerid) {
		LOGGER
				.debug("Requête http GET SEND username=" + username
						+ " password=***" + " message=" + message
						+ " recipient=" + recipient + " tracking=" + tracking
						+ " customerid=" + customerid);

		return this.envoyerSMS(username, password, message, recipient,
				tracking, customerid);

	}

	/**
	 * GET /omt/monitoring: ReqId "1" selects the reply without a Reponse line, any other non-empty
	 * value selects the one with it, and a missing or empty ReqId is answered with cause 200
	 * before any lookup.
	 */
	@GET
	@Path("/monitoring")
	@Produces(MediaType.TEXT_PLAIN)
	public String suiviSMSGET(@QueryParam("Username") String username,
			@QueryParam("IdMessage") String idMessage,
			@QueryParam("ReqId") String reqId) {

		LOGGER.debug("Requête http GET MONITORING username=" + username
				+ " idMessage=" + idMessage + " reqId=" + reqId);

		if (!Utilitaire.isNullOrEmpty(reqId)) {
			// reqId is known to be non-null here, so calling equals on it cannot throw.
			if (reqId.equals("1")) {
				return suivreSMSReq1(username, idMessage, reqId);
			} else {
				return suivreSMSReq2(username, idMessage, reqId);
			}
		} else {

			// This reply ends with "DateLastTrack : " including a space, unlike the KO replies
			// built by suivreSMSReq1.
			return "Statut: KO\nCause : 200\nDateLastTrack : ";
		}
	}

	/**
	 * Form-encoded POST version of the monitoring endpoint, with the same ReqId dispatch and the
	 * same reply when ReqId is missing.
	 */
	@POST
	@Path("/monitoring")
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.TEXT_PLAIN)
	public String suiviSMSPOST(@FormParam("Username") String username,
			@FormParam("IdMessage") String idMessage,
			@FormParam("ReqId") String reqId) {

		LOGGER.debug("Requête http POST MONITORING username=" + username
				+ " idMessage=" + idMessage + " reqId=" + reqId);

		if (!Utilitaire.isNullOrEmpty(reqId)) {
			if ("1".equals(reqId)) {
				return suivreSMSReq1(username, idMessage, reqId);
			} else {
				return suivreSMSReq2(username, idMessage, reqId);
			}
		} else {
			return "Statut: KO\nCause : 200\nDateLastTrack : ";
		}
	}

	/**
	 * Form-encoded POST version of /omt/send; an absent Tracking field defaults to "false", as in
	 * the GET version.
	 */
	@POST
	@Path("/send")
	@Consumes(MediaType.APPLICATION_FORM_URLENCODED)
	@Produces(MediaType.TEXT_PLAIN)
	public String envoyerSMSPOST(@FormParam("Username") String username,
			@FormParam("Password") String password,
			@FormParam("Message") String message,
			@FormParam("Recipient") String recipient,
			@DefaultValue(value = "false") @FormParam("Tracking") String tracking,
			@FormParam("Customerid") String customerid) {
		LOGGER.debug("Requête http POST SEND username=" + username
				+ " password=***" + " message=" + message
				+ " recipient=" + recipient + " tracking=" + tracking
				+ " customerid=" + customerid);
		return this.envoyerSMS(username, password, message, recipient,
				tracking, customerid);
	}

}
