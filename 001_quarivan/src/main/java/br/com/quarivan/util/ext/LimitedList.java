package br.com.quarivan.util.ext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Extende a classe ProcessableList para possibilitar processar elementos inseridos e
 * limitar o tamanho interno da lista.
 *
 * @param <E> - o tipo dos elementos da lista.
 */
public final class LimitedList<E> extends ProcessableList<E> {
	private static final long serialVersionUID = 1L;
	
	/** Limite de elementos a ser possível salvar na lista. */
	public final int LIMIT;
	
	/**
	 * Cria uma lista de elementos processáveis limitada ao tamanho fornecido.
	 * 
	 * @param limit - o limite de elementos.
	 */
	public LimitedList(int limit) {
		// Without a processor, elements are stored as given.
		this(limit, null);
	}
	
	/**
	 * Cria uma lista de elementos processáveis limitada ao tamanho fornecido e
	 * configura o processador de inserção informado.
	 * 
	 * @param limit - o limite de elementos;
	 * @param insertionProcessor - o processador dos elementos inseridos.
	 */
	public LimitedList(int limit, ValueProcessor<E> insertionProcessor) {
		// se o tamanho limite for menor que 1, uma exceção é lançada
		if (limit < 1)
			throw new IllegalArgumentException("O limite precisa ser maior que zero!");
		
		// configura o tamanho limite
		LIMIT = limit;
		
		// configura o processador
		setInsertionProcessor(insertionProcessor);
	}
	
	/**
	 * Adiciona o elemento fornecido em um index específico.
	 * 
	 * @param index - a posição dos elementos;
	 * @param element - o elemento a ser adicionado na lista.
	 */
	@Override
	public void add(int index, E element) {
		// se o tamanho atual da lista for igual ao limite, uma exceção é lançada
		if (size() == LIMIT)
			throw new UnsupportedOperationException("A lista já atingiu o limite de " + LIMIT + " elementos!");
		
		// adiciona o elemento
		super.add(index, element);
	}
	
	/**
	 * Adiciona todos os elementos fornecidos a partir de um index. Se o número de
	 * elementos for excessivo ao limite da lista, uma exceção será lançada e os
	 * elementos excessivos serão ignorados.
	 * 
	 * @param index - a posição dos elementos;
	 * @param collection - os elementos a serem adicionados.
	 * 
	 * @return boolean - verdadeiro caso adicione algum elemento.
	 */
	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		// Surplus beyond LIMIT; zero or negative when everything fits. Example: LIMIT 5, size 3,
		// four elements give ignore 2 and accept 2.
		int ignore = (size() + collection.size()) - LIMIT;
		int accept = collection.size() - ignore;
		
		List<E> elements = new ArrayList<E>();
		Iterator<? extends E> it = collection.iterator();
		
		// When ignore is negative, accept exceeds the collection size and hasNext ends the loop.
		// Only the first accept elements in iteration order are kept.
		for (int i = 0; it.hasNext() && i < accept; i++) {
			elements.add(it.next());
		}
		
		// Accepted elements are inserted, and run through the processor, before the exception
		// below, so the caller gets an exception even though the list changed. An empty collection
		// gives ignore of zero or less and no exception.
		boolean changed = super.addAll(index, elements);
		
		if (ignore > 0)
			throw new UnsupportedOperationException(
					ignore + " elementos foram ignorados pois a lista atingiu o limite de " + LIMIT + " elementos!");
		
		return changed;
	}
}
