package br.com.quarivan.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialização de objetos Java em arquivos.
 */
public class Serializa {
	
	/**
	 * Ler um objeto através de uma stream
	 * @param path Caminho do arquivo.
	 * @return O objeto lido ou null se o arquivo não existir.
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public static Object readObject(String path) throws IOException, ClassNotFoundException {
		//O FileInputStream carrega um arquivo
        FileInputStream ent = null;
        try {
	        ent = new FileInputStream(path);
			//O ObjectInputStream carrega objetos
	        ObjectInputStream fo = new ObjectInputStream(ent);
	        return fo.readObject();
        } catch (FileNotFoundException e) {
	        e.printStackTrace();
        } finally {
	        if(ent != null) {
		        ent.close();
	        }
        }
        return null;
	}
	/**
	 * Escreve o objeto no arquivo passado no parametro
	 * @param path Caminho do arquivo.
	 * @param obj Objeto a ser gravado.
	 * @throws IOException
	 */
	public static void writeObject(String path,Serializable obj) throws IOException {
		if(obj == null) {
			throw new NullPointerException("Valores a serem inseridos não pode ser nulos");
		} 
		ObjectOutputStream fo = null;
        try{
	        //O FileOutputStream carrega um arquivo
	        FileOutputStream out = new FileOutputStream(path);
	        // ObjectOutputStream carrega objetos
	        fo = new ObjectOutputStream(out);
	        fo.writeObject(obj);
	        fo.flush();
        	
        }finally {
	        if(fo != null) {
		        fo.close();
		     }
        }
	}
}
