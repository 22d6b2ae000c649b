package br.com.quarivan.nfe.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.controles.ArquivosPendentes;
import br.com.quarivan.nfe.entidades.CancelamentoNfe;
import br.com.quarivan.nfe.entidades.InutilizacaoNFe;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** Return files dropped in a branch folder of the running monitor. */
public class RetornosTest extends ServidorTeste {

	static File filial;

	@BeforeClass
	public static void antes() throws Exception {
		filial = iniciaMonitor("");
	}

	/** The folder a return is archived in, laid out as Arquivo.MoveArquivoPelaData does. */
	static File arquivado(String nome) {
		return new File(filial.getPath() + new SimpleDateFormat("'\\'yyyy'\\'MM'\\'dd").format(new Date()), nome);
	}

	@Test
	public void archivesPrintAndProcessedFiles() throws Exception {
		escreve(new File(filial, "NF" + CNPJ1 + "001000000321.imp"), "impresso");
		escreve(new File(filial, "antigo.aut.OK"), "gravado");

		aguarda("archived .imp", () -> arquivado("NF" + CNPJ1 + "001000000321.imp").exists());
		aguarda("archived .OK", () -> arquivado("antigo.aut.OK").exists());
		assertEquals("impresso", le(arquivado("NF" + CNPJ1 + "001000000321.imp")));

		File fora = new File(filial.getPath() + "-fora");
		Files.move(filial.toPath(), fora.toPath());
		Thread.sleep(600);
		Files.move(fora.toPath(), filial.toPath());
		escreve(new File(filial, "depois.aut.ok"), "gravado");
		aguarda("archived once the folder is back", () -> arquivado("depois.aut.ok").exists());
	}

	@Test
	public void recordsAnIssuedNoteAndArchivesTheFile() throws Exception {
		escreve(new File(filial, "NF" + CNPJ1 + "001000000123.aut"), "<chnfe>3526\n<data>17/12/2026\n"
				+ "<nprot>135260000001\n<cstat>1\n<xmotivo>Autorizado o uso da NF-e\n");

		aguarda("archived .aut.ok", () -> arquivado("NF" + CNPJ1 + "001000000123.aut.ok").exists());
		String gravado = retornoGravado("emissao", CNPJ1, 1, 123);
		assertTrue(gravado, gravado.matches("emissao;" + CNPJ1 + ";1;123;1;2026-12-17.*;135260000001;Autorizado o uso da NF-e"));
	}

	@Test
	public void recordsACancellationAndClearsItsPendingRequest() throws Exception {
		CancelamentoNfe cancelamento = new CancelamentoNfe();
		cancelamento.setCNPJEmitente(CNPJ1);
		cancelamento.setSerieNF(1);
		cancelamento.setNumeroNF(77);
		ArquivosPendentes.getLista().AdicionarCancelamento(cancelamento);
		String nome = "canc" + CNPJ1 + "001000000077";
		assertTrue(ArquivosPendentes.getLista().CancelamentoAguardandoRespostaDfe(nome + ".erp"));

		escreve(new File(filial, nome + ".canc"), "<data>17/12/2026\n<nprot>135260000002\n<cstat>3\n<xmotivo>Cancelamento homologado\n");

		aguarda("archived .canc.ok", () -> arquivado(nome + ".canc.ok").exists());
		assertNotNull(retornoGravado("cancelamento", CNPJ1, 1, 77));
		assertFalse(ArquivosPendentes.getLista().CancelamentoAguardandoRespostaDfe(nome + ".erp"));
	}

	@Test
	public void recordsARejectedVoidingWithCode563AsAVoidedRange() throws Exception {
		InutilizacaoNFe inutilizacao = new InutilizacaoNFe();
		inutilizacao.setCNPJEmitente(CNPJ1);
		inutilizacao.setSerieNF(2);
		inutilizacao.setNumeroInicial(60);
		inutilizacao.setNumeroFinal(60);
		inutilizacao.setCodigoInutilizacao(42);
		ArquivosPendentes.getLista().AdicionarInutilizacao(inutilizacao);

		escreve(new File(filial, "inut" + CNPJ1 + "0000000042.inut"), "<id>42\n<data>17/12/2026\n"
				+ "<nprot>135260000003\n<cstat>2\n<xmotivo>563 - Rejeicao: Ja existe pedido de inutilizacao\n");

		aguarda("archived .inut.ok", () -> arquivado("inut" + CNPJ1 + "0000000042.inut.ok").exists());
		String gravado = retornoGravado("inutilizacao", CNPJ1, 2, 60);
		assertTrue(gravado, gravado.matches("inutilizacao;" + CNPJ1 + ";2;60;4;2026-12-17.*;135260000003;"
				+ "563 - Rejeicao: Ja existe pedido de inutilizacao \\(SISTEMA INUTILIZOU MESMO ASSIM\\)"));
		assertFalse(ArquivosPendentes.getLista().InutilizacaoAguardandoRespostaDfe(42));
	}

	@Test
	public void aRefusedReturnStaysWithALogAndIsRetriedOnlyAfterTheDelay() throws Exception {
		String cnpj = "44444444000144";
		File aut = new File(filial, "NF" + cnpj + "001000000009.aut");
		File log = new File(aut.getPath() + ".log");
		escreve(aut, "<chnfe>3526\n<data>17/12/2026\n<nprot>1\n<cstat>1\n<xmotivo>ok\n");

		aguarda(".log beside the refused return", () -> le(log).contains("filial."));
		String primeiro = le(log);
		assertTrue(primeiro, primeiro.matches("(?s)<data>\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\n<resultado>.*"
				+ "CNPJ " + cnpj + " não pertence a nenhuma filial\\..*"));
		escreve(new File(dados, "filiais.txt"), le(new File(dados, "filiais.txt")) + "\n" + cnpj + ";x;04");
		Thread.sleep(1500);
		assertTrue(aut.exists());
		assertEquals(primeiro, le(log));

		aguarda("archived after the retry", () -> arquivado(aut.getName() + ".ok").exists());
		assertFalse(log.exists());
		assertNotNull(retornoGravado("emissao", cnpj, 1, 9));
	}
}
