package fr.zalvozo.smsproxy.providerconnectors.impl;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.constants.StatutEnum;
import fr.zalvozo.smsproxy.business.emission.CompteBusiness;
import fr.zalvozo.smsproxy.business.emission.MessageBusiness;
import fr.zalvozo.smsproxy.business.exception.AutorisationException;
import fr.zalvozo.smsproxy.business.exception.BusinessException;
import fr.zalvozo.smsproxy.business.exception.CompteException;
import fr.zalvozo.smsproxy.business.exception.CompteSoldeException;
import fr.zalvozo.smsproxy.business.exception.DestinationException;
import fr.zalvozo.smsproxy.business.exception.EncodageException;
import fr.zalvozo.smsproxy.business.exception.ExecutionException;
import fr.zalvozo.smsproxy.business.exception.MsgInconnuException;
import fr.zalvozo.smsproxy.business.exception.MsgLongException;
import fr.zalvozo.smsproxy.business.exception.OperateurException;
import fr.zalvozo.smsproxy.business.exception.ParamsException;
import fr.zalvozo.smsproxy.business.exception.RouteException;
import fr.zalvozo.smsproxy.business.exception.ServiceIdException;
import fr.zalvozo.smsproxy.business.exception.TransactionException;
import fr.zalvozo.smsproxy.business.suivi.SuiviBusiness;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;
import fr.zalvozo.smsproxy.providerconnectors.ConnecteurProviderStandard;
import fr.zalvozo.smsproxy.providerconnectors.constants.ConstantsMTarget;
import fr.zalvozo.smsproxy.providerconnectors.constants.ConstantsProvider;
import fr.zalvozo.smsproxy.providerconnectors.exception.OKException;
import fr.zalvozo.smsproxy.providerconnectors.exception.ServiceUnavailableException;
import fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget.ResultCommand;
import fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget.SmsProxy;
import fr.zalvozo.smsproxy.utils.ConfigAppli;
import fr.zalvozo.smsproxy.utils.ConfigConstantes;
import fr.zalvozo.smsproxy.utils.Utilitaire;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Connecteur de l'API MTarget.
 * 
 */
@Path("/suivimtarget")
public class ConnecteurMTarget implements ConnecteurProviderStandard {

    /**
     * Le loggueur Log4J qui va loguer les messages de cette classe.
     */
    private static final Logger LOGGER = Logger.getLogger(ConnecteurMTarget.class);

    /** code du connecteur MTarget */
    static int PROVIDER_CODE = ConstantsProvider.PROVIDER_MTARGET_CODE;

    // les attributs de cette classe
    /** Business de l'appli */
    private ConfigAppli configAppli;

    /** Business messages */
    private MessageBusiness messageBusiness;

    /** Business comptes */
    private CompteBusiness compteBusiness;

    /** Business suivi */
    private SuiviBusiness suiviBusiness;

    
    
    /**
     * Constructeur de la classe
     * @param strContext fichier de contexte Spring charge depuis le classpath
     */
    public  ConnecteurMTarget(final String strContext)  {
        ApplicationContext context = new ClassPathXmlApplicationContext("classpath:"+strContext);
        // injection du bean message business
        messageBusiness = (MessageBusiness) context.getBean("idMessageBusiness");
        // injection du bean compte business
        compteBusiness = (CompteBusiness) context.getBean("idCompteBusiness");
        // injection du bean configAppli
        configAppli = (ConfigAppli) context.getBean("idConfigAppli");
        // injection du bean suiviBusiness
        suiviBusiness = (SuiviBusiness) context.getBean("idSuiviBusiness");
        
    }
    
    /**
     * Constructeur de la classe
     *  utilise le contexte spring-context.xml
     */
    public  ConnecteurMTarget() {
        this("spring-context.xml");
    }
    
