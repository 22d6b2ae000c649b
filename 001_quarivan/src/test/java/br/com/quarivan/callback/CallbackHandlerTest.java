/*
 * Checks that a CallbackHandler keeps one callback per CallbackId and runs the one registered
 * under the given id, passing the extra arguments on as its params array.
 */
package br.com.quarivan.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class CallbackHandlerTest {

	@Test
	public void runsTheCallbackRegisteredForEachId() {
		CallbackId proprio = new CallbackId();
		CallbackHandler handler = new CallbackHandler();
		handler.setCallback(CallbackId.ERROR, new Callback() {
			public Object execute(Object... params) {
				return "erro: " + params[0];
			}
		});
		handler.setCallback(proprio, new Callback() {
			public Object execute(Object... params) {
				return params.length;
			}
		});

		// A new CallbackId differs from the ERROR constant, so neither registration replaces the
		// other.
		assertNotEquals(CallbackId.ERROR, proprio);
		assertEquals("erro: falha", handler.executeCallback(CallbackId.ERROR, "falha"));
		assertEquals(2, handler.executeCallback(proprio, "a", "b"));
	}
}
