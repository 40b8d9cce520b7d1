/*
 * Adapts RegleResultSetExtractor to a row mapper, so JdbcTemplate.query builds one RegleDto per
 * row, with a new extractor for each.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.RegleDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class RegleRowMapper implements ParameterizedRowMapper<RegleDto> {

	@Override
	public RegleDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		RegleResultSetExtractor extractor = new RegleResultSetExtractor();
		RegleDto regleDto = extractor.extractData(rs);
		return regleDto;
	}

}
