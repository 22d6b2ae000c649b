package br.com.quarivan.io;

import br.com.quarivan.util.ext.Datas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

/**
 * Conjunto de ferramentas para operações em um sistema de arquivos.
 */
public final class FileSystemTool {
	
	/*
	 * Evita que esta classe seja instanciada.
	 */
	private FileSystemTool() {
	}
	
	/**
	 * Efetua a cópia total de um arquivo para outro de acordo com o tamanho padrão do buffer.
	 * 
	 * @param origin - arquivo de origem
	 * @param destiny - arquivo de destino; se não existir, será criado.
	 * 
	 * @exception IllegalArgumentException se um dos parâmetros informar um diretório.
	 */
	public static void copyFile(File origin, File destiny) throws IOException {
		copyFile( origin, destiny, 8192 );
	}
	
	/**
	 * Efetua a cópia total de um arquivo para outro de acordo com um tamanho de buffer específico.
	 * 
	 * @param origin - arquivo de origem
	 * @param destiny - arquivo de destino; se não existir, será criado.
	 * @param bufferSize - tamanho do buffer utilizado
	 * 
	 * @exception IllegalArgumentException se um dos parâmetros informar um diretório.
	 */
	public static void copyFile(File origin, File destiny, int bufferSize) throws IOException {
		
		boolean od = origin.isDirectory();
		boolean dd = destiny.isDirectory();
		
		if ( od || dd ) {
			
			throw new IllegalArgumentException( "A origem \n" +
					"    \"" + origin.getCanonicalPath() + "\"\n" +
					"\ufffd um " + ( od ? "diret\ufffdrio" : "arquivo" ) + " " +
					"e o destino \n" +
					"    \"" + destiny.getCanonicalPath() + "\"\n" +
					"\ufffd um " + ( dd ? "diret\ufffdrio" : "arquivo" ) + "." +
					"\nAmbos precisam ser arquivos!" );
		}
		
		InputStream input   = new FileInputStream( origin );
		try {
			OutputStream output = new FileOutputStream( destiny );
			try {
				StreamTool.copy( input, output, bufferSize );
			} finally {
				output.close();
			}
		} finally {
			input.close();
		}
	}
	
	/**
	 * Operação de arquivo recursiva. Todos os arquivos (incluindo sub-diretórios) serão processados.
	 * 
	 * @param file - o arquivo ou diretório de operação
	 * @param scanner - o FileScanner de processamento
	 */
	public static void deepScan(File file, FileScanner scanner) {
		
		// listFiles é null para um diretório que não pode ser lido: seus filhos não são processados.
		File[] children = file.listFiles();
		
		if ( file.isDirectory() && children != null ) {
			
			for ( File child : children ) {
				deepScan( child, scanner );
			}
		}
		
		scanner.scan( file );
	}
	
	/**
	 * Monta o caminho de uma árvore de diretórios (ano/mês/dia) de acordo com um objeto Date.
	 * O caminho é relativo ao atual diretório de trabalho.
	 * 
	 * @param date - a data de referência
	 * 
	 * @return File - o diretório correspondente à data
	 * 
	 * @see #getDateTree(File, Date)
	 */
	public static File getDateTree(Date date) {
		return getDateTree( null, date );
	}
	
	/**
	 * Monta o caminho de uma árvore de diretórios (ano/mês/dia) de acordo com um objeto Date.
	 * 
	 * @param rootDir - diretório raiz da operação; deve ser informado como null para utilizar o diretório atual de trabalho
	 * @param date - a data de referência
	 * 
	 * @return File - o diretório correspondente à data
	 */
	public static File getDateTree(File rootDir, Date date) {
		
		File file;
		
		file = new File( rootDir, Datas.formata( date, "yyyy" ) );
		file = new File( file, Datas.formata( date, "MM" ) );
		file = new File( file, Datas.formata( date, "dd" ) );
		
		return file;
	}
	
	/**
	 * Lê todos os bytes referentes ao arquivo informado de acordo com o tamanho padrão do buffer.
	 * 
	 * @param file - arquivo de origem
	 * 
	 * @return byte[] - conteúdo lido do arquivo
	 */
	public static byte[] readAll(File file) throws IOException {
		return readAll( file, 8192 );
	}
	
	/**
	 * Lê todos os bytes referentes ao arquivo informado de acordo com um tamanho específico de buffer.
	 * 
	 * @param file - arquivo de origem
	 * @param bufferSize - tamanho do buffer utilizado
	 * 
	 * @return byte[] - conteúdo lido do arquivo
	 */
	public static byte[] readAll(File file, int bufferSize) throws IOException {
		
		InputStream input = new FileInputStream( file );
		
		byte[] bytes = StreamTool.readAll( input, bufferSize );
		
		input.close();
		
		return bytes;
	}
	
}
