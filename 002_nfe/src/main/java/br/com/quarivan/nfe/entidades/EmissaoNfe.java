/*
 * Base data shared by the cancellation, inutilization and print request classes: emitter CNPJ,
 * note series and layout version. All are plain settable fields with no checks.
 */
package br.com.quarivan.nfe.entidades;

import java.io.Serializable;

public class EmissaoNfe implements Serializable {
    private String CNPJEmitente;
    private int SerieNF;
    private String VersaoLayout;
    
    public String getVersaoLayout() {
		return VersaoLayout;
	}

	public void setVersaoLayout(String versaoLayout) {
		VersaoLayout = versaoLayout;
	}

	public String getCNPJEmitente() {
		return CNPJEmitente;
	}

	public void setCNPJEmitente(String CNPJEmitente) {
		this.CNPJEmitente = CNPJEmitente;
	}

	public int getSerieNF() {
		return SerieNF;
	}

	public void setSerieNF(int SerieNF) {
		this.SerieNF = SerieNF;
	}

	public void finalize() throws Throwable {

    }

}
