/*
 * Checks sending through Prosodie end to end: demarrer starts ProsodieStub on port 18082 with the
 * single account pclient/ppsw once for the class, each test seeds compte 1 with provider 2 and
 * calls ENVOI, and arreter kills that process after all tests. One test checks the reply, the
 * SUIVI trail and that sends leave no descriptor open; the other checks the refusals.
 */
package fr.zalvozo.smsproxy;

import static org.junit.Assert.assertEquals;

import com.sun.management.UnixOperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sending through Prosodie against stubs/ProsodieStub.java, which the surefire settings name.
 */
public class ProsodieTest extends ServiceTestCase {

	private static final String ENVOI = "/omt/send?Username=1&Password=x&Message=Bonjour&Recipient=0612345678&Customerid=c2";

	private static Process standIn;

	@BeforeClass
	public static void demarrer() throws Exception {
		standIn = demarrerStandIn("ProsodieStub.java", 18082, "pclient:ppsw");
	}

	@AfterClass
	public static void arreter() {
		standIn.destroy();
	}

	@Test
	public void envoiParProsodie() throws Exception {
		compte(2, 10, "2099-12-31", "pclient", "ppsw", null);

		String reponse = appel(ENVOI, null);

		long messageId = dernierMessage();
		assertEquals("200 Status :0\nOK:" + messageId + ":c2", reponse);
		assertEquals(Arrays.asList(100L, 101L, 102L), suivi(messageId));

		// each send closes its connection to Prosodie
		long descripteurs = descripteursOuverts();
		// Five more sends after the baseline; any socket left open would raise the count compared
		// below.
		for (int i = 0; i < 5; i++) {
			appel(ENVOI, null);
		}
		assertEquals(descripteurs, descripteursOuverts());
	}

	private static long descripteursOuverts() {
		return ((UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
	}

	@Test
	public void envoisRefusesParProsodie() throws Exception {
		compte(2, 10, "2099-12-31", "inconnu", "ppsw", null);
		// Splitting on the digits before :c2 drops the message id, which changes from run to run,
		// so only the status and the KO: prefix are compared.
		assertEquals("200 Status :511\nKO:", appel(ENVOI, null).split("\\d+:c2")[0]);

		BASE.update("UPDATE COMPTE SET COMPTE_LOGIN = 'pclient', COMPTE_PASS = 'faux'");
		assertEquals("200 Status :XXX\nKO:", appel(ENVOI, null).split("\\d+:c2")[0]);
	}
}
