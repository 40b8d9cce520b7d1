/*
 * Loads the application properties: init first has GestionConfig set up log4j, then opens the
 * config file whose path is in a named system property. It reads that file into a Properties
 * object, logs every entry and keeps it for the two getters. Errors are logged, not thrown, so the
 * getters return whatever was last stored, which is null if no load has succeeded.
 */
package fr.zalvozo.smsproxy.utils;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

public class ConfigAppli {
	private static final Logger LOGGER = Logger.getLogger(ConfigAppli.class);
	private Properties configProperties;

	public void init(String fichierConfigVarEnvirStr, String fichierLog4jVarEnvirStr, String delaiRechargementLog4jStr) {
		InputStream fichierIn = null;
		try {
			new GestionConfig().chargerConfigLog4j(fichierLog4jVarEnvirStr,
					delaiRechargementLog4jStr);

			fichierIn = new GestionConfig().getFluxConfigACharger(fichierConfigVarEnvirStr);
			// If no file was found, charger receives null; Properties.load then throws, and
			// charger catches and logs that.
			charger(fichierIn);
		} catch (Exception exc) {
			LOGGER.error("Erreur pendant le chargement des fichiers de configuration");
			LOGGER.error(exc.getMessage(), exc);
		} finally {
			// The stream is closed here rather than in charger because init is the method that
			// opened it.
			try {
				if (fichierIn != null) {
					fichierIn.close();
				}
			} catch (Exception exc) {
				LOGGER.error(exc.getMessage(), exc);
			}
		}
	}

	private void charger(InputStream inputStream) {
		try {
			Properties properties = new Properties();
			properties.load(inputStream);
			Set<Map.Entry<Object, Object>> proprietes = properties.entrySet();
			for (Map.Entry<Object, Object> entry : proprietes) {
				LOGGER.info("Propriete config - " + entry.getKey().toString() + ": " + entry.getValue().toString());
			}
			// The field is assigned only after the whole file has loaded and been logged, so a
			// failure part-way leaves the previous properties in place.
			this.configProperties = properties;
		} catch (Exception exc) {
			LOGGER.error("Probleme lors du chargement du fichier de config", exc);
		}
	}

	public String getProprieteStr(String cleStr) {
		return this.configProperties.getProperty(cleStr);
	}

	public Properties getProprietes() {
		return this.configProperties;
	}

}
