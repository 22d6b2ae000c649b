/*
 * Maps emission reply codes 1, 2, 5, 6, 7 and 8 to constants; Value gives the code and fromInt
 * turns a code back into its constant.
 */
package br.com.quarivan.nfe.entidades;

public enum StatusRetornoNfeEmitida {
    NFeAutorizada(1),
    NFeRejeitada(2),
    SolicitacaoNaoEnviada(5),
    NFeDenegada(6),
    NFeEmProcessamento(7),
    ErroImportacao(8);

    private int value;

    private StatusRetornoNfeEmitida(int value) {
        this.value = value;        
    }

    public int Value() {
        return value;
    }
    
    /**
     * Codes 3 and 4, and any code outside the list, fall through the switch and return null. As in
     * the cancellation and inutilization enums, 2 marks a rejection, 5 a request not sent and 8 an
     * import error.
     */
    public static StatusRetornoNfeEmitida fromInt(int value) {
        switch (value) {
            case 1:
                return NFeAutorizada;
            case 2:
                return NFeRejeitada;
            case 5:
                return SolicitacaoNaoEnviada;
            case 6:
                return NFeDenegada;
            case 7:
                return NFeEmProcessamento;
            case 8:
                return ErroImportacao;
        }
        return null;
    }
} // end StatusRetornoNfeEmitida
