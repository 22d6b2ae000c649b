package br.com.quarivan.util.ext;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utilitário para formatação e operações com números.
 */
public class Numeros {
	// formatador de números
	private static final DecimalFormatSymbols SIMBOLOS = new DecimalFormatSymbols();
	/**
	 * Shared with SIMBOLOS. formata resets both separators and the pattern on every call, under the
	 * class lock.
	 */
	private static final DecimalFormat FORMATTER = new DecimalFormat();
	
	/**
	 * Converte o texto fornecido em um número BigDecimal.
	 * 
	 * @param text - o texto contendo o número.
	 * @return BigDecimal - o número.
	 */
	public static BigDecimal converteBigDecimal(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		// valida reads "." as a grouping mark and "," as the decimal mark: "1.234,56" becomes
		// 1234.56 and "12.34" becomes 1234. Null or blank text gives zero; other non-numeric text
		// throws NumberFormatException.
		return text.length() > 0 ? new BigDecimal(text) : new BigDecimal("0");
	}
	
	/**
	 * Converte o texto fornecido em um número BigInteger.
	 * 
	 * @param text - o texto contendo o número.
	 * @return BigInteger - o número.
	 */
	public static BigInteger converteBigInteger(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		return text.length() > 0 ? new BigInteger(text) : new BigInteger("0");
	}
	
	/**
	 * Converte o texto fornecido em um número do tipo Double.
	 * 
	 * @param text - o texto contendo o número.
	 * @return Double - o número.
	 */
	public static Double converteDouble(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		return text.length() > 0 ? Double.valueOf(text) : new Double(0);
	}
	
	/**
	 * Converte o texto fornecido em um número do tipo Float.
	 * 
	 * @param text - o texto contendo o número.
	 * @return Float - o número.
	 */
	public static Float converteFloat(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		return text.length() > 0 ? Float.valueOf(text) : new Float(0);
	}
	
	/**
	 * Converte o texto fornecido em um número do tipo Integer.
	 * 
	 * @param text - o texto contendo o número.
	 * @return Integer - o número.
	 */
	public static Integer converteInteger(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		// Text with a decimal part throws, as does a value outside the int range.
		return text.length() > 0 ? Integer.valueOf(text) : new Integer(0);
	}
	
	/**
	 * Converte o texto fornecido em um número do tipo Short.
	 * 
	 * @param text - o texto contendo o número.
	 * @return Short - o número.
	 */
	public static Short converteShort(String text) {
		// valida o numero informado e retorna zero se for vazio
		text = valida(text);
		// Values outside -32768 to 32767 throw NumberFormatException.
		return text.length() > 0 ? Short.valueOf(text) : new Short((short) 0);
	}
	
	/**
	 * Obtém o número fornecido em texto usando um padrão "#,##0.00".
	 * 
	 * @param numero - o número a ser formatado.
	 * @return String - o numérica textual.
	 */
	public static String formata(Object numero) {
		// With the default separators, 1234.5 gives "1.234,50".
		return formata(numero, "#,##0.00");
	}
	
	/**
	 * Obtém o número fornecido em texto usando o formato fornecido.
	 * 
	 * @param numero - o número a ser formatado;
	 * @param formato - o formato a ser apresentado;
	 * @return String - o numérica textual.
	 */
	public static String formata(Object numero, String formato) {
		return formata(numero, formato, ',');
	}
	
	/**
	 * Obtém o número fornecido em texto usando o formato fornecido.
	 * 
	 * @param numero - o número a ser formatado;
	 * @param formato - o formato a ser apresentado;
	 * @return String - o numérica textual.
	 */
	public static String formata(Object numero, String formato, char decimal) {
		return formata(numero, formato, decimal, '.');
	}
	
	/**
	 * Obtém o número fornecido em texto usando o formato fornecido.
	 * 
	 * @param numero - o número a ser formatado;
	 * @param formato - o formato a ser apresentado;
	 * @return String - o numérica textual.
	 */
	public static synchronized String formata(Object numero, String formato, char decimal, char milhar) {
		// se o número fornecido for nulo, cria um número zerado
		if (numero == null)
			numero = new Double(0.0);
			
			// caso seja texto, tenta converter
		else if (numero instanceof String)
			numero = converteDouble((String) numero);
		
		// A String goes through converteDouble, so "1.234,5" formats as 1234.5, and null prints as
		// zero. Any other non-Number object makes DecimalFormat throw IllegalArgumentException.
		SIMBOLOS.setDecimalSeparator(decimal);
		SIMBOLOS.setGroupingSeparator(milhar);
		// applyPattern always reads "." as the decimal point and "," as grouping inside the
		// pattern, whatever separators are set here; the symbols only change the output.
		FORMATTER.setDecimalFormatSymbols(SIMBOLOS);
		
		// configura o padrão de formatação do número
		FORMATTER.applyPattern(formato);
		
		// formata o número e retorna-o
		return FORMATTER.format(numero);
	}
	
	/**
	 * Verifica se a string fornecida possui apenas números digitos sem espaços.
	 * 
	 * Exemplos: isNumerico(1234) = true; isNumerico(1234A) = false;
	 * isNumerico("") = false; isNumerico(+1234) = true; isNumerico(-1234) =
	 * true; isNumerico(+12.34) = true; isNumerico(-12.34) = true; isNumerico(012.34) =
	 * true; isNumerico(10%) = false;
	 * 
	 * @param texto - texto objetivo.
	 * 
	 * @return boolean - true caso a string fornecida for um número, false caso
	 *         contrário.
	 */
	public static boolean isNumerico(String texto) {
		// The default decimal mark is ".", unlike the converte methods, which expect ",".
		return isNumerico(texto, '.');
	}
	
