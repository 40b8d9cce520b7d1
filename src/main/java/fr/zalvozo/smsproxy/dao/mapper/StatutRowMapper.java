/*
 * Spring row mapper that passes each row, already positioned by Spring, to a new
 * StatutResultSetExtractor, so both keep one shared column mapping.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.StatutDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class StatutRowMapper implements ParameterizedRowMapper<StatutDto> {

	@Override
	public StatutDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		StatutResultSetExtractor extractor = new StatutResultSetExtractor();
		StatutDto statutDto = extractor.extractData(rs);
		return statutDto;
	}

}
