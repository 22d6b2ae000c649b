package br.com.quarivan.nfe.io;

import java.io.File;
import java.io.FileFilter;

/**
 * Snapshot of one folder's immediate entries, taken once at construction and never refreshed.
 */
final class DirectoryImage {
	/**
	 * A pasta
	 */
	private final File DIR ;

	/**
	 * Os arquivos da pasta
	 */
	private File[] files ;

	/**
	 * As subpastas da pasta
	 */
	private File[] directories ;

	/**
	 * Cria uma nova imagem de pasta a partir da pasta em questão
	 * @param dir O nome da pasta
	 */
	protected DirectoryImage( File dir )
	{
		// Check the argument
		if( dir == null )
			throw new IllegalArgumentException( "Diretório inválido: null" ) ;

		// exists and isDirectory are checked separately so the message names the failing
		// condition. A folder removed between polls makes this constructor throw.
		if( !dir.exists() )
			throw new IllegalArgumentException
				(
					"O caminho \""
					+ dir.getAbsolutePath()
					+ "\" não existe!"
				) ;

		if( !dir.isDirectory() )
			throw new IllegalArgumentException
				(
					"O caminho \""
					+ dir.getAbsolutePath()
					+ "\" não aponta para um diretório!"
       	) ;

		this.DIR = dir ;

		// Get the files
		this.files = dir.listFiles
		(
			new FileFilter()
			{
				// Neither listing recurses, so nested contents are not tracked.
				public boolean accept( File pathname )
				{
					// We accept only files
					return pathname.isFile() ;
				}
			}
		) ;

		// Get the directories
		this.directories = dir.listFiles
		(
			new FileFilter()
			{
				public boolean accept( File pathname )
				{
					// We accept only directories
					return pathname.isDirectory() ;
				}
			}
		) ;
	}

	/**
	 * @return Um vetor com as subpastas
	 */
	public File[] getDirectories()
	{
		return this.directories ;
	}

	/**
	 * @return A pasta original
	 */
	public File getDirectory()
	{
		return this.DIR ;
	}

	/**
	 * @return Um vetor com os arquivos
	 */
	public File[] getFiles()
	{
		return this.files ;
	}
}
