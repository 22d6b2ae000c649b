package br.com.quarivan.models;

/**
 * Representação do modelo de lista da MVC.
 * 
 */
public interface TotallListModel {

	/**
	 * Obtém o elemento de uma posição da lista.
	 * 
	 * @param index Posição do elemento.
	 * 
	 * @return O elemento na posição fornecida.
	 */
	public Object getElementAt(int index);
	
	/**
	 * Obtém a quantidade de elementos da lista.
	 * 
	 * @return A quantidade de elementos.
	 */
	public int getSize();
	
}
