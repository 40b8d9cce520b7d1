/*
 * Drives the /omt send and monitoring endpoints end to end through the helpers of ServiceTestCase,
 * and checks both the plain-text answer and the rows left in MESSAGE and SUIVI. Each error case
 * checks the status code in the answer and the last tracking status written for the message. One
 * test calls SuiviDaoImpl directly to pin down the order of tracking rows that share a date.
 */
package fr.zalvozo.smsproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.zalvozo.smsproxy.dao.dto.SuiviDto;
import fr.zalvozo.smsproxy.dao.impl.SuiviDaoImpl;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Sending and tracking an SMS through the test provider, and the rules and errors they rest on.
 */
public class EnvoiSuiviTest extends ServiceTestCase {

	/**
	 * Each test appends the message text; erreursDEnvoi also swaps Username=1 for 9 to get error
	 * XXX.
	 */
	private static final String ENVOI = "/omt/send?Username=1&Password=x&Recipient=0612345678&Customerid=c1&Message=";

	@Test
	public void envoiParLeProviderDeTest() throws Exception {
		compte(1, 5, "2099-12-31", "test", "test", "0");

		String reponse = appel(ENVOI + "Bonjour", null);

		long messageId = dernierMessage();
		// The answer holds the status, then OK, the id of the new message and the Customerid sent
		// with the request.
		assertEquals("200 Status :0\nOK:" + messageId + ":c1", reponse);
		// The suivi helper must return exactly these three statuses, in this order, for a send
		// through the test provider.
		assertEquals(Arrays.asList(100L, 101L, 102L), suivi(messageId));
		// The message is stored against account 1, the only account this test creates.
		assertEquals(Long.valueOf(1), BASE.queryForObject(
				"SELECT COMPTE_ID FROM MESSAGE WHERE MESSAGE_ID = ?", Long.class, messageId));
	}

	@Test
	public void suiviDuDernierStatut() throws Exception {
		compte(1, 5, "2099-12-31", "test", "test", "0");
		appel("/omt/send", "Username=1&Password=x&Message=Bonjour&Recipient=0612345678&Customerid=c1");
		long messageId = dernierMessage();

		String req1 = appel("/omt/monitoring?Username=1&ReqId=1&IdMessage=" + messageId, null);
		String req2 = appel("/omt/monitoring", "Username=1&ReqId=2&IdMessage=" + messageId);

		// The first call passes its parameters in the URI; the answer must report cause 1 and the
		// date of the last tracking entry, to the second.
		assertTrue(req1, req1.matches("200 Statut: OK\nCause : 1\nDateLastTrack : \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// substring(4) drops the leading "200 ", so only the bodies are compared; the call that
		// passes its parameters through the second argument ends with an extra Reponse line.
		assertEquals(req1.substring(4) + "\nReponse : ", req2.substring(4));
	}

	@Test
	public void erreursDEnvoi() throws Exception {
		compte(1, 5, "2099-12-31", "test", "test", "0");
		// With Password missing, the send fails with 500 and its last status is 200.
		assertErreur("500", 200L, "/omt/send?Username=1&Message=Bonjour&Recipient=0612345678&Customerid=c1");
		// A text of 161 'a' characters, built by replacing each NUL of a 161-char array, fails
		// with 560 and status 203.
		assertErreur("560", 203L, ENVOI + new String(new char[161]).replace('\0', 'a'));
		// a failed send is a final status for monitoring
		assertEquals("Cause : -1", appel("/omt/monitoring?Username=1&ReqId=1&IdMessage=" + dernierMessage(), null)
				.split("\n")[1]);
		assertErreur("XXX", 206L, ENVOI.replace("Username=1", "Username=9") + "Bonjour");

		// A balance of zero gives error 550 with status 205.
		BASE.update("UPDATE COMPTE SET COMPTE_SOLDE = 0");
		assertErreur("550", 205L, ENVOI + "Bonjour");

		// The balance is restored but the expiry is moved into the past, which gives 511 with
		// status 204.
		BASE.update("UPDATE COMPTE SET COMPTE_SOLDE = 5, COMPTE_DATE_EXPIRATION = DATE '2021-01-01'");
		assertErreur("511", 204L, ENVOI + "Bonjour");

		// With no active rule, getRegleActive returns null, and the send ends with XXX and status
		// 206.
		BASE.update("UPDATE REGLE SET REGLE_ACTIVE = FALSE");
		assertErreur("XXX", 206L, ENVOI + "Bonjour");
	}

	/**
	 * Sends uri, then checks the KO answer for the latest message and that the last tracking
	 * status of that message equals suivi.
	 */
	private static void assertErreur(String status, Long suivi, String uri) throws Exception {
		String reponse = appel(uri, null);
		long messageId = dernierMessage();
		assertEquals("200 Status :" + status + "\nKO:" + messageId + ":c1", reponse);
		List<Long> suiviList = suivi(messageId);
		assertEquals(suivi, suiviList.get(suiviList.size() - 1));
	}

	@Test
	public void suiviDUnMessageDUnAutreModulePorteur() throws Exception {
		compte(1, 5, "2099-12-31", "test", "test", "0");
		appel(ENVOI + "Bonjour", null);

		// Username=2 asks about a message sent under Username=1; the answer is KO with cause 100
		// and an empty date.
		String reponse = appel("/omt/monitoring?Username=2&ReqId=1&IdMessage=" + dernierMessage(), null);

		assertEquals("200 Statut: KO\nCause : 100\nDateLastTrack :", reponse);
	}

	@Test
	public void leSuiviLePlusRecentDAbordMemeALaMemeDate() throws Exception {
		SuiviDaoImpl suiviDao = new SuiviDaoImpl();
		// JdbcDaoSupport builds its JdbcTemplate from this DataSource, so the DAO works here
		// without Spring wiring.
		suiviDao.setDataSource(BASE.getDataSource());
		Date date = new Date();
		// All three rows share one Date object, so only SUIVI_ID decides their order.
		suiviDao.createSuivi(7L, 100L, date);
		suiviDao.createSuivi(7L, 101L, date);
		suiviDao.createSuivi(7L, 102L, date);

		List<SuiviDto> suiviList = suiviDao.getSuiviByMessageId(7L);

		assertEquals(Long.valueOf(102), suiviList.get(0).getStatut().getStatutId());
		assertEquals(Long.valueOf(100), suiviList.get(2).getStatut().getStatutId());
	}
}
