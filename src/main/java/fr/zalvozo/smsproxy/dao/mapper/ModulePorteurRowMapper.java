/*
 * Adapts ModulePorteurResultSetExtractor to a row mapper, so JdbcTemplate.query builds one
 * ModulePorteurDto per row, with a new extractor for each row.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public class ModulePorteurRowMapper implements ParameterizedRowMapper<ModulePorteurDto> {

	@Override
	public ModulePorteurDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		ModulePorteurResultSetExtractor extractor = new ModulePorteurResultSetExtractor();
		ModulePorteurDto modulePorteurDto = extractor.extractData(rs);
		return modulePorteurDto;
	}

}
