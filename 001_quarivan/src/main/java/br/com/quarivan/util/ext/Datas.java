package br.com.quarivan.util.ext;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.util.TotallArrays;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Utilitário para formatação e operações com datas.
 */
public class Datas {
	
	/** Constantes que referem-se aos componentes de uma data. */
	public enum Campo {
		/**
		 * Each constant carries the matching Calendar field id, passed straight to Calendar.add
		 * and Calendar.set.
		 */
		ERA(Calendar.ERA),
		ANO(Calendar.YEAR),
		MES(Calendar.MONTH),
		DIA(Calendar.DATE),
		HORA(Calendar.HOUR_OF_DAY),
		MINUTO(Calendar.MINUTE),
		SEGUNDO(Calendar.SECOND),
		MILISEGUNDO(Calendar.MILLISECOND);
		
		private final int CONSTANTE;
		
		Campo(int campo) {
			this.CONSTANTE = campo;
		}
	}
	
	/** Constantes que referem-se a era. */
	public static final class Era {
		public static final int AC = GregorianCalendar.BC;
		public static final int DC = GregorianCalendar.AD;
		
		private Era() {
		}
	}
	
	/** Constantes que referem-se ao mês. */
	public static final class Mes { 
		/**
		 * Zero-based, matching Calendar.MONTH: JANEIRO is 0 and DEZEMBRO is 11.
		 */
		public static final int JANEIRO = 0;
		public static final int FEVEREIRO = 1;
		public static final int MARCO = 2;
		public static final int ABRIL = 3;
		public static final int MAIO = 4;
		public static final int JUNHO = 5;
		public static final int JULHO = 6;
		public static final int AGOSTO = 7;
		public static final int SETEMBRO = 8;
		public static final int OUTUBRO = 9;
		public static final int NOVEMBRO = 10;
		public static final int DEZEMBRO = 11;
		
		private Mes() {
		}
	}
	
	/**
	 * Fixed offset three hours behind GMT, with no daylight-saving rule. adiciona and atribui
	 * share it under the class lock, and each call first resets it with setTime, so no date
	 * carries over and the Date passed in is never changed. Calendar.add carries into larger fields and clamps the day:
	 * 31/01 plus one MES gives the last day of February.
	 */
	private static final GregorianCalendar CALENDAR = new GregorianCalendar(TimeZone.getTimeZone("GMT-3"));
	/**
	 * Shared by converte and formata under the class lock, and each call applies its own pattern
	 * first. It uses the JVM default time zone and locale, not the offset set on CALENDAR.
	 */
	private static final SimpleDateFormat FORMATTER = new SimpleDateFormat();
	
	/**
	 * Cria uma nova data a partir da data informada e adiciona a um campo
	 * específico a quantidade informada. O fuso está configurado para ser o de
	 * Brasília-DF.
	 * 
	 * Exemplos: retira 1 dia da data dada adiciona(dadaData, Campo.DIA, -1);
	 * adiciona um ano na data dada adiciona(dadaData, Campo.ANO, 1);
	 * 
	 * @param data - o objetivo "Date";
	 * @param campo - o campo a ser manipulado;
	 * @param quantidade - a quantidade a ser adicionada ao campo;
	 * @return Date - a nova data corretamente configurada.
	 */
	public static synchronized Date adiciona(Date data, Campo campo, int quantidade) {
		// se a data fornecida for nula, retorna nulo
		if (data == null)
			return null;
		
		// atribui a data no calendario
		CALENDAR.setTime(data);
		
		// adiciona a quantidade no campo
		CALENDAR.add(campo.CONSTANTE, quantidade);
		
		// retorna a nova data
		return CALENDAR.getTime();
	}
	
	/**
	 * Cria uma nova data a partir da data informada e configura um campo
	 * específico com o valor informado. O fuso está configurado para ser o de
	 * Brasília-DF.
	 * 
	 * Exemplos: configura o dia 27 da data dada atribui(dadaData, Campo.DIA, 27);
	 * configura dia 15 e mes 11 da data dada atribui(atribui(dadaData, Campo.DIA, 15),
	 * Campo.MES, Mes.DEZEMBRO);
	 * 
	 * @param data - o objetivo "Date";
	 * @param campo - o campo a ser manipulado;
	 * @param valor - o valor a ser configurado no campo;
	 * @return Date - a nova data corretamente configurada.
	 */
	public static synchronized Date atribui(Date data, Campo campo, int valor) {
		// se a data fornecida for nula, retorna nulo
		if (data == null)
			return null;
		
		// atribui a data no calendario
		CALENDAR.setTime(data);
		
		// atribui o valor no campo
		CALENDAR.set(campo.CONSTANTE, valor);
		
		// retorna a nova data
		return CALENDAR.getTime();
	}
	
