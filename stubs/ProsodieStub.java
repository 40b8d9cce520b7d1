/*
 * Stand-in for Prosodie's HTTP server, for runs and tests on this machine: Prosodie itself can't
 * be reached from here. A plain JDK program; it takes the form fields idclient, psw, mobile and msg
 * and answers on its first line with the codes of ConstantsProsodie.
 *
 * Start: java stubs/ProsodieStub.java <port> <idclient>:<psw> ...
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ProsodieStub {

	/** idclient -> psw */
	private static final Map<String, String> COMPTES = new HashMap<String, String>();

	public static void main(String[] args) throws Exception {
		for (int i = 1; i < args.length; i++) {
			String[] compte = args[i].split(":", 2);
			COMPTES.put(compte[0], compte[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", ProsodieStub::repondre);
		server.start();
		System.out.println("Prosodie stand-in on port " + args[0] + ", accounts " + COMPTES.keySet());
	}

	private static void repondre(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> champs = new HashMap<String, String>();
		String formulaire = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String champ : formulaire.split("&")) {
			String[] cleValeur = champ.split("=", 2);
			if (cleValeur.length == 2) {
				champs.put(cleValeur[0], URLDecoder.decode(cleValeur[1], StandardCharsets.ISO_8859_1));
			}
		}
		String mobile = champs.getOrDefault("mobile", "");
		String msg = champs.getOrDefault("msg", "");
		String reponse;
		if (!COMPTES.containsKey(champs.get("idclient"))) {
			reponse = "Utilisateur inconnu";
		} else if (!COMPTES.get(champs.get("idclient")).equals(champs.get("psw"))) {
			reponse = "Droits invalides";
		} else if (mobile.isEmpty() || msg.isEmpty()) {
			reponse = "Invalide";
		} else {
			reponse = "Ok";
			System.out.println("SMS to " + mobile + " from " + champs.get("idclient") + ": " + msg);
		}
		byte[] octets = (reponse + "\n").getBytes(StandardCharsets.ISO_8859_1);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=iso-8859-1");
		exchange.sendResponseHeaders(200, octets.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(octets);
		}
	}
}
