/*
 * Exercises the model layer: a Model whose listener chain passes updates to every listener added,
 * the table model's row colours, and TotallColor's channel arithmetic. Ouvinte appends to one
 * shared event list, so the order of entries shows the order in which the chain reached each
 * listener.
 */
package br.com.quarivan.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ModelsTest {

	/** Records the values it is updated with, under its name; confirms only when told so. */
	static class Ouvinte implements ModelListener {
		final String nome;
		final List<String> eventos;

		Ouvinte(String nome, List<String> eventos) {
			this.nome = nome;
			this.eventos = eventos;
		}

		public boolean confirm(String message) {
			return nome.equals(message);
		}

		public void showError(Throwable error) {
		}

		public void showMessage(String message) {
			eventos.add(nome + " mensagem " + message);
		}

		public void showWarning(String message) {
		}

		public void update(Object value) {
			eventos.add(nome + " " + value);
		}
	}

	/**
	 * Modelo exposes getListener so the test can push updates through whatever the chain currently
	 * holds.
	 */
	static class Modelo extends Model {
		Modelo(ModelListener listener) {
			super(listener);
		}

		void muda(Object valor) {
			getListener().update(valor);
		}
	}

	@Test
	public void everyListenerOfTheChainIsUpdatedUntilRemoved() {
		List<String> eventos = new ArrayList<String>();
		Ouvinte a = new Ouvinte("a", eventos), b = new Ouvinte("b", eventos), c = new Ouvinte("c", eventos);
		Modelo modelo = new Modelo(a);
		modelo.addListener(b);
		modelo.addListener(c);

		// With a, b and c chained, one update reaches all three in the order they were added;
		// after b is removed, only a and c see the next update.
		modelo.muda(1);
		modelo.removeListener(b);
		modelo.muda(2);
		// showMessage through the chain reaches only a, unlike update, which reaches every
		// remaining listener.
		modelo.getListener().showMessage("oi");

		assertEquals("[a 1, b 1, c 1, a 2, c 2, a mensagem oi]", eventos.toString());
		// confirm through the chain answers as a does, since a's name matches the message; once
		// every listener is removed, the chain is null.
		assertTrue(modelo.getListener().confirm("a"));
		modelo.removeListener(a);
		modelo.removeListener(c);
		assertEquals(null, modelo.getListener());
	}

	@Test
	public void tableModelTintsOddRows() {
		AbstractTotallTableModel tabela = new AbstractTotallTableModel() {
			public int getColumnCount() {
				return 1;
			}

			public int getRowCount() {
				return 2;
			}

			public Object getValueAt(int row, int coluna) {
				return row;
			}

			protected ColorPair getColors(int row, int col) {
				return new ColorPair(TotallColor.AMARELO_CLARO, null);
			}
		};

		// Row 0 takes the background from getColors unchanged, while row 1, an odd row, gets a
		// different fixed value; the null foreground falls back to PRETO.
		assertEquals(TotallColor.AMARELO_CLARO.RGB, tabela.getBackColor(0, 0).RGB);
		assertEquals(0xf0f0c0, tabela.getBackColor(1, 0).RGB);
		assertEquals(TotallColor.PRETO.RGB, tabela.getForeColor(1, 0).RGB);
	}

	@Test
	public void totallColorSplitsAndCombinesChannels() {
		TotallColor cor = new TotallColor(0x12ab0f);

		// toString shows each channel as two upper-case hex digits.
		assertEquals("RGB ( 12, AB, 0F )", cor.toString());
		assertEquals(0x020b0f, TotallColor.add(cor, 0x0f0f0f).RGB);
		assertEquals(0x10000f, TotallColor.add(cor, 0xf0, 0, 0xff).RGB);
		assertEquals(0x12880c, TotallColor.add(cor, TotallColor.VERMELHO_CLARO).RGB);
	}
}
