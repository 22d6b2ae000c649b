package br.com.quarivan.util;

import java.io.File;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Classe para escrita de mensagens do sistema via log4j, exibindo apenas as
 * importantes de acordo com o nivel configurado.
 *
 * Para o bom funcionamento da classe, sera necessario adicionar a biblioteca
 * log4j e informar o arquivo de saida antes de registrar mensagens.
 */
public class TotallLogger {
	/**
	 * Unica instancia da classe
	 */
	private static TotallLogger instance;

	/**
	 * All messages go to the single log4j logger named "Totall.com".
	 */
	private final Logger LOGGER;

	/**
	 * Mantem o arquivo de saida do log.
	 */
	private File output;

	/**
	 * Enum que representa o nivel do log.
	 */
	public enum Level {
		/**
		 * Each constant wraps the log4j level of the same name.
		 */
		ALL(org.apache.log4j.Level.ALL), DEBUG(org.apache.log4j.Level.DEBUG), ERROR(org.apache.log4j.Level.ERROR), FATAL(org.apache.log4j.Level.FATAL), INFO(
				org.apache.log4j.Level.INFO), OFF(org.apache.log4j.Level.OFF), TRACE(org.apache.log4j.Level.TRACE), WARN(
						org.apache.log4j.Level.WARN);

		private final org.apache.log4j.Level LEVEL;

		private Level(org.apache.log4j.Level level) {
			this.LEVEL = level;
		}
	}

	/**
	 * Returns the single instance of this class.
	 */
	public static synchronized TotallLogger getLogger() {
		// Lazy creation is guarded by the synchronized method, so at most one instance exists.
		if (instance == null) {
			instance = new TotallLogger("Totall.com");
		}

		return instance;
	}

	private TotallLogger(String nome) {
		LOGGER = Logger.getLogger(nome);
	}

	public File getOutput() {
		return output;
	}

	public void log(Level level, Object message) {
		// Every log call throws IllegalStateException until setOuput has been called, even if
		// log4j was configured elsewhere.
		checkOutput();
		LOGGER.log(level.LEVEL, message);
	}

	public void log(Level level, Object message, Throwable t) {
		checkOutput();
		LOGGER.log(level.LEVEL, message, t);
	}

	public void log(String caller, Level level, Object message, Throwable t) {
		checkOutput();
		// caller is the fully qualified name of the wrapping class. log4j uses it to find the real
		// caller for the %F:%L location.
		LOGGER.log(caller, level.LEVEL, message, t);
	}

	public void setLevel(Level level) {
		// Affects only this named logger. Without it, the logger inherits the root level of info
		// set in setOuput.
		LOGGER.setLevel(level.LEVEL);
	}

	/**
	 * Seta o arquivo de saída do log.
	 */
	public void setOuput(File output) {
		Properties props = new Properties();
		// Root logger at info, writing to both the console and the rolling file.
		props.put("log4j.rootLogger", "info, stdout, R");
		props.put("log4j.appender.stdout", "org.apache.log4j.ConsoleAppender");
		props.put("log4j.appender.stdout.layout", "org.apache.log4j.PatternLayout");
		props.put("log4j.appender.stdout.layout.ConversionPattern", "%5p [%t] (%F:%L) - %m%n");
		props.put("log4j.appender.R", "org.apache.log4j.RollingFileAppender");
		// A null output throws NullPointerException here, before anything is configured or stored.
		props.put("log4j.appender.R.File", output.getAbsolutePath());
		// The file rolls at 5000KB and keeps one backup, so about 10 MB at most on disk.
		props.put("log4j.appender.R.MaxFileSize", "5000KB");
		props.put("log4j.appender.R.MaxBackupIndex", "1");
		props.put("log4j.appender.R.layout", "org.apache.log4j.PatternLayout");
		props.put("log4j.appender.R.layout.ConversionPattern", "%d %p %t %c - %m%n");

		PropertyConfigurator.configure(props);

		// Stored only after configure succeeds, so a failed configuration still leaves logging
		// blocked by checkOutput.
		this.output = output;
	}

	public void shutdown() {
		// Shuts down all log4j appenders globally. output stays set, so later log calls pass
		// checkOutput.
		LogManager.shutdown();
	}

	/**
	 * Verifica se o arquivo de saída foi informado.
	 */
	private void checkOutput() {
		if (output == null) {
			throw new IllegalStateException("Arquivo de saída não informado!");
		}
	}
}
