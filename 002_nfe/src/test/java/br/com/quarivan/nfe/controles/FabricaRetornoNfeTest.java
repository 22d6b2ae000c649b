/*
 * Writes small return files in the one-tag-per-line layout and checks the entities that
 * FabricaRetornoNfe builds from them.
 */
package br.com.quarivan.nfe.controles;

import static org.junit.Assert.assertEquals;

import br.com.quarivan.nfe.entidades.RetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.RetornoNfeInutilizada;
import br.com.quarivan.nfe.entidades.StatusRetornoNfeCancelada;
import br.com.quarivan.nfe.entidades.StatusRetornoNfeInutilizada;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FabricaRetornoNfeTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * Writes in ISO-8859-1, so accented letters such as ç and ã take one byte each.
	 */
	private File retorno(String nome, String texto) throws Exception {
		File arquivo = pasta.newFile(nome);
		Files.write(arquivo.toPath(), texto.getBytes(StandardCharsets.ISO_8859_1));
		return arquivo;
	}

	@Test
	public void linesAfterTheReasonAreAppendedToIt() throws Exception {
		RetornoNfeCancelada ret = new FabricaRetornoNfe().newRetornoNfeCancelada(retorno("a.canc",
				"<versao>1.01\n<chnfe>3526\n<nprot>99\n<cstat>3\n<xmotivo>Cancelamento\nde NF-e homologado\n<cstat>2\n"));

		assertEquals("3526", ret.getChaveNFe());
		assertEquals("99", ret.getNumeroProtocolo());
		assertEquals(StatusRetornoNfeCancelada.NFeCancelada, ret.getStatus());
		// Every line after <xmotivo>, tags included, is joined into the reason with its line
		// breaks kept, and the final newline is dropped. The later <cstat>2 is kept as reason text
		// and does not replace the status that <cstat>3 set.
		assertEquals("Cancelamento\nde NF-e homologado\n<cstat>2", ret.getMotivoStatus());
	}

	@Test
	public void aRejectedVoidingOtherThan563StaysRejected() throws Exception {
		RetornoNfeInutilizada ret = new FabricaRetornoNfe().newRetornoNfeInutilizada(retorno("b.inut",
				"<id>5\n<data>01/02/2026\n<nprot>7\n<cstat>2\n<xmotivo>241 - Rejeição: Um número da faixa já foi utilizado\n"));

		assertEquals(5, ret.getCodigo());
		// The reason starts with 241, not 563, so the rejected status stands.
		assertEquals(StatusRetornoNfeInutilizada.InutilizacaoRejeitada, ret.getStatus());
		// The reason comes back with its accents removed: Rejeição becomes Rejeicao, número
		// becomes numero and já becomes ja.
		assertEquals("241 - Rejeicao: Um numero da faixa ja foi utilizado", ret.getMotivo());
	}
}
