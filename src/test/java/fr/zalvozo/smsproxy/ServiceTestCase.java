package fr.zalvozo.smsproxy;

import java.io.ByteArrayInputStream;
import java.net.Socket;
import java.net.URI;
import java.util.List;

import org.glassfish.jersey.internal.MapPropertiesDelegate;
import org.glassfish.jersey.server.ApplicationHandler;
import org.glassfish.jersey.server.ContainerRequest;
import org.glassfish.jersey.server.ContainerResponse;
import org.junit.Before;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The service as web.xml starts it, on the in-memory base of src/test/resources/smsproxy.properties,
 * with module porteurs 1 and 2 and the rule comptes[0].
 */
public abstract class ServiceTestCase {

	protected static final ApplicationHandler SERVICE = new ApplicationHandler(new SmsProxyApplication());

	protected static final JdbcTemplate BASE = new JdbcTemplate(
			new DriverManagerDataSource("jdbc:h2:mem:smsproxy;DB_CLOSE_DELAY=-1", "sa", ""));

	@Before
	public void initialiserBase() {
		for (String table : new String[] { "SUIVI", "MESSAGE", "COMPTE", "REGLE", "MODULE_PORTEUR" }) {
			BASE.update("DELETE FROM " + table);
		}
		BASE.update("INSERT INTO MODULE_PORTEUR VALUES (1, 10, 20, 'http://localhost/suivi'), (2, 11, 21, NULL)");
		BASE.update("INSERT INTO REGLE VALUES (1, 'comptes[0]', TRUE)");
	}

	/** The only account: compte 1, valid from 2020 to the given expiry. */
	protected static void compte(int provider, int solde, String expiration, String login, String pass, String cle) {
		BASE.update("INSERT INTO COMPTE VALUES (1, ?, ?, DATE '2020-01-01', CAST(? AS DATE), ?, ?, ?)",
				provider, solde, expiration, login, pass, cle);
	}

	/** Status and body of a GET, or of a form POST when a form is given. */
	protected static String appel(String uri, String formulaire) throws Exception {
		ContainerRequest requete = new ContainerRequest(URI.create("http://localhost/"),
				URI.create("http://localhost" + uri), formulaire == null ? "GET" : "POST", null,
				new MapPropertiesDelegate(), null);
		if (formulaire != null) {
			requete.header("Content-Type", "application/x-www-form-urlencoded");
			requete.setEntityStream(new ByteArrayInputStream(formulaire.getBytes("UTF-8")));
		}
		ContainerResponse reponse = SERVICE.apply(requete).get();
		return reponse.getStatus() + " " + (reponse.hasEntity() ? reponse.getEntity() : "");
	}

	/** The message's SUIVI codes in the order they were written. */
	protected static List<Long> suivi(long messageId) {
		return BASE.queryForList("SELECT STATUT_ID FROM SUIVI WHERE MESSAGE_ID = ? ORDER BY SUIVI_ID",
				Long.class, messageId);
	}

	protected static long dernierMessage() {
		return BASE.queryForObject("SELECT MAX(MESSAGE_ID) FROM MESSAGE", Long.class);
	}

	/** Starts a stand-in of stubs/ and waits until it listens on its port. */
	protected static Process demarrerStandIn(String fichier, int port, String compte) throws Exception {
		Process standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/" + fichier,
				String.valueOf(port), compte).inheritIO().start();
		for (int i = 0; i < 300; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				return standIn;
			} catch (java.io.IOException e) {
				Thread.sleep(100);
			}
		}
		standIn.destroy();
		throw new IllegalStateException("stand-in " + fichier + " not listening on " + port);
	}
}
