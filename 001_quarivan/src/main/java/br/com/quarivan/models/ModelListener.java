package br.com.quarivan.models;

/**
 * Representação do gerenciador de eventos para o modelo da MVC.
 * 
 */
public interface ModelListener {
	
	/**
	 * Mostra uma mensagem de confirmação para uma tarefa do modelo associado.
	 * 
	 * @param message Mensagem a ser mostrada.
	 * 
	 * @return <code>true</code> se a tarefa deve ser continuada após confirmação.
	 */
	public boolean confirm(String message);
	
	/**
	 * Mostra uma mensagem de erro enviado por uma tarefa do modelo associado.
	 * 
	 * @param error Erro enviado pelo modelo associado.
	 */
	public void showError(Throwable error);
	
	/**
	 * Mostra uma mensagem simples enviado por uma tarefa do modelo associado.
	 * 
	 * @param message Mensagem enviada pela tarefa.
	 */
	public void showMessage(String message);
	
	/**
	 * Mostra uma mensagem de alerta enviado por uma tarefa do modelo associado.
	 * 
	 * @param message Mensagem a ser mostrada.
	 */
	public void showWarning(String message);
	
	/**
	 * Realiza atualizações necessárias no modelo associado.
	 * 
	 * @param value Valor a ser atualizado.
	 */
	public void update(Object value);
	
}
