/*
 * Checks that LoggerNfe writes one file per thread label into dir_log, each named with today's
 * date. Main goes to .totallnfe.log, Retornos to .totallnfe.ret.log and Cancelamentos to
 * .totallnfe.can.log. level_log takes effect from the next call: DEBUG lines are dropped under
 * INFO and appear once it is switched to DEBUG.
 */
package br.com.quarivan.nfe.controles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LoggerNfeTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private String le(String sufixo) throws Exception {
		// File names start with the local date in yyyy-MM-dd. That date is taken here after the
		// writes, so both must fall on the same day.
		String hoje = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		return new String(Files.readAllBytes(new File(pasta.getRoot(), hoje + sufixo).toPath()));
	}

	@Test
	public void writesOneFilePerThreadAndDebugOnlyInDebugMode() throws Exception {
		new PropertiesNfe();
		PropertiesNfe.LoadUserFile().setProperty("dir_log", pasta.getRoot().getPath() + File.separator);
		PropertiesNfe.LoadUserFile().setProperty("level_log", "INFO");
		LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "inicio");
		LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.ERROR, "falhou", new Exception("causa"));
		LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.DEBUG, "detalhe oculto");
		PropertiesNfe.LoadUserFile().setProperty("level_log", "DEBUG");
		LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "detalhe visivel");

		assertTrue(le(".totallnfe.log").contains("INFO main Totall.com - inicio"));
		String retornos = le(".totallnfe.ret.log");
		// An exception is written on the next line as " Erro: " followed by its message.
		assertTrue(retornos.contains("falhou\n Erro: causa"));
		assertFalse(retornos.contains("detalhe oculto"));
		// The line still names main as its thread even though it went to the Cancelamentos file.
		assertTrue(le(".totallnfe.can.log").contains("DEBUG main Totall.com - detalhe visivel"));
	}
}
