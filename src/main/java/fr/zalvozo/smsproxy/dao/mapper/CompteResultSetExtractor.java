/*
 * Builds a CompteDto from the current row of a ResultSet without moving the cursor;
 * CompteRowMapper calls it once for each row.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.dto.ProviderDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class CompteResultSetExtractor implements ResultSetExtractor<CompteDto> {

	@Override
	public CompteDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		CompteDto compteDto = new CompteDto();
		// getLong returns 0 for a NULL column, so the id, the provider id and the balance are
		// never null here.
		compteDto.setCompteId(rs.getLong("COMPTE_ID"));

		ProviderDto providerDto = new ProviderDto();
		providerDto.setProviderId(rs.getLong("PROVIDER_ID"));
		compteDto.setProvider(providerDto);

		compteDto.setSolde(rs.getLong("COMPTE_SOLDE"));
		// Timestamps keep the time of day; a NULL column gives null.
		compteDto.setDateCreation(rs.getTimestamp("COMPTE_DATE_CREATION"));
		compteDto.setDateExpiration(rs.getTimestamp("COMPTE_DATE_EXPIRATION"));
		compteDto.setLogin(rs.getString("COMPTE_LOGIN"));
		compteDto.setPass(rs.getString("COMPTE_PASS"));
		compteDto.setCleConnexion(rs.getString("COMPTE_CLE_CONNEXION"));

		return compteDto;
	}

}
