/*
 * Reply to an inutilization request, holding a code, return date, reason text, protocol and
 * StatusRetornoNfeInutilizada. It does not extend RetornoNfe and shares no fields with it.
 */
package br.com.quarivan.nfe.entidades;

import java.util.Date;

public class RetornoNfeInutilizada {
	
	private int Codigo;
	private Date DataRetorno;
	private String Motivo;
	private String NumeroProtocolo;
	private StatusRetornoNfeInutilizada Status;
	
	public int getCodigo() {
		return Codigo;
	}

	public void setCodigo(int codigo) {
		Codigo = codigo;
	}

	public Date getDataRetorno() {
		return DataRetorno;
	}

	public void setDataRetorno(Date dataRetorno) {
		DataRetorno = dataRetorno;
	}

	public String getMotivo() {
		return Motivo;
	}

	public void setMotivo(String motivo) {
		Motivo = motivo;
	}
	
    /**
     * Adds a newline and the given text after the current reason, so "X" followed by "Y" leaves
     * "X\nY". Motivo must be set first, as concat on a null field throws NullPointerException.
     */
    public void concatenaMotivo(String motivo){
        this.Motivo = Motivo.concat("\n"+motivo);
    }

	public String getNumeroProtocolo() {
		return NumeroProtocolo;
	}

	public void setNumeroProtocolo(String numeroProtocolo) {
		NumeroProtocolo = numeroProtocolo;
	}

	public StatusRetornoNfeInutilizada getStatus() {
		return Status;
	}

	public void setStatus(StatusRetornoNfeInutilizada status) {
		Status = status;
	}

	public void finalize() throws Throwable {

    }
	
} // end RetornoNfeInutilizada
