/*
 * Checked exception with the four standard Exception constructors, thrown when inserting an
 * attraction whose id already exists.
 */
package controladores;

public class AtracaoJaExistenteException extends Exception {

	public AtracaoJaExistenteException() {
		super();
	}

	public AtracaoJaExistenteException(String mensagem) {
		super(mensagem);
	}

	public AtracaoJaExistenteException(Throwable causa) {
		super(causa);
	}

	public AtracaoJaExistenteException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}

}
