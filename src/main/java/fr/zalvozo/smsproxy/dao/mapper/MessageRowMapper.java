/*
 * Adapts MessageResultSetExtractor to a row mapper, so JdbcTemplate.query builds one MessageDto
 * per row, with a new extractor for each row.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.MessageDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class MessageRowMapper implements ParameterizedRowMapper<MessageDto> {

	@Override
	public MessageDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		MessageResultSetExtractor extractor = new MessageResultSetExtractor();
		MessageDto messageDto = extractor.extractData(rs);
		return messageDto;
	}

}
