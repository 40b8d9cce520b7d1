/*
 * Stand-in for MTarget's SOAP server, for runs and tests on this machine: MTarget itself can't be
 * reached from here. A plain JDK program; it answers the one operation that the proxy calls,
 * sendTextExtendedWithNotification_S, with the result codes of ConstantsMTarget.
 *
 * Start: java stubs/MTargetStub.java <port> <login>:<password>:<serviceid> ...
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MTargetStub {

	/** Namespace of ResultCommand, as SmsServiceLocator registers it. */
	private static final String NAMESPACE = "urn:SmsService";

	/** login -> { password, serviceid } */
	private static final Map<String, String[]> COMPTES = new HashMap<String, String[]>();

	public static void main(String[] args) throws Exception {
		for (int i = 1; i < args.length; i++) {
			String[] compte = args[i].split(":", 3);
			COMPTES.put(compte[0], new String[] { compte[1], compte[2] });
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", MTargetStub::repondre);
		server.start();
		System.out.println("MTarget stand-in on port " + args[0] + ", accounts " + COMPTES.keySet());
	}

	private static void repondre(HttpExchange exchange) throws java.io.IOException {
		String reponse;
		int statut = 200;
		try (InputStream in = exchange.getRequestBody()) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element body = premier(factory.newDocumentBuilder().parse(in).getDocumentElement());
			Element operation = premier(body);
			if (!"sendTextExtendedWithNotification_S".equals(operation.getLocalName())) {
				throw new IllegalArgumentException("operation not offered: " + operation.getLocalName());
			}
			List<String> p = new ArrayList<String>();
			for (Element e = premier(operation); e != null; e = suivant(e)) {
				p.add(valeur(e, body));
			}
			// username, password, destinationaddress, originatedaddress, operatorid, paycode,
			// serviceid, msgtext, extended, notification
			String ticket = "";
			int code = envoyer(p.get(0), p.get(1), p.get(2), p.get(6), p.get(7));
			if (code == 0) {
				ticket = UUID.randomUUID().toString();
				System.out.println("SMS " + ticket + " to " + p.get(2) + " from " + p.get(0) + ": " + p.get(7));
			}
			reponse = "<soapenv:Body><ns1:sendTextExtendedWithNotification_SResponse"
					+ " soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns1=\"" + NAMESPACE + "\">"
					+ "<return xsi:type=\"ns1:ResultCommand\">"
					+ "<resultcode xsi:type=\"xsd:int\">" + code + "</resultcode>"
					+ "<ticket xsi:type=\"xsd:string\">" + ticket + "</ticket>"
					+ "</return></ns1:sendTextExtendedWithNotification_SResponse></soapenv:Body>";
		} catch (Exception e) {
			statut = 500;
			reponse = "<soapenv:Body><soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>"
					+ e + "</faultstring></soapenv:Fault></soapenv:Body>";
		}
		byte[] octets = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ reponse + "</soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(statut, octets.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(octets);
		}
	}

	/** The result code of ConstantsMTarget for what was given. */
	private static int envoyer(String login, String password, String destination, String serviceid, String texte) {
		String[] compte = COMPTES.get(login);
		if (compte == null || !compte[0].equals(password)) {
			return -1;
		}
		if (!compte[1].equals(serviceid)) {
			return -9;
		}
		if (!destination.matches("\\+33[67][0-9]{8}")) {
			return -2;
		}
		if (texte.isEmpty()) {
			return -12;
		}
		if (texte.length() > 160) {
			return -10;
		}
		return 0;
	}

	/** The value of a parameter, following a SOAP-encoding href="#id" to its multiRef. */
	private static String valeur(Element parametre, Element body) {
		String href = parametre.getAttribute("href");
		if (href.startsWith("#")) {
			for (Element e = premier(body); e != null; e = suivant(e)) {
				if (href.substring(1).equals(e.getAttribute("id"))) {
					return e.getTextContent();
				}
			}
		}
		return parametre.getTextContent();
	}

	private static Element premier(Node parent) {
		Node n = parent.getFirstChild();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	private static Element suivant(Node noeud) {
		Node n = noeud.getNextSibling();
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}
}
