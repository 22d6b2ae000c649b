package br.com.quarivan.io;

/**
 * Codifica dados.
 */
public final class Cypher {
	
	private static final int    SIZE  = 256;
	private static final byte[][] TABLE = new byte[SIZE][SIZE];
	
	/**
	 * Cria uma nova tabela de codificação.
	 */
	static {
		
		int  i;
		int  j;
		byte v;
		byte w;
		
		i = 0;
		v = (byte) ( i - Byte.MAX_VALUE - 1 );
		
		while ( i < SIZE ) {
			
			j = 0;
			w = v;
			
			while ( j < SIZE ) {
				TABLE[ i ][ j++ ] = w;
				w = (byte) ( ( w + 1 ) % SIZE );
			}
			
			i++;
			v = (byte) ( ( v + 1 ) % SIZE );
		}
		
	}
	
	private final byte[] KEY;
	
	/**
	 * Cria um novo objeto de cifra.
	 * 
	 * @param key - chave de codificação
	 */
	public Cypher(byte[] key) {
		
		if ( key == null ) {
			throw new IllegalArgumentException( "Chave inv\ufffdlida: null" );
		}
		if ( key.length < 1 ) {
			throw new IllegalArgumentException( "Chave vazia!" );
		}
		
		KEY = key;
		
	}
	
	/**
	 * Decodifica os dados da matriz de bytes informado.
	 * 
	 * @param bytes - os dados a serem decodificados
	 * 
	 * @return byte[] - dados decodificados
	 */
	public byte[] decrypt(byte[] bytes) {
		
		final int   count   = bytes.length;
		byte[] decrypted = new byte[ count ];
		
		int i;
		int n;
		int x;
		int y;
		
		i = n = 0;
		
		while ( i < count ) {
			
			x = getIndex( KEY[ n ], TABLE[ 0 ] );
			y = getIndex( bytes[ i ], TABLE[ x ] );
			decrypted[ i++ ] = TABLE[ 0 ][ y ];
			n = ( n + 1 ) % KEY.length; // Controle de limite de índice n da chave...
		}
		
		return decrypted;
	}
	
	/**
	 * Codifica os dados da matriz de bytes informado.
	 * 
	 * @param bytes - os dados a serem codificados
	 * 
	 * @return byte[] - dados codificados
	 */
	public byte[] encrypt(byte[] bytes) {
		
		final int   count   = bytes.length;
		byte[] encrypted = new byte[ count ];
		
		int i;
		int n;
		int x;
		int y;
		
		i = n = 0;
		
		while ( i < count ) {
			
			x = getIndex( KEY[ n ], TABLE[ 0 ] );
			y = getIndex( bytes[ i ], TABLE[ 0 ] );
			encrypted[ i++ ] = TABLE[ x ][ y ];
			n = ( n + 1 ) % KEY.length; // Controle de limite de índice n da chave...
		}
		
		return encrypted;
	}
	
	/*
	 * Localiza um byte na matriz especificada.
	 * 
	 * @retornar inteiro - o índice do byte na matriz; -1 se o byte não existir na matriz	 
	 */
	private int getIndex(byte c, byte[] bytes) {
		
		final int count = bytes.length;
		
		int i = 0;
		
		while ( i < count ) {
			
			if ( bytes[ i ] == c ) {
				return i;
			}
			
			i++;
		}
		
		return -1;
	}
	
}
