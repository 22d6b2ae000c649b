/*
 * Print request for one note: adds the note number and a contingency flag to the inherited CNPJ,
 * series and layout version, and is serializable through its base class.
 */
package br.com.quarivan.nfe.entidades;

public class ImpressaoNfe extends EmissaoNfe {
	private boolean Contingencia;
	private int NumeroNF;

	public boolean isContingencia() {
		return Contingencia;
	}

	public void setContingencia(boolean contingencia) {
		Contingencia = contingencia;
	}

	public int getNumeroNF() {
		return NumeroNF;
	}

	public void setNumeroNF(int numeroNF) {
		NumeroNF = numeroNF;
	}

	public void finalize() throws Throwable {
		super.finalize();
	}

} // end ImpressaoNfe
