package br.com.quarivan;

/**
 * Dados da máquina em que a aplicação está sendo executada.
 */
public final class TotallSystem {

	/** A máquina atual. */
	public static final TotallSystem MACHINE = new TotallSystem();

	/** O sistema operacional da máquina. */
	public final OperatingSystem OS = new OperatingSystem();

	public static final class OperatingSystem {

		/**
		 * Retorna a quebra de linha do sistema operacional.
		 */
		public String getLineSeparator() {
			return System.lineSeparator();
		}

		private OperatingSystem() {
		}
	}

	private TotallSystem() {
	}
}
