package br.com.quarivan.util;

import br.com.quarivan.exception.TotallException;

import java.io.UnsupportedEncodingException;
import java.text.Normalizer;

/**
 * Provides a number of methods for using in Strings. Usually the methods
 * provided here are returning a string data with some validation. Also, the
 * methods ease the work due to the cover of several exceptions. Cover several
 * operations, such as sizing, adjustment to left and/or right, and
 * normalization.
 * <p>
 * You do not need to create instances for using. Just call the static method
 * for getting the desired result.
 */
public class StringUtils {
	/**
	 * It repeats a given character according the specified size and returning
	 * all results on a new string.
	 *
	 * @param value
	 *            the character that will be repeated
	 * @param count
	 *            the size of a new string
	 *
	 * @return new string on a given size, all characters are the same of
	 *         parameter.
	 */
	public static String fill(char value, int count) {
		// A negative count throws NegativeArraySizeException, and a count of zero returns an empty
		// string.
		char[] chars = new char[count];
		for (int i = 0; i < count; i++) {
			chars[i] = value;
		}

		return new String(chars);
	}

	/**
	 * lpad pads the the valueToPad with the "filler" characters on the left
	 * until the total size of the string equals size.
	 *
	 * @param valueToPad
	 *            the string to pad
	 * @param filler
	 *            the string with the characters to pad the string
	 * @param size
	 *            the size of the resultant String
	 * @return the String valueToPad left padded with the filler characters
	 */
	public static String lpad(String valueToPad, String filler, int size) {
		// The loop only ends once the length reaches size, so filler must not be empty when
		// padding is needed. A null valueToPad throws NullPointerException. A multi-character
		// filler is added whole and can overshoot: lpad("7", "ab", 4) gives "abab7".
		while (valueToPad.length() < size) {
			valueToPad = filler + valueToPad;
		}

		return valueToPad;
	}

