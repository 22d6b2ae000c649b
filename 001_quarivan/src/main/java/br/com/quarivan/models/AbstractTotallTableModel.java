package br.com.quarivan.models;

/**
 * Representação de modelos de tabelas na MVC da aplicação.
 * 
 */
public abstract class AbstractTotallTableModel implements TotallTableModel {
	
	//Cores padrão das tabelas
	/**
	 * Representa um par de cores: fundo e texto de uma célula.
	 */
	public static final class ColorPair {
		
		/** Cores padrão do fundo e texto de uma tabela. */
		public static final ColorPair BRANCO_PRETO = new ColorPair(TotallColor.BRANCO, TotallColor.PRETO);
		
		public final TotallColor BACK, FORE;
		
		/**
		 * Cria um novo par de cores de forma segura.
		 * 
		 * @param back Fundo da célula.
		 * @param fore Texto do fundo da célula.
		 */
		public ColorPair(TotallColor back, TotallColor fore) {
			BACK = (back != null) ? back : TotallColor.BRANCO;
			FORE = (fore != null) ? fore : TotallColor.PRETO;
		}
		
	}
	
	
	/* Métodos herdados de TotallTableModel */
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getBackColor(int, int)
	 */
	public final TotallColor getBackColor(int row, int col) {
		final TotallColor color = getColors(row, col).BACK;
		return oddColor(row, color);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass(int coluna) {
		return String.class;
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getColumnCount()
	 */
	public abstract int getColumnCount();
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getColumnName(int)
	 */
	public String getColumnName(int coluna) {
		return String.valueOf(coluna);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getColumnWidth(int)
	 */
	public int getColumnWidth(int col) {
		return -1;
	}
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getForeColor(int, int)
	 */
	public final TotallColor getForeColor(int row, int col) {
		return getColors(row, col).FORE;
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getRowCount()
	 */
	public abstract int getRowCount();
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#getValueAt(int, int)
	 */
	public abstract Object getValueAt(int row, int coluna);
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#isEditable(int, int)
	 */
	public boolean isEditable(int row, int col) {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object value, int row, int col) { /* NOP */ }
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.TotallTableModel#sortColumn(int, boolean)
	 */
	public void sortColumn(int col, boolean ascendent) { /* NOP */ }
	
	
	/* Métodos úteis */
	/**
	 * Descobre a cor de uma determinada célula da tabela.
	 * Este método deve ser sobrescrito se outras cores da tabela forem desejadas.
	 * 
	 * @param row Linha da célula na tabela.
	 * @param col Coluna da célula na tabela.
	 * 
	 * @return A cor da célula da tabela.
	 */
	@SuppressWarnings("unused")
	protected ColorPair getColors(int row, int col) {
		return ColorPair.BRANCO_PRETO;
	}
	
	/**
	 * Altera a cor das células da tabela para legibilidade das células ímpares.
	 * 
	 * @param row Linha da tabela.
	 * @param color Cor original.
	 * 
	 * @return A cor combinada (AND bit a bit) com o branco gelo, se a linha for ímpar.
	 * Caso contrário, a cor permanecerá a mesma.
	 */
	protected TotallColor oddColor(int row, TotallColor color) {
		color = ((row % 2) != 0) ? TotallColor.add(color, TotallColor.BRANCO_GELO.R, TotallColor.BRANCO_GELO.G, TotallColor.BRANCO_GELO.B)
				: color;
		return color;
	}
	
}
