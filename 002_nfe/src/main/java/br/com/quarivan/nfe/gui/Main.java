/*
 * Entry point: constructing PropertiesNfe first fills the shared static settings that later
 * lookups read, and then the directory monitor runs with the version text.
 */
package br.com.quarivan.nfe.gui;

import br.com.quarivan.exception.TotallException;
import br.com.quarivan.nfe.controles.MonitorDiretoriosNfe;

import java.io.IOException;

public class Main {

    static final String VERSAO = "2.2 R11 build 77";

    public static void main(String[] args) throws IOException, TotallException {
        new PropertiesNfe();
        MonitorDiretoriosNfe app = new MonitorDiretoriosNfe() ;
        app.execute(VERSAO);
    }

}
