package br.com.quarivan.nfe.stub;

import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.controles.MonitorDiretoriosNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.io.File;

import org.junit.Test;

public class InicioTest extends ServidorTeste {

	@Test
	public void startsMonitoringEachBranchFolder() throws Exception {
		File outra = pasta.newFolder("outra");
		File embutida = pasta.newFolder("embutida");
		inicia(filial(CNPJ1, "filial1", "01"), filial(CNPJ2, "filial2", "02"),
				"33333333000133;" + new File(pasta.getRoot(), "sumiu") + ";03", "44444444000144;" + new File(pasta.getRoot(), "falta") + ";04");
		PropertiesNfe.LoadUserFile().setProperty("01", outra.getPath());
		PropertiesNfe.Load().setProperty("04", embutida.getPath());

		new MonitorDiretoriosNfe().execute("9.9 teste");

		String log = logPrincipal();
		assertTrue(log.contains("Inicialização do sistema - 9.9 teste"));
		assertTrue(log.contains("Início do monitoramento do diretório \"" + outra.getPath() + "\"."));
		assertTrue(log.contains("Início do monitoramento do diretório \"" + embutida.getPath() + "\"."));
		assertTrue(log.contains("Início do monitoramento do diretório \"" + new File(pasta.getRoot(), "filial2")
				+ File.separator + "\"."));
		assertTrue(log.contains("Diretório \"" + new File(pasta.getRoot(), "sumiu") + "\" não existe."));
		assertTrue(log.contains("Monitorando arquivos de retorno."));
	}
}
