/*
 * Holds only the module id, which the message and module porteur extractors read from MODULE_ID.
 */
package fr.zalvozo.smsproxy.dao.dto;

/**
 * Un module client.
 */
public class ModuleDto {

	private Long moduleId;

	public Long getModuleId() {
		return moduleId;
	}

	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}
}
