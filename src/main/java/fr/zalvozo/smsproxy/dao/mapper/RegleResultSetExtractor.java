/*
 * Builds a RegleDto from REGLE_SCRIPT alone, the only column that RegleDaoImpl.getRegleActive
 * selects, so it reads no other column.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.RegleDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class RegleResultSetExtractor implements ResultSetExtractor<RegleDto> {

	@Override
	public RegleDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		RegleDto regleDto = new RegleDto();
		regleDto.setScript(rs.getString("REGLE_SCRIPT"));

		return regleDto;
	}

}
