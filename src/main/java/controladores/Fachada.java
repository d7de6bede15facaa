/*
 * Single entry point that forwards each call to the matching controller for members, attractions
 * or login, adding no logic of its own. Checked exceptions from the controllers propagate
 * unchanged. Each Fachada builds its own three controllers, and through them its own repositories
 * and Login instance.
 */
package controladores;

import dados.Atracao;
import dados.Socio;

import java.sql.SQLException;
import java.util.Vector;

public class Fachada {

	private ControleAtracao controleAtracao;
	/**
	 * Created at field initialization, before the constructor body creates the other two
	 * controllers.
	 */
	private ControleSocio controleSocio = new ControleSocio();
	private ControleLogin controleLogin;

	public Fachada() {
		controleAtracao = new ControleAtracao();
		controleLogin = new ControleLogin();
	}

	/**
	 * Duplicate CPFs raise CPFJaExistenteException from ControleSocio.
	 */
	public void inserirSocio(String cpf, String nome, String dataDeNascimento,
			String telefone, String celular, boolean adimplente, double mensalidade)
			throws SQLException, ClassNotFoundException,
			CPFJaExistenteException {
		controleSocio.inserirSocio(cpf, nome, dataDeNascimento, telefone,
				celular, adimplente, mensalidade);
	}

	public Socio getSocioPeloCpf(String cpf) throws SQLException,
			ClassNotFoundException {
		return controleSocio.getSocioPeloCpf(cpf);
	}

	public void removerSocio(String cpf) throws SQLException,
			ClassNotFoundException, CPFInexistenteException {
		controleSocio.removerSocio(cpf);
	}

	/**
	 * Passes a null condicao through, which yields null rather than an empty Vector.
	 */
	public Vector<Atracao> getAtracaoPelaCondicao(String condicao)
			throws SQLException, ClassNotFoundException {
		return controleAtracao.getAtracaoPelaCondicao(condicao);
	}

	public Atracao getAtracaoPeloId(int idAtracao) throws SQLException,
			ClassNotFoundException {
		return controleAtracao.getAtracaoPeloId(idAtracao);
	}

	public void inserirAtracao(int id, String nomeDaAtracao,
			boolean operacional, String dataDaVistoria)
			throws AtracaoJaExistenteException, SQLException,
			ClassNotFoundException {
		controleAtracao.inserirAtracao(id, nomeDaAtracao, operacional,
				dataDaVistoria);
	}

	public void removerAtracao(int id) throws SQLException,
			ClassNotFoundException, AtracaoNaoExistenteException {
		controleAtracao.removerAtracao(id);
	}

	public void alterarSocio(String cpf, String nome,
			String dataDeNascimento, String telefone, String celular, boolean adimplente, double mensalidade)
			throws SQLException, ClassNotFoundException,
			CPFInexistenteException {
		controleSocio.alterarSocio(cpf, nome, dataDeNascimento,
				telefone, celular, adimplente, mensalidade);
	}

	/**
	 * Returns the result of Login.verificarLogin unchanged.
	 */
	public boolean verificarLogin(String login, String senha)
			throws ClassNotFoundException, SQLException {

		return controleLogin.verificarLogin(login, senha);

	}
	
	public Vector<Socio> getSocios() throws SQLException, ClassNotFoundException{
		
		return controleSocio.getSocios();
		
	}

}
