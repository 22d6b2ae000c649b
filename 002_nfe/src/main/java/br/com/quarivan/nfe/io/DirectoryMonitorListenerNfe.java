package br.com.quarivan.nfe.io;

import br.com.quarivan.util.TotallLogger;

import java.io.File;

/**
 * Implements the interface directly instead of extending DirectoryMonitorAdapter. Any method added
 * to the interface must therefore be added here too.
 */
public class DirectoryMonitorListenerNfe  implements DirectoryMonitorListener {

    TotallLogger logger = TotallLogger.getLogger();

    /**
     * Ativado quando uma pasta é criada
     * @param dir O nome da pasta
     */
    public void onDirectoryCreated( File dir ) {

    }

    /**
     * Ativado quando uma pasta é deletada
     * @param dir O nome da pasta
     */
    public void onDirectoryDeleted( File dir) {

    }

    /**
     * Ativado quando uma pasta é mantida
     * @param dir O nome da pasta
     */
    public void onDirectoryMantained( File dir ) {

    }

    /**
     * Ativado quando um arquivo é criado
     * @param file O nome do arquivo
     */
    public void onFileCreated( File file ) {

    }

    /**
     * Ativado quando um arquivo é deletado
     * @param file O nome do arquivo
     */
    public void onFileDeleted( File file ) {

    }

    /**
     * Ativado quando um arquivo é mantido
     * @param file O nome do arquivo
     */
    public void onFileMantained( File file ) {

    }

    private void trataArquivo(File file) throws ClassNotFoundException{

    }
}
