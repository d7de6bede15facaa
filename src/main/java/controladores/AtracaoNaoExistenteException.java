/*
 * Checked exception with the four standard Exception constructors, thrown when removing an
 * attraction whose id is not found.
 */
package controladores;

public class AtracaoNaoExistenteException extends Exception {

	public AtracaoNaoExistenteException() {
		super();
	}

	public AtracaoNaoExistenteException(String mensagem) {
		super(mensagem);
	}

	public AtracaoNaoExistenteException(Throwable causa) {
		super(causa);
	}

	public AtracaoNaoExistenteException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}

}
