package br.com.quarivan.callback;

/**
 * Representa o ID de um callback específico.
 * 
 * @see CallbackHandler
 */
public class CallbackId {
	
	// Ordem independe de ordem lógica...
	
	public static final CallbackId ERROR = new CallbackId();
	public static final CallbackId WARNING = new CallbackId();
	public static final CallbackId MESSAGE = new CallbackId();
	public static final CallbackId CONFIRMATION = new CallbackId();
	
	private static int instances;
	
	private final int ID;
	
	/*
	 * Inicializa dados.
	 */
	{
		instances++;
		ID = instances;
	}
	
	/**
	 * Verifica se o ID informado é igual a esta instância.
	 * 
	 * @param obj - o ID a ser testado com esta instância
	 * 
	 * @return true se o ID parâmetro for igual a esta instância
	 */
	@Override
	public final boolean equals(Object obj) {
		
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof CallbackId)) {
			return false;
		}
		
		CallbackId other = (CallbackId) obj;
		
		if (ID != other.ID) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Gera o código hash para esta instância.
	 * 
	 * @return int - código hash de acordo com o valor sequencial desta instância
	 */
	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ID;
		return result;
	}
	
	/**
	 * Gera uma representação textual desta instância.
	 * 
	 * @return String - representação textual desta instância, incluindo a árvore de herança
	 */
	@Override
	public String toString() {
		return buildTree(getClass());
	}
	
	/*
	 * Constrói a árvore de herança e retorna uma representação textual.
	 */
	private String buildTree(Class<?> classe) {
		
		String nome = classe.getName();
		Class<?> superclasse = classe.getSuperclass();
		
		if (!Object.class.equals(superclasse)) {
			return nome + " -> " + buildTree(superclasse);
		}
		
		return nome + " ( " + ID + " )";
	}
	
}
