package fr.zalvozo.smsproxy.dao.dto;

/**
 * Une règle de routage: un script MVEL qui rend le compte d'envoi.
 */
public class RegleDto {

	private String script;

	public String getScript() {
		return script;
	}

	public void setScript(String script) {
		this.script = script;
	}
}
