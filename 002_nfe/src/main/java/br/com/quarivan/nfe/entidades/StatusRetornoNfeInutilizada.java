/*
 * Maps inutilization reply codes to constants; Value gives the code and fromInt turns a code back
 * into its constant.
 */
package br.com.quarivan.nfe.entidades;

public enum StatusRetornoNfeInutilizada{
    InutilizacaoRejeitada(2),
    FaixaNumeracaoInutilizada(4),
    SolicitacaoNaoEnviada(5),
    ErroImportacao(8);

    private final int value;

    private StatusRetornoNfeInutilizada(int value) {
        this.value = value;
    }

    public int Value() {
        return value;
    }

    /**
     * Only 2, 4, 5 and 8 match, with 4 being the range-inutilized case; codes such as 3 return
     * null. Codes 2, 5 and 8 carry the same rejection, not-sent and import-error meanings as in
     * the cancellation enum.
     */
    public static StatusRetornoNfeInutilizada fromInt(int value) {
        switch (value) {
            case 2:
                return InutilizacaoRejeitada;
            case 4:
                return FaixaNumeracaoInutilizada;
            case 5:
                return SolicitacaoNaoEnviada;
            case 8:
                return ErroImportacao;
        }
        return null;
    }
} // end StatusRetornoNfeInutilizada
