package br.com.quarivan.nfe.io;

import java.io.File;

/**
 * Callbacks run on the monitor thread. The Mantained events fire on every poll for every unchanged
 * entry, not only when something changes.
 */
public interface DirectoryMonitorListener {

	/**
	 * Ativado quando uma pasta é criada
	 * @param dir O nome da pasta
	 */
	public void onDirectoryCreated( File dir ) ;

	/**
	 * Ativado quando uma pasta é deletada
	 * @param dir O nome da pasta
	 */
	public void onDirectoryDeleted( File dir ) ;

	/**
	 * Ativado quando uma pasta é mantida
	 * @param dir O nome da pasta
	 */
	public void onDirectoryMantained( File dir ) ;

	/**
	 * Ativado quando um arquivo é criado
	 * @param file O nome do arquivo
	 */
	public void onFileCreated( File file ) ;

	/**
	 * Ativado quando um arquivo é deletado
	 * @param file O nome do arquivo
	 */
	public void onFileDeleted( File file ) ;

	/**
	 * Ativado quando um arquivo é mantido
	 * @param file O nome do arquivo
	 */
	public void onFileMantained( File file ) ;
}
