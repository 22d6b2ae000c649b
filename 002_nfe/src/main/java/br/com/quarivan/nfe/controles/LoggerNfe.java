/*
 * Writes log messages to one file per day and per logical thread, configuring the TotallLogger on
 * each call from the level_log and dir_log properties. Both public log methods build the message
 * text, appending the throwable's message when one is given, and pass it to a single synchronized
 * writer.
 */
package br.com.quarivan.nfe.controles;

import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.util.TotallLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Gera o log diário do sistema, com um arquivo por thread.
 */
public class LoggerNfe {
    
    /**
     * Mirrors each TotallLogger level so that callers pass this enum; getLevel is how the writer
     * reaches the wrapped level.
     */
    public enum Level {

        ALL(TotallLogger.Level.ALL),
        DEBUG(TotallLogger.Level.DEBUG),
        ERROR(TotallLogger.Level.ERROR),
        FATAL(TotallLogger.Level.FATAL),
        INFO(TotallLogger.Level.INFO),
        OFF(TotallLogger.Level.OFF),
        TRACE(TotallLogger.Level.TRACE),
        WARN(TotallLogger.Level.WARN);
        private final TotallLogger.Level LEVEL;

        Level(TotallLogger.Level level) {
            this.LEVEL = level;
        }

        protected TotallLogger.Level getLevel() {
            return LEVEL;
        }
    }

    /**
     * Enum utilizado como controle de threads.
     */
    public enum Thread {

        Main(0),
        Retornos(1),
        Cancelamentos(2);
        private final int thread;

        Thread(int thread) {
            this.thread = thread;
        }
    }

    public static void log(Thread thread, Level level, String mensagem) {
        geraArquivo(thread, level, trataMensagem(mensagem, null));
    }

    public static void log(Thread thread, Level level, String mensagem, Throwable ex) {
        geraArquivo(thread, level, trataMensagem(mensagem, ex));
    }

    /**
     * Synchronized so that redirecting output, setting the level and logging happen as one step
     * per call. With level_log INFO, DEBUG messages return before any file work; a level_log other
     * than DEBUG or INFO still sets the logger to INFO.
     */
    private static synchronized void geraArquivo(Thread thread, Level level, String mensagem) {
        String levelLog = PropertiesNfe.Propriedade("level_log");
        if (levelLog.equals("INFO") && level.getLevel() == TotallLogger.Level.DEBUG) {
            return;
        }
        Date agora = new Date();
        SimpleDateFormat formatador = new SimpleDateFormat("yyyy-MM-dd");
        String agoraFormatado = formatador.format(agora);
        String arqLog = ".totallnfe";
        switch (thread) {
            case Retornos:
                arqLog = arqLog.concat(".ret");
                break;
            case Cancelamentos:
                arqLog = arqLog.concat(".can");
                break;
            default:
                break;
        }
        arqLog = arqLog.concat(".log");
        // The property is concatenated directly, so dir_log must end with a separator; for
        // Retornos the path is dir_log + yyyy-MM-dd + ".totallnfe.ret.log", while Main uses
        // ".totallnfe.log".
        String dirArqLog = PropertiesNfe.Propriedade("dir_log") + agoraFormatado + arqLog;
        TotallLogger logger = TotallLogger.getLogger();
        logger.setOuput(new File(dirArqLog));
        if (levelLog.equals("DEBUG")) {
            logger.setLevel(TotallLogger.Level.DEBUG);
        } else {
            logger.setLevel(TotallLogger.Level.INFO);
        }
        logger.log(level.getLevel(), mensagem);
    }

    private static String trataMensagem(String mensagem, Throwable ex) {
        String retorno = mensagem;
        if (ex != null) {
            // String.valueOf turns a null exception message into the text "null" instead of
            // failing.
            retorno = retorno.concat("\n Erro: ").concat(String.valueOf(ex.getMessage()));
        }
        return retorno;
    }
}
