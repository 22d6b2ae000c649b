package br.com.quarivan.util;

/**
 * Utilitário para cálculo de tempo entre Delphi e Java SE e vice-versa.
 */
public final class DelphiTime {
	
	//CONSTANTES
	/**
	 * Milissegundos por dia.
	 */
	private static final int MILLIS_PER_DAY = 24*60*60*1000;

	/**
	 * Diferença do Delphi em dias.
	 */
	private static final int DAYS_DIFFERENCE = 25569;
	
	
	//MÉTODOS PÚBLICOS
	/**
	 * Converte a data Java para Delphi.
	 * 
	 * @param javaMillis Data do Java SE.
	 * 
	 * @return A data Delphi.
	 */
	public static double toDelphi(long javaMillis){
		return javaMillis/(double)MILLIS_PER_DAY + DAYS_DIFFERENCE;
	}
	
	/**
	 * Converte a data Delphi para Java.
	 * 
	 * @param delphiDays Data do Delphi.
	 * 
	 * @return A data Java SE.
	 */
	public static long toJava(double delphiDays){
		return Math.round((delphiDays-DAYS_DIFFERENCE) * MILLIS_PER_DAY);
	}
	
	
	//CONSTRUTORES
	/**
	 * Classe utilitária; não deve ser instanciada.
	 */
	private DelphiTime(){}

}
