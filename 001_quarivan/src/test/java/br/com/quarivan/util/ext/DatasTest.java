/*
 * Tests Datas: adding to or setting one calendar field, clearing or keeping fields, parsing and
 * formatting text, and calls made from several threads at once. The brasilia helpers build and
 * read dates as Brasília fields, so the field assertions do not depend on the machine's own time
 * zone.
 */
package br.com.quarivan.util.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.quarivan.exception.TotallException;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class DatasTest {

	/** The fields of a date in Brasília time, the zone adiciona and atribui work in. */
	private static String brasilia(Date data) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT-3"));
		c.setTime(data);
		return String.format("%02d/%02d/%04d %02d:%02d:%02d.%03d", c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.YEAR), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND),
				c.get(Calendar.MILLISECOND));
	}

	/**
	 * Builds a date at 30 seconds and 250 ms past the given minute, so a test can tell whether
	 * seconds and milliseconds were kept or cleared; clear() first drops what is left of the
	 * current time.
	 */
	private static Date brasilia(int ano, int mes, int dia, int hora, int minuto) {
		Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT-3"));
		c.clear();
		c.set(ano, mes, dia, hora, minuto, 30);
		c.set(Calendar.MILLISECOND, 250);
		return c.getTime();
	}

	@Test
	public void addsToAndSetsFields() {
		Date data = brasilia(2024, Datas.Mes.JANEIRO, 31, 22, 15);

		// Adding a month to 31 January 2024 gives 29 February, the last day of that leap month;
		// three hours after 22:15 crosses into 1 February, and 1000 ms carry into one more second.
		assertEquals("29/02/2024 22:15:30.250", brasilia(Datas.adiciona(data, Datas.Campo.MES, 1)));
		assertEquals("01/02/2024 01:15:30.250", brasilia(Datas.adiciona(data, Datas.Campo.HORA, 3)));
		assertEquals("31/01/2024 22:15:31.250", brasilia(Datas.adiciona(data, Datas.Campo.MILISEGUNDO, 1000)));
		assertEquals("15/12/2024 22:15:30.250",
				brasilia(Datas.atribui(Datas.atribui(data, Datas.Campo.DIA, 15), Datas.Campo.MES, Datas.Mes.DEZEMBRO)));
		// The input date is unchanged afterwards, and a null date gives null.
		assertEquals("31/01/2024 22:15:30.250", brasilia(data));
		assertNull(Datas.adiciona(null, Datas.Campo.DIA, 1));
	}

	@Test
	public void zeroesTheFieldsGivenOrAllButThem() {
		Date data = brasilia(2024, Datas.Mes.MAIO, 20, 13, 45);

		// zeraCampos clears only the named fields; mantemCampos keeps only the named ones and
		// resets the rest to their lowest values, including day 1 and January.
		assertEquals("20/05/2024 00:00:00.000", brasilia(Datas.zeraCampos(data, Datas.Campo.HORA, Datas.Campo.MINUTO,
				Datas.Campo.SEGUNDO, Datas.Campo.MILISEGUNDO)));
		assertEquals("01/01/2024 13:00:00.000", brasilia(Datas.mantemCampos(data, Datas.Campo.ANO, Datas.Campo.HORA)));
	}

	@Test
	public void keepsConcurrentCallsApart() throws Exception {
		final Date janeiro = brasilia(2024, Datas.Mes.JANEIRO, 31, 22, 15);
		final Date julho = brasilia(1999, Datas.Mes.JULHO, 4, 3, 0);
		// The expected results are computed on one thread first, and each parallel check repeats
		// the same call and compares, so any state shared between concurrent calls shows up as a
		// failed run.
		final Date fevereiro = Datas.adiciona(janeiro, Datas.Campo.DIA, 1);
		final Date dezembro = Datas.atribui(julho, Datas.Campo.MES, Datas.Mes.DEZEMBRO);
		final String dia = Datas.formata(janeiro, "dd/MM/yyyy");
		final String hora = Datas.formata(julho, "yyyy-MM-dd HH:mm:ss");
		ExtTest.emParalelo(
				() -> fevereiro.equals(Datas.adiciona(janeiro, Datas.Campo.DIA, 1)) && dia.equals(Datas.formata(janeiro, "dd/MM/yyyy")),
				() -> dezembro.equals(Datas.atribui(julho, Datas.Campo.MES, Datas.Mes.DEZEMBRO))
						&& hora.equals(Datas.formata(julho, "yyyy-MM-dd HH:mm:ss")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesANullField() {
		// A null among the fields is refused with IllegalArgumentException.
		Datas.zeraCampos(new Date(), Datas.Campo.DIA, (Datas.Campo) null);
	}

	@Test
	public void convertsAndFormatsText() throws Exception {
		// Text is read as dd/MM/yyyy by default and formatted back the same way; formataXml joins
		// the date and the time with T.
		Date data = Datas.converte("08/02/1987");

		assertEquals(new GregorianCalendar(1987, 1, 8).getTime(), data);
		assertEquals("1987-02-08", Datas.formata(data, "yyyy-MM-dd"));
		assertEquals("08/02/1987", Datas.formata(data));
		assertEquals("1987-02-08T05:08:15", Datas.formataXml(Datas.converte("08/02/1987 05:08:15", "dd/MM/yyyy HH:mm:ss")));
		// Blank text converts to null, and a null date formats as an empty string.
		assertNull(Datas.converte("  "));
		assertEquals("", Datas.formata(null));
	}

	@Test(expected = TotallException.class)
	public void refusesTextThatDoesNotFitTheFormat() throws Exception {
		// Text that does not match the pattern is reported as TotallException.
		Datas.converte("ontem", "dd/MM/yyyy");
	}
}
