package br.com.quarivan.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public final class TextTool {
	
	private static final char[] HEXAS = "0123456789ABCDEF".toCharArray();
	private static final int UTF_LIMIT = 65535;
	
	/**
	 * Interpreta um valor Hexadecimal (16):
	 * 
	 * @param hexa - valor hexadecimal
	 * 
	 * @return valor numérico em um byte
	 */
	public static byte asByte(String hexa) {
		return (byte) Short.parseShort( hexa.toUpperCase(), 16 );
	}
	
	/**
	 * Interpreta uma matriz de bytes na forma Hexadecimal (16):
	 * 
	 * @param hexaString - texto hexadecimal com dois caracteres por byte
	 * 
	 * @return valor numérico em uma matriz de bytes
	 */
	public static byte[] asByteArray(String hexaString) {
		
		char[] chars = hexaString.toCharArray();
		
		int length = chars.length;
		byte[] byteArray = new byte[ length / 2 ];
		
		int i, j;
		
		String hexa = null;
		
		i = j = 0;
		
		while ( i < length ) {
			
			hexa = new String( new char[] { chars[ i ], chars[ i + 1 ] } );
			byteArray[ j++ ] = TextTool.asByte( hexa );
			
			i = i + 2;
		}
		
		return byteArray;
	}
	
	/**
	 * Interpreta um valor 'byte' e retorna uma representação hexadecimal (16).
	 * 
	 * @param bits - o valor a ser interpretado
	 * 
	 * @return representação hexadecimal
	 */
	public static String asHexa(byte bits) {
		
		int l = bits & 0x0F;
		int h = bits >>> 4 & 0x0F;
		
		return String.valueOf( HEXAS[ h ] ) + String.valueOf( HEXAS[ l ] );
	}
	
	/**
	 * Interpreta uma matriz de bytes e retorna uma representação hexadecimal (16).
	 * 
	 * @param bytes - os bytes a serem interpretados
	 * 
	 * @return representação hexadecimal da matriz de bytes
	 */
	public static String asHexaString(byte[] bytes) {
		
		StringBuffer buffer = new StringBuffer();
		
		final int length = bytes.length;
		
		for ( int i = 0; i < length; i++ ) {
			buffer.append( TextTool.asHexa( bytes[ i ] ) );
		}
		
		return buffer.toString();
	}
	
	/**
	 * Carrega um objeto a partir de uma sequência de caracteres UTF-8.
	 * 
	 * @param stream - stream de entrada (IO) da sequência.
	 * 
	 * @return objeto extraído da seqüência
	 */
	public static Serializable readObject(InputStream stream) throws IOException, ClassNotFoundException {
		
		DataInputStream in;
		String text;
		byte[] bytes;
		ByteArrayInputStream byteIn;
		InflaterInputStream inflate;
		ObjectInputStream objIn;
		
		in = new DataInputStream( stream );
		text = in.readUTF();
		
		// Um texto longo vem em partes de UTF_LIMIT caracteres; uma parte menor encerra o texto.
		String parte = text;
		while ( parte.length() == UTF_LIMIT ) {
			parte = in.readUTF();
			text += parte;
		}
		
		bytes = TextTool.asByteArray( text );
		bytes = CompressionTool.extract( bytes );
		
		byteIn = new ByteArrayInputStream( bytes );
		inflate = new InflaterInputStream( byteIn );
		
		objIn = new ObjectInputStream( inflate );
		
		Serializable object = (Serializable) objIn.readObject();
		
		objIn.close();
		
		return object;
	}
	
	/**
	 * Grava um objeto como uma sequência de caracteres UTF-8.
	 * 
	 * @param stream - stream de saída (IO) da sequência.
	 * @param object - objeto a ser transformado em sequência
	 */
	public static void writeObject(OutputStream stream, Serializable object) throws IOException {
		
		ByteArrayOutputStream byteOut;
		DeflaterOutputStream deflate;
		ObjectOutputStream objectOut;
		byte[] bytes;
		DataOutputStream out;
		String text;
		
		byteOut = new ByteArrayOutputStream();
		deflate = new DeflaterOutputStream( byteOut );
		
		objectOut = new ObjectOutputStream( deflate );
		
		objectOut.writeObject( object );
		objectOut.flush();
		deflate.close();
		
		bytes = byteOut.toByteArray();
		bytes = CompressionTool.compress( bytes );
		
		text = TextTool.asHexaString( bytes );
		
		out = new DataOutputStream( stream );
		
		// writeUTF grava no máximo 65535 bytes: o texto vai em partes de UTF_LIMIT caracteres (ímpar, e o texto
		// hexadecimal tem tamanho par), seguidas de uma parte menor, vazia se preciso, que encerra o texto.
		int i = 0;
		do {
			out.writeUTF( text.substring( i, Math.min( i + UTF_LIMIT, text.length() ) ) );
			i += UTF_LIMIT;
		} while ( i <= text.length() );
		out.flush();
	}
	
	/*
	 * Evita que esta classe seja instanciada.
	 */
	private TextTool() {
	}
	
}
