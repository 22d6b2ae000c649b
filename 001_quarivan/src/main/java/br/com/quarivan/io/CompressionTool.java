package br.com.quarivan.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class CompressionTool {
	
	/**
	 * Compacta os dados de uma matriz de bytes.
	 * 
	 * @param bytes - dados a serem compactados
	 * 
	 * @return dados compactados
	 */
	public static byte[] compress(byte[] bytes) throws IOException {
		
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		
		DeflaterOutputStream compressor = new DeflaterOutputStream(outputStream);
		compressor.write(bytes);
		compressor.flush();
		compressor.finish();
		
		compressor.close();
		
		outputStream.close();
		
		bytes = outputStream.toByteArray();
		
		return bytes;
	}
	
	/**
	 * Compacta um objeto.
	 * 
	 * @param outputStream - saída de dados
	 * @param object - objeto a ser compactado
	 */
	public static void compressObject(OutputStream outputStream, Serializable object) throws IOException {
		
		// O compactador é criado aqui e encerrado ao final, sem fechar a saída do chamador.
		Deflater deflater = new Deflater();
		DeflaterOutputStream compressor = new DeflaterOutputStream(outputStream, deflater);
		ObjectOutputStream objectOut = new ObjectOutputStream(compressor);
		
		objectOut.writeObject(object);
		compressor.finish();
		objectOut.flush();
		deflater.end();
	}
	
	/**
	 * Extrai os dados de uma matriz de bytes previamente compactados.
	 * 
	 * @param bytes - dados compactados
	 * 
	 * @return dados extraídos
	 */
	public static byte[] extract(byte[] bytes) throws IOException {
		
		ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
		InflaterInputStream outputStream = new InflaterInputStream(inputStream);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		StreamTool.copy(outputStream, baos);
		
		outputStream.close();
		baos.close();
		
		return baos.toByteArray();
	}
	
	/**
	 * Extrai um objeto compactado.
	 * 
	 * @param inputStream - entrada de dados
	 */
	public static Serializable extractObject(InputStream inputStream) throws IOException, ClassNotFoundException {
		
		// O descompactador é criado aqui e encerrado ao final, sem fechar a entrada do chamador.
		Inflater inflater = new Inflater();
		InflaterInputStream outputStream = new InflaterInputStream(inputStream, inflater);
		ObjectInputStream objectIn = new ObjectInputStream(outputStream);
		
		Serializable result = (Serializable) objectIn.readObject();
		
		inflater.end();
		
		return result;
	}
	
	/*
	 * Impede que esta classe seja instanciada.
	 */
	private CompressionTool() {
	}
	
}