	/**
	 * Converte um texto em uma data usando o formato "dd/MM/yyyy".
	 * 
	 * Exemplo: converte(08/02/1987) retorna uma data referente ao 08 de fevereiro do
	 * ano de 1987 no horário 00:00.
	 * 
	 * @param texto - a data textual.
	 * @return Date - a data.
	 * @throws TotallException - quando ocorre erro.
	 */
	public static Date converte(String texto) throws TotallException {
		return converte(texto, "dd/MM/yyyy");
	}
	
	/**
	 * Converte um texto em uma data usando o formato fornecido.
	 * 
	 * Exemplos: converte(08/02/1987, dd/MM/yyyy) retorna uma data referente ao 08 de
	 * fevereiro do ano de 1987 no horario 00:00;
	 * 
	 * converte(05:08:15, HH:mm:ss) retorna uma data referente ao horário 05:08:15;
	 * 
	 * @param texto - a data textual;
	 * @param formato - o formato do texto.
	 * @return Date - a data.
	 * @throws TotallException - quando ocorre erro.
	 */
	public static synchronized Date converte(String texto, String formato) throws TotallException {
		// se o texto fornecido for nulo ou vazio, retorna nulo
		if (texto == null || (texto = texto.trim()).length() < 1)
			return null;
		
		// se o formato fornecido for nulo ou vazio, uma exceção é lançada
		if (formato == null || (formato = formato.trim()).length() < 1)
			throw new TotallException("Formato inválido para converter \"" + texto + "\": " + formato);
		
		// configura o padrão de formatação da data
		FORMATTER.applyPattern(formato);
		
		// SimpleDateFormat is lenient by default, so "32/01/1987" parses as 01/02/1987 instead of
		// failing. Text after a complete match is ignored. Only a ParseException is wrapped, and
		// its trace is printed first.
		try {
			// tenta converter a data e retorna-la
			return FORMATTER.parse(texto);
		} catch (ParseException ex) {
			// imprime o stack
			ex.printStackTrace();
			
			// lança uma exceção
			throw new TotallException(
					"Não foi possível utilizar o formato \"" + formato + "\" para converter \"" + texto + "\"");
		}
	}
	
	/**
	 * Obtém a data fornecida em texto usando um padrão "dd/MM/yyyy".
	 * 
	 * @param data - a data a ser formatada.
	 * @return String - a data textual.
	 */
	public static String formata(Date data) {
		return formata(data, "dd/MM/yyyy");
	}
	
	/**
	 * Obtém a data fornecida em texto usando um padrão XML "yyyy-MM-ddTHH:mm:ss"
	 * 
	 */
	public static String formataXml(Date data) {
		// The "T" is joined outside the patterns because a bare letter in a SimpleDateFormat
		// pattern would have to be quoted. Example: 5 March 2020 14:07:09 gives
		// "2020-03-05T14:07:09". A null date gives just "T".
		return formata(data, "yyyy-MM-dd") + "T" + formata(data, "HH:mm:ss");
	}
	
	/**
	 * Obtém a data fornecida em texto usando o formato fornecido.
	 * 
	 * @param data - a data a ser formatada;
	 * @param formato - o formato a ser apresentado.
	 * @return String - a data textual.
	 */
	public static synchronized String formata(Date data, String formato) {
		// se a data fornecida for nula, retorna uma string vazia
		if (data != null) {
			// configura o padrão de formatação da data
			FORMATTER.applyPattern(formato);
			
			// formata a data e retorna-a
			return FORMATTER.format(data);
		}
		
		// A null date gives an empty string, never null.
		return "";
	}
	
