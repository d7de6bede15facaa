package dados;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Checks a login and password against tabela_login, connecting as the repositories do.
 */
public class Login {

	private final String VERIFICAR_LOGIN =
			"SELECT 1 FROM tabela_login WHERE LOGIN = ? AND SENHA = ?";

	// related with connection
	private final String LOGIN = "YOUR_LOGIN"; // replace with your user id
	private final String SENHA = "YOUR_PASSWORD"; // replace with your password
	/**
	 * When the banco.url system property is set, it replaces this URL.
	 */
	private final String URL = System.getProperty("banco.url", "jdbc:oracle:thin:@db.example:1521:dbdisc");

	/**
	 * True only when this exact pair is in tabela_login.
	 */
	public boolean verificarLogin(String login, String senha) throws ClassNotFoundException, SQLException {
		// Loads the Oracle driver by name, and throws ClassNotFoundException when the driver is
		// not on the classpath.
		Class.forName("oracle.jdbc.driver.OracleDriver");

		try (Connection con = DriverManager.getConnection(URL, LOGIN, SENHA);
				PreparedStatement ps = con.prepareStatement(VERIFICAR_LOGIN)) {
			ps.setString(1, login);
			ps.setString(2, senha);
			try (ResultSet rs = ps.executeQuery()) {
				// Any row means the pair matched, and nothing from the row is read.
				return rs.next();
			}
		}
	}
}
