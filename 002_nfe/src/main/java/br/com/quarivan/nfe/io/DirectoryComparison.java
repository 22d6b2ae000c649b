package br.com.quarivan.nfe.io;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Set difference between two snapshots, using File equality, which compares paths. Each list keeps
 * the order of the snapshot it came from.
 */
final class DirectoryComparison {
	private List<File> createdFiles ;
	private List<File> createdDirs ;
	private List<File> deletedFiles ;
	private List<File> deletedDirs ;
	private List<File> mantainedFiles ;
	private List<File> mantainedDirs ;

	/**
	 * Cria uma nova comparação
	 * @param dir1 A versão antiga da pasta
	 * @param dir2 A nova versão
	 */
	protected DirectoryComparison( DirectoryImage dir1, DirectoryImage dir2 )
	{
		List<File> olds = Arrays.asList( dir1.getFiles() ) ;
		List<File> news = Arrays.asList( dir2.getFiles() ) ;

		// Files section
		this.deletedFiles = this.loadDeleteds( olds, news ) ;
		// Maintained entries are taken from the old listing. Directories are compared only by
		// path, so a subfolder whose contents changed still counts as maintained.
		this.mantainedFiles = this.loadMaintaineds( olds, news ) ;
		this.createdFiles = this.loadCreateds( olds, news ) ;

		// Dirs section
		olds = Arrays.asList( dir1.getDirectories() ) ;
		news = Arrays.asList( dir2.getDirectories() ) ;

		this.deletedDirs = this.loadDeleteds( olds, news ) ;
		this.mantainedDirs = this.loadMaintaineds( olds, news ) ;
		this.createdDirs = this.loadCreateds( olds, news ) ;
	}

	/**
	 * Each getter builds a new array, so callers may modify it without affecting the comparison.
	 */
	public File[] getCreatedDirectories()
	{
		return this.toArray( this.createdDirs ) ;
	}

	public File[] getCreatedFiles()
	{
		return this.toArray( this.createdFiles ) ;
	}

	public File[] getDeletedDirectories()
	{
		return this.toArray( this.deletedDirs ) ;
	}

	public File[] getDeletedFiles()
	{
		return this.toArray( this.deletedFiles ) ;
	}

	public File[] getMantainedDirectories()
	{
		return this.toArray( this.mantainedDirs ) ;
	}

	public File[] getMantainedFiles()
	{
		return this.toArray( this.mantainedFiles ) ;
	}



	/**
	 * Obtem um vetor com os arquivos que foram criados levando em
	 * consideração as imagens anterior e atual da pasta em questão
	 * @param olds A versão antiga da pasta
	 * @param news A versão nova da pasta
	 * @return Um vetor com os arquivos que foram criados
	 */
	private List<File> loadCreateds( List<File> olds, List<File> news )
	{
		// contains is a linear search, so each pass costs about olds × news comparisons. For
		// example, 1,000 files in both snapshots means about a million equals calls.
		List<File> loadeds = new ArrayList<File>() ;

		// Solve the differences by searching the new dir for newly created
		// files
		for( File file : news )
			if( !olds.contains( file ) )
				loadeds.add( file ) ;

		return loadeds ;
	}

	/**
	 * Obtem um vetor com os arquivos que foram deletados levando em
	 * consideração as imagens anterior e atual da pasta em questão
	 * @param olds A versão antiga da pasta
	 * @param news A versão nova da pasta
	 * @return Um vetor com os arquivos que foram deletados
	 */
	private List<File> loadDeleteds( List<File> olds, List<File> news )
	{
		// With an empty olds this returns an empty list, and every entry in news then comes out as
		// created.
		List<File> loadeds = new ArrayList<File>() ;

		// Solve the differences by searching the new dir for miss files
		for( File file : olds )
			if( !news.contains( file ) )
				loadeds.add( file ) ;

		return loadeds ;
	}

	/**
	 * Obtem um vetor com os arquivos que foram mantidos levando em
	 * consideração as imagens anterior e atual da pasta em questão
	 * @param olds A versão antiga da pasta
	 * @param news A versão nova da pasta
	 * @return Um vetor com os arquivos que foram mantidos
	 */
	private List<File> loadMaintaineds( List<File> olds, List<File> news )
	{
		List<File> loadeds = new ArrayList<File>() ;

		// Solve the differences by searching the new dir for maintained files
		for( File file : olds )
			if( news.contains( file ) )
				loadeds.add( file ) ;

		return loadeds ;
	}

	/**
	 * Converte o vetor para um vetor real de arquivos
	 * @param files O vetor original
	 * @return O vetor convertido em arquivos
	 */
	private File[] toArray( List<File> files )
	{
		// The array is sized exactly, so toArray fills it in place. An empty list gives a
		// zero-length array, never null.
		File[] array = new File[files.size()] ;

		files.toArray( array ) ;

		return array ;
	}
}
