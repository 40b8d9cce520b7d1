/*
 * Runs sends and delivery reports through MTarget against a separate process, started once for the
 * class on port 18081 and destroyed after every test has run. Each test checks the answer, the
 * ticket stored in MESSAGE_COMPTE_ID, the account balance or the tracking statuses. Delivery
 * reports are posted to /suivimtarget and matched to a message by that ticket.
 */
package fr.zalvozo.smsproxy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Sending through MTarget against stubs/MTargetStub.java, and MTarget's delivery reports.
 */
public class MTargetTest extends ServiceTestCase {

	private static final String ENVOI = "/omt/send?Username=1&Password=x&Message=Bonjour&Recipient=0612345678&Customerid=c5";

	/**
	 * Started in demarrer and destroyed in arreter, and shared by every test of the class.
	 */
	private static Process standIn;

	@BeforeClass
	public static void demarrer() throws Exception {
		// The last argument repeats the login, password and key that the accepting tests pass to
		// compte.
		standIn = demarrerStandIn("MTargetStub.java", 18081, "mlogin:mpass:42");
	}

	@AfterClass
	public static void arreter() {
		standIn.destroy();
	}

	/**
	 * Reads the provider ticket stored for the message, which reports send back as MsgId.
	 */
	private static String ticket(long messageId) {
		return BASE.queryForObject("SELECT MESSAGE_COMPTE_ID FROM MESSAGE WHERE MESSAGE_ID = ?", String.class, messageId);
	}

	@Test
	public void envoiParMTarget() throws Exception {
		compte(5, 10, "2099-12-31", "mlogin", "mpass", "42");

		String reponse = appel(ENVOI, null);

		long messageId = dernierMessage();
		assertEquals("200 Status :0\nOK:" + messageId + ":c5", reponse);
		// The send stored a 36-character ticket.
		assertEquals(36, ticket(messageId).length());
		assertEquals(Long.valueOf(9), BASE.queryForObject("SELECT COMPTE_SOLDE FROM COMPTE", Long.class));
		// On an accepted MTarget send, status 301 comes between 101 and 102.
		assertEquals(Arrays.asList(100L, 101L, 301L, 102L), suivi(messageId));
	}

	@Test
	public void rapportDeLivraison() throws Exception {
		compte(5, 10, "2099-12-31", "mlogin", "mpass", "42");
		appel(ENVOI, null);
		long messageId = dernierMessage();

		// A report with the ticket and Status=3 answers "200 " and sets the monitoring cause to 0.
		assertEquals("200 ", appel("/suivimtarget", "MsgId=" + ticket(messageId) + "&Status=3"));

		assertEquals("Cause : 0", appel("/omt/monitoring?Username=1&ReqId=1&IdMessage=" + messageId, null)
				.split("\n")[1]);
	}

	@Test
	public void envoiRefuseParMTarget() throws Exception {
		// The password "faux" makes MTarget refuse the send: the answer is 510, statuses 402 then
		// 201 are written, and the balance stays at 10.
		compte(5, 10, "2099-12-31", "mlogin", "faux", "42");

		String reponse = appel(ENVOI, null);

		long messageId = dernierMessage();
		assertEquals("200 Status :510\nKO:" + messageId + ":c5", reponse);
		assertEquals(Arrays.asList(100L, 101L, 402L, 201L), suivi(messageId));
		assertEquals(Long.valueOf(10), BASE.queryForObject("SELECT COMPTE_SOLDE FROM COMPTE", Long.class));
	}

	@Test
	public void statutsEtRaisonsDesRapports() throws Exception {
		compte(5, 10, "2099-12-31", "mlogin", "mpass", "42");
		appel(ENVOI, null);
		long messageId = dernierMessage();
		String ticket = ticket(messageId);

		// Each report adds one status, in order: Status 4 with Reason 77 gives 602, Status 4 with
		// Reason 1 gives 401, and Status 6 gives 400.
		appel("/suivimtarget?Status=4&Reason=77&MsgId=" + ticket, null);
		appel("/suivimtarget?Status=4&Reason=1&MsgId=" + ticket, null);
		appel("/suivimtarget?Status=6&MsgId=" + ticket, null);
		// An unknown ticket still gets "200 " but adds no row, as the total of seven SUIVI rows
		// shows.
		assertEquals("200 ", appel("/suivimtarget?Status=3&MsgId=inconnu", null));

		assertEquals(Arrays.asList(100L, 101L, 301L, 102L, 602L, 401L, 400L), suivi(messageId));
		assertEquals(Integer.valueOf(7), BASE.queryForObject("SELECT COUNT(*) FROM SUIVI", Integer.class));
	}
}
