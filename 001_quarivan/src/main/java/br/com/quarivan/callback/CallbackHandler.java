package br.com.quarivan.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Administrador de callbacks. Permite criar implementações específicas para diferentes IDs de callback.
 * 
 * @see CallbackId
 */
public final class CallbackHandler {
	
	private Map<CallbackId, Callback> callbacks;
	
	/*
	 * Inicializa dados.
	 */
	{
		callbacks = new HashMap<CallbackId, Callback>();
	}
	
	/**
	 * Executa o callback informado.
	 * 
	 * @param id - o ID do callback
	 * @param params - os parâmetros do callback
	 *
	 * @return output object - retorno do callback (se houver)
	 */
	public Object executeCallback(CallbackId id, Object... params) {
		return getCallback(id).execute(params);
	}
	
	/**
	 * Obtém o callback do ID informado.
	 * 
	 * @param id - o ID do callback
	 * 
	 * @return o callback registrado
	 */
	public Callback getCallback(CallbackId id) {
		return callbacks.get(id);
	}
	
	/**
	 * Vincula o callback ao ID informado.
	 * 
	 * @param id - o ID do callback
	 * @param action - o método de callback
	 */
	public void setCallback(CallbackId id, Callback action) {
		callbacks.put(id, action);
	}
	
}
