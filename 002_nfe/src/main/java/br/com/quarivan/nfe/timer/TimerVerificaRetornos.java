/*
 * Polls a fixed list of folders on a timer, first after one second and then at the rate set by
 * delay_verifica_retornos. Each run looks at the direct child files of each folder. Files ending
 * in .ok or .imp are moved by the current date, while .aut, .canc and .inut files go to
 * ControleArquivosNfe.leArquivo. A failed file does not stop the others, but after the whole pass
 * the timer thread sleeps for delay_apos_erro milliseconds.
 */
package br.com.quarivan.nfe.timer;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.controles.ControleArquivosNfe;
import br.com.quarivan.nfe.controles.LoggerNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;
import br.com.quarivan.util.Arquivo;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TimerVerificaRetornos {

	protected Timer timer;
    protected List<File> listDir;

    public TimerVerificaRetornos(List<File> listDir){
    	this.listDir = listDir;
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new ExecutaTarefa(), 1000, //initial delay
                Integer.parseInt(PropertiesNfe.Propriedade("delay_verifica_retornos"))); //subsequent rate
    }

    class ExecutaTarefa extends TimerTask {
        @Override
        public void run() {
        	String extensao;
        	// The flag is reset on each run, so the recovery pause follows only a pass in which at
        	// least one file failed.
        	boolean sucesso = true;
        	for (File diretorio : listDir){
        		// A folder that is missing or unreadable gives null and is skipped until a later
        		// run finds it again.
        		File[] fList = diretorio.listFiles();

            	for (int i=0; fList != null && i < fList.length; i++){
            		if (fList[i].isFile()){
                        extensao = Arquivo.extensaoArquivo(fList[i].getName());
                        // Each extension is compared with its dot and without regard to case, so a
                        // name ending in .AUT matches .aut. Files with any other extension are
                        // left in place.
                        if (extensao.equalsIgnoreCase(".ok") ||
                            extensao.equalsIgnoreCase(".imp"))
                        {
                            // Move o arquivo
                            Arquivo.MoveArquivoPelaData(fList[i], new Date());
                        } else if (extensao.equalsIgnoreCase(".aut") ||
                            extensao.equalsIgnoreCase(".canc") ||
                            extensao.equalsIgnoreCase(".inut"))
                        {
                            // Grava o retorno; leArquivo renomeia para .ok e move o arquivo.
                            try {
                                ProcessaArquivo(fList[i]);
                            } catch (TotallException ex) {
                                sucesso = false;
                                LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.ERROR, "Erro ao processar arquivo de retorno.", ex);
                            }
                        }
                    }
                }
            }
            if (!sucesso){
                try {
                    // This sleep holds the single timer thread, so with fixed-rate scheduling the
                    // runs missed during the pause may then follow one another quickly.
                    Thread.sleep(Integer.parseInt(PropertiesNfe.Propriedade("delay_apos_erro")));
                } catch (InterruptedException ex) {
                	LoggerNfe.log(LoggerNfe.Thread.Retornos, LoggerNfe.Level.ERROR, "Erro ao aguardar período de recuperação de erro.", ex);
                }
            }
        }

        private void ProcessaArquivo(File file) throws TotallException{
            ControleArquivosNfe controle = new ControleArquivosNfe();
            controle.leArquivo(file);
        }
    }
}
