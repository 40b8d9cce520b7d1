/*
 * Locates the log4j XML file and the application config file through system properties whose names
 * are passed in. ConfigAppli.init calls chargerConfigLog4j and then getFluxConfigACharger. Log4j
 * is not configured while its own file is being located, so that step prints to standard output
 * with a log-like prefix built by getMsgSansLog4j. LOGGER is used once DOMConfigurator has run.
 * Missing names, unset properties and unreadable files produce warnings, not exceptions.
 */
package fr.zalvozo.smsproxy.utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class GestionConfig {

	private static final Logger LOGGER = Logger.getLogger(GestionConfig.class);

	public void chargerConfigLog4j(String fichierLog4jVarEnvirStr,
			String delaiRechargementLog4jStr) throws UnknownHostException {
		String msgInfoStr = getMsgSansLog4j("INFO");
		String msgWarnStr = getMsgSansLog4j("WARN");

		String fichierLog4jStr = "";

		if (fichierLog4jVarEnvirStr != null && !fichierLog4jVarEnvirStr.equals("")) {
			System.out.println(msgInfoStr + "Chargement du fichier de config des traces a l'aide de la variable d'environnement '"
					+ fichierLog4jVarEnvirStr + "' définie dans le spring-context.xml du projet");
			// Although the messages speak of an environment variable, the path is read from a JVM
			// system property such as -Dname=path.
			fichierLog4jStr = System.getProperty(fichierLog4jVarEnvirStr);
			System.out.println(msgInfoStr + "Chemin du fichier de configuration de trace dans la variable d'environnement: " + fichierLog4jStr);

			if (fichierLog4jStr != null && !fichierLog4jStr.equals("")) {
				// The file is opened only to check that it can be read, then closed at once. If
				// opening fails, the path is cleared so the block below falls through to the final
				// warning.
				FileInputStream in = null;
				try {
					in = new FileInputStream(fichierLog4jStr);
				} catch (Exception fexc) {
				}
				if (in == null) {
					System.out.println(msgWarnStr + "Le fichier défini en variable d'environnement n'existe pas");
					fichierLog4jStr = "";
				} else {
					try {
						in.close();
					} catch (Exception exc) {
					}
				}
			} else {
				System.out.println(msgWarnStr + "Il n'y a pas de variable d'environnement de configuree pour le fichier de trace");
			}
		}

		// The path is empty here when no property name was given, the property is unset, or the
		// file could not be opened.
		if (fichierLog4jStr != null && !fichierLog4jStr.equals("")) {
			Integer delaiRechargementLogInt = null;

			if (delaiRechargementLog4jStr != null && !delaiRechargementLog4jStr.equals("")) {
				try {
					// The delay is in milliseconds, so "30000" makes log4j recheck the file every
					// 30 s. A value that does not parse leaves the delay null, and the
					// one-argument call with log4j's default delay is used.
					delaiRechargementLogInt = new Integer(delaiRechargementLog4jStr);
				} catch (NumberFormatException nfe) {
					System.out.println(msgInfoStr + "Delai de rechargment du log4j mal renseigné (entier en ms)");
				}
			} else {
				System.out.println(msgInfoStr + "Delai de rechargment du log4j non renseigné");
			}
			if (delaiRechargementLogInt == null) {
				DOMConfigurator.configureAndWatch(fichierLog4jStr);
				LOGGER.debug("Délai de rechargement par défaut (60s)");
			} else {
				DOMConfigurator.configureAndWatch(fichierLog4jStr, delaiRechargementLogInt);
				LOGGER.debug("Délai de rechargement (en ms) : " + delaiRechargementLogInt);
			}
			
		} else {
			System.out.println(msgWarnStr + "Aucun paramétrage n'est défini ou n'est conforme dans le spring-context.xml du projet, pour charger le fichier de configuration des traces.");
		}
	}

	/**
	 * Builds a prefix of the form "[host] yyyy-MM-dd HH:mm:ss,SSS LEVEL [GestionConfig.java] : ".
	 * If the local host cannot be resolved, UnknownHostException propagates out of
	 * chargerConfigLog4j to the catch in ConfigAppli.init, and log4j is not configured.
	 */
	private String getMsgSansLog4j(String niveauStr) throws UnknownHostException {

		InetAddress localMachine = InetAddress.getLocalHost();
		int longueurChaineInt = 200;
		StringBuilder msgStr = new StringBuilder(longueurChaineInt);

		msgStr.append("[");
		msgStr.append(localMachine.getHostName());
		msgStr.append("] ");
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS");
		msgStr.append(simpleDateFormat.format(Calendar.getInstance().getTime()));
		msgStr.append(" ");

		msgStr.append(niveauStr);

		msgStr.append(" [");
		msgStr.append("GestionConfig.java");
		msgStr.append("] : ");

		return msgStr.toString();
	}

	/**
	 * Returns an open stream on the config file, or null when the name is empty, the property is
	 * unset or the file does not exist. The caller owns the stream and must close it.
	 */
	public InputStream getFluxConfigACharger(String fichierConfigVarEnvirStr) {

		String fichierConfigStr = "";
		InputStream fichierIn = null;

		try {
			if (fichierConfigVarEnvirStr != null && !fichierConfigVarEnvirStr.equals("")) {
				LOGGER.info("Chargement du fichier de config a l'aide de la variable d'environnement '" + fichierConfigVarEnvirStr
						+ "' définie dans le spring-context.xml du projet");
				fichierConfigStr = System.getProperty(fichierConfigVarEnvirStr);
				LOGGER.info("Chemin du fichier de configuration dans la variable d'environnement: " + fichierConfigStr);

				if (fichierConfigStr != null && !fichierConfigStr.equals("")) {
					try {
						fichierIn = new FileInputStream(fichierConfigStr);
					} catch (FileNotFoundException fe) {
						LOGGER.warn("Le fichier defini dans la variable d'environnement n'existe pas");
					}
				} else {
					LOGGER.warn("Il n'y a pas de variable d'environnement de configurée pour le fichier de config");

				}
			}
		} catch (Exception exc) {
			LOGGER.error("Erreur pendant le chargement des fichiers de configuration");
			try {
				fichierIn.close();
			} catch (Exception e) {
			}
		}

		return fichierIn;
	}

}
