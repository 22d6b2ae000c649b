/*
 * Tests the Arquivo file helpers against a temporary folder: reading text, splitting names into
 * base and extension, checking write permission, moving a file into a folder named by a date,
 * renaming without overwriting, and renaming many files at once. Each test builds its own files,
 * so the tests share no state.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.exception.TotallException;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArquivoTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void readsAFileAndSplitsItsName() throws Exception {
		File arquivo = pasta.newFile("nota.fiscal.txt");
		Files.write(arquivo.toPath(), "linha 1\nlinha 2\n".getBytes());

		// The file's \n breaks come back as the platform line separator, including the last one.
		assertEquals("linha 1" + System.lineSeparator() + "linha 2" + System.lineSeparator(), Arquivo.leArquivo(arquivo.getPath()));
		// Only the last dot starts the extension, so nota.fiscal keeps its inner dot, and a name
		// with no dot has an empty extension.
		assertEquals(".txt", Arquivo.extensaoArquivo(arquivo.getName()));
		assertEquals("", Arquivo.extensaoArquivo("semextensao"));
		assertEquals("nota.fiscal", Arquivo.nomeArquivoSemExtensao(arquivo.getName()));
		assertEquals(new File(pasta.getRoot(), "nota.fiscal").getPath(), Arquivo.pathCompletoArquivoSemExtensao(arquivo));
		assertEquals("nota.fiscal.xml", Arquivo.mudarExtensao(arquivo.getName(), ".xml"));
	}

	@Test
	public void checksWritePermissionOfAFolderOnly() throws Exception {
		File filial = pasta.newFolder("filial");

		// A writable folder gives true and leaves nothing new beside it in the parent, while a
		// plain file is refused with TotallException.
		assertTrue(new Arquivo().permissaoParaGravar(filial));
		assertEquals(Arrays.asList("filial"), Arrays.asList(pasta.getRoot().list()));
		try {
			new Arquivo().permissaoParaGravar(pasta.newFile("arquivo"));
			throw new AssertionError("a file is no folder");
		} catch (TotallException esperado) {
		}
	}

	@Test
	public void movesAFileIntoItsDateFolder() throws Exception {
		File filial = pasta.newFolder("filial");
		File ok = new File(filial, "retorno.aut.ok");
		Files.write(ok.toPath(), "novo".getBytes());
		File destino = new File(filial.getPath() + "\\2026\\03\\05", ok.getName());
		destino.getParentFile().mkdirs();
		Files.write(destino.toPath(), "antigo".getBytes());

		// Calendar months start at zero, so 2 is March and the file goes under the 2026, 03, 05
		// folders; the older copy already there is replaced and the source no longer exists.
		Arquivo.MoveArquivoPelaData(ok, new GregorianCalendar(2026, 2, 5).getTime());

		assertFalse(ok.exists());
		assertEquals("novo", new String(Files.readAllBytes(destino.toPath())));
	}

	@Test
	public void addsAnExtensionWithoutOverwriting() throws Exception {
		File retorno = pasta.newFile("retorno.aut");
		pasta.newFile("retorno.aut.ok");

		// retorno.aut.ok already exists, so when another name may not be chosen nothing is renamed
		// and null comes back; when it may, a numbered suffix goes before the original extension.
		assertNull(Arquivo.incluiExtensaoArquivo(retorno, ".ok", false));
		File renomeado = Arquivo.incluiExtensaoArquivo(retorno, ".ok", true);

		assertEquals("retorno_002.aut.ok", renomeado.getName());
		assertTrue(renomeado.exists());
		assertFalse(retorno.exists());
	}

	@Test
	public void renamesInBulkOnlyTheMatchingFilesUpToTheLimit() throws Exception {
		File dir = pasta.newFolder("lote");
		for (String nome : new String[] { "a.erp", "b.erp", "c.txt" }) {
			new File(dir, nome).createNewFile();
		}

		// With false, the old extension is replaced, and only files ending in .erp are touched.
		Arquivo.RenomeiaArquivosEmLote(Arrays.asList(dir.getPath()), ".erp", ".env", false);
		String[] nomes = dir.list();
		Arrays.sort(nomes);
		assertEquals("[a.env, b.env, c.txt]", Arrays.toString(nomes));

		new File(dir, "c.txt").delete();
		// With true, .ok is appended after .env, and the limit of 1 stops after one file; which
		// file that is depends on the folder's listing order, so either result passes.
		Arquivo.RenomeiaArquivosEmLote(Arrays.asList(dir.getPath()), ".env", ".ok", true, 1);
		nomes = dir.list();
		Arrays.sort(nomes);
		assertTrue(Arrays.toString(nomes), Arrays.equals(new String[] { "a.env", "b.env.ok" }, nomes)
				|| Arrays.equals(new String[] { "a.env.ok", "b.env" }, nomes));
	}
}
