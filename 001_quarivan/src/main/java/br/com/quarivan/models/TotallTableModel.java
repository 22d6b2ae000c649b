package br.com.quarivan.models;

/**
 * Representação do modelo de tabela da MVC.
 */
public interface TotallTableModel {

	/**
	 * Expõe a cor de uma determinada célula da tabela.
	 * 
	 * @param row Linha da célula desejado.
	 * @param col Coluna da célula na tabela.
	 * 
	 * @return A cor que esta célula possui.
	 */
	public TotallColor getBackColor(int row, int col);
	
	/**
	 * Obtém o tipo de classe a ser representado pela célula.
	 * 
	 * @param col Coluna cujo tipo será verificado.
	 * 
	 * @return Classe referente à coluna da tabela.
	 */
	public Class<?> getColumnClass(int col);
	
	/**
	 * Obtém a quantidade de colunas a serem mostradas na tela.
	 */
	public int getColumnCount();
	
	/**
	 * Obtém o nome da coluna de acordo com sua posição na tela.
	 * 
	 * @param col Posição da coluna que tenha nome.
	 * 
	 * @return O nome visualmente exibido da coluna fornecida.
	 */
	public String getColumnName(int col);
	
	/**
	 * Obtém o tamanho padrão em pixels de cada coluna.
	 * <p>O valor retornado irá ser utilizado para cada coluna da tabela.</p>
	 * <p>Se o valor não é conhecido, por favor utilize o valor <code>-1</code>.</p>
	 * 
	 * @param col Posição da coluna na tela.
	 * 
	 * @return O tamanho padrão da coluna fornecida.
	 */
	public int getColumnWidth(int col);
	
	/**
	 * Expõe a cor de uma determinada célula da tabela.
	 * 
	 * @param row Linha da célula desejado.
	 * @param col Coluna da célula na tabela.
	 * 
	 * @return A cor que esta célula possui.
	 */
	public TotallColor getForeColor(int row, int col);
	
	/**
	 * Obtém a quantidade de linhas da tabela.
	 */
	public int getRowCount();
	
	/**
	 * Obtém o valor da célula desejada.
	 * 
	 * @param row Linha da célula a ser lida.
	 * @param col Coluna da célula a ser lida.
	 * 
	 * @return Valor da célula solicitada ou <code>null</code> se a célula estiver vazia.
	 */
	public Object getValueAt(int row, int col);
	
	/**
	 * Informa se uma célula é do tipo de edição.
	 * 
	 * @param row Linha da célula a ser informada.
	 * @param col Coluna da célula a ser informada.
	 * 
	 * @return <code>true</code> se a célula permitir escrita; <code>false</code> caso contrário.
	 */
	public boolean isEditable(int row, int col);
	
	/**
	 * Sobreescreve o valor da célula.
	 * 
	 * @param value Valor a ser inserido na célula.
	 * @param row Linha da célula a ser escrita.
	 * @param col Coluna da célula a ser escrita.
	 */
	public void setValueAt(Object value, int row, int col);
	
	/**
	 * Realiza a ordenação de uma coluna dada a sua ordem.
	 * 
	 * @param col Coluna a ser reordenada.
	 * @param ascendent Informa se a ordenação será ascendente ou não.
	 */
	public void sortColumn(int col, boolean ascendent);
	
}
