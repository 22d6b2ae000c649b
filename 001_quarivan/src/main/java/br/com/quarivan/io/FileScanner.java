package br.com.quarivan.io;

import java.io.File;

/**
 * Padrão de implementação para operações em um arquivo ou diretório.
 * 
 * @see FileSystemTool#deepScan(File, FileScanner)
 */
public interface FileScanner {
	
	/**
	 * Método de operação de um arquivo ou diretório específico.
	 * 
	 * @param file - o arquivo ou diretório de operação
	 */
	public abstract void scan(File file);
	
}
