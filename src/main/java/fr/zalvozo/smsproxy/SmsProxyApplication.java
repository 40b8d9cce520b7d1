package fr.zalvozo.smsproxy;

import fr.zalvozo.smsproxy.moduleconnectors.ConnecteurOMT;
import fr.zalvozo.smsproxy.providerconnectors.impl.ConnecteurMTarget;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.Application;

/**
 * Application JAX-RS déclarée dans web.xml: /omt (envoi et suivi) et /suivimtarget.
 */
public class SmsProxyApplication extends Application {

	/** Créés une seule fois: Jersey peut demander les singletons plusieurs fois. */
	private final Set<Object> singletons = new HashSet<Object>();

	public SmsProxyApplication() {
		singletons.add(new ConnecteurOMT());
		singletons.add(new ConnecteurMTarget());
	}

	@Override
	public Set<Object> getSingletons() {
		return singletons;
	}
}
