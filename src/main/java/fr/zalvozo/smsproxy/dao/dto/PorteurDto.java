/*
 * Holds only the porteur id, which ModulePorteurResultSetExtractor sets from PORTEUR_ID.
 */
package fr.zalvozo.smsproxy.dao.dto;

/**
 * Un porteur.
 */
public class PorteurDto {

	private Long porteurId;

	public Long getPorteurId() {
		return porteurId;
	}

	public void setPorteurId(Long porteurId) {
		this.porteurId = porteurId;
	}
}
