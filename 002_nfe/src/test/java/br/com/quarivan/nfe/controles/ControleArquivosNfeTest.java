/*
 * Checks that a return file whose content cannot be parsed stays in place with a .log beside it.
 * It also checks that processing the file again within delay_reprocessa_log milliseconds (60000
 * here) leaves the log unchanged.
 */
package br.com.quarivan.nfe.controles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControleArquivosNfeTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void aBadReturnFileGetsALogAndIsNotRetriedWithinTheDelay() throws Exception {
		new PropertiesNfe();
		PropertiesNfe.LoadUserFile().setProperty("dir_log", pasta.getRoot().getPath() + File.separator);
		PropertiesNfe.LoadUserFile().setProperty("delay_reprocessa_log", "60000");
		File aut = pasta.newFile("NF11111111000111001000000123.aut");
		// <cstat> holds a word where a number is read, so parsing fails with a
		// NumberFormatException whose message quotes autorizada.
		Files.write(aut.toPath(), "<data>17/12/2026\n<cstat>autorizada\n".getBytes());
		File log = new File(aut.getPath() + ".log");

		new ControleArquivosNfe().leArquivo(aut);
		String primeiro = new String(Files.readAllBytes(log.toPath()));
		// Waits more than a second, because the log date has seconds resolution. A rewritten log
		// would then differ, and the equality check below would fail.
		Thread.sleep(1100);
		new ControleArquivosNfe().leArquivo(aut);

		assertTrue(aut.exists());
		assertTrue(primeiro, primeiro.matches("(?s)<data>[0-9/: ]{19}\\R<resultado>Erro: java.lang.NumberFormatException.*autorizada.*"));
		assertEquals(primeiro, new String(Files.readAllBytes(log.toPath())));
	}
}
