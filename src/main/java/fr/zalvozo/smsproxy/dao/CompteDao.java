/*
 * Data access contract for accounts (comptes). It declares lookups by id or operator, the full
 * list, creation, update and a message counter.
 */
package fr.zalvozo.smsproxy.dao;

import fr.zalvozo.smsproxy.dao.dto.CompteDto;
import fr.zalvozo.smsproxy.dao.exception.DaoException;

import java.util.List;

public interface CompteDao {

	CompteDto getCompteById(Long idCompte) throws DaoException;
	
	List<CompteDto> getCompteListByProvider(Long operateurAssocieId) throws DaoException;
	
	/**
	 * RoutageBusiness passes this whole list to the routing script as its comptes variable.
	 */
	List<CompteDto> getCompteList() throws DaoException;
	
	Long createCompte(CompteDto compteDto) throws DaoException;
	
	void updateCompte(CompteDto compteDto, Long idCompte) throws DaoException;
	
	//Compteurs
	
	long getCountMessage(Long idCompte, Long idStatut) throws DaoException;
	
	}
