/*
 * Reply to a cancellation: adds a StatusRetornoNfeCancelada to the common reply fields of
 * RetornoNfe.
 */
package br.com.quarivan.nfe.entidades;

public class RetornoNfeCancelada extends RetornoNfe {
    
	private StatusRetornoNfeCancelada Status;

	public StatusRetornoNfeCancelada getStatus() {
		return Status;
	}

	public void setStatus(StatusRetornoNfeCancelada Status) {
		this.Status = Status;
	}

    public void finalize() throws Throwable {
        
        super.finalize();
    }

    public void create(){

    }

}// end RetornoNfeCancelada
