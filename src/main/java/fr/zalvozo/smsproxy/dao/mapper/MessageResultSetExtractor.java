/*
 * Builds a MessageDto from the current row, with CompteDto, ModulePorteurDto and ModuleDto objects
 * that carry only their ids.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.dto.ModuleDto;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class MessageResultSetExtractor implements ResultSetExtractor<MessageDto> {

	@Override
	public MessageDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		MessageDto messageDto = new MessageDto();
		// getLong turns a NULL id into 0 instead of null.
		messageDto.setMessageId(rs.getLong("MESSAGE_ID"));

		CompteDto compteDto = new CompteDto();
		compteDto.setCompteId(rs.getLong("COMPTE_ID"));
		messageDto.setCompte(compteDto);

		ModuleDto moduleDto = new ModuleDto();
		// MODULE_ID is not a MESSAGE column, so the row must come from a query that selects it, as
		// the join in getMessageByMessageCompteId does; otherwise getLong throws an SQLException.
		moduleDto.setModuleId(rs.getLong("MODULE_ID"));
		ModulePorteurDto modulePorteurDto = new ModulePorteurDto();
		modulePorteurDto.setModulePorteurId(rs.getLong("MODULE_PORTEUR_ID"));
		modulePorteurDto.setModule(moduleDto);
		messageDto.setModulePorteurDto(modulePorteurDto);

		// The provider's id for the SMS goes into the compteId string, not into the compte object.
		messageDto.setCompteId(rs.getString("MESSAGE_COMPTE_ID"));
		messageDto.setModuleId(rs.getString("MESSAGE_MODULE_ID"));
		messageDto.setNumExterne(rs.getString("MESSAGE_NUM_EXTERNE"));
		messageDto.setSens(rs.getString("MESSAGE_SENS"));
		messageDto.setTexte(rs.getString("MESSAGE_TEXTE"));

		return messageDto;
	}

}
