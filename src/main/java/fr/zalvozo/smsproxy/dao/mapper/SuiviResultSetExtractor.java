/*
 * Builds a SuiviDto from the tracking row already under the cursor: STATUT_ID and MESSAGE_ID
 * become bare StatutDto and MessageDto objects holding only their ids, and SUIVI_DATE becomes the
 * tracking timestamp.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.MessageDto;
import fr.zalvozo.smsproxy.dao.dto.StatutDto;
import fr.zalvozo.smsproxy.dao.dto.SuiviDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class SuiviResultSetExtractor implements ResultSetExtractor<SuiviDto>{

	@Override
	public SuiviDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		
		SuiviDto suiviDto = new SuiviDto();
		
		StatutDto statutDto = new StatutDto();
		// A SQL NULL id comes back as 0 from getLong, while a NULL SUIVI_DATE stays null.
		statutDto.setStatutId(rs.getLong("STATUT_ID"));
		suiviDto.setStatut(statutDto);
		
		MessageDto messageDto = new MessageDto();
		messageDto.setMessageId(rs.getLong("MESSAGE_ID"));
		suiviDto.setMessage(messageDto);
		
		suiviDto.setSuiviDate(rs.getTimestamp("SUIVI_DATE"));
		
		return suiviDto;
	}

}
