package br.com.quarivan.nfe.stub;

import static org.junit.Assert.fail;

import br.com.quarivan.nfe.controles.MonitorDiretoriosNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server on a free port with a temporary data folder and points the monitor's
 * settings at it. Each test class runs in its own JVM, as the monitor keeps its state in statics.
 */
public abstract class ServidorTeste {

	static final String CNPJ1 = "11111111000111";
	static final String CNPJ2 = "22222222000122";

	@ClassRule
	public static TemporaryFolder pasta = new TemporaryFolder();
	static ServidorNfeGX servidor;
	static File dados;

	/** Starts the server; each branch is "CNPJ;folder;code". */
	static void inicia(String... filiais) throws Exception {
		dados = pasta.newFolder("dados");
		escreve(new File(dados, "filiais.txt"), String.join("\n", filiais));
		int porta;
		try (ServerSocket socket = new ServerSocket(0)) {
			porta = socket.getLocalPort();
		}
		servidor = new ServidorNfeGX(dados);
		servidor.inicia(porta);
		new PropertiesNfe();
		Properties p = PropertiesNfe.LoadUserFile();
		p.setProperty("nfegx_porta", String.valueOf(porta));
		p.setProperty("dir_log", pasta.getRoot().getPath() + File.separator);
		p.setProperty("dir_arq", new File(pasta.getRoot(), "arq").getPath());
		p.setProperty("level_log", "DEBUG");
		p.setProperty("delay_verifica_retornos", "200");
		p.setProperty("delay_verifica_cancelamentos", "200");
		p.setProperty("delay_apos_erro", "100");
		p.setProperty("delay_reprocessa_log", "4000");
	}

	/** Starts the server with one branch and the sales it lists as cancelled, then the monitor; returns the branch folder. */
	static File iniciaMonitor(String canceladas) throws Exception {
		inicia(filial(CNPJ1, "filial1", "01"));
		escreve(new File(dados, "canceladas.txt"), canceladas);
		new MonitorDiretoriosNfe().execute("teste");
		return new File(pasta.getRoot(), "filial1");
	}

	@AfterClass
	public static void para() {
		servidor.para();
	}

	/** A branch folder, with the trailing separator the monitor joins file names to. */
	static String filial(String cnpj, String nome, String codigo) throws Exception {
		return cnpj + ";" + pasta.newFolder(nome).getPath() + File.separator + ";" + codigo;
	}

	/** Writes the file whole under another name first, so the monitor never reads it half written. */
	static void escreve(File arquivo, String texto) throws Exception {
		File temporario = new File(arquivo.getPath() + ".tmp");
		Files.write(temporario.toPath(), texto.getBytes(StandardCharsets.ISO_8859_1));
		Files.move(temporario.toPath(), arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	/** The file's text, "" while it does not exist. */
	static String le(File arquivo) {
		try {
			return arquivo.exists() ? new String(Files.readAllBytes(arquivo.toPath())) : "";
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}

	static String logPrincipal() throws Exception {
		return le(new File(pasta.getRoot(), new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".totallnfe.log"));
	}

	/** The server's line for a recorded return of that type, CNPJ, series and number, or null. */
	static String retornoGravado(String tipo, String cnpj, int serie, int numero) throws Exception {
		File retornos = new File(dados, "retornos.txt");
		if (retornos.exists()) {
			for (String linha : Files.readAllLines(retornos.toPath())) {
				if (linha.startsWith(tipo + ";" + cnpj + ";" + serie + ";" + numero + ";")) {
					return linha;
				}
			}
		}
		return null;
	}

	static void aguarda(String oque, BooleanSupplier condicao) throws Exception {
		for (int i = 0; i < 100; i++) {
			if (condicao.getAsBoolean()) {
				return;
			}
			Thread.sleep(100);
		}
		fail("Timed out waiting for: " + oque);
	}
}
