package br.com.quarivan.nfe.io;

import br.com.quarivan.util.TotallLogger;

import java.io.File;

/**
 * Holds the folder, poll interval and listener. start launches one Analiser thread; stop only
 * clears the flag that thread polls.
 */
public final class DirectoryMonitor {



	/**
	 * A pasta que está sendo verificada
	 */
	private final File DIR ;

	/**
	 * O tempo de intervalo entre as verificações (em milisegundos)
	 */
	private final int DELAY ;

	/**
	 * O listener para as mudanças na pasta
	 */
	private final DirectoryMonitorListener LISTENER ;

	/**
	 * Se o monitoramento está ativo
	 */
	private volatile boolean running ;
	TotallLogger logger = TotallLogger.getLogger();
	/**
	 * Cria o monitor para a pasta em questão
	 * @param dir A pasta a ser monitorada
	 * @param delay O intervalo em milisegundos
	 * @param listener O listener das alterações
	 */
	public DirectoryMonitor
	(
		File dir ,
		int delay ,
		DirectoryMonitorListener listener
	)
	{
		// Check the arguments
		if( dir == null )
			throw new IllegalArgumentException( "Diretório inválido: null" ) ;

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

		// The delay must be at least 1 ms; Analiser passes it straight to Thread.sleep.
		if( delay < 1 )
			throw new IllegalArgumentException
				(
					"Intervalo precisa ser maior que "
					+ "zero, foi informado "
					+ delay
				) ;

		if( listener == null )
			throw new IllegalArgumentException( "Listener inválido: null" ) ;

		this.DIR = dir ;
		this.DELAY = delay ;
		this.LISTENER = listener ;
	}

	public int getDelay()
	{
		return this.DELAY ;
	}

	public File getDirectory()
	{
		return this.DIR ;
	}

	/**
	 * @return O listener das alterações
	 */
	public DirectoryMonitorListener getListener()
	{
		return this.LISTENER ;
	}

	/**
	 * @return Se o monitoramento está ativo
	 */
	public boolean isRunning()
	{
		return this.running ;
	}

	/**
	 * Inicia o monitoramento
	 */
	public void start()
	{
		TotallLogger.getLogger().log(TotallLogger.Level.DEBUG, "DirectoryMonitor.start");
		// Skipped while running is true, so repeated start calls on an active monitor do not add
		// threads.
		if( !this.running )
		{
			// Creates the checker object
			Thread thread = new Thread
				(
					new Analiser( this )
				) ;

			// Sets it's name
			thread.setName
          (
          	"Directory Monitor Analiser Thread"
          	+ " [ \""
          	+ this.getDirectory()
                  .getAbsolutePath()
          	+ "\" - "
          	+ this.getDelay()
          	+ "ms ]"
          ) ;

			// Starts
			this.running = true ;
			TotallLogger.getLogger().log(TotallLogger.Level.DEBUG, "DirectoryMonitor.thread.start");
			// running is already true here because the thread's loop tests it first and would
			// otherwise exit at once.
			thread.start() ;
		}
	}

	public void stop()
	{
		// The thread ends after its current pass. A later start creates a new thread with a fresh
		// baseline snapshot.
		this.running = false ;
	}
}