	/**
	 * Obtém a data atual, configurada com todos os campos zerados.
	 * 
	 * @return Date - a data a ser utilizada.
	 */
	public static Date getDataZerada() {
		// ERA is reset before ANO; zeraCampo gives the value each field takes.
		return zeraCampos(new Date(), Campo.ERA, Campo.ANO, Campo.MES, Campo.DIA, Campo.HORA, Campo.MINUTO, Campo.SEGUNDO,
				Campo.MILISEGUNDO);
	}
	
	/**
	 * Retorna a data informada após configurar como zero todos exceto os campos
	 * fornecidos.
	 * 
	 * @param data - a data objetivo "Date";
	 * @param umCampo - um campo a ser mantido sem configurar em 0;
	 * @param maisCampos - mais campo a serem mantidos sem configurar em 0, opcional.
	 * 
	 * @return Date - a data a ser utilizada.
	 */
	public static Date mantemCampos(Date data, Campo umCampo, Campo... maisCampos) {
		// Walks every field in declaration order, ERA first, resetting each one not listed.
		// Keeping ANO, MES and DIA clears the time of day and sets ERA to DC.
		Date zerada = data;
		Campo[] campos = validaCampos(umCampo, maisCampos);
		
		for (Campo c : Campo.values())
			if (!TotallArrays.contains(c, campos))
				zerada = zeraCampo(zerada, c);
		
		return zerada;
	}
	
	/**
	 * Retorna a data informada após configurar como zero os campos fornecidos.
	 * 
	 * Exemplo: zeraCampos(new Date(), Campo.HORA, Campo.MINUTO, Campo.SEGUNDO,
	 * Campo.MILISEGUNDO); - data atual com o horário zerado.
	 * 
	 * @param data - a data objetivo "Date";
	 * @param umCampo - um campo a ser configurado em 0;
	 * @param maisCampos - mais campo a serem configurados em 0, opcional.
	 * 
	 * @return Date - a data a ser utilizada.
	 */
	public static Date zeraCampos(Date data, Campo umCampo, Campo... maisCampos) {
		Date zerada = data;
		
		// Fields are reset in argument order, each step starting from the date produced by the
		// previous one. A null date stays null through every step.
		for (Campo c : validaCampos(umCampo, maisCampos)) {
			zerada = zeraCampo(zerada, c);
		}
		
		return zerada;
	}
	
	// valida o vetor de campos
	private static Campo[] validaCampos(Campo umCampo, Campo... maisCampos) {
		Campo[] campos;
		
		// se "maisCampos" for nulo, apenas "umCampo" será inserido
		if (maisCampos != null) {
			// maisCampos is null only when a caller passes an explicit null array. An empty
			// varargs list gives a one-element result.
			int tamanho = maisCampos.length;
			campos = new Campo[tamanho + 1];
			
			campos[0] = umCampo;
			System.arraycopy(maisCampos, 0, campos, 1, tamanho);
			
		} else {
			campos = new Campo[] { umCampo };
		}
		
		// verifica se a array possui valores nulos
		int index = TotallArrays.firstIndexOf(null, campos);
		
		// se nulo for encontrado, uma exceção é lançada
		if (index != -1)
			throw new IllegalArgumentException("Campo " + index + " inválido: " + null);
		
		// No returned entry is null. A null umCampo is reported as index 0, and a null in
		// maisCampos as its position plus one.
		return campos;
	}
	
	// zera o campo fornecido
	private static Date zeraCampo(Date data, Campo campo) {
		Date zerada = data;
		
		// Each field lands on its lowest valid value.
		switch (campo) {
			case ERA:
				zerada = atribui(zerada, campo, Era.DC);
				break;
				
			case MES:
				zerada = atribui(zerada, campo, Mes.JANEIRO);
				break;
				
			// Year and day 1, not 0: the calendar is lenient, so year 0 would roll back to 1 BC
			// and day 0 to the last day of the previous month. Likewise atribui rolls
			// out-of-range values, e.g. DIA 32 in January gives 1 February.
			case ANO:
			case DIA:
				zerada = atribui(zerada, campo, 1);
				break;
				
			// HORA, MINUTO, SEGUNDO and MILISEGUNDO take 0.
			default:
				zerada = atribui(zerada, campo, 0);
		}
		
		return zerada;
	}
	
	/**
	 * Construtor privado para evitar instanciação desnecessária desta classe, pois
	 * esta classe utiliza métodos estáticos.
	 */
	private Datas() {
	}
}
