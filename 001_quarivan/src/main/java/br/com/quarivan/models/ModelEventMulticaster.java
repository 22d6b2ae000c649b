package br.com.quarivan.models;

/**
 * Gerencia uma cadeia de listeners ao invés do modelo padrão de um
 * listener em cada modelo.
 * 
 */
public final class ModelEventMulticaster implements ModelListener {

	
	
	//ATT LOCAIS
	private final ModelListener first, second;
	
	
	//MÉTODOS PROTEGIDOS
	/**
	 * Adiciona um novo listener para cadeia de eventos de um modelo.
	 * 
	 * @param first O primeiro elo da cadeia.
	 * @param second O elo seguinte da cadeia.
	 * 
	 * @return A nova cadeia de listeners.
	 */
	protected static ModelListener add(ModelListener first, ModelListener second) {
		if(first == null) {
			return second;
		}
		if(second == null) {
			return first;
		}
		return new ModelEventMulticaster(first, second);
	}
	
	/**
	 * Remove um listener específico da cadeia de eventos.
	 * 
	 * @param listener A cadeia de eventos.
	 * @param oldListener O listener a ser removido.
	 * 
	 * @return A nova cadeia de eventos.
	 */
	protected static ModelListener remove(ModelListener listener, ModelListener oldListener) {
		if(listener == oldListener || listener == null) {
			return null;
		}
		if(listener instanceof ModelEventMulticaster) {
			return ((ModelEventMulticaster)listener).remove(oldListener);
		}
		return listener;
	}
	
	
	//CONSTRUTORES
	/**
	 * Cria uma nova cadeia de listener com 2 elementos.
	 * 
	 * @param first O primeiro elo da cadeia.
	 * @param second O segundo elo da cadeia.
	 */
	private ModelEventMulticaster(ModelListener first, ModelListener second) {
		this.first = first;
		this.second = second;
	}
	
	
	//MÉTODOS HERDADOS DE ModelListener
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.ModelListener#confirm(java.lang.String)
	 */
	public boolean confirm(String message) {
		return first.confirm(message);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.ModelListener#showError(java.lang.Throwable)
	 */
	public void showError(Throwable error) {
		first.showError(error);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.ModelListener#showMessage(java.lang.String)
	 */
	public void showMessage(String message) {
		first.showMessage(message);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.ModelListener#showWarning(java.lang.String)
	 */
	public void showWarning(String message) {
		first.showWarning(message);
	}
	
	/* (non-Javadoc)
	 * @see br.com.quarivan.models.ModelListener#update(java.lang.Object)
	 */
	public void update(Object value) {
		first.update(value);
		second.update(value);
	}
	
	
	//MÉTODOS PRIVADOS
	/** Remove o listener desta cadeia e devolve o que restar dela. */
	private ModelListener remove(ModelListener oldListener) {
		if(oldListener == first) return second;
		if(oldListener == second) return first;
		final ModelListener a = remove(first, oldListener), b = remove(second, oldListener);
		if(a == first && b == second) {
			return this;
		}
		return add(a, b);
	}
	
}
