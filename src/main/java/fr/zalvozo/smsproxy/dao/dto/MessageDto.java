/*
 * Carries one MESSAGE row both ways: MessageDaoImpl.colonnes reads it to insert or update, and
 * MessageResultSetExtractor fills it back.
 */
package fr.zalvozo.smsproxy.dao.dto;

/**
 * Un message; compteId est l'id du SMS chez le provider et moduleId l'id du SMS chez le module (voir Utilitaire).
 */
public class MessageDto {

	private Long messageId;
	/**
	 * On read, only the account id is set on this object.
	 */
	private CompteDto compte;
	private String compteId;
	private String moduleId;
	/**
	 * colonnes calls getModulePorteurId on it, so it must be set before createMessage or
	 * updateMessage; on read it also carries the module id from the join.
	 */
	private ModulePorteurDto modulePorteurDto;
	private String numExterne;
	/**
	 * Stored as given in MESSAGE_SENS; nothing here checks its value.
	 */
	private String sens;
	private String texte;

	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public CompteDto getCompte() {
		return compte;
	}

	public void setCompte(CompteDto compte) {
		this.compte = compte;
	}

	public String getCompteId() {
		return compteId;
	}

	public void setCompteId(String compteId) {
		this.compteId = compteId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public ModulePorteurDto getModulePorteurDto() {
		return modulePorteurDto;
	}

	public void setModulePorteurDto(ModulePorteurDto modulePorteurDto) {
		this.modulePorteurDto = modulePorteurDto;
	}

	public String getNumExterne() {
		return numExterne;
	}

	public void setNumExterne(String numExterne) {
		this.numExterne = numExterne;
	}

	public String getSens() {
		return sens;
	}

	public void setSens(String sens) {
		this.sens = sens;
	}

	public String getTexte() {
		return texte;
	}

	public void setTexte(String texte) {
		this.texte = texte;
	}
}
