package br.com.quarivan.nfe.entidades;

import java.util.Date;

/**
 * Contents of the .log file written beside a return that failed: the date of the attempt and the
 * result text.
 */
public class LogNfe {
	private Date DataHora;
	private String Resultado;

	public Date getDataHora() {
		return DataHora;
	}

	public void setDataHora(Date dataHora) {
		DataHora = dataHora;
	}

	public String getResultado() {
		return Resultado;
	}

	public void setResultado(String resultado) {
		Resultado = resultado;
	}

}
