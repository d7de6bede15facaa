/*
 * Business rules for attractions on top of RepositorioAtracoes: lookups pass straight through,
 * while insert and remove first look the id up and throw a checked exception if it already exists
 * or is missing.
 */
package controladores;

import dados.Atracao;

import java.sql.SQLException;
import java.util.Vector;

import repositorio.RepositorioAtracoes;

public class ControleAtracao {

	RepositorioAtracoes repositorioAtracoes;
	
	public ControleAtracao() {
		repositorioAtracoes = new RepositorioAtracoes();
	}
	
	public Vector<Atracao> getAtracaoPelaCondicao(String condicao) throws SQLException, ClassNotFoundException{
		// A null condicao returns null rather than an empty Vector, and the repository is not
		// queried.
		Vector<Atracao> retorno = null;
		if(condicao != null){
			retorno = repositorioAtracoes.getAtracaoPelaCondicao(condicao);
		}
		return retorno;
	}
	
	public Atracao getAtracaoPeloId(int idAtracao) throws SQLException, ClassNotFoundException{
		return repositorioAtracoes.getAtracaoPeloId(idAtracao);
	}
	
	public void inserirAtracao(int id, String nomeDaAtracao, boolean operacional, String dataDaVistoria) throws AtracaoJaExistenteException, SQLException, ClassNotFoundException{
		// The existence check and the insert are separate repository calls, so nothing here stops
		// another caller from inserting the same id between them.
		Atracao a = getAtracaoPeloId(id);
		if(a != null){
			throw new AtracaoJaExistenteException();
		}
		// Atracao takes the name before the id, which is the reverse of this method's parameter
		// order.
		Atracao atracao = new Atracao(nomeDaAtracao, id, operacional, dataDaVistoria);
		repositorioAtracoes.inserirAtracao(atracao);
	}
	
	public void removerAtracao(int id) throws SQLException, ClassNotFoundException, AtracaoNaoExistenteException{
		Atracao a = getAtracaoPeloId(id);
		if(a == null){
			throw new AtracaoNaoExistenteException();
		}
		repositorioAtracoes.removerAtracao(id);
	}
	
}
