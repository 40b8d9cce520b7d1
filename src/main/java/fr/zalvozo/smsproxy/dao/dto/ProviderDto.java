package fr.zalvozo.smsproxy.dao.dto;

/**
 * Un provider; son id est le code de ConstantsProvider.
 */
public class ProviderDto {

	private Long providerId;

	public Long getProviderId() {
		return providerId;
	}

	public void setProviderId(Long providerId) {
		this.providerId = providerId;
	}
}
