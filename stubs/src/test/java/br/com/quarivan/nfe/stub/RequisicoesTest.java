package br.com.quarivan.nfe.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/** Request files that the running monitor writes for the sales the server lists as cancelled. */
public class RequisicoesTest extends ServidorTeste {

	static File filial;

	@BeforeClass
	public static void antes() throws Exception {
		filial = iniciaMonitor("C;" + CNPJ1 + ";1;55;26;35;Cliente desistiu da compra\nI;" + CNPJ1 + ";2;60;26;35;erro\n");
	}

	/** Waits for the request, checks it, deletes it and checks that the pending request is not written again. */
	static void confereEscritaUmaVez(File requisicao, String... linhas) throws Exception {
		aguarda(requisicao.getName(), () -> requisicao.exists());
		Thread.sleep(200);
		assertEquals(String.join(System.lineSeparator(), linhas), le(requisicao));
		requisicao.delete();
		Thread.sleep(1000);
		assertFalse(requisicao.exists());
	}

	@Test
	public void writesACancellationRequestOnce() throws Exception {
		confereEscritaUmaVez(new File(filial, "canc" + CNPJ1 + "001000000055.erp"),
				"<versao>1.01", "<cnpj>" + CNPJ1, "<serie>1", "<nnf>55", "<xJust>Cliente desistiu da compra");
	}

	@Test
	public void writesAVoidingRequestOnceWithTheDefaultJustification() throws Exception {
		confereEscritaUmaVez(new File(filial, "inut" + CNPJ1 + "0000000001.erp"),
				"<versao>1.00", "<id>1", "<cuf>35", "<ano>26", "<cnpj>" + CNPJ1, "<serie>2", "<nnfini>60",
				"<nnffim>60", "<xJust>Motivo Cancelamento: Não informado.");
	}
}