	/**
	 * Verifica se a string fornecida possui apenas números digitos sem espaços.
	 * 
	 * Exemplos: isNumerico(1234) = true; isNumerico(1234A) = false;
	 * isNumerico("") = false; isNumerico(+1234) = true; isNumerico(-1234) =
	 * true; isNumerico(+12.34) = true; isNumerico(-12.34) = true; isNumerico(012.34) =
	 * true; isNumerico(10%) = false;
	 * 
	 * @param texto - texto objetivo.
	 * 
	 * @return boolean - true caso a string fornecida for um número, false caso
	 *         contrário.
	 */
	public static boolean isNumerico(String texto, char decimal) {
		// The decimal char is escaped so "." matches only itself. It should be a punctuation
		// character, since escaping a letter changes or breaks the regex. Digits are required on
		// both sides, so "12." and ".5" fail, as do spaces. A null texto throws
		// NullPointerException from the matcher.
		String regex = "[+-]?[0-9]+(\\" + decimal + "[0-9]+)?";
		
		// configura o padrão de regex do numerico
		Pattern p = Pattern.compile(regex);
		
		// cria o matcher para verificar o texto
		Matcher m = p.matcher(texto);
		
		// verifica se a string corresponde ao regex
		return m.matches();
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um
	 * BigDecimal contendo 0.0.
	 * 
	 * @param valor - o valor.
	 * @return BigDecimal - o valor informado.
	 */
	public static BigDecimal notNull(BigDecimal valor) {
		// Scale 1, so equals(BigDecimal.ZERO) is false for this default; compareTo treats them as
		// equal.
		return valor != null ? valor : new BigDecimal("0.0");
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um
	 * BigInteger contendo 0.
	 * 
	 * @param valor - o valor.
	 * @return BigInteger - o valor informado.
	 */
	public static BigInteger notNull(BigInteger valor) {
		return valor != null ? valor : new BigInteger("0");
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um Byte
	 * contendo 0.
	 * 
	 * @param valor - o valor.
	 * @return Byte - o valor informado.
	 */
	public static Byte notNull(Byte valor) {
		return valor != null ? valor : new Byte((byte) 0);
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um
	 * Double contendo 0.0.
	 * 
	 * @param valor - o valor.
	 * @return Double - o valor informado.
	 */
	public static Double notNull(Double valor) {
		return valor != null ? valor : new Double(0);
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um Float
	 * contendo 0.0.
	 * 
	 * @param valor - o valor.
	 * @return Float - o valor informado.
	 */
	public static Float notNull(Float valor) {
		return valor != null ? valor : new Float(0);
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um
	 * Integer contendo 0.
	 * 
	 * @param valor - o valor.
	 * @return Integer - o valor informado.
	 */
	public static Integer notNull(Integer valor) {
		return valor != null ? valor : new Integer(0);
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um Long
	 * contendo 0.
	 * 
	 * @param valor - o valor.
	 * @return Long - o valor informado.
	 */
	public static Long notNull(Long valor) {
		return valor != null ? valor : new Long(0);
	}
	
	/**
	 * Retorna o valor fornecido caso não seja nulo. Caso seja nulo, retorna um Short
	 * contendo 0.
	 * 
	 * @param valor - o valor.
	 * @return Short - o valor informado.
	 */
	public static Short notNull(Short valor) {
		return valor != null ? valor : new Short((short) 0);
	}
	
	/**
	 * Normaliza o texto numérico fornecido, removendo o sinal "+" e os zeros à
	 * esquerda. Textos não numéricos são retornados sem alteração.
	 * 
	 * Exemplos: textoNumerico(+0123) = 123; textoNumerico(000) = 0;
	 * 
	 * @param texto - o texto objetivo.
	 * @return String - o texto normalizado, ou nulo se o texto for nulo.
	 */
	public static String textoNumerico(String texto) {
		if (texto == null)
			return null;
		
		// Checked on the trimmed text with "." as the decimal mark. Text that fails, including "",
		// comes back unchanged and untrimmed.
		if (Numeros.isNumerico(texto.trim())) {
			// After isNumerico passes only a leading "+" can occur, so replacing it and trimming
			// drops the sign. A leading "-" stays and stops the zero loop below: "-007" is
			// unchanged. The zero before a decimal point stays: "0.5" is unchanged.
			texto = texto.replace("+", " ").trim();
			
			StringBuffer buffer = new StringBuffer(texto);
			while (buffer.length() > 1 && buffer.charAt(0) == '0' && buffer.charAt(1) != '.')
				buffer.deleteCharAt(0);
			
			texto = buffer.length() > 0 ? buffer.toString() : "0";
		}
		
		return texto;
	}
	
	// verifica se o número foi digitado
	private static String valida(String text) {
		// remove aspas e pontos e troca as vírgulas por pontos
		text = text != null ? text.replaceAll("\"", "").replaceAll("\\.", "").replaceAll(",", ".").trim() : "";
		
		// remove os zeros iniciais, deixando apenas um se o número for 0
		StringBuffer b = new StringBuffer(text);
		// Keeps one character: "000" gives "0", and "0,5" gives ".5", which BigDecimal and Double
		// still accept.
		while (b.length() > 1 && b.charAt(0) == '0')
			b.deleteCharAt(0);
		
		return b.toString();
	}
	
	/**
	 * Construtor privado para evitar instanciação desnecessária desta classe, pois
	 * esta classe utiliza métodos estáticos.
	 */
	private Numeros() {
	}
}
