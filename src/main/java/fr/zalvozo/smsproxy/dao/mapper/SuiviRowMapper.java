/*
 * Spring row mapper that passes each positioned row to a new SuiviResultSetExtractor, keeping the
 * tracking column mapping in one place.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.SuiviDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class SuiviRowMapper implements ParameterizedRowMapper<SuiviDto> {

	@Override
	public SuiviDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		SuiviResultSetExtractor extractor = new SuiviResultSetExtractor();
		SuiviDto suiviDto = extractor.extractData(rs);
		return suiviDto;
	}

}
