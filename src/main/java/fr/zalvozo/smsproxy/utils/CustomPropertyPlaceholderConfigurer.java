/*
 * Spring placeholder configurer that resolves ${...} placeholders from the file loaded by
 * ConfigAppli. Spring calls processProperties after reading the bean definitions. It first runs
 * ConfigAppli.init with the three injected names, then passes ConfigAppli's Properties to the
 * parent class. The setters must therefore have been injected before the bean factory is
 * post-processed.
 */
package fr.zalvozo.smsproxy.utils;

import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class CustomPropertyPlaceholderConfigurer extends
		PropertyPlaceholderConfigurer {

	private ConfigAppli configAppli;
	private String fichierConfigVarEnvirStr;
	private String fichierLog4jVarEnvirStr;
	private String delaiRechargementLog4jStr;

	@Override
	protected void processProperties(
			ConfigurableListableBeanFactory beanFactoryToProcess,
			Properties props)
	throws BeansException {
		configAppli.init(fichierConfigVarEnvirStr,fichierLog4jVarEnvirStr,delaiRechargementLog4jStr);
		// The props argument collected by Spring is ignored; only the properties loaded by
		// ConfigAppli are used for substitution.
		super.processProperties(beanFactoryToProcess, configAppli.getProprietes());
	}

	public void setConfigAppli(ConfigAppli configAppli) {
		this.configAppli = configAppli;
	}

	
	public void setFichierConfigVarEnvirStr(String fichierConfigVarEnvirStr) {
		this.fichierConfigVarEnvirStr = fichierConfigVarEnvirStr;
	}

	public void setFichierLog4jVarEnvirStr(String fichierLog4jVarEnvirStr) {
		this.fichierLog4jVarEnvirStr = fichierLog4jVarEnvirStr;
	}

	public void setDelaiRechargementLog4jStr(
			String delaiRechargementLog4jStr) {
		this.delaiRechargementLog4jStr = delaiRechargementLog4jStr;
	}

}
