/*
 * Builds a ModulePorteurDto from the current MODULE_PORTEUR row, with PorteurDto and ModuleDto
 * objects that hold only their ids.
 */
package fr.zalvozo.smsproxy.dao.mapper;

import fr.zalvozo.smsproxy.dao.dto.ModuleDto;
import fr.zalvozo.smsproxy.dao.dto.ModulePorteurDto;
import fr.zalvozo.smsproxy.dao.dto.PorteurDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

public class ModulePorteurResultSetExtractor implements ResultSetExtractor<ModulePorteurDto> {

	@Override
	public ModulePorteurDto extractData(ResultSet rs) throws SQLException,
			DataAccessException {
		ModulePorteurDto modulePorteurDto = new ModulePorteurDto();
		// getLong turns a NULL column into 0, so none of the three ids here is ever null.
		modulePorteurDto.setModulePorteurId(rs.getLong("MODULE_PORTEUR_ID"));

		PorteurDto porteurDto = new PorteurDto();
		porteurDto.setPorteurId(rs.getLong("PORTEUR_ID"));
		modulePorteurDto.setPorteur(porteurDto);

		ModuleDto moduleDto = new ModuleDto();
		moduleDto.setModuleId(rs.getLong("MODULE_ID"));
		modulePorteurDto.setModule(moduleDto);

		// Null when the column is NULL.
		modulePorteurDto.setUrlSuivi(rs.getString("MODULE_PORTEUR_URL_SUIVI"));

		return modulePorteurDto;
	}

}
