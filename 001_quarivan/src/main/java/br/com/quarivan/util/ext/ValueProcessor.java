package br.com.quarivan.util.ext;

/**
 * Classe que trata o processamento do valor informado.<br>
 * O processamento њїЅ baseado na implementaтїЅтїЅиціЅo do mтирїЅtodo {@code process}<br>
 * Veja o o exemplo:<br>
 * 
 * <pre>
 * {@code
 *  // Classe que trata para meio de transmissтїЅo o valor informado. <br>
 *  public class ExemploValueProcess implements ValueProcessor<TipoValor> {
 * 
 *      private final T TIPO,
 *              VALOR_DEFAULT;
 * 
 *      // Informa um valor default a ser utilizado nos objetos nulos.
 *      public ExemploValueProcess(T valorDefault) {
 *          VALOR_DEFAULT = valorDefault;
 *      }
 * 
 *      // Representa a exceйїЅйїЅиціЅo de tipo como: String, Date, Integer, Long, double ...
 *      // Processa o valor informado, transportando em string e japreparado para receber o par parse.
 *      public T process(T valor) {
 *          if (VALOR_DEFAULT == null) return valor;
 *          if (TIPO.isNumber()) {
 *              if (valor == null || valor.length() == 0) {
 *                  return VALOR_DEFAULT;
 *              }
 *              return valor;
 *          }
 *          return valor == null || valor.length() == 0 ? null : valor;
 *      }
 *  }
 * }</pre>
 * 
 * @param <V>
 *            Tipo tratado pelo valor informado.
 */
public interface ValueProcessor<V> {

	/**
	 * Processa o valor informado.
	 * 
	 * @param valor
	 *            Valor a ser processado.
	 * @return Valor processado.
	 */
	public abstract V process(V valor);
}
