package br.com.quarivan.nfe.io;

import br.com.quarivan.util.TotallLogger;

import java.io.File;

/**
 * Polls the monitor's folder on its own thread and reports the differences between consecutive
 * snapshots to the listener. The first snapshot is taken when the thread is created, so entries
 * present at start are never reported as created.
 */
final class Analiser implements Runnable {
	/**
	 * O monitor que fornece a pasta, o intervalo e o listener
	 */
	private final DirectoryMonitor MONITOR ;


	/**
	 * Cópia do estado da pasta em questão
	 */
	private DirectoryImage oldImage ;

	TotallLogger logger = TotallLogger.getLogger();

	/**
	 * Cria um novo <b>Analiser</b>
	 * @param monitor O monitor
	 */
	protected Analiser( DirectoryMonitor monitor )
	{
		// Check the argument
		if( monitor == null )
			throw new IllegalArgumentException( "Monitor inválido: null" ) ;

		// Loads the settings
		this.MONITOR = monitor ;

		// Builds the first image
		this.oldImage = new DirectoryImage( monitor.getDirectory() ) ;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		// running is tested only between passes, so stop() takes effect after the current analysis
		// and sleep finish.
		while( this.MONITOR.isRunning() )
		{
			// An exception skips the sleep, so the next pass starts at once. This includes a
			// folder that vanished, which DirectoryImage reports by throwing.
			try
			{
				// Verifies the differences
				this.analise( this.MONITOR.getDirectory(), this.MONITOR.getListener() ) ;

				// Sleeps for 'delay' miliseconds
				Thread.sleep( this.MONITOR.getDelay() ) ;
			}
			catch( Exception e ) {
				logger.log(TotallLogger.Level.ERROR, e.getMessage());
			}
		}
	}

	/**
	 * The baseline is replaced before any callback runs, so a listener exception still advances it
	 * and those changes are not reported again. Events go deleted, maintained, created, with files
	 * before directories.
	 */
	private synchronized void analise
	(
		/**
		 * Pasta a ser analisada
		 */
		final File monitoredDir ,

		/**
		 * Onde a analise será reportada
		 */
		final DirectoryMonitorListener listener
	)
	{

		// Gets the actual image
		final DirectoryImage newImage = new DirectoryImage( monitoredDir ) ;

		// Makes a comparison between those images
		final DirectoryComparison comparison = new DirectoryComparison( this.oldImage, newImage ) ;

		// Replaces the old image by the new one
		this.oldImage = newImage ;

		// Files
		for( File file : comparison.getDeletedFiles() )
			listener.onFileDeleted( file ) ;

		for( File file : comparison.getMantainedFiles() )
			listener.onFileMantained( file ) ;

		for( File file : comparison.getCreatedFiles() )
			listener.onFileCreated( file ) ;

		// Directories
		for( File dir : comparison.getDeletedDirectories() )
			listener.onDirectoryDeleted( dir ) ;

		for( File dir : comparison.getMantainedDirectories() )
			listener.onDirectoryMantained( dir ) ;

		for( File dir : comparison.getCreatedDirectories() )
			listener.onDirectoryCreated( dir ) ;
	}
}
