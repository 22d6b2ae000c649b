package br.com.quarivan.nfe.stub;

import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.controles.MonitorDiretoriosNfe;

import org.junit.Test;

public class InicioSemFilialTest extends ServidorTeste {

	@Test
	public void abortsWhenNoBranchIsConfigured() throws Exception {
		inicia();

		new MonitorDiretoriosNfe().execute("9.9 teste");

		String log = logPrincipal();
		assertTrue(log.contains("Nenhum path configurado ou sistema está em manutenção."));
		assertTrue(log.contains("Processo abortado!"));
	}
}
