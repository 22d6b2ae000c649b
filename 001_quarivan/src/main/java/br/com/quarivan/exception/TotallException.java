package br.com.quarivan.exception;

/**
 * Exceção verificada lançada pelas bibliotecas e sistemas Totall.
 */
public class TotallException extends Exception {
	private static final long serialVersionUID = 1L;

	public TotallException(String mensagem) {
		super(mensagem);
	}

	public TotallException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
