/*
 * Plain holder tying a branch code and an emitter CNPJ to a path string. All three are strings,
 * with no checks or derived values.
 */
package br.com.quarivan.nfe.entidades;

public class PathNfe {
	private String Codfil;
	private String CNPJEmissor;
	private String PathNfe;
		
	public String getCodfil() {
		return Codfil;
	}
	public void setCodfil(String codfil) {
		Codfil = codfil;
	}
	public String getCNPJEmissor() {
		return CNPJEmissor;
	}
	public void setCNPJEmissor(String cNPJEmissor) {
		CNPJEmissor = cNPJEmissor;
	}
	public String getPathNfe() {
		return PathNfe;
	}
	public void setPathNfe(String pathNfe) {
		PathNfe = pathNfe;
	}
	
}
