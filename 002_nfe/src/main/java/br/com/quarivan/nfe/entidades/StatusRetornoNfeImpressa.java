/*
 * Maps print status codes 0 to 2 to constants, from not printed through normal to contingency
 * printing; Value and fromInt convert in both directions.
 */
package br.com.quarivan.nfe.entidades;

public enum StatusRetornoNfeImpressa {

	NaoImpresso(0),
	ImpressaoNormal(1),
	ImpressaoEmContingencia(2);
	
	private final int value;
	
	private StatusRetornoNfeImpressa(int value) {
		this.value = value;
	}
	
	public int Value() {
        return value;
	} // end Value
	
    /**
     * Any code below 0 or above 2 falls through the switch and returns null.
     */
    public static StatusRetornoNfeImpressa fromInt(int value) {
        switch (value) {
            case 0:
                return NaoImpresso;
            case 1:
                return ImpressaoNormal;
            case 2:
                return ImpressaoEmContingencia;
        }
        return null;
    } // end fromInt
	
} // end StatusRetornoNfeImpressa
