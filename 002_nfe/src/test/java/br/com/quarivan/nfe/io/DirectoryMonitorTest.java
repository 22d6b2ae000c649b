/*
 * Runs a DirectoryMonitor over a temporary folder, polling every 20 ms, and records each callback
 * as a text event that the test thread waits for. A file present before start is reported as kept
 * and not as created. New files and folders are reported as created, and then as deleted once
 * removed. The second test checks that the constructor rejects a missing folder and a zero delay.
 */
package br.com.quarivan.nfe.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.quarivan.util.TotallLogger;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryMonitorTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	/**
	 * A CopyOnWriteArrayList, because callbacks may add events from the monitor's thread while the
	 * test thread reads them.
	 */
	private final List<String> eventos = new CopyOnWriteArrayList<String>();

	/**
	 * Checks up to 50 times, 50 ms apart, about 2.5 s in all. On failure, the message lists every
	 * event seen.
	 */
	private void aguarda(String evento) throws InterruptedException {
		for (int i = 0; i < 50 && !eventos.contains(evento); i++) {
			Thread.sleep(50);
		}
		assertTrue(evento + " in " + eventos, eventos.contains(evento));
	}

	@Test
	public void reportsCreatedKeptAndDeletedEntries() throws Exception {
		TotallLogger.getLogger().setOuput(pasta.newFile("monitor.log"));
		File dir = pasta.newFolder("vigiada");
		new File(dir, "antigo.txt").createNewFile();
		DirectoryMonitor monitor = new DirectoryMonitor(dir, 20, new DirectoryMonitorAdapter() {
			public void onFileCreated(File file) {
				eventos.add("criado " + file.getName());
			}

			public void onFileDeleted(File file) {
				eventos.add("apagado " + file.getName());
			}

			public void onFileMantained(File file) {
				eventos.add("mantido " + file.getName());
			}

			public void onDirectoryCreated(File d) {
				eventos.add("pasta criada " + d.getName());
			}

			public void onDirectoryDeleted(File d) {
				eventos.add("pasta apagada " + d.getName());
			}
		});
		monitor.start();
		try {
			new File(dir, "novo.aut").createNewFile();
			new File(dir, "sub").mkdir();
			aguarda("criado novo.aut");
			aguarda("pasta criada sub");
			aguarda("mantido antigo.txt");
			new File(dir, "novo.aut").delete();
			new File(dir, "sub").delete();
			aguarda("apagado novo.aut");
			aguarda("pasta apagada sub");
		} finally {
			// Stopped in finally, so a failed wait does not leave the monitor polling after the
			// test ends.
			monitor.stop();
		}
		assertFalse(eventos.contains("criado antigo.txt"));
	}

	@Test
	public void refusesAMissingFolderOrNoDelay() throws Exception {
		// Each case pairs a folder with a delay in ms: a folder that does not exist with 10, and
		// an existing folder with 0.
		for (Object[] caso : new Object[][] { { new File(pasta.getRoot(), "falta"), 10 }, { pasta.getRoot(), 0 } }) {
			try {
				new DirectoryMonitor((File) caso[0], (Integer) caso[1], new DirectoryMonitorAdapter() {
				});
				fail("accepted " + caso[0] + " every " + caso[1] + " ms");
			} catch (IllegalArgumentException esperado) {
			}
		}
	}
}
