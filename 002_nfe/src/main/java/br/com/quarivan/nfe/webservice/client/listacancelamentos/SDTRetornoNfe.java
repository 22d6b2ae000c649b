package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds zero or more item elements and nothing else.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDTRetornoNfe", propOrder = {
    "sdtCancelamentoNFeItem"
})
public class SDTRetornoNfe {

    // Items appear as repeated elements with no wrapping element around them.
    @XmlElement(name = "SDTCancelamentoNFe.Item")
    protected List<SDTCancelamentoNFeItem> sdtCancelamentoNFeItem;

    /**
     * Retorne um objeto Java contendo o valor de {@link List}{@code <}{@link SDTCancelamentoNFeItem }{@code >} para a declaração de {@code SDTRetornoNfe} definido em um tipo complexo.
     * <p>Isto é o bean property object.
     * <p>
     * O valor da propriedade retornado não possui um método "setter" ou modificador. Esta propriedade é apenas exposta à aplicação para propósitos "gets". Por exemplo, para adicionar novos itens a esta lista, faça o seguinte:
     * <pre>
     *    getSDTCancelamentoNFeItem().add(newItem);
     * </pre>
     * 
     * <p>
     * Objetos da classe a seguir são definidos:
     * </p>
     * {@link SDTCancelamentoNFeItem }
     * 
     * 
     */
    public List<SDTCancelamentoNFeItem> getSDTCancelamentoNFeItem() {
        // The list is created on first access, so callers never get null; no items gives an empty
        // list. The returned list is the live field, and changes to it are what gets marshalled.
        if (sdtCancelamentoNFeItem == null) {
            sdtCancelamentoNFeItem = new ArrayList<SDTCancelamentoNFeItem>();
        }
        return this.sdtCancelamentoNFeItem;
    }

}
