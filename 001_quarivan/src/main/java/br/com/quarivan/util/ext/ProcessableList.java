package br.com.quarivan.util.ext;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Extende a classe ArrayList para possibilitar processar elementos inseridos.
 * 
 * @param <E> - o tipo dos elementos da lista.
 */
public class ProcessableList<E> extends ArrayList<E> {
	private static final long serialVersionUID = 1L;
	
	// processador sem função; não é serializado, e readObject o recria
	private transient ValueProcessor<E> dummyProcessor = new DummyProcessor();
	
	// o processador do objeto
	private ValueProcessor<E> insertionProcessor;
	
	/**
	 * Cria a lista de elementos processáveis sem processador de inserção.
	 */
	public ProcessableList() {
		this(null);
	}
	
	/**
	 * Cria uma lista de elementos processáveis e configura o processador de
	 * inserção informado.
	 * 
	 * @param insertionProcessor - o processador dos elementos inseridos.
	 */
	public ProcessableList(ValueProcessor<E> insertionProcessor) {
		this.insertionProcessor = insertionProcessor;
	}
	
	/**
	 * Adiciona o elemento fornecido no final da lista.
	 * 
	 * @param element - o elemento a ser adicionado na lista;
	 * @return boolean - verdadeiro caso seja inserido.
	 */
	@Override
	public boolean add(E element) {
		// Routes through add(int, E) so the processor, and any subclass check such as the limit in
		// LimitedList, runs once per element. Duplicates and nulls are accepted.
		add(size(), element);
		return true;
	}
	
	/**
	 * Adiciona o elemento fornecido em um index específico.
	 * 
	 * @param index - a posição dos elementos;
	 * @param element - o elemento a ser adicionado na lista.
	 */
	@Override
	public void add(int index, E element) {
		// obtém o processador
		ValueProcessor<E> app = notNullProcessor();
		
		// processa o elemento
		element = app.process(element);
		
		// adiciona o elemento
		super.add(index, element);
	}
	
	/**
	 * Adiciona todos os elementos fornecidos no final da lista.
	 * 
	 * @param collection - elementos a serem adicionados;
	 * @return boolean - verdadeiro caso seja inserido.
	 */
	@Override
	public boolean addAll(Collection<? extends E> collection) {
		// Same routing for bulk adds, through addAll(int, Collection).
		return addAll(size(), collection);
	}
	
	/**
	 * Adiciona todos os elementos fornecidos a partir de um index.
	 * 
	 * @param index - a posição dos elementos;
	 * @param collection - os elementos a serem adicionados.
	 * 
	 * @return boolean - verdadeiro caso adicione algum elemento.
	 */
	@Override
	public boolean addAll(int index, Collection<? extends E> collection) {
		// obtém o processador
		ValueProcessor<E> app = notNullProcessor();
		
		// All elements are processed into a separate list first, so a processor that throws leaves
		// this list unchanged, and existing elements shift only once.
		List<E> elements = new ArrayList<E>();
		
		// A null collection throws NullPointerException here.
		for (E e : collection) {
			// processa o elemento
			e = app.process(e);
			
			// adiciona o elemento na lista de elementos
			elements.add(e);
		}
		
		// True only when the collection was non-empty. An invalid index is detected only after
		// every element has been processed.
		return super.addAll(index, elements);
	}
	
	/**
	 * Retorna o processador dos elementos inseridos.
	 */
	public ValueProcessor<E> getInsertionProcessor() {
		return insertionProcessor;
	}
	
	/**
	 * Configura o processador dos elementos inseridos.
	 * 
	 * @param processor - o processador, podendo ser nulo.
	 */
	public void setInsertionProcessor(final ValueProcessor<E> processor) {
		this.insertionProcessor = processor;
	}
	
	// recria o processador sem função, que não vem na serialização
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		dummyProcessor = new DummyProcessor();
	}
	
	// retorna o processador não nulo
	private final ValueProcessor<E> notNullProcessor() {
		ValueProcessor<E> processor = getInsertionProcessor();
		// A null processor is allowed, and the identity processor stands in for it. Only the add
		// and addAll overloads run the processor; set and other ArrayList mutators store values as
		// given.
		return (processor != null) ? processor : dummyProcessor;
	}
	
	// Implementação vazia de um processador de objeto
	private class DummyProcessor implements ValueProcessor<E> {
		@Override
		public E process(E value) {
			// Returns the same reference, null included.
			return value;
		}
	}
}
