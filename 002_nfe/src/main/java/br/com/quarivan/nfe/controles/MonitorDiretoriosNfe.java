/*
 * Starts NF-e monitoring by reading the configured paths and keeping each existing, writable
 * directory once. It then constructs the return-checking timer with that directory list, followed
 * by the cancellation timer. Any exception raised before the timers are built, including a
 * permission failure, is caught at the end and logged as FATAL, and start-up stops with no timer
 * created.
 */
package br.com.quarivan.nfe.controles;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.entidades.PathNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.nfe.timer.TimerGeraCancelamentos;
import br.com.quarivan.nfe.timer.TimerVerificaRetornos;
import br.com.quarivan.util.Arquivo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe que possui o método execute que trata a parte principal do sistema.
 */
public class MonitorDiretoriosNfe {

    /**
     * Esse método é a parte principal do sistema. Apenas inicia o timer que
     * ficará verificando se existe arquivos para serem tratados.
     */
    public void execute(final String versao) {
        try {
            LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "Inicialização do sistema - " + versao);
            if (PropertiesNfe.Propriedade("level_log").equals("DEBUG")) {
                LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.DEBUG, "MODO DEBUG ATIVADO!");
            }
            // A null or empty list skips both the loop and the timers and only logs the two abort
            // messages below.
            List<PathNfe> listPathNfe = ArquivosPendentes.getPathNfe();
            List<File> listDir = new ArrayList<File>();
            if (listPathNfe != null && !listPathNfe.isEmpty()) {
                for (PathNfe item : listPathNfe) {
                    // A property named by the branch code overrides the path from the list; an
                    // empty property value counts as not set, and only the fallback path is
                    // trimmed.
                    String pathFilial = PropertiesNfe.Propriedade(item.getCodfil(), "");
                    if (pathFilial.equals("")) {
                        pathFilial = item.getPathNfe().trim();
                    }
                    String erroPermissao = "";
                    Arquivo arq = new Arquivo();
                    // File equality compares pathnames, so the duplicate check below catches only
                    // the same spelling; two spellings of one directory are both monitored.
                    File dir = new File(pathFilial);
                    // Condição de Existência
                    if (dir.exists()) {
                        // Verifica se já está sendo monitorado.
                        if (listDir.indexOf(dir) == -1) {
                            // Verifica permissão; a falha fica em erroPermissao
                            try {
                                arq.permissaoParaGravar(dir);
                            } catch (Exception ex) {
                                // The failure text is kept rather than rethrown, so the success
                                // and failure branches below share one check.
                                erroPermissao = ex.toString();
                            }
                            if (erroPermissao.equals("")) {
                                LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO,
                                        "Permissão de leitura e gravação verificada. Início "
                                        + "do monitoramento do diretório \"" + pathFilial + "\".");
                                listDir.add(dir);
                            } else {
                                // Throwing here ends the whole loop: later paths are not examined
                                // and, through the outer catch, no timer is started.
                                throw new TotallException("Erro ao verificar permissão de leitura e gravação do "
                                        + "diretório. \nMonitoramento para este diretório não será executado. "
                                        + "\nDiretório: \"" + pathFilial + "\"\n"
                                        + "Erro: " + erroPermissao);
                            }
                        }
                    } else {
                        LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "Diretório \"" + pathFilial + "\" não existe.");
                    }
                }
                // The timers are started even when no directory qualified, in which case the
                // retorno timer receives an empty list.
                LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "Monitorando arquivos de retorno.");
                // Timer
                new TimerVerificaRetornos(listDir);
                new TimerGeraCancelamentos();
            } else {
                LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "Nenhum path configurado ou sistema está em manutenção.");
                LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.INFO, "Processo abortado!");
            }
        } catch (Throwable t) {
            // Catches Throwable so that even errors are logged with their message before the
            // method returns; execute itself never throws.
            LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.FATAL, "Sistema encontrou um problema não previsto.", t);
            LoggerNfe.log(LoggerNfe.Thread.Main, LoggerNfe.Level.FATAL, "Processo abortado!");
        }
    }
}
