/*
 * Common fields of a reply about a note: emitter CNPJ, access key, return date, status text, note
 * number, protocol and series. The cancellation and emission replies extend it, each adding its
 * own status enum.
 */
package br.com.quarivan.nfe.entidades;

import java.util.Date;

public class RetornoNfe {
	private String CNPJEmissor;
    private String ChaveNFe;
    private Date DataRetorno;    
    private String MotivoStatus;
    private int NumeroNF;
    private String NumeroProtocolo;
    /**
     * Series is a short here, whereas EmissaoNfe holds it as an int, so a value copied from a
     * request needs an explicit cast.
     */
    private short SerieNF;

    public String getCNPJEmissor() {
		return CNPJEmissor;
	}
    public void setCNPJEmissor(String cnpjEmissor) {
		CNPJEmissor = cnpjEmissor;
	}
	public String getChaveNFe() {
		return ChaveNFe;
	}
	public void setChaveNFe(String ChaveNFe) {
		this.ChaveNFe = ChaveNFe;
	}
	public Date getDataRetorno() {
		return DataRetorno;
	}
	public void setDataRetorno(Date DataRetorno) {
		this.DataRetorno = DataRetorno;
	} 
	public String getMotivoStatus() {
		return MotivoStatus;
	}
	public void setMotivoStatus (String MotivoStatus) {
		this.MotivoStatus = MotivoStatus ;
	}
	/**
	 * Appends a newline and the given text to the current status text, so "A" followed by "B"
	 * gives "A\nB". MotivoStatus must already be set, since concat on a null field throws
	 * NullPointerException.
	 */
	public void concatenaMotivoStatus(String motivo){
        this.MotivoStatus = MotivoStatus.concat("\n"+motivo);
    }
	public int getNumeroNF() {
		return NumeroNF;
	}
	public void setNumeroNF(int NumeroNF) {
		this.NumeroNF = NumeroNF;
	}
	public String getNumeroProtocolo() {
		return NumeroProtocolo;
	}
	public void setNumeroProtocolo(String NumeroProtocolo) {
		this.NumeroProtocolo = NumeroProtocolo;
	}
	public short getSerieNF() {
		return SerieNF;
	}
	public void setSerieNF(short SerieNF) {
		this.SerieNF = SerieNF;
	}
	public String getInfo(){    	
    	return "CNPJ: \"" + this.getCNPJEmissor() + "\"" +
    		   " - Série: \"" + this.getSerieNF() + "\"" +
    		   " - Número: \"" + this.getNumeroNF() + "\"";
    }
	
	
}
