/*
 * Business rules for members (socios) keyed by CPF on top of RepositorioSocios. Reads and
 * connection handling pass straight through. Insert, change and remove first fetch by CPF and
 * throw CPFJaExistenteException or CPFInexistenteException when the CPF is already present or
 * absent.
 */
package controladores;

import dados.Socio;

import java.sql.SQLException;
import java.util.Vector;

import repositorio.RepositorioSocios;

public class ControleSocio {

	RepositorioSocios repositorioSocios;

	public ControleSocio() {
		repositorioSocios = new RepositorioSocios();
	}
	
	public void conectar() throws ClassNotFoundException, SQLException{
		repositorioSocios.conectar();
	}
	
	public void fecharConexao() throws SQLException{
		repositorioSocios.fecharConexao();
		
	}

	/**
	 * The lookup and the removal are two separate repository calls.
	 */
	public void removerSocio(String cpf) throws SQLException,
			ClassNotFoundException, CPFInexistenteException {
		Socio s = repositorioSocios.getSocioPeloCpf(cpf);
		if (s == null) {
			throw new CPFInexistenteException();
		}
		repositorioSocios.removerSocio(cpf);
	}

	public Socio getSocioPeloCpf(String cpf) throws SQLException,
			ClassNotFoundException {
		return repositorioSocios.getSocioPeloCpf(cpf);
	}

	public void inserirSocio(String cpf, String nome, String dataDeNascimento,
			String telefone, String celular, boolean adimplente,
			double mensalidade) throws SQLException, ClassNotFoundException,
			CPFJaExistenteException {
		Socio s = getSocioPeloCpf(cpf);
		if (s != null) {
			throw new CPFJaExistenteException();
		}
		// Socio takes mensalidade before adimplente, the reverse of this method's parameter order,
		// so the constructor arguments must keep this order.
		Socio socio = new Socio(cpf, nome, dataDeNascimento, telefone, celular, mensalidade, adimplente);
		repositorioSocios.inserirSocio(socio);
	}

	public void alterarSocio(String cpf, String nome, String dataDeNascimento,
			String telefone, String celular, boolean adimplente, double mensalidade)
			throws SQLException, ClassNotFoundException, CPFInexistenteException {
		Socio s = getSocioPeloCpf(cpf);
		if (s == null) {
			throw new CPFInexistenteException();
		}
		// Every field is replaced by the passed values; the fetched record s is used only for the
		// existence check.
		Socio socio = new Socio(cpf, nome, dataDeNascimento, telefone, celular, mensalidade, adimplente);
		repositorioSocios.alterarSocio(socio);
	}
	
	public Vector<Socio> getSocios() throws SQLException, ClassNotFoundException{
		return this.repositorioSocios.getSocios();
		
	}
	
}
