/*
 * Holds one COMPTE row as CompteResultSetExtractor fills it; CompteDaoImpl lists these rows and,
 * in updateCompte, writes back only the balance.
 */
package fr.zalvozo.smsproxy.dao.dto;

import java.util.Date;

/**
 * Compte d'envoi chez un provider, tel que le lit la règle de routage.
 */
public class CompteDto {

	private Long compteId;
	/**
	 * The extractor sets only the provider id on this object, so nothing else can be read from it.
	 */
	private ProviderDto provider;
	/**
	 * MTargetTest expects an accepted MTarget send to lower it by one, from 10 to 9, and a refused
	 * send to leave it unchanged.
	 */
	private Long solde;
	private Date dateCreation;
	/**
	 * Filled from a timestamp column; EnvoiSuiviTest expects error 511 once this date has passed.
	 */
	private Date dateExpiration;
	private String login;
	private String pass;
	private String cleConnexion;

	public Long getCompteId() {
		return compteId;
	}

	public void setCompteId(Long compteId) {
		this.compteId = compteId;
	}

	public ProviderDto getProvider() {
		return provider;
	}

	public void setProvider(ProviderDto provider) {
		this.provider = provider;
	}

	public Long getSolde() {
		return solde;
	}

	public void setSolde(Long solde) {
		this.solde = solde;
	}

	public Date getDateCreation() {
		return dateCreation;
	}

	public void setDateCreation(Date dateCreation) {
		this.dateCreation = dateCreation;
	}

	public Date getDateExpiration() {
		return dateExpiration;
	}

	public void setDateExpiration(Date dateExpiration) {
		this.dateExpiration = dateExpiration;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getCleConnexion() {
		return cleConnexion;
	}

	public void setCleConnexion(String cleConnexion) {
		this.cleConnexion = cleConnexion;
	}
}
