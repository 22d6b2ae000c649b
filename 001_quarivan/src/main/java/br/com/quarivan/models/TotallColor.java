package br.com.quarivan.models;

/**
 * Representação das cores por grupo de bits numa cadeia de 24 bits.
 * Esta classe apresenta cores padrões em suas constantes.
 * As cores são geradas na representação RGB que significa que
 * a cor verdadeira é gerada a partir das cores primárias: vermelho,
 * verde e azul. Cada cor
 * configurada, vermelho, verde ou azul, possui escala de 0 a 255, criando assim,
 * cerca de 16 milhões de cores ({@code 0xffffff}).
 * 
 */
public final class TotallColor {
	
	
	//CONSTANTES
	//Cores mais importantes
	/**
	 * Cor de fundo ou texto mais utilizada no sistema: branco.
	 */
	public static final TotallColor BRANCO = new TotallColor(0xffffff);
	
	/**
	 * Cores derivadas do branco.
	 */
	public static final TotallColor BRANCO_GELO = new TotallColor(0xf0f0f0);
	
	/**
	 * Cores tons puros de preto.
	 */
	public static final TotallColor PRETO = new TotallColor(0);
	
	/**
	 * Cores tons puros de vermelho.
	 */
	public static final TotallColor VERMELHO = new TotallColor(0xff0000);
	
	/**
	 * Cores derivadas do vermelho.
	 */
	public static final TotallColor VERMELHO_CLARO = new TotallColor(0xffcccc);
	
	/**
	 * Cores derivadas do vermelho.
	 */
	public static final TotallColor VERMELHO_ESCURO = new TotallColor(0xcc0000);
	
	/**
	 * Cores tons puros de verde.
	 */
	public static final TotallColor VERDE = new TotallColor(0x00ff00);
	
	/**
	 * Cores derivadas do verde.
	 */
	public static final TotallColor VERDE_CLARO = new TotallColor(0xccffcc);
	
	/**
	 * Cores derivadas do verde.
	 */
	public static final TotallColor VERDE_ESCURO = new TotallColor(0x00cc00);
	
	/**
	 * Cores tons puros de azul.
	 */
	public static final TotallColor AZUL = new TotallColor(0x0000ff);
	
	/**
	 * Cores derivadas do azul.
	 */
	public static final TotallColor AZUL_CLARO = new TotallColor(0xccccff);
	
	/**
	 * Cores derivadas do azul.
	 */
	public static final TotallColor AZUL_ESCURO = new TotallColor(0x0000cc);
	
	/**
	 * Cores tons puros de amarelo.
	 */
	public static final TotallColor AMARELO = new TotallColor(0xffff00);
	
	/**
	 * Cores derivadas do amarelo.
	 */
	public static final TotallColor AMARELO_CLARO = new TotallColor(0xffffcc);
	
	/**
	 * Cores derivadas do amarelo.
	 */
	public static final TotallColor AMARELO_ESCURO = new TotallColor(0xcccc00);
	
	/**
	 * Cores tons puros de ciano.
	 */
	public static final TotallColor CIANO = new TotallColor(0x00ffff);
	
	/**
	 * Cores derivadas do ciano.
	 */
	public static final TotallColor CIANO_CLARO = new TotallColor(0xccffff);
	
	/**
	 * Cores derivadas do ciano.
	 */
	public static final TotallColor CIANO_ESCURO = new TotallColor(0x00cccc);
	
	
	//ATT LOCAIS
	/**
	 * Valor do vermelho do RGB.
	 */
	public final int R;
	
	/**
	 * Valor do verde do RGB.
	 */
	public final int G;
	
	/**
	 * Valor do azul do RGB.
	 */
	public final int B;
	
	/**
	 * Valor do RGB.
	 */
	public final int RGB;

	
	//MÉTODOS
	/**
	 * Combina (AND bit a bit) um inteiro com a cor.
	 * 
	 * @param color Cor a ser manipulado
	 * @param rgb Valor da cor do RGB.
	 * 
	 * @return A cor resultante da operação ({@code rgb & color.RGB})
	 */	
	public static TotallColor add(TotallColor color, int rgb) {
		return new TotallColor(color.RGB & rgb);
	}
	
	/**
	 * Combina (AND bit a bit) cada canal da cor com os valores fornecidos.
	 * 
	 * @param color Cor a ser manipulado.
	 * @param r Valor do canal vermelho.
	 * @param g Valor do canal verde.
	 * @param b Valor do canal azul.
	 * 
	 * @return A cor resultante da operação ({color.R & r, color.G & g, color.B & b}).
	 */	
	public static TotallColor add(TotallColor color, int r, int g, int b) {
		return new TotallColor(color.R & r, color.G & g, color.B & b);
	}
	
	/**
	 * Combina (AND bit a bit) duas cores, canal a canal.
	 * 
	 * @param color1 Primeira cor a ser manipulada.
	 * @param color2 Segunda cor a ser manipulada.
	 * 
	 * @return A nova cor resultado da combinação das duas cores.
	 */
	public static TotallColor add(TotallColor color1, TotallColor color2) {
		return new TotallColor(color1.R & color2.R, color1.G & color2.G, color1.B & color2.B);
	}
	
	
	//CONSTRUTORES
	/**
	 * Cria um novo objeto representando uma cor.
	 * 
	 * @param rgb Cor do objeto.
	 */
	public TotallColor(int rgb) {
		this((rgb >> 16) & 255, (rgb >> 8) & 255, (rgb >> 0) & 255);
	}
	
	/**
	 * Cria um novo objeto representando uma cor com tons já configurados.
	 * 
	 * @param r Valor do vermelho.
	 * @param g Valor do verde.
	 * @param b Valor do azul.
	 */
	public TotallColor(int r, int g, int b) {
		this.R = r;
		this.G = g;
		this.B = b;
		this.RGB = 	((r &255) << 16) | //Cada canal ocupa 8 bits:
						((g &255) << 8)  | //24 bits = 3 bytes;
						((b &255) << 0);   //tupla = (r, g, b)
	}
	
	
	//MÉTODOS HERDADOS DA CLASSE Object
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("RGB ( ");
		buffer.append((R < 16 ? "0" : "") + Integer.toHexString(R).toUpperCase());
		buffer.append(", ");
		buffer.append((G < 16 ? "0" : "") + Integer.toHexString(G).toUpperCase());
		buffer.append(", ");
		buffer.append((B < 16 ? "0" : "") + Integer.toHexString(B).toUpperCase());
		buffer.append(" )");
		return buffer.toString();
	}
	
}
