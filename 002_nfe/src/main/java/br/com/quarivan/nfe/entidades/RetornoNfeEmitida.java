/*
 * Reply to an emission: adds a StatusRetornoNfeEmitida to the common reply fields of RetornoNfe.
 */
package br.com.quarivan.nfe.entidades;

public class RetornoNfeEmitida extends RetornoNfe {

    private StatusRetornoNfeEmitida Status;

    public StatusRetornoNfeEmitida getStatus() {
		return Status;
	}

	public void setStatus(StatusRetornoNfeEmitida Status) {
		this.Status = Status;
	}

	public void finalize() throws Throwable {
        super.finalize();
    }

    public void create(){

    }

} // end RetornoNfeEmitida
