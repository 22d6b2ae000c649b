/*
 * Holds one cancellation request: the CNPJ and series inherited from EmissaoNfe plus the note
 * number and a justification, from which it builds the cancellation file name.
 */
package br.com.quarivan.nfe.entidades;

import br.com.quarivan.util.StringUtils;

import java.io.Serializable;

public class CancelamentoNfe extends EmissaoNfe implements Serializable {
    private String Justificativa;
    private int NumeroNF;

	public String getJustificativa() {
		return Justificativa;
	}

	public void setJustificativa(String Justificativa) {
		this.Justificativa = Justificativa;
	}

	/**
	 * Numero da nota a ser cancelada.
	 */
	public int getNumeroNF() {
		return NumeroNF;
	}

	public void setNumeroNF(int NumeroNF) {
		this.NumeroNF = NumeroNF;
	}

    public void finalize() throws Throwable {

        super.finalize();
    }

    public void create(){

    }
    
	/**
	 * The name is "canc", then the CNPJ, series and note number, each passed through
	 * StringUtils.lpad with "0" and the widths from the format comment (14, 3 and 9), then ".erp".
	 * The justification and layout version are not part of the name.
	 */
	public String getNomeArquivoCancelamento() {
		// canc + CNPJEmitente(14) + SerieNF(3) + Nro. Nota Fiscal(9) + ".erp"
		String CNPJEmitente = StringUtils.lpad(getCNPJEmitente(), "0", 14);
		String serieNF = StringUtils.lpad(String.valueOf(getSerieNF()), "0", 3);
		String numeroNF = StringUtils.lpad(String.valueOf(getNumeroNF()), "0", 9);

		String nomeArquivo = "canc" + 
							CNPJEmitente + 
							serieNF + 
							numeroNF + 
							".erp";

		return nomeArquivo;
	}
    
    public String toString(){
    	return "CNPJ: " + this.getCNPJEmitente() + "\n" +
    		   "Série: " + this.getSerieNF() + "\n" +
    		   "Número Inicial: " + this.getNumeroNF();
    }

}//end CancelamentoNfe
