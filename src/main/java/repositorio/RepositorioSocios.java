package repositorio;

import dados.Socio;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Same connect–execute–commit–close pattern per call as RepositorioAtracoes; no connection is kept
 * between calls.
 */
public class RepositorioSocios {

	/**
	 * related with connection
	 */
	private final String LOGIN = "YOUR_LOGIN"; // replace with your user id
	private final String SENHA = "YOUR_PASSWORD"; // replace with your password
	private final String URL = System.getProperty("banco.url", "jdbc:oracle:thin:@db.example:1521:dbdisc");
	
	/**
	 * related a situation of method getSocioPeloCpf
	 */
	private final String GET_SOCIO_PELO_CPF = "SELECT * FROM tabela_socio s WHERE s.cpf = ?";
	
	/**
	 * related a situation of method inserirSocio
	 */
	private final String INSERIR_SOCIO = "INSERT INTO tabela_socio VALUES (?,?,?,?,?,?,?)";
	
	/**
	 * related a situation of method removerSocio
	 */
	private final String REMOVER_SOCIO = "DELETE FROM tabela_socio WHERE cpf = ?";
	
	/**
	 * related a situation of method alterarSocio
	 */
	private final String ALTERAR_SOCIO = "UPDATE tabela_socio SET "
											+ "CPF = ?,"
											+ "NOME = ?,"
											+ "DATA_DE_NASCIMENTO = ?, "
											+ "TELEFONE = ?,"
											+ "CELUlAR = ?,"
											+ "ADIMPLENTE = ?,"
											+ "MENSALIDADE = ? "
										 + "WHERE CPF = ? ";
	
	/**
	 * related a situation of method getSocios
	 */
	private final String PEGAR_TODOS_SOCIOS = "SELECT * FROM tabela_socio";

	private Connection con;
	private Statement stmt;

	/**
	 * Método para realizar a conexão com o BD. Assume um login e senha. O login
	 * e senha devem ser alterados para o seu login/senha do Oracle.
	 */

	public void conectar() throws ClassNotFoundException, SQLException {
		Class.forName("oracle.jdbc.driver.OracleDriver");

		con = DriverManager.getConnection(URL, LOGIN, SENHA);
	}
	
	public void fecharConexao() throws SQLException {
		// Commits whatever the method did; if a statement throws first, neither commit nor close
		// happens.
		con.commit();
		if (stmt != null) {
			stmt.close();
		}
		con.close();
	}
	
	/**
	 * Método para pegar todos os sócios.
	 * 
	 * Executa uma consulta.
	 * 
	 */
	
	public Vector<Socio> getSocios() throws SQLException, ClassNotFoundException {

		Vector<Socio> retorno = new Vector<Socio>();

		conectar();

		try {
			PreparedStatement ps = con.prepareStatement(PEGAR_TODOS_SOCIOS);

			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				// Only CPF and monthly fee are filled; name, dates, phones and status keep their
				// placeholder values.
				Socio socio = new Socio("", "", "", "", "", 0, false);

				socio.setCpf(rs.getString(1));
				socio.setMensalidade(rs.getDouble(7));

				retorno.add(socio);
			}

			fecharConexao();

			return retorno;
		} finally {
			con.close();
		}
	}
	
	/**
	 * Método para remover um determinado sócio do banco de dados.
	 * Executa um comando de remoção.
	 */
	public void removerSocio(String cpf) throws SQLException, ClassNotFoundException {

		conectar();

		PreparedStatement ps = con.prepareStatement(REMOVER_SOCIO);

		ps.setString(1, cpf);

		ps.executeUpdate();

		fecharConexao();

	}
	
	/**
	 * Método para pegar um sócio especifico pelo seu CPF.
	 * Executa uma consulta.
	 */
	public Socio getSocioPeloCpf(String cpf) throws SQLException, ClassNotFoundException {

		Socio retorno = null;

		conectar();

		PreparedStatement ps = con.prepareStatement(GET_SOCIO_PELO_CPF);

		ps.setString(1, cpf);

		ResultSet rs = ps.executeQuery();

		if (rs.next()) {
			retorno = new Socio("", "", "", "", "", 0, false);

			retorno.setCpf(rs.getString(1));
			retorno.setNome(rs.getString(2));
			retorno.setDataDeNascimento(rs.getDate(3));
			retorno.setTelefone(rs.getString(4));
			retorno.setCelular(rs.getString(5));
			// Only the exact lowercase "sim" means paid up; any other text, including "não", reads
			// as false, and null throws.
			retorno.setAdimplente((rs.getString(6).equals("sim")));
			retorno.setMensalidade(rs.getDouble(7));

			fecharConexao();

			return retorno;
		}

		fecharConexao();

		return null;
	}
	
	/**
	 * Método para inserir um sócio no banco de dados.
	 * Executa um comando de criação.
	 */
	public void inserirSocio(Socio socio) throws SQLException, ClassNotFoundException {

		conectar();

		try {
			// The insert has no column list, so parameters must follow the table's column order: CPF,
			// name, birth date, phone, mobile, status, fee.
			PreparedStatement ps = con.prepareStatement(INSERIR_SOCIO);

			String adimplente;

			if (socio.isAdimplente()) {
				adimplente = "sim";
			} else {
				// Written as "não"; readers only test for "sim", so the exact spelling here does not
				// affect read-back.
				adimplente = "não";
			}

			ps.setString(1, socio.getCpf());
			ps.setString(2, socio.getNome());
			ps.setDate(3, socio.getDataDeNascimento());
			ps.setString(4, socio.getTelefone());
			ps.setString(5, socio.getCelular());
			ps.setString(6, adimplente);
			ps.setDouble(7, socio.getMensalidade());

			ps.executeUpdate();

			fecharConexao();
		} finally {
			con.close();
		}
	}
	
	/**
	 * Método para alterar um sócio específico do banco de dados.
	 * Executa um comando de atualização.
	 */
	public void alterarSocio(Socio socio) throws SQLException, ClassNotFoundException {
		conectar();

		try {
			PreparedStatement ps = con.prepareStatement(ALTERAR_SOCIO);

			String adimplente;
		
			if (socio.isAdimplente()) {
				adimplente = "sim";
			} else {
				adimplente = "não";
			}

			// Parameter 1 sets CPF to the same value used in the WHERE at parameter 8, so this method
			// cannot change a member's CPF.
			ps.setString(1, socio.getCpf());
			ps.setString(2, socio.getNome());
			ps.setDate(3, socio.getDataDeNascimento());
			ps.setString(4, socio.getTelefone());
			ps.setString(5, socio.getCelular());
			ps.setString(6, adimplente);
			ps.setDouble(7, socio.getMensalidade());
			ps.setString(8, socio.getCpf());

			ps.executeUpdate();

			fecharConexao();
		} finally {
			con.close();
		}
	}
	
}
