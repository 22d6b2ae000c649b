/*
 * Requests cancellations on a java.util.Timer, first after one second and then at the configured
 * fixed period, with a fresh ControleArquivosNfe on each run.
 */
package br.com.quarivan.nfe.timer;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.controles.ControleArquivosNfe;
import br.com.quarivan.nfe.controles.LoggerNfe;
import br.com.quarivan.nfe.gui.PropertiesNfe;

import java.util.Timer;
import java.util.TimerTask;

public class TimerGeraCancelamentos {

    Timer timer;

    public TimerGeraCancelamentos() {
        int delay = 1000;
        // The period in milliseconds comes from delay_verifica_cancelamentos. A missing key yields
        // "", which makes Integer.parseInt throw NumberFormatException, and no timer is created.
        int period = Integer.parseInt(PropertiesNfe.Propriedade("delay_verifica_cancelamentos"));
        timer = new Timer();
        // All runs share one timer thread, so a run that overruns the period pushes back the next
        // one, and the runs that follow may come in quick succession to catch up.
        timer.scheduleAtFixedRate(new ExecutaTarefa(), delay, period);
    }

    class ExecutaTarefa extends TimerTask {
        @Override
        public void run() {
        	ControleArquivosNfe controleArquivosNfe = new ControleArquivosNfe();
        	try {
        		
				LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.DEBUG, "Requisita cancelamentos.");
				controleArquivosNfe.requisitaCancelamentos();				
			} catch (TotallException ex) {
				LoggerNfe.log(LoggerNfe.Thread.Cancelamentos, LoggerNfe.Level.ERROR, "Erro ao monitorar cancelamento.",ex);
			}
        }
    }
}
