/*
 * One tracking row holding a status, a message and a date; SuiviDaoImpl lists these rows per
 * message, newest first.
 */
package fr.zalvozo.smsproxy.dao.dto;

import java.util.Date;

/**
 * Une étape de suivi d'un message.
 */
public class SuiviDto {

	private StatutDto statut;
	/**
	 * This field has no getter, so a loaded SuiviDto cannot give its message back.
	 */
	private MessageDto message;
	private Date suiviDate;

	public StatutDto getStatut() {
		return statut;
	}

	public void setStatut(StatutDto statut) {
		this.statut = statut;
	}

	public void setMessage(MessageDto message) {
		this.message = message;
	}

	public Date getSuiviDate() {
		return suiviDate;
	}

	public void setSuiviDate(Date suiviDate) {
		this.suiviDate = suiviDate;
	}
}
