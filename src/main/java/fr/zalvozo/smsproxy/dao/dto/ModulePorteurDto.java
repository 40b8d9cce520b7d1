/*
 * Links a porteur to a module; ModulePorteurDaoImpl fills it by id through
 * ModulePorteurResultSetExtractor, and MessageDto points to it.
 */
package fr.zalvozo.smsproxy.dao.dto;

/**
 * Le couple module porteur, identifié par l'id que le module donne en Username.
 */
public class ModulePorteurDto {

	private Long modulePorteurId;
	private PorteurDto porteur;
	private ModuleDto module;
	/**
	 * Read from MODULE_PORTEUR_URL_SUIVI, and null when that column is NULL.
	 */
	private String urlSuivi;

	public Long getModulePorteurId() {
		return modulePorteurId;
	}

	public void setModulePorteurId(Long modulePorteurId) {
		this.modulePorteurId = modulePorteurId;
	}

	public PorteurDto getPorteur() {
		return porteur;
	}

	public void setPorteur(PorteurDto porteur) {
		this.porteur = porteur;
	}

	public ModuleDto getModule() {
		return module;
	}

	public void setModule(ModuleDto module) {
		this.module = module;
	}

	public String getUrlSuivi() {
		return urlSuivi;
	}

	public void setUrlSuivi(String urlSuivi) {
		this.urlSuivi = urlSuivi;
	}
}
