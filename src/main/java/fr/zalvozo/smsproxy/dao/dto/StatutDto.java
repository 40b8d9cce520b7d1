/*
 * Holds a status id; libelle and description can be set but have no getter, so only the id can be
 * read back.
 */
package fr.zalvozo.smsproxy.dao.dto;

/**
 * Un statut de suivi (voir StatutEnum).
 */
public class StatutDto {

	private Long statutId;
	private String libelle;
	private String description;

	public Long getStatutId() {
		return statutId;
	}

	public void setStatutId(Long statutId) {
		this.statutId = statutId;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
