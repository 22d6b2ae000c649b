/*
 * Tests ArquivosPendentes, which keeps pending cancellation and voiding requests. The first test
 * adds one request of each kind through one instance and then reads them through a second, new
 * instance. That instance is given nothing, so every field must come back from what the first
 * instance stored. The second test points the server port at a port with nothing listening and
 * expects the branch-folder lookup to fail with TotallException. Each test overrides properties on
 * the object LoadUserFile returns before it builds any ArquivosPendentes.
 */
package br.com.quarivan.nfe.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.quarivan.exception.TotallException;

import br.com.quarivan.nfe.entidades.CancelamentoNfe;
import br.com.quarivan.nfe.entidades.InutilizacaoNFe;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.util.ext.Reflector;

import java.io.File;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArquivosPendentesTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void pendingRequestsAreReadBackWithAllTheirFields() throws Exception {
		new PropertiesNfe();
		// Points dir_arq at the temporary folder, so each run starts from an empty folder.
		PropertiesNfe.LoadUserFile().setProperty("dir_arq", pasta.getRoot().getPath());
		CancelamentoNfe cancelamento = new CancelamentoNfe();
		cancelamento.setCNPJEmitente("11111111000111");
		cancelamento.setSerieNF(1);
		cancelamento.setNumeroNF(55);
		cancelamento.setVersaoLayout("1.01");
		InutilizacaoNFe inutilizacao = new InutilizacaoNFe();
		inutilizacao.setCNPJEmitente("11111111000111");
		inutilizacao.setSerieNF(2);
		inutilizacao.setNumeroInicial(60);
		inutilizacao.setNumeroFinal(60);
		inutilizacao.setCodigoInutilizacao(7);
		inutilizacao.setVersaoLayout("1.00");
		ArquivosPendentes pendentes = new ArquivosPendentes();
		pendentes.AdicionarCancelamento(cancelamento);
		pendentes.AdicionarInutilizacao(inutilizacao);

		// Built after both additions and given nothing, so whatever it holds comes from what the
		// first instance stored.
		ArquivosPendentes lidos = new ArquivosPendentes();

		// listaCancelados is private and is read through Reflector. Its key is CANC, then the
		// CNPJ, then the series padded to 3 digits, then the number padded to 9. CNPJ
		// 11111111000111, series 1 and number 55 give CANC11111111000111001000000055. The file
		// name is the same text in lower case plus .erp.
		CancelamentoNfe cancelamentoLido = (CancelamentoNfe) ((Map<?, ?>) Reflector.fieldValue(lidos, "listaCancelados"))
				.get("CANC11111111000111001000000055");
		assertEquals("canc11111111000111001000000055.erp", cancelamentoLido.getNomeArquivoCancelamento());
		assertEquals("1.01", cancelamentoLido.getVersaoLayout());
		// Voidings are looked up by their voiding code, 7 here, not by CNPJ and number.
		InutilizacaoNFe inutilizacaoLida = lidos.getInutilizacaoPeloId(7);
		assertEquals("11111111000111", inutilizacaoLida.getCNPJEmitente());
		assertEquals(2, inutilizacaoLida.getSerieNF());
		assertEquals(60, inutilizacaoLida.getNumeroFinal());
		assertEquals("1.00", inutilizacaoLida.getVersaoLayout());
		// The hash key of the request object built here must match the key under which the
		// read-back request is filed.
		assertTrue(lidos.InutilizacaoAguardandoRespostaDfe(inutilizacao.getHashKey()));
	}

	@Test
	public void aBranchFolderLookupWithTheServerDownIsAnError() throws Exception {
		new PropertiesNfe();
		PropertiesNfe.LoadUserFile().setProperty("dir_arq", pasta.getRoot().getPath());
		PropertiesNfe.LoadUserFile().setProperty("dir_log", pasta.getRoot().getPath() + File.separator);
		// Port 0 makes the OS pick a free port. Closing the socket at the end of the block leaves
		// nothing listening there, so the lookup below cannot reach a server.
		try (ServerSocket livre = new ServerSocket(0)) {
			PropertiesNfe.LoadUserFile().setProperty("nfegx_porta", String.valueOf(livre.getLocalPort()));
		}

		try {
			new ArquivosPendentes().getPathNfePeloCNPJ("11111111000111");
			fail("no server answered");
		} catch (TotallException esperado) {
		}
	}
}
