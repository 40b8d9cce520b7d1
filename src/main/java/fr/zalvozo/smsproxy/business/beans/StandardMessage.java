/*
 * Mutable bean carrying one SMS through the proxy: its owner and routing ids, direction, text,
 * recipient, tracking flag, the ids assigned by the module and by the provider, and a tracking
 * URL. Each field has a plain getter and setter with no checks, so any value, including null, is
 * stored as given. EnvoiMessageBusiness reads it while sending, and MessageBusiness converts it to
 * a DTO to persist it.
 */
package fr.zalvozo.smsproxy.business.beans;

public class StandardMessage {

	/**
	 * Key that envoyerSMS passes back as the messageId argument of MessageBusiness.updateMessage
	 * when it saves the validated state.
	 */
	private Long idMessage;
	private String sens;
	private Long porteurId;
	private Long moduleId;
	private Long modulePorteurId;
	private Long compteId;
	private String texte;
	private String recipient;
	/**
	 * Primitive, so it defaults to false, whereas the Long ids stay null until they are set.
	 */
	private boolean tracking;
	private String idSMSChezModule;
	private String idSMSChezProvider;
	private String urlSuivi;
	
	public String getUrlSuivi() {
		return urlSuivi;
	}

	public void setUrlSuivi(String urlSuivi) {
		this.urlSuivi = urlSuivi;
	}

	public Long getIdMessage() {
		return idMessage;
	}

	public Long getModulePorteurId() {
		return modulePorteurId;
	}

	public void setModulePorteurId(Long modulePorteurId) {
		this.modulePorteurId = modulePorteurId;
	}

	public void setIdMessage(Long idMessage) {
		this.idMessage = idMessage;
	}
	
	public String getSens() {
		return sens;
	}

	public void setSens(String sens) {
		this.sens = sens;
	}

	public Long getPorteurId() {
		return porteurId;
	}

	public void setPorteurId(Long porteurId) {
		this.porteurId = porteurId;
	}

	public Long getModuleId() {
		return moduleId;
	}

	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}

	public Long getCompteId() {
		return compteId;
	}

	public void setCompteId(Long compteId) {
		this.compteId = compteId;
	}

	public String getTexte() {
		return texte;
	}

	public void setTexte(String texte) {
		this.texte = texte;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public boolean isTracking() {
		return tracking;
	}

	public void setTracking(boolean tracking) {
		this.tracking = tracking;
	}

	public String getIdSMSChezModule() {
		return idSMSChezModule;
	}

	public void setIdSMSChezModule(String idSMSChezModule) {
		this.idSMSChezModule = idSMSChezModule;
	}

	public String getIdSMSChezProvider() {
		return idSMSChezProvider;
	}

	public void setIdSMSChezProvider(String idSMSChezProvider) {
		this.idSMSChezProvider = idSMSChezProvider;
	}
}
