/*
 * Builds a StatutDto from the STATUT_ID, STATUT_LIBELLE and STATUT_DESC columns of the row the
 * cursor is already on; it never calls next, so the caller must position the ResultSet.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.StatutDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class StatutResultSetExtractor implements ResultSetExtractor<StatutDto> {

	@Override
	public StatutDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {

		StatutDto statutDto = new StatutDto();

		// JDBC getLong returns 0 when STATUT_ID is SQL NULL.
		statutDto.setStatutId(rs.getLong("STATUT_ID"));
		statutDto.setLibelle(rs.getString("STATUT_LIBELLE"));
		statutDto.setDescription(rs.getString("STATUT_DESC"));

		return statutDto;
	}

}
