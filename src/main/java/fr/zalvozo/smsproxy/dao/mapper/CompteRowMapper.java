/*
 * Adapts CompteResultSetExtractor to a row mapper, so JdbcTemplate.query builds one CompteDto per
 * row, with a new extractor made for each row.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.CompteDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class CompteRowMapper implements ParameterizedRowMapper<CompteDto> {

	@Override
	public CompteDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		CompteResultSetExtractor extractor = new CompteResultSetExtractor();
		CompteDto compteDto = extractor.extractData(rs);
		return compteDto;
	}

}
