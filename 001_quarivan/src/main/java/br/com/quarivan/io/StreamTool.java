package br.com.quarivan.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Conjunto de ferramentas para operações em streams.
 */
public final class StreamTool {
	
	/*
	 * Evita que esta classe seja instanciada.
	 */
	private StreamTool() {
	}
	
	/**
	 * Copia o conteúdo de um stream de entrada para um stream de saída de acordo com o tamanho padrão do buffer.
	 * 
	 * @param input - stream de origem
	 * @param output - stream de destino
	 * 
	 * @exception IOException se houver erro durante a operação
	 */
	public static void copy(InputStream input, OutputStream output) throws IOException {
		copy( input, output, 8192 );
	}
	
	/**
	 * Copia o conteúdo de um stream de entrada para um stream de saída de acordo com um tamanho específico de buffer.
	 * 
	 * @param input - stream de origem
	 * @param output - stream de destino
	 * @param bufferSize - tamanho do buffer utilizado
	 * 
	 * @exception IOException se houver erro durante a operação
	 */
	public static void copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
		
		if ( bufferSize < 1 ) {
			throw new IllegalArgumentException( "Tamanho de buffer inv\ufffdlido: " + bufferSize );
		}
		
		byte[] b = new byte[ bufferSize ];
		
		int r = -1;
		
		while ( ( r = input.read( b, 0, bufferSize ) ) != -1 ) {
			output.write( b, 0, r );
		}
		
		output.flush();
	}
	
	/**
	 * Lê todos os bytes de um stream de entrada de acordo com o tamanho padrão do buffer.
	 * 
	 * @param input - stream de origem
	 * 
	 * @return byte[] - conteúdo lido do stream
	 * 
	 * @exception IOException se houver erro durante a operação
	 */
	public static byte[] readAll(InputStream input) throws IOException {
		return readAll( input, 8192 );
	}
	
	/**
	 * Lê todos os bytes de um stream de entrada de acordo com um tamanho específico de buffer.
	 * 
	 * @param input - stream de origem
	 * @param bufferSize - tamanho do buffer utilizado
	 * 
	 * @return byte[] - conteúdo lido do stream
	 * 
	 * @exception IOException se houver erro durante a operação
	 */
	public static byte[] readAll(InputStream input, int bufferSize) throws IOException {
		
		@SuppressWarnings ( "resource" )
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		
		copy( input, output, bufferSize );
		
		output.close();
		
		return output.toByteArray();
	}
	
}
