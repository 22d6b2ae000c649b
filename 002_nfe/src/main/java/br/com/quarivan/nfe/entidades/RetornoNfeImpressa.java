/*
 * Reply to a print request, kept apart from RetornoNfe and so carrying its own CNPJ, status text,
 * note number and series, here as an int. It also records a printed note number, a contingency
 * series and the print status.
 */
package br.com.quarivan.nfe.entidades;

public class RetornoNfeImpressa {

    private String CNPJEmitente;
    private String MotivoStatus;
    private int NumeroNF;
    /**
     * NumeroNFImpressa and SerieContingencia are separate from NumeroNF and SerieNF; nothing here
     * links or copies them, so each must be set on its own.
     */
    private int NumeroNFImpressa;
    private int SerieContingencia;
    private int SerieNF;
    private StatusRetornoNfeImpressa StatusImpressao;

	public String getCNPJEmitente() {
		return CNPJEmitente;
	}

	public void setCNPJEmitente(String cNPJEmitente) {
		CNPJEmitente = cNPJEmitente;
	}

	public String getMotivoStatus() {
		return MotivoStatus;
	}

	public void setMotivoStatus(String motivoStatus) {
		MotivoStatus = motivoStatus;
	}

	public int getNumeroNF() {
		return NumeroNF;
	}

	public void setNumeroNF(int numeroNF) {
		NumeroNF = numeroNF;
	}

	public int getNumeroNFImpressa() {
		return NumeroNFImpressa;
	}

	public void setNumeroNFImpressa(int numeroNFImpressa) {
		NumeroNFImpressa = numeroNFImpressa;
	}

	public int getSerieContingencia() {
		return SerieContingencia;
	}

	public void setSerieContingencia(int serieContingencia) {
		SerieContingencia = serieContingencia;
	}

	public int getSerieNF() {
		return SerieNF;
	}

	public void setSerieNF(int serieNF) {
		SerieNF = serieNF;
	}

	public StatusRetornoNfeImpressa getStatusImpressao() {
		return StatusImpressao;
	}

	public void setStatusImpressao(StatusRetornoNfeImpressa statusImpressao) {
		StatusImpressao = statusImpressao;
	}

	public void finalize() throws Throwable {

    }
}
