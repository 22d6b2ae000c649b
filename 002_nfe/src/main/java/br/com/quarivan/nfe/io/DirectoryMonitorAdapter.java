package br.com.quarivan.nfe.io;

import java.io.File;

/**
 * Every callback is a no-op, so subclasses override only the events they need.
 */
public abstract class DirectoryMonitorAdapter implements DirectoryMonitorListener
{
	/**
	 * @param dir O nome da pasta criada
	 */
	public void onDirectoryCreated( File dir )
	{
		// empty
	}

	/**
	 * @param dir O nome da pasta deletada
	 */
	public void onDirectoryDeleted( File dir)
	{
		// empty
	}

	/**
	 * @param dir O nome da pasta mantida
	 */
	public void onDirectoryMantained( File dir )
	{
		// empty
	}

	/**
	 * @param file O nome do arquivo criado
	 */
	public void onFileCreated( File file )
	{
		// empty
	}

	/**
	 * @param file O nome do arquivo deletado
	 */
	public void onFileDeleted( File file )
	{
		// empty
	}

	/**
	 * @param file O nome do arquivo mantido
	 */
	public void onFileMantained( File file )
	{
		// empty
	}
}
