package br.com.quarivan.util.ext;

/**
 * Codifica textos para HTML, trocando os caracteres reservados por entidades.
 */
public final class HtmlTool {

	/**
	 * Codifica um valor de atributo: além de &amp;, &lt; e &gt;, as aspas também são trocadas.
	 */
	public static String toHtmlString(String texto) {
		return toHtmlString(texto, false);
	}

	/**
	 * Codifica o texto para HTML.
	 * 
	 * @param texto - o texto a ser codificado.
	 * @param conteudo - verdadeiro para o conteúdo de uma tag, onde as aspas são mantidas.
	 * @return String - o texto codificado.
	 */
	public static String toHtmlString(String texto, boolean conteudo) {
		String html = texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return conteudo ? html : html.replace("\"", "&quot;");
	}

	private HtmlTool() {
	}
}
