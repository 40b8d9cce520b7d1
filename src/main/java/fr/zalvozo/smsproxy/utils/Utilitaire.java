/*
 * Stateless static helpers for the SMS proxy: date/string conversion with a given pattern, a
 * validity-window check, a null-or-empty test, mapping both ways between MessageDto and
 * StandardMessage, and normalisation of French mobile numbers.
 */
package fr.zalvozo.smsproxy.utils;

import fr.zalvozo.smsproxy.business.beans.StandardMessage;
import fr.zalvozo.smsproxy.business.exception.DestinationException;
import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utilitaire {

	public static String dateToString(String format, Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(date);
	}

	public static Date stringToDate(String format, String date) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		ParsePosition pos = new ParsePosition(0);
		// Parsing starts at position 0. When the text does not match, this returns null instead of
		// throwing, and any text after a successful match is ignored.
		return sdf.parse(date, pos);
	}

	// Expired when the start date is in the future or the end date is not after today
	public static boolean isExpired(Date date, Date dateRef) {
		Date today = new Date();
		boolean expired = false;
		// Comparison is to the millisecond against the current time, so an end date equal to now
		// counts as expired. A null argument throws NullPointerException.
		if ((date.compareTo(today) != -1 && date.compareTo(today) != 0)
				|| dateRef.compareTo(today) != 1) {
			expired = true;
		}

		return expired;
	}

	public static boolean isNullOrEmpty(Object param) {
		boolean ok = false;
		if (null == param) {
			ok = true;
		} else {
			// Only the empty string counts; a blank string such as " " is not treated as empty.
			if (param instanceof String && "".equals(param)) {
				ok = true;
			}
		}
		return ok;
	}

	public static StandardMessage mapMessageDtoToStadard(MessageDto message) {
		StandardMessage standardMessage = new StandardMessage();
		standardMessage.setCompteId(message.getCompte().getCompteId());
		standardMessage.setIdMessage(message.getMessageId());
		standardMessage.setIdSMSChezModule(message.getModuleId());
		// The provider's SMS id is stored in the DTO's compteId and the module's SMS id in its
		// moduleId; mapMessageStandardToDto writes them back in the same way.
		standardMessage.setIdSMSChezProvider(message.getCompteId());
		// Requires getCompte(), getModulePorteurDto() and its module to be non-null, otherwise
		// this throws NullPointerException.
		standardMessage.setModuleId(message.getModulePorteurDto().getModule()
				.getModuleId());
		standardMessage.setRecipient(message.getNumExterne());
		standardMessage.setSens(message.getSens());
		standardMessage.setTexte(message.getTexte());

		return standardMessage;
	}

	public static MessageDto mapMessageStandardToDto(
			StandardMessage standardMessage) {
		MessageDto messageDto = new MessageDto();

		// The compte and module-porteur DTOs are new objects that carry only their ids, not loaded
		// entities.
		CompteDto compteDto = new CompteDto();
		compteDto.setCompteId(standardMessage.getCompteId());
		messageDto.setCompte(compteDto);

		ModulePorteurDto modulePorteurDto = new ModulePorteurDto();
		modulePorteurDto.setModulePorteurId(standardMessage
				.getModulePorteurId());
		messageDto.setModulePorteurDto(modulePorteurDto);
		messageDto.setNumExterne(standardMessage.getRecipient());
		messageDto.setSens(standardMessage.getSens());
		messageDto.setTexte(standardMessage.getTexte());

		messageDto.setCompteId(standardMessage.getIdSMSChezProvider());
		messageDto.setMessageId(standardMessage.getIdMessage());
		messageDto.setModuleId(standardMessage.getIdSMSChezModule());

		return messageDto;
	}

	// Normalizes a French mobile number to the +336/+337 international form
	public static String format(String recipient) throws DestinationException {

		// Example: "06 12 34 56 78" becomes "0612345678", then "+33612345678". "0033612345678"
		// becomes "+33612345678", and for "33612345678" replaceFirst with an empty regex inserts
		// "+" at the start.
		recipient = recipient.replace(" ", "");
		if (!recipient.startsWith("+336") && !recipient.startsWith("+337")) {
			if (recipient.startsWith("00336")
					|| recipient.startsWith("00337")) {

				recipient = recipient.replaceFirst("00", "+");
			} else if (recipient.startsWith("06")
					|| recipient.startsWith("07")) {
				recipient = recipient.replaceFirst("0", "+33");
			} else if (recipient.startsWith("336")
					|| recipient.startsWith("337")) {
				recipient = recipient.replaceFirst("", "+");
			} else {
				throw new DestinationException();
			}
		}

		// "+33" followed by nine digits gives 12 characters. Any other length throws, as does any
		// prefix other than a 6 or 7 mobile prefix.
		if (recipient.length() != 12) {
			throw new DestinationException();
		}

		return recipient;
	}
}
