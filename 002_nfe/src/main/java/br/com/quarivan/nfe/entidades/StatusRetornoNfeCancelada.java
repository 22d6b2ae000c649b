/*
 * Maps cancellation reply codes to constants: Value gives the code and fromInt turns a code back
 * into its constant.
 */
package br.com.quarivan.nfe.entidades;

public enum StatusRetornoNfeCancelada{
    CancelamentoRejeitado(2),
    NFeCancelada(3),
    SolicitacaoNaoEnviada(5),
    ErroImportacao(8);

    private final int value;

    private StatusRetornoNfeCancelada(int value) {
        this.value = value;
    }

    public int Value() {
        return value;
    }

    /**
     * Only 2, 3, 5 and 8 match; any other code, such as 0, 1, 4, 6 or 7, returns null, so callers
     * must check the result.
     */
    public static StatusRetornoNfeCancelada fromInt(int value) {
        switch (value) {
            case 2:
                return CancelamentoRejeitado;
            case 3:
                return NFeCancelada;
            case 5:
                return SolicitacaoNaoEnviada;
            case 8:
                return ErroImportacao;
        }
        return null;
    }
} // end StatusRetornoNfeCancelada
