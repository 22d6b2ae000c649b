package br.com.quarivan.io;

import br.com.quarivan.exception.TotallException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ObjectFileCypher<T extends Serializable> {
	
	private final File OBJECT_FILE;
	private final Cypher OBJECT_CYPHER;
	
	/**
	 * Cria uma nova cifra.
	 * 
	 * @param file - arquivo onde o objeto será salvo/carregado
	 * @param cypher - cifra de codificação
	 */
	public ObjectFileCypher(File file, Cypher cypher) throws TotallException {
		
		if ( file == null ) {
			throw new TotallException( "Arquivo inv\ufffdlido: null" );
		}
		if ( cypher == null ) {
			throw new IllegalArgumentException( "Cifra inv\ufffdlida: null" );
		}
		
		OBJECT_FILE = file;
		OBJECT_CYPHER = cypher;
	}
	
	/**
	 * Carrega o objeto do arquivo.
	 * 
	 * @return object - objeto lido do arquivo; null se não houver objeto
	 */
	public T load() throws TotallException {
		
		if ( OBJECT_FILE.length() > 0 ) {
			
			try {
				
				FileInputStream fis = new FileInputStream( OBJECT_FILE );
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				
				StreamTool.copy( fis, bos );
				
				fis.close();
				
				byte[] bytes = OBJECT_CYPHER.decrypt( bos.toByteArray() );
				
				ByteArrayInputStream bis = new ByteArrayInputStream( bytes );
				
				@SuppressWarnings ( "unchecked" )
				T object = (T) CompressionTool.extractObject( bis );
				
				return object;
				
			} catch (IOException ex) {
				
				ex.printStackTrace();
				
				throw new TotallException( "Não foi poss\ufffdvel ler o objeto: \"" + ex.getMessage() + "\"" );
				
			} catch (ClassNotFoundException ex) {
				
				ex.printStackTrace();
				
				throw new TotallException( "Classe não encontrada: \"" + ex.getMessage() + "\"" );
			}
		}
		
		return null;
	}
	
	/**
	 * Salva o objeto no arquivo.
	 * 
	 * @param object - o objeto a ser salvo
	 */
	public void save(T object) throws TotallException {
		
		synchronized (this) {
			
			try {
				
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				
				CompressionTool.compressObject( bos, object );
				
				byte[] bytes = OBJECT_CYPHER.encrypt( bos.toByteArray() );
				
				ByteArrayInputStream bis = new ByteArrayInputStream( bytes );
				
				// Grava em um arquivo temporário e só então substitui o anterior, que fica intacto se algo falhar.
				File temp = new File( OBJECT_FILE.getPath() + ".tmp" );
				FileOutputStream fos = new FileOutputStream( temp );
				
				try {
					StreamTool.copy( bis, fos );
				} finally {
					fos.close();
				}
				
				Files.move( temp.toPath(), OBJECT_FILE.toPath(), StandardCopyOption.REPLACE_EXISTING );
				
			} catch (IOException ex) {
				
				ex.printStackTrace();
				
				throw new TotallException( "Não foi poss\ufffdvel gravar o objeto: \"" + ex.getMessage() + "\"" );
			}
		}
	}
	
}
