package br.com.quarivan.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Exibe no console o tempo que foi levado desde a criacao do objeto ate o proximo teste.
 * O identificador (ID) eh <tt>final</tt>, ou seja, nao pode ser alterado apos criacao.
 *
 * Uso:
	
	Tracer ti = Tracer.get("id"); // time=System.currentTimeMillis() na criacao
	ti.trace(""); // tempo desde a criacao da instancia
	ti.trace(""); // tempo desde o ultimo trace
	ti.reset(); // time=System.currentTimeMillis()
	ti.trace(""); // tempo desde o ultimo (ti.reset())
	
 */
public final class Tracer {
	/**
	 * Mantem as instancias por identificador.
	 */
	private static final Map<String, Tracer> INSTANCES = new HashMap<String, Tracer>();

	/**
	 * indica o tempo atual de um milisegundo, assim como o return de: System.currentTimeMillis()
	 */
	private long time;

	/**
	 * Identificador.
	 */
	public final String ID;

	
	/**
	 * Remove todas as instancias.
	 */
	public static void destroyAll() {
		synchronized (INSTANCES) {
			// Tracers already held keep working. A later get for the same id creates a new
			// instance with a fresh clock.
			INSTANCES.clear();
		}
	}
	
	/**
	 * Obtem uma {@link Tracer} a partir da instancia.
	 * Se nao existe uma instancia a partir da chave, ela eh criada.
	 * 
	 * @param id the identification of the instance.
	 * 
	 * @return the {@link Tracer}
	 */
	public static Tracer get(String id){
		if(id == null){
			throw new IllegalArgumentException("ID inv\ufffdlido: null");
		}
		
		// Ids are trimmed, so " a" and "a" share one instance.
		id = id.trim();
		if(id.length() < 1){
			throw new IllegalArgumentException("ID vazio!");
		}
		
		// build the instance of Tracer by id
		synchronized (INSTANCES) {
			// Lookup and insert happen under one lock, so concurrent calls for the same id receive
			// the same instance.
			Tracer t = INSTANCES.get(id);
			if(t == null){
				t = new Tracer(id);
				INSTANCES.put(id, t);
			}
			return t;
		}
	}

	/**
	 * Private constructor; instances are obtained through {@link #get(String)}.
	 * 
	 * @param id undestood as the identification of the instance.
	 */
	private Tracer(String id) {
		ID = id;
		// The clock starts at creation only. Later gets of the same id do not reset it.
		time = System.currentTimeMillis();
	}

	public void destroy(){
		synchronized (INSTANCES) {
			// Removes whatever instance is mapped to ID, which may be a newer one created after
			// destroyAll.
			INSTANCES.remove(ID);			
		}
	}
	
	/**
	 * Reseta o tempo atual para novos testes
	 * 
	 * synchronized para garantir que algumas execucoes ja foram completas.
	 */
	public synchronized void reset() {
		// Holds the same instance lock as trace, so reset and a trace never interleave on time.
		time = System.currentTimeMillis();
	}

	@Override
	public String toString() {
		return getClass().getName() + " ( " + ID + " )";
	}

	/**
	 * Exibe no console o tempo desde a criacao da instancia do {@link Tracer} / inicio da execucao do teste
	 * até o ponto desejado.
	 *
	 * synchronized para garantir que as demais threads foram entregue a este metodo.
	 * 
	 * @see System#out
	 */
	public synchronized void trace() {
		// A null info prints the short form "id -> N ms".
		trace(null);
	}
	
	/**
	 * Exibe no console o tempo desde a criacao da instancia do {@link Tracer} / inicio da execucao do teste
	 * até o ponto desejado.
	 * Versao com int.
	 *
	 * synchronized para garantir que as demais threads foram entregue a este metodo.
	 * 
	 * @see System#out
	 */
	public synchronized void trace(int n){
		trace(String.valueOf(n));
	}

	/**
	 * Exibe no console o tempo desde a criacao da instancia da Tracer / inicio da execucao do teste
	 * até o ponto desejado.
	 *
	 * synchronized para garantir que as demais threads foram entregue a este metodo.
	 * 
	 * @param info the {@link String} information to trace.
	 * 
	 * @see System#out
	 */
	public synchronized void trace(String info) {
		// Wall-clock time, so a system clock change can produce negative intervals.
		final long NOW = System.currentTimeMillis();

		// Blank or null info gives "id -> 12 ms". Otherwise the output is "id - info -> 12 ms".
		info = (info != null ? info.trim() : "");

		System.out.println(
			ID + 
			(info.length() > 0 ? " - " +info+ " -> " : " -> ") +
			(NOW - time) + " ms"
		);

		// time advances on each trace, so each value is the interval since the previous trace or
		// reset. Created at 1000 and traced at 1250 prints 250; a trace at 1300 then prints 50.
		time = NOW;
	}
}
