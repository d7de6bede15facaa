package repositorio;

import dados.Atracao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Each public method opens its own connection, runs one statement and commits on close, so every
 * call is a separate transaction.
 */
public class RepositorioAtracoes 
{

	// related with getCondicaoPeloId
	private final String CONDICAO_PELO_ID = 
			"SELECT A.condicao FROM tb_atracao A WHERE idatracao = ?";

	private final String ID_PELA_CONDICAO = 
			"SELECT A.idatracao FROM tb_atracao A WHERE condicao = ?";

	// related with getAtracaoPelaCondicao
	private final String ATRACAO_PELA_CONDICAO = 
			"SELECT * FROM tb_atracao A WHERE condicao = ?";

	// related with getAtracaoPeloId
	private final String ATRACAO_PELO_ID = 
			"SELECT * FROM tb_atracao WHERE idatracao = ?";

	// related with getMaiorId
	private final String MAIOR_IDATRACAO = 
			"SELECT A.idatracao from tb_atracao A WHERE idatracao IN (SELECT MAX (idatracao) FROM tb_atracao)";

	// related with inserirAtracao
	private final String INSERIR_ATRACAO = 
			"INSERT INTO tb_atracao(IDATRACAO, CONDICAO, DATA_DE_VISTORIA, NOME) VALUES (?,?,?,?)";

	// related with removerAtracao
	private final String REMOVER_ATRACAO_ID = 
			"DELETE FROM tb_atracao WHERE idatracao = ?";

	// related with connection
	private final String LOGIN = "YOUR_LOGIN"; // replace with your user id
	private final String SENHA = "YOUR_PASSWORD"; // replace with your password
	private final String URL = System.getProperty("banco.url", "jdbc:oracle:thin:@db.example:1521:dbdisc");

	private Connection con;
	private Statement stmt;

	/**
	 * Método para realizar a conexão com o BD. Assume um login e senha. O login
	 * e senha devem ser alterados para o seu login/senha do Oracle.
	 */
	private void conectar() throws ClassNotFoundException, SQLException 
	{
		Class.forName("oracle.jdbc.driver.OracleDriver");

		// Overwrites con on every call; the previous connection must already have been closed by
		// fecharConexao.
		con = DriverManager.getConnection(URL, LOGIN, SENHA);
	}

	/**
	 * Método para remover a atração com um id específico.
	 */
	public void removerAtracao(int idAtracao) throws SQLException, ClassNotFoundException 
	{
		conectar();

		PreparedStatement ps = con.prepareStatement(REMOVER_ATRACAO_ID);

		ps.setInt(1, idAtracao);

		ps.executeUpdate();

		fecharConexao();
	}

	/**
	 * Método para pegar o maior id existente no banco de dados.
	 * Executa uma consulta.
	 */
	public int getMaiorId() throws SQLException, ClassNotFoundException 
	{
		// Stays -1 when the table is empty, as the query then returns no row.
		int maiorId = -1;

		conectar();
		stmt = con.createStatement();

		ResultSet rs = stmt.executeQuery(MAIOR_IDATRACAO);
		if (rs.next()) 
		{
			maiorId = rs.getInt(1);
		}

		// Closes stmt here because it was stored in the field; prepared statements in other
		// methods are not closed explicitly.
		fecharConexao();
		return maiorId;
	}

	/**
	 * Método para pegar uma atração específica pelo seu id.
	 * Executa uma consulta.
	 */
	public Atracao getAtracaoPeloId(int idAtracao) throws SQLException, ClassNotFoundException 
	{
		Atracao retorno = null;

		conectar();

		try
		{
			PreparedStatement ps = con.prepareStatement(ATRACAO_PELO_ID);

			ps.setInt(1, idAtracao);
			ResultSet rs = ps.executeQuery();

			if (rs.next()) 
			{
				// Placeholder values are replaced by the setters below; column 4 is skipped and name
				// is read from column 5.
				retorno = new Atracao("", 0, false, null);
				retorno.setIdAtracao(rs.getInt(1));
				// Any stored condition other than "Operacional", in any letter case, maps to not
				// operational; a null column throws NullPointerException.
				retorno.setOperacional((rs.getString(2).equalsIgnoreCase("Operacional")));
				retorno.setDataDaVistoria(rs.getDate(3));
				retorno.setNomeDaAtracao(rs.getString(5));

				fecharConexao();

				return retorno;
			}

			fecharConexao();
			return retorno;
		}
		finally
		{
			con.close();
		}
	}

	/**
	 * Método para pegar um conjunto de atrações com determinada condição.
	 * Executa uma consulta.
	 */
	public Vector<Atracao> getAtracaoPelaCondicao(String condicao) throws SQLException, ClassNotFoundException 
	{
		Vector<Atracao> retorno = new Vector<Atracao>();
		conectar();

		PreparedStatement ps = con.prepareStatement(ATRACAO_PELA_CONDICAO);

		ps.setString(1, condicao);
		ResultSet rs = ps.executeQuery();

		while (rs.next()) 
		{
			Atracao atracao = new Atracao("", 0, false, null);

			// Parses the id from its text form, so a non-numeric value throws
			// NumberFormatException.
			atracao.setIdAtracao(Integer.parseInt(rs.getString(1)));
			atracao.setOperacional((rs.getString(2).equalsIgnoreCase("Operacional")));
			atracao.setDataDaVistoria(rs.getDate(3));
			atracao.setNomeDaAtracao(rs.getString(5));
			retorno.add(atracao);
		}
		fecharConexao();
		return retorno;
	}

	/**
	 * Método para pegar uma dada condição através de um id.
	 * Executa uma consulta.
	 */
	public String getCondicaoPeloId(int id) throws SQLException, ClassNotFoundException 
	{

		String retorno = "";

		conectar();

		PreparedStatement ps = con.prepareStatement(CONDICAO_PELO_ID);

		ps.setInt(1, id);
		ResultSet rs = ps.executeQuery();

		// An unknown id gives no row, and the method then returns
		// the empty default.
		if (rs.next()) 
		{
			retorno = rs.getString(1);
		}

		System.out.println(retorno);

		fecharConexao();
		return retorno;
	}

	/**
	 * Fechar e salvar a conexão com o banco de dados.
	 */
	private void fecharConexao() throws SQLException 
	{
		// Commits before closing; on an exception earlier in a method this is never reached and
		// a method's finally, where it has one, closes the connection (closing twice does nothing).
		con.commit();
		if (stmt != null) 
		{
			stmt.close();
		}
		con.close();
	}

	/**
	 * Método para inserir uma atração no banco de dados.
	 * Executa um comando de inserção.
	 */
	public void inserirAtracao(Atracao atracao) throws SQLException, ClassNotFoundException 
	{
		conectar();
		try
		{
			PreparedStatement ps = con.prepareStatement(INSERIR_ATRACAO);

			String condicao;

			// Must write the exact text that readers compare against "Operacional"; anything else
			// reads back as not operational.
			if (atracao.isOperacional()) 
			{
				condicao = "Operacional";
			} else 
			{
				condicao = "Em Manutencao";
			}

			// Parameter order follows the explicit column list in INSERIR_ATRACAO: id, condition,
			// inspection date, name.
			ps.setInt(1, atracao.getIdAtracao());
			ps.setString(2, condicao);
			ps.setDate(3, atracao.getDataDaVistoria());
			ps.setString(4, atracao.getNomeDaAtracao());

			ps.executeUpdate();
			fecharConexao();
		}
		finally
		{
			con.close();
		}
	}
}
