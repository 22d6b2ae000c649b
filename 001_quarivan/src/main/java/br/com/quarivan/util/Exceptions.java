package br.com.quarivan.util;

/**
 * Tratamentos úteis para exceções lançadas no sistema.
 * 
 */
public final class Exceptions {

	/**
	 * Expõe a verdadeira exceção imposta por várias invocações de causa.
	 * 
	 * @param t Exceção possivelmente com mais <em>decasting</em> com causa para mostrar.
	 * 
	 * @return A verdadeira exceção a ser mostrada.
	 */
	public static synchronized Throwable getRealCause(Throwable t) {
		Throwable actual = t;
		Throwable cause = actual.getCause();
		while(cause != null && cause != actual) {
			actual = cause;
			cause = actual.getCause();
		}
		return actual;
	}
	
	
	//CONSTRUTORES
	private Exceptions(){}
	
}