	/**
	 * Preenche a string com o preenchimento indicado, ate completar o tamanho
	 * determinado em size, alinhando-se ao lado esquerdo e truncando caso
	 * receba uma string maior. Ex: lpad_trunc(null,
	 * "-",1) => "-" lpad_trunc("xyz","-",2) => "xy"
	 * lpad_trunc("abcdefg","-",3) => "abc"
	 *
	 * @param valueToPad
	 *            String a preencher
	 * @param filler
	 *            String utilizada no preenchimento
	 * @param size
	 *            Tamanho Final da String a ser preenchida
	 * @return a String preenchida
	 */
	public static String lpad_trunc(String valueToPad, String filler, int size) {
		if (size < 0) {
			throw new IllegalArgumentException("Tamanho não pode ser negativo!");
		}

		// A null value is treated as empty, so the result is all filler.
		StringBuffer sb = new StringBuffer(valueToPad != null ? valueToPad : "");

		// Preenche ate o tamanho requerido
		while (sb.length() < size) {
			// Despite the name, filler goes on the right, so the text stays left-aligned. The
			// whole filler is appended and any overshoot is trimmed below: lpad_trunc("x", "ab",
			// 4) goes "xab", then "xabab", then "xaba".
			sb.append(filler);
		}
		// Trunca ate o tamanho requerido
		while (sb.length() > size) {
			// Characters are dropped from the end, so the leading ones are kept.
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * rpad pads the the valueToPad with the "filler" characters the right until
	 * the total size of the string equals size
	 *
	 * @param valueToPad
	 *            the string to pad
	 * @param filler
	 *            the string with the characters to pad the string
	 * @param size
	 *            the size of the resultant String
	 * @return the String valueToPad right padded with the filler characters
	 */
	public static String rpad(String valueToPad, String filler, int size) {
		// Same rules as lpad: a null value throws, filler must not be empty while padding, and a
		// multi-character filler can overshoot size.
		while (valueToPad.length() < size) {
			valueToPad = valueToPad + filler;
		}

		return valueToPad;
	}

	/**
	 * Preenche a string com o preenchimento indicado, ate completar o tamanho
	 * determinado em size, alinhando-se ao lado direito e truncando caso
	 * receba uma string maior. Ex: rpad_trunc(null,
	 * "-",1) => "-" rpad_trunc("xyz","-",2) => "yz" rpad_trunc("abcdefg","-",3)
	 * => "efg"
	 *
	 * @param valueToPad
	 *            String a preencher
	 * @param filler
	 *            String utilizada no preenchimento
	 * @param size
	 *            Tamanho Final da String a ser preenchida
	 * @return a String preenchida
	 */
	public static String rpad_trunc(String valueToPad, String filler, int size) {
		if (size < 0) {
			throw new IllegalArgumentException("Tamanho não pode ser negativo!");
		}

		StringBuffer sb = new StringBuffer(valueToPad != null ? valueToPad : "");

		// Preenche ate o tamanho requerido
		while (sb.length() < size) {
			// Filler goes in front, so the text stays right-aligned. rpad_trunc("x", "ab", 4) goes
			// "abx", then "ababx", and is cut to "babx".
			sb.insert(0, filler);
		}
		// Trunca ate o tamanho requerido
		while (sb.length() > size) {
			// Characters are dropped from the front, so the trailing ones are kept, as in
			// "abcdefg" to "efg".
			sb.deleteCharAt(0);
		}
		return sb.toString();
	}

	/**
	 * Remove all special characters based on ASCII.
	 *
	 * @param text
	 *            the String to remove the characters
	 *
	 * @return the String without the characters
	 */
	public static String semAcentos(String text) {
		StringBuilder ret = new StringBuilder("");

		// A null text throws NullPointerException.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);

			// Intervalo Válido dentro da Tabela Ascii
			if (c > 32 && c < 168) {
				ret.append(c);
			}
		}
		return ret.toString();
	}

	/**
	 * Returns the text without left and right spaces, or an empty string if
	 * the text is null.
	 *
	 * @param text
	 *            the text to validate
	 *
	 * @return the text without left and right spaces
	 */
	public static String validate(String text) {
		return text != null ? text.trim() : "";
	}

	

	/**
	 * Remove the accents of the characters.
	 *
	 * @param texto
	 *            the text to remove the accents
	 *
	 * @return the string without accents
	 */
	public static String substituiAcentos(String texto) {
		// Only precomposed characters match these classes. A letter followed by a separate
		// combining mark passes through unchanged. A null text throws NullPointerException.
		texto = texto.replaceAll("[áàâãä]", "a");
		texto = texto.replaceAll("[èéêë]", "e");
		texto = texto.replaceAll("[ïîíì]", "i");
		texto = texto.replaceAll("[ôõóò]", "o");
		texto = texto.replaceAll("[ûùúü]", "u");
		texto = texto.replaceAll("[ÀÁÂÃÄ]", "A");
		texto = texto.replaceAll("[ÈÉÊË]", "E");
		texto = texto.replaceAll("[ÏÎÍÌ]", "I");
		texto = texto.replaceAll("[ÔÕÓÒ]", "O");
		texto = texto.replaceAll("[ÛÙÚÜ]", "U");
		texto = texto.replaceAll("[Ñ]", "N");
		texto = texto.replaceAll("[ñ]", "n");
		// Standalone accent marks and the apostrophe become a space rather than being removed, so
		// the length is kept.
		texto = texto.replaceAll("[´`'~]", " ");
		texto = texto.replaceAll("[º°]", "o");
		texto = texto.replaceAll("[ª]", "a");
		texto = texto.replaceAll("ç", "c");
		texto = texto.replaceAll("Ç", "C");
		texto = texto.replaceAll("[ÿý]", "y");
		texto = texto.replaceAll("Ý", "Y");

		return texto;
	}

	/***
	 * Test: if the informed string is an invalid string.
	 *
	 * @param text
	 *            the text to also validade
	 * @param msgToShowIfValidationFail
	 *            the message to show on the exception, if the text is invalid
	 *
	 * @return the text without left and right spaces
	 *
	 * @throws TotallException
	 *             when the text is invalid
	 *
	 * @see #validate(String)
	 */
	public static String validate(String text, String msgToShowIfValidationFail) throws TotallException {
		text = validate(text);

		// The text is trimmed first, so whitespace-only input also fails.
		if (text.length() < 1) {
			throw new TotallException(msgToShowIfValidationFail);
		}

		return text;
	}

	/**
	 * Private constructor to avoid instantiation.
	 */
	private StringUtils() {}
	
	public static String stringNormalizada(String texto){
		// NFD splits an accented letter into its base letter plus a combining mark. The next line
		// strips every non-ASCII char, so "ção" becomes "cao". Characters with no canonical
		// decomposition, such as 'ß', vanish entirely.
		String norm = Normalizer.normalize(texto, Normalizer.Form.NFD);
		String repl = norm.replaceAll("[^\\p{ASCII}]", "");
		try {
			// Every platform must support ISO-8859-1, and all chars here are ASCII, so each
			// becomes one byte. The bytes are decoded back with the platform default charset.
			byte[] latin1 = repl.getBytes("ISO-8859-1");
			return new String(latin1);
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
