/*
 * Tests the small helpers in br.com.quarivan.util one at a time: Delphi day numbers, cause chains,
 * XML child lookup, fixed-width fields, object files, padding and accents, array and list helpers,
 * a null-aware comparator, the logger and the timing tracer. The logger test changes the level and
 * output file of the logger that getLogger returns. The tracer test swaps System.out and restores
 * it in a finally block.
 */
package br.com.quarivan.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import br.com.quarivan.exception.TotallException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UtilTest {

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void delphiTimeConvertsBothWays() {
		// Delphi time counts days, with the Unix epoch at day 25569 and the time of day as the
		// fraction: 12 hours is 0.5 of a day, giving 25569.5, and day 25570 is 86400000 ms, one
		// day after the epoch.
		assertEquals(25569.5, DelphiTime.toDelphi(12 * 60 * 60 * 1000L), 0);
		assertEquals(86400000L, DelphiTime.toJava(25570));
		long agora = System.currentTimeMillis();
		// Converting the current time there and back returns the same millisecond, so no precision
		// is lost either way.
		assertEquals(agora, DelphiTime.toJava(DelphiTime.toDelphi(agora)));
	}

	@Test
	public void exceptionsFindTheInnermostCause() {
		IOException raiz = new IOException("raiz");
		// getRealCause follows getCause down to the innermost throwable; a throwable without a
		// cause is its own real cause.
		assertSame(raiz, Exceptions.getRealCause(new RuntimeException(new TotallException("meio", raiz))));
		assertSame(raiz, Exceptions.getRealCause(raiz));
	}

	@Test
	public void elementFindListsDirectChildrenIgnoringCase() throws Exception {
		Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream("<nfe><Det n='1'/><x><det n='3'/></x><DET n='2'/></nfe>".getBytes()))
				.getDocumentElement();

		// Only direct children of nfe match, and the case of the tag name is ignored: Det and DET
		// are found in document order, while the det nested inside x is not.
		NodeList dets = ElementFind.getTagName(raiz, "det");

		assertEquals(2, dets.getLength());
		assertEquals("1", ((Element) dets.item(0)).getAttribute("n"));
		assertEquals("2", ((Element) dets.item(1)).getAttribute("n"));
	}

	@Test
	public void formatadorCamposBuildsFixedWidthFields() throws Exception {
		// Text fields drop accents, pad with spaces on the right and cut at the width; null
		// becomes all spaces.
		assertEquals("Acao  ", FormatadorCampos.MTVTipoAlfanumerico("Ação", 6));
		assertEquals("Cami", FormatadorCampos.MTVTipoAlfanumerico("Caminhão", 4));
		assertEquals("   ", FormatadorCampos.MTVTipoAlfanumerico(null, 3));
		// Numbers are zero-padded on the left, and null counts as zero.
		assertEquals("00042", FormatadorCampos.MTVTipoNumerico(42, 5, "quantidade"));
		assertEquals("00000", FormatadorCampos.MTVTipoNumerico(null, 5, "quantidade"));
		// MTVTipoValor writes the value and its decimals as digits with no separator: 12.5 with 2
		// decimals is 1250, padded to 8.
		assertEquals("00001250", FormatadorCampos.MTVTipoValor(12.5, 8, 2));
		assertEquals("00000124", FormatadorCampos.MTVTipoValor(12.341, 8, 1));
		// With 0 decimals, 12.9 gives 12, so the fraction is dropped.
		assertEquals("012", FormatadorCampos.MTVTipoValor(12.9, 3, 0));
		assertEquals(1.23, FormatadorCampos.arredondar(1.239, 2, true), 1e-9);
		// 1.1 and 0.07 have no exact binary form, and 1.1 times 100 is just above 110 as a double,
		// yet the fields still come out as 110 and 7.
		assertEquals("000110", FormatadorCampos.MTVTipoValor(1.1, 6, 2));
		assertEquals("00007", FormatadorCampos.MTVTipoValor(0.07, 5, 2));
		assertEquals(1.1, FormatadorCampos.arredondar(1.1, 2, false), 0);
		// 0.29 times 100 is 28.999999999999996 as a double, so a plain cut would give 0.28; the
		// exact assertion checks that the value stays 0.29.
		assertEquals(0.29, FormatadorCampos.arredondar(0.29, 2, true), 0);
		java.util.Date data = new GregorianCalendar(2026, 11, 17, 8, 5, 9).getTime();
		// Dates use dd/MM/yyyy, months MM/yyyy and times HHmmss; a null date becomes ten spaces,
		// the width of a formatted date.
		assertEquals("17/12/2026", FormatadorCampos.MTVTipoData(data));
		assertEquals("12/2026", FormatadorCampos.MTVTipoMes(data));
		assertEquals("080509", FormatadorCampos.MTVTipoHora(data));
		assertEquals("          ", FormatadorCampos.MTVTipoData(null));
	}

	@Test(expected = Exception.class)
	public void formatadorCamposRefusesANumberWiderThanItsField() throws Exception {
		// The first call must throw IllegalArgumentException, which is caught here; the test
		// passes only if the second call then throws too, with any Exception type.
		try {
			FormatadorCampos.MTVTipoValor(12345.6, 3, 0);
			throw new AssertionError("12345 does not fit in 3 digits");
		} catch (IllegalArgumentException esperado) {
		}
		FormatadorCampos.MTVTipoNumerico(123456, 5, "quantidade");
	}

	@Test
	public void serializaWritesAndReadsAnObjectFile() throws Exception {
		String caminho = new File(pasta.getRoot(), "lista.ser").getPath();
		Serializa.writeObject(caminho, new ArrayList<String>(Arrays.asList("x", "y")));

		assertEquals(Arrays.asList("x", "y"), Serializa.readObject(caminho));
		// Lists this process's open file descriptors through /proc/self/fd, a Linux path, to check
		// that neither the write nor the read left the file open.
		for (File aberto : new File("/proc/self/fd").listFiles())
			assertFalse(new File(caminho).getCanonicalPath().equals(aberto.getCanonicalPath()));
		// A file that does not exist reads as null rather than raising an exception.
		assertNull(Serializa.readObject(new File(pasta.getRoot(), "falta.ser").getPath()));
	}

	@Test
	public void stringUtilsPadsAndRemovesAccents() throws Exception {
		assertEquals("00042", StringUtils.lpad("42", "0", 5));
		assertEquals("42   ", StringUtils.rpad("42", " ", 5));
		// lpad_trunc keeps the text at the start, repeats and cuts the fill after it, and keeps
		// the first characters of text that is too long; rpad_trunc does the mirror image and
		// keeps the last characters.
		assertEquals("xaba", StringUtils.lpad_trunc("x", "ab", 4));
		assertEquals("ab", StringUtils.lpad_trunc("abcdefg", "-", 2));
		assertEquals("babx", StringUtils.rpad_trunc("x", "ab", 4));
		assertEquals("efg", StringUtils.rpad_trunc("abcdefg", "-", 3));
		assertEquals("---", StringUtils.fill('-', 3));
		// substituiAcentos strips accents, turns º into o and the apostrophe into a space, whereas
		// semAcentos drops the space and the accented letter instead of replacing them.
		assertEquals("Sao Joao, no 1o a ", StringUtils.substituiAcentos("São João, nº 1º à'"));
		assertEquals("Acucar e Cafe", StringUtils.stringNormalizada("Açúcar e Café"));
		assertEquals("ab", StringUtils.semAcentos("a b\u00e9"));
		// validate trims the text and turns null into an empty string; with a message, blank text
		// throws TotallException.
		assertEquals("texto", StringUtils.validate("  texto "));
		assertEquals("", StringUtils.validate(null));
	}

	@Test(expected = TotallException.class)
	public void stringUtilsRefusesBlankTextWithTheMessageGiven() throws Exception {
		StringUtils.validate("   ", "Informe o nome");
	}

	@Test
	public void arrayAndCollectionHelpers() {
		TotallArrayList<String> lista = new TotallArrayList<String>();
		// addAll keeps null and empty elements, while addAllNotNull skips only null;
		// copyAllNotNull follows the same rule, and toString prints null as the word null and
		// joins elements with \n.
		lista.addAll(new String[] { "a", null, "" });
		lista.addAllNotNull(new String[] { "b", null, "" });
		assertEquals(Arrays.asList("a", null, "", "b"), lista);
		assertEquals(Arrays.asList("a", "", "b"), TotallCollections.copyAllNotNull(lista));
		assertEquals("a\nnull\n\nb", TotallCollections.toString(lista));

		String b = "b";
		String[] letras = { "a", b, null, b };
		assertEquals(1, TotallArrays.firstIndexOf(b, letras));
		assertEquals(3, TotallArrays.lastIndexOf(b, letras));
		// contains does not match an equal but distinct "a", so it compares by identity, while
		// firstIndexOf and lastIndexOf find the same b instance at 1 and 3.
		assertFalse(TotallArrays.contains(new String("a"), letras));
		// notNulls keeps the order, transpose swaps rows and columns, and union concatenates and
		// keeps duplicates.
		assertArrayEquals(new String[] { "a", "b", "b" }, TotallArrays.notNulls(letras));
		assertArrayEquals(new Integer[][] { { 1, 3 }, { 2, 4 } }, TotallArrays.transpose(new Integer[][] { { 1, 2 }, { 3, 4 } }));
		assertArrayEquals(new String[] { "a", "b", "a" }, TotallArrays.union(new String[] { "a", "b" }, new String[] { "a" }));
	}

	@Test
	public void comparatorSortsBothWaysWithNullsFirstWhenAscending() {
		TotallComparator<String> porTamanho = new TotallComparator<String>() {
			protected Comparable<?> getValueToCompare(String item) {
				return item.isEmpty() ? null : item.length();
			}
		};
		List<String> lista = new ArrayList<String>(Arrays.asList("ccc", null, "a", "", "bb"));

		// The null element and the empty string both compare as having no value and tie, so the
		// stable sort keeps null before "" as in the input. Ascending puts them first, and
		// descending puts them last in that same order, so descending is not a plain reversal.
		Collections.sort(lista, porTamanho);
		assertEquals(Arrays.asList(null, "", "a", "bb", "ccc"), lista);
		porTamanho.setAscending(false);
		Collections.sort(lista, porTamanho);
		assertEquals(Arrays.asList("ccc", "bb", "a", null, ""), lista);
	}

	@Test
	public void loggerWritesToItsFileAtItsLevel() throws Exception {
		TotallLogger logger = TotallLogger.getLogger();
		File arquivo = pasta.newFile("sistema.log");
		logger.setOuput(arquivo);
		logger.setLevel(TotallLogger.Level.WARN);

		// With the level at WARN, the INFO entry is dropped; the ERROR entry is written with its
		// level, the thread name, Totall.com and the message, followed by the exception's class
		// and message.
		logger.log(TotallLogger.Level.INFO, "informativo");
		logger.log(TotallLogger.Level.ERROR, "grave", new IllegalStateException("detalhe"));

		String conteudo = new String(Files.readAllBytes(arquivo.toPath()));
		assertFalse(conteudo.contains("informativo"));
		assertTrue(conteudo.contains("ERROR main Totall.com - grave"));
		assertTrue(conteudo.contains("java.lang.IllegalStateException: detalhe"));
	}

	@Test
	public void tracerPrintsTheTimeSinceTheLastTrace() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(saida, true));
		try {
			// get trims the name and returns the same Tracer for the same name.
			Tracer tracer = Tracer.get(" etapa ");
			assertSame(tracer, Tracer.get("etapa"));
			Thread.sleep(60);
			tracer.trace("leitura");
			tracer.trace();
		} finally {
			System.setOut(console);
		}
		// Each trace prints the time since the previous one: the first covers the 60 ms sleep, and
		// the second comes right after it, so it is shorter.
		String[] linhas = saida.toString().split("\\R");
		assertTrue(linhas[0], linhas[0].matches("etapa - leitura -> \\d+ ms"));
		assertTrue(linhas[1], linhas[1].matches("etapa -> \\d+ ms"));
		assertTrue(Integer.parseInt(linhas[0].replaceAll("\\D", "")) >= 60);
		assertTrue(Integer.parseInt(linhas[1].replaceAll("\\D", "")) < 60);
	}
}