    /**
     *  Methode principale d'envoi de SMS.
     *   
     * @param message
     *            modele de message
     * @param compte
     *            compte de l'emetteur
     * @exception JAXBException
     *                lors d'un probleme d'envoi de SMS
     * @throws DaoException 
     * @throws BusinessException 
     */
    @Override
    public void envoyerSMS(final StandardMessage message, final CompteDto compte) throws JAXBException, BusinessException, DaoException {
        int codeRetour;
        String messageIdProvider = null;
        //Creation du client SOAP
        SmsProxy smsProxy = new SmsProxy(configAppli.getProprieteStr(ConfigConstantes.MTARGET_WSDL_URL));
        // format du num de tel
        String destinationAddressFormatte = Utilitaire.format(message.getRecipient()); 
        String extended  = "OADC.alphanum=" + configAppli.getProprieteStr(ConfigConstantes.SMS_SENDER);
        try {
            ResultCommand resultCommand = smsProxy.sendTextExtendedWithNotification_S(compte.getLogin(), compte.getPass(), destinationAddressFormatte, "00000", 0, 0, Integer.parseInt(compte.getCleConnexion()), message.getTexte(), extended, message.getUrlSuivi() ) ;
            codeRetour = resultCommand.getResultcode();
            switch (codeRetour) {
            case ConstantsMTarget.OK:
                // l'id du SMS chez MTarget
                messageIdProvider = resultCommand.getTicket();
                // mise a jour du compte en base (-1 SMS)
                compte.setSolde(compte.getSolde()-1L);
                compteBusiness.updateCompte(compte,compte.getCompteId());
                // modification de l'id du SMS chez MTarget, pour le suivi
                message.setIdSMSChezProvider(messageIdProvider);
                messageBusiness.updateMessage(message,message.getIdMessage());
                // mise a jour de la table suivi en base
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_OK_PROGRESS));
                break;
            case ConstantsMTarget.AUTHENTIFICATION_FAILED:
                // authentification refusee
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_AUTH));
                throw new CompteException();
            case ConstantsMTarget.INVALID_DESTINATION_ADDRESS:
                // invalid destination address
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_DESTINATION));
                throw new DestinationException();
            case ConstantsMTarget.INVALID_OPERATOR:
                // invalid operator
                throw new OperateurException();
            case ConstantsMTarget.NO_ROUTE_DEFINED:
                // no route defined
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_ROUTE));
                throw new RouteException();
            case ConstantsMTarget.NO_TRANSACTION_FOUND:
                // no transaction found
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_TRANSACTION));
                throw new TransactionException();
            case ConstantsMTarget.NOT_ALLOWED:
                // not allowed
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_DROIT));
                throw new AutorisationException();
            case ConstantsMTarget.TIMETOSEND_NOT_ALLOWED:
                // TIMETOSEND n'est pas autorise
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_TS));
                throw new ParamsException();
            case ConstantsMTarget.DATACODING_SCHEME_INVALID:
                // DATACODING scheme n'est pas autorise
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_ENCODAGE));
                throw new EncodageException();
            case ConstantsMTarget.SERVICEID_NOTFOUND:
                // ServiceId not found
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_SERVICE));
                throw new ServiceIdException();
            case ConstantsMTarget.MESSAGE_TOO_LONG:
                // message trop long
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_LONG));
                throw new MsgLongException();
            case ConstantsMTarget.NOT_ENOUGH_CREDIT:
                // credit insuffisant
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_SOLDE));
                throw new CompteSoldeException();
            case ConstantsMTarget.INVALID_PARAMETERS:
                // parametres invalides
                suiviBusiness.updateSuiviMessage(message, Long.valueOf(StatutEnum.E_PROVIDER_KO_PARAMS));
                throw new ParamsException();
            default:
                throw new MsgInconnuException();

            }
        } catch (BusinessException e) {
            // erreur renvoyee par MTarget: transmise telle quelle a l'appelant
            throw e;
        } catch (Throwable e) {
            // ssl, timeout ...
            LOGGER.error("erreur inconue", e);
            throw new ExecutionException();
        }
    }

    /**
     * Methode de traitement du suivi commune a GET et POST
     * @param msgId
     *            id du sms chez MTarget
     * @param status
     *            status
     * @param destinationAdress
     *            numero du destinataire
     * @param originatedAddress
     *            unused
     * @param createdDateTime
     *            unused
     * @param deliveryDateTime
     *            date de livraison
     * @param reason
     *            code raison du status
     */
    private String suiviSMS(final String msgId, final String status, final String destinationAdress, final String originatedAddress, 
            final String createdDateTime, final String deliveryDateTime, final String reason) {
        // on converti le status en int pour faciliter le switch
        Integer statusCode = Integer.valueOf(status);
        // pour le suiviCode
        Long codeSuivi = null;
        // traitement du status
        try {
            switch (statusCode) {
            case 0:
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_OK_WAITING);
                break;
            case 1:
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_OK_PROGRESS);
                break;
            case 2:
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_OK_SENT);
                break;
            case 3:
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_OK_DELIVRED);
                break;
            case 4:
                // traitement de la raison
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_KO_REFUSED);
                if (!Utilitaire.isNullOrEmpty(reason)) {
                    // on converti la raison en int pour faciliter le switch
                    Integer reasonCode = Integer.valueOf(reason);
                    switch (reasonCode) {
                    case 64949:
                        codeSuivi = Long.valueOf(StatutEnum.E_OPERATOR_KO_NONTROUVE);
                        break;
                    case 77:
                        codeSuivi = Long.valueOf(StatutEnum.E_OPERATOR_KO_BLACKLIST);
                        break;
                    case 15309:
                        codeSuivi = Long.valueOf(StatutEnum.E_OPERATOR_KO_STOP);
                        break;
                    default: 
                        break;
                    }
                }
                break;
            case 6:
                codeSuivi = Long.valueOf(StatutEnum.E_PROVIDER_KO_NOTDELIVRED);
                break;

            default: 
                break;
            }
            // mise a jour a jour du code suivi
            if (!Utilitaire.isNullOrEmpty(codeSuivi)) {
                suiviBusiness.updateSuiviMessageByMesageCompteId(msgId, codeSuivi);
            }
        } catch (Throwable e) {
            // tout erreur due a MTarget
            LOGGER.error("erreur inconnue", e);
            throw new ServiceUnavailableException();
        }
        // la reponse HTTP 200 est transmise par l'exception
        throw new OKException();
    }

    /**
     * Service REST suiviSMSGET
     * @param msgId
     *            GET int id du sms chez MTarget
     * @param status
     *            GET int status
     * @param destinationAdress
     *            GET numero du destinataire
     * @param originatedAddress
     *            GET unused
     * @param createdDateTime
     *            GET unused
     * @param deliveryDateTime
     *            GET date de livraison
     * @param reason
     *            GET code raison du status
     */
    @GET
    @Produces("text/plain")
    @Path("/")
    public String suiviSMSGET(@QueryParam("MsgId") final String msgId, @QueryParam("Status") final String status, 
            @QueryParam("DestinationAdress") final String destinationAdress, @QueryParam("OriginatedAddress") final String originatedAddress, 
            @QueryParam("CreatedDateTime") final String createdDateTime, @QueryParam("DeliveryDateTime") final String deliveryDateTime, 
            @QueryParam("Reason") final String reason) {
        // log de la requete HTTP pour backout
        LOGGER.debug("Requête http GET suivimtarget msgId=" + msgId + " status=" + status + " destinationAdress=" + destinationAdress + 
                " originatedAddress=" + originatedAddress + " createdDateTime=" + createdDateTime + " deliveryDateTime=" + deliveryDateTime + 
                " reason=" + reason);
        return suiviSMS(msgId, status, destinationAdress, originatedAddress, createdDateTime, deliveryDateTime, reason);
    }

    /**
     * Service REST suiviSMSPOST
     * @param msgId
     *            POST int id du sms chez MTarget
     * @param status
     *            POST int status
     * @param destinationAdress
     *            POST numero du destinataire
     * @param originatedAddress
     *            POST unused
     * @param createdDateTime
     *            POST unused
     * @param deliveryDateTime
     *            POST date de livraison
     * @param reason
     *            POST code raison du status
     */
    @POST
    @Consumes("application/x-www-form-urlencoded")
    @Produces("text/plain")
    @Path("/")
    public String suiviSMSPOST(@FormParam("MsgId") final String msgId, @FormParam("Status") final String status, 
            @FormParam("DestinationAdress") final String destinationAdress, @FormParam("OriginatedAddress") final String originatedAddress, 
            @FormParam("CreatedDateTime") final String createdDateTime, @FormParam("DeliveryDateTime") final String deliveryDateTime, 
            @FormParam("Reason") final String reason) {
        // log de la requete HTTP pour backout
        LOGGER.debug("Requête http POST suivimtarget msgId=" + msgId + " status=" + status + " destinationAdress=" + destinationAdress + 
                " originatedAddress=" + originatedAddress + " createdDateTime=" + createdDateTime + " deliveryDateTime=" + deliveryDateTime + 
                " reason=" + reason);
        return suiviSMS(msgId, status, destinationAdress, originatedAddress, createdDateTime, deliveryDateTime, reason);
    }
    
    @Override
    public final int getCodeProvider() {
        return PROVIDER_CODE;
    }

    
    /**
     * setteur sur messageBusiness
     * 
     * @param messageBusiness
     *            messageBusiness
     */
    public void setMessageBusiness(final MessageBusiness messageBusiness) {
        this.messageBusiness = messageBusiness;
    }
    
    /**
     * setteur sur compteBusiness
     * 
     * @param compteBusiness
     *            compteBusiness
     */
    public void setCompteBusiness(final CompteBusiness compteBusiness) {
        this.compteBusiness = compteBusiness;
    }

}
