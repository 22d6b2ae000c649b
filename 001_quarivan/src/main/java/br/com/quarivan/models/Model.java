package br.com.quarivan.models;

/**
 * Representação de um modelo para a MVC.
 * 
 */
public abstract class Model {

	
	//ATT LOCAIS
	/** Gerenciador de eventos do modelo. */
	private ModelListener listener;
	
	
	//CONSTRUTORES
	/**
	 * Cria um modelo sem listener mapeado e não gerenciador de eventos.
	 */
	protected Model() {
		this(null);
	}
	
	/**
	 * Cria um modelo associado com um gerenciador de eventos.
	 * 
	 * @param listener Gerenciador de eventos para esta classe.
	 */
	protected Model(ModelListener listener) {
		addListener(listener);
	}
	
	
	//MÉTODOS PÚBLICOS
	/**
	 * Adiciona um novo listener para esta classe.
	 * 
	 * @param listener Listener a ser adicionado.
	 */
	public void addListener(ModelListener listener) {
		if(listener != null) {
			this.listener = ModelEventMulticaster.add(this.listener, listener);
		}
	}
	
	/**
	 * Remove a associação de gerenciador de eventos desta classe.
	 * 
	 * @param listener Listener a ser removido.
	 */
	public void removeListener(ModelListener listener) {
		if(listener != null) {
			this.listener = ModelEventMulticaster.remove(this.listener, listener);
		}
	}
	
	
	//MÉTODOS PROTEGIDOS
	/**
	 * Retorna o listener mapeado para este modelo.
	 * 
	 * @return O listener mapeado para este modelo ou {@code null} se não houver.
	 */
	protected ModelListener getListener() {
		return listener;
	}
	
}
