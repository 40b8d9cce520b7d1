package fr.zalvozo.smsproxy.dao.exception;

/**
 * Erreur d'accès à la base, levée par toutes les méthodes des DAO.
 */
public class DaoException extends Exception {

	private static final long serialVersionUID = 4630785410125127862L;

	public DaoException(Throwable cause) {
		super(cause);
	}
}
