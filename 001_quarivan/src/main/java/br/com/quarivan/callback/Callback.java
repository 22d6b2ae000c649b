/*
 * Single-method action that CallbackHandler stores per CallbackId and runs with any arguments,
 * returning any result.
 */
package br.com.quarivan.callback;

public interface Callback {
	
    public abstract Object execute(Object... params);
    
}
