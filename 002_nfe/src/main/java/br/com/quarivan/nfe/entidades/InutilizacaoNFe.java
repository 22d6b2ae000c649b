/*
 * Carries one request to inutilize a range of note numbers, from NumeroInicial to NumeroFinal, for
 * the inherited CNPJ and series. It also holds the fields that receive the outcome: status, return
 * date and protocol number, so the same object serves both before and after the request is
 * answered. From these fields it builds the inutilization file name from CNPJ and
 * CodigoInutilizacao, a lookup key from CNPJ, series and start number, and two text forms for
 * display.
 */
package br.com.quarivan.nfe.entidades;

import br.com.quarivan.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class InutilizacaoNFe extends EmissaoNfe implements Serializable {
    private int Ano;
    private int CodigoInutilizacao;
    private String Justificativa;
    private int NumeroFinal;
    private int NumeroInicial;
    private int UFEmitente;
    /**
     * Status, dataRetorno and NumeroProtocolo stay null until a result is stored through their
     * setters.
     */
    private StatusRetornoNfeInutilizada Status;
    private Date dataRetorno;
    private String NumeroProtocolo;
    
	public String getNumeroProtocolo() {
		return NumeroProtocolo;
	}

	public void setNumeroProtocolo(String numeroProtocolo) {
		NumeroProtocolo = numeroProtocolo;
	}

	public Date getDataRetorno() {
		return dataRetorno;
	}

	public void setDataRetorno(Date dataRetorno) {
		this.dataRetorno = dataRetorno;
	}

	public StatusRetornoNfeInutilizada getStatus() {
		return Status;
	}

	public void setStatus(StatusRetornoNfeInutilizada status) {
		Status = status;
	}

	public int getAno() {
		return Ano;
	}

	public void setAno(int Ano) {
		this.Ano = Ano;
	}


	public int getCodigoInutilizacao() {
		return CodigoInutilizacao;
	}

	public void setCodigoInutilizacao(int codigoInutilizacao) {
		CodigoInutilizacao = codigoInutilizacao;
	}

	public String getJustificativa() {
		return Justificativa;
	}

	public void setJustificativa(String Justificativa) {
		this.Justificativa = Justificativa;
	}

	public int getNumeroFinal() {
		return NumeroFinal;
	}

	public void setNumeroFinal(int numeroFinal) {
		NumeroFinal = numeroFinal;
	}

	public int getNumeroInicial() {
		return NumeroInicial;
	}

	public void setNumeroInicial(int numeroInicial) {
		NumeroInicial = numeroInicial;
	}
	
	public int getUFEmitente() {
		return UFEmitente;
	}

	public void setUFEmitente(int uFEmitente) {
		UFEmitente = uFEmitente;
	}

    public void finalize() throws Throwable {
        super.finalize();
    }
    
	/**
	 * The name is "inut", then the CNPJ and CodigoInutilizacao, each passed through
	 * StringUtils.lpad with "0" and widths 14 and 10, then ".erp". The range numbers, series and
	 * year do not enter it, so two requests with the same code map to the same file name.
	 */
	public String getNomeArquivoInutilizacao() {
		// inut + CNPJEmitente(14) + CodigoInutilizacao(10) + ".erp"
		String CNPJEmitente = StringUtils.lpad(getCNPJEmitente(), "0", 14);
		String codigoInutilizacao = StringUtils.lpad(String.valueOf(getCodigoInutilizacao()), "0", 10);

		String nomeArquivo = "inut" + 
							CNPJEmitente + 
							codigoInutilizacao + 
							".erp";

		return nomeArquivo;
	}

	/**
	 * CNPJ, series and start number joined by "-", so series 1 with start 23 and series 12 with
	 * start 3 give different keys. NumeroFinal is not part of the key.
	 */
	public String getHashKey(){
		return this.getCNPJEmitente() + "-" + this.getSerieNF() + "-" + this.getNumeroInicial();
    }
	

    
    /**
     * Gives a multi-line form listing both ends of the range, while getInfo gives a single line
     * with quoted values and only the start number.
     */
    public String toString(){
    	return "CNPJ: " + this.getCNPJEmitente() + "\n" +
    		   "Série: " + this.getSerieNF() + "\n" +
    		   "Número Inicial: " + this.getNumeroInicial() + "\n" +
    		   "Número Final: " + this.getNumeroFinal();
    }
    
    public String getInfo(){    	
    	return "CNPJ: \"" + this.getCNPJEmitente() + "\"" +
    		   " - Série: \"" + this.getSerieNF() + "\"" +
    		   " - Número: \"" + this.getNumeroInicial() + "\"";
    }

}//end InutilizacaoNFe
