package br.com.quarivan.nfe.stub;

import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.controles.MonitorDiretoriosNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.io.File;

import org.junit.Test;

public class InicioAntesDoServidorTest extends ServidorTeste {

	@Test
	public void waitsForTheServerThatStartsLater() throws Exception {
		inicia(filial(CNPJ1, "filial1", "01"));
		servidor.para();
		int porta = Integer.parseInt(PropertiesNfe.Propriedade("nfegx_porta"));
		new Thread(() -> {
			try {
				Thread.sleep(2500);
			} catch (InterruptedException ex) {
				return;
			}
			servidor.inicia(porta);
		}).start();

		new MonitorDiretoriosNfe().execute("9.9 teste");

		assertTrue(logPrincipal().contains("Início do monitoramento do diretório \""
				+ new File(pasta.getRoot(), "filial1") + File.separator + "\"."));
	}
}
