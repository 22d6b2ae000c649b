/*
 * Tests the ext helpers: lists that run a ValueProcessor on each element added, a list with a size
 * limit, Brazilian-style number parsing and formatting, and reflection over fields, methods and
 * constructors. emParalelo runs checks side by side on a thread pool; DatasTest uses it as well,
 * so both classes rely on the way it fails.
 */
package br.com.quarivan.util.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.quarivan.exception.TotallException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class ExtTest {

	static final ValueProcessor<String> MAIUSCULAS = new ValueProcessor<String>() {
		public String process(String valor) {
			return valor.toUpperCase();
		}
	};

	@Test
	public void processableListProcessesEveryAddedElement() throws Exception {
		ProcessableList<String> lista = new ProcessableList<String>(MAIUSCULAS);
		lista.add("a");
		lista.add(0, "b");
		lista.addAll(Arrays.asList("c", "d"));
		lista.addAll(1, Arrays.asList("e"));

		// Every way of adding goes through the processor, and the index forms insert where told:
		// a, then b at 0, then c and d, then e at 1, gives B, E, A, C, D.
		assertEquals(Arrays.asList("B", "E", "A", "C", "D"), lista);

		// A list made without a processor stores values unchanged, and after a Java serialization
		// round trip it still accepts add and addAll.
		ProcessableList<String> semProcessador = new ProcessableList<String>();
		semProcessador.add("x");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(semProcessador);
		@SuppressWarnings("unchecked")
		ProcessableList<String> lida = (ProcessableList<String>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		lida.add("y");
		lida.addAll(Arrays.asList("z"));
		assertEquals(Arrays.asList("x", "y", "z"), lida);
	}

	@Test
	public void limitedListRefusesPastItsLimit() {
		LimitedList<String> lista = new LimitedList<String>(3, MAIUSCULAS);
		lista.add("a");
		try {
			// Only b and c fit after a; the elements that fit stay added, and the message counts
			// the one left out and states the limit.
			lista.addAll(Arrays.asList("b", "c", "d"));
			fail("past the limit");
		} catch (UnsupportedOperationException esperado) {
			assertEquals("1 elementos foram ignorados pois a lista atingiu o limite de 3 elementos!", esperado.getMessage());
		}
		assertEquals(Arrays.asList("A", "B", "C"), lista);
		try {
			// A full list also refuses a single add, and its size stays 3.
			lista.add("e");
			fail("past the limit");
		} catch (UnsupportedOperationException esperado) {
		}
		assertEquals(3, lista.size());
	}

	@Test
	public void numerosConvertAndFormatInTheBrazilianStyle() {
		// Input uses . for thousands and , for decimals; surrounding quotes are accepted, leading
		// zeros are dropped, and null counts as zero.
		assertEquals(new BigDecimal("1234.56"), Numeros.converteBigDecimal("1.234,56"));
		assertEquals(1234.56, Numeros.converteDouble("\"1.234,56\""), 0);
		assertEquals(Integer.valueOf(7), Numeros.converteInteger("007"));
		assertEquals(new BigDecimal("0"), Numeros.converteBigDecimal(null));
		// formata gives two decimals in the same style, from text as well; the four-argument form
		// takes the pattern and the decimal and grouping characters, so 1234.56 with one decimal
		// rounds to 1,234.6.
		assertEquals("1.234,56", Numeros.formata(1234.56));
		assertEquals("1.234,50", Numeros.formata("1.234,5"));
		assertEquals("1,234.6", Numeros.formata(1234.56, "#,##0.0", '.', ','));
		assertEquals("0,00", Numeros.formata(null));
		// isNumerico accepts a sign and one decimal separator, which is '.' unless another is
		// given, but rejects a separator with no digits after it and any other character.
		assertTrue(Numeros.isNumerico("-12.34"));
		assertTrue(Numeros.isNumerico("12,34", ','));
		assertFalse(Numeros.isNumerico("12."));
		assertFalse(Numeros.isNumerico("10%"));
		// textoNumerico strips spaces, a plus sign and leading zeros, and keeps one zero before a
		// decimal point or when nothing else is left; text with letters comes back unchanged.
		assertEquals("123", Numeros.textoNumerico(" +0123"));
		assertEquals("0", Numeros.textoNumerico("000"));
		assertEquals("12a", Numeros.textoNumerico("12a"));
		assertEquals("0.5", Numeros.textoNumerico("+00.5"));
	}

	/** Runs each check 20000 times, each in a thread of its own, and asserts that every run held. */
	static void emParalelo(BooleanSupplier... verificacoes) throws Exception {
		List<Callable<Boolean>> tarefas = new ArrayList<Callable<Boolean>>();
		for (BooleanSupplier verificacao : verificacoes)
			tarefas.add(() -> {
				for (int i = 0; i < 20000; i++)
					if (!verificacao.getAsBoolean())
						return false;
				return true;
			});
		// The pool has one thread per task, so all the checks run at the same time.
		ExecutorService threads = Executors.newFixedThreadPool(tarefas.size());
		// invokeAll waits for every task, and get rethrows a task's exception wrapped in
		// ExecutionException, so a thrown exception fails the test just as a false result does.
		for (Future<Boolean> resultado : threads.invokeAll(tarefas))
			assertTrue(resultado.get());
		threads.shutdown();
	}

	@Test
	public void numerosFormatConcurrentCallsEachWithItsOwnPattern() throws Exception {
		// The two checks use different patterns with swapped separators at the same time; if
		// formata kept one formatter across calls, a thread could pick up the other thread's
		// pattern or separators.
		emParalelo(() -> "1.234,50".equals(Numeros.formata(1234.5, "#,##0.00", ',', '.')),
				() -> "1234.5".equals(Numeros.formata(1234.5, "0.0", '.', ',')));
	}

	/**
	 * Base holds a private field and a private method, so the test can see Reflector reach members
	 * declared in a superclass.
	 */
	static class Base {
		private String nome = "base";

		private String saudacao(String quem) {
			return "ola " + quem + " de " + nome;
		}
	}

	static class Filha extends Base {
		private final Integer numero;

		Filha(Integer numero) {
			this.numero = numero;
		}
	}

	@Test
	public void reflectorReadsFieldsInvokesMethodsAndCreatesInstances() throws Throwable {
		// newInstance picks the constructor that matches the argument's type, here Filha(Integer),
		// even though that constructor is not public.
		Filha filha = (Filha) Reflector.newInstance(Filha.class, Integer.valueOf(5));

		assertEquals(5, Reflector.fieldValue(filha, "numero"));
		assertEquals("base", Reflector.fieldValue(filha, "nome"));
		// A field that does not exist reads as null rather than throwing.
		assertNull(Reflector.fieldValue(filha, "falta"));
		assertEquals("ola voce de base", Reflector.invoke(filha, "saudacao", "voce"));
		assertTrue(Reflector.inherits(Filha.class, Base.class));
		// The class name keeps the outer class and the $ but drops the package; toString writes
		// nested arrays with their type and with their elements in braces.
		assertEquals("ExtTest$Filha", Reflector.classNameOnly(filha));
		assertEquals("br.com.quarivan.util.ext", Reflector.packageNameOnly(filha));
		assertEquals("int[][]{int[]{1},int[]{2,3}}", Reflector.toString(new int[][] { { 1 }, { 2, 3 } }));
		// With false, getFields lists only Filha's own fields and leaves out nome from Base;
		// synthetic fields are filtered out, so only declared fields are compared.
		assertEquals(Arrays.asList("numero"), Arrays.asList(Reflector.getFields(Filha.class, false).stream()
				.filter(f -> !f.isSynthetic()).map(f -> f.getName()).toArray()));
	}

	@Test(expected = TotallException.class)
	public void reflectorReportsAMissingConstructor() throws Exception {
		// No constructor takes a String, and that is reported as TotallException.
		Reflector.newInstance(Filha.class, "texto");
	}
}
