package br.com.quarivan.nfe.webservice.client.inutilizacao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the request wrapper. In bare style this whole element is the SOAP body, so its root name
 * must match what the service expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sdtretornonfeinutilizacao"
})
@XmlRootElement(name = "gravaRetornoInutilizacao.Execute")
public class GravaRetornoInutilizacaoExecute {

    // The XML name is capitalised and differs from the field name; renaming either one breaks the
    // mapping.
    @XmlElement(name = "Sdtretornonfeinutilizacao", required = true)
    protected SDTRetornoNfe sdtretornonfeinutilizacao;

    /**
     * Obtém o valor da propriedade sdtretornonfeinutilizacao.
     * 
     * @return
     *     possible object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public SDTRetornoNfe getSdtretornonfeinutilizacao() {
        return sdtretornonfeinutilizacao;
    }

    /**
     * Define o valor da propriedade sdtretornonfeinutilizacao.
     * 
     * @param value
     *     allowed object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public void setSdtretornonfeinutilizacao(SDTRetornoNfe value) {
        this.sdtretornonfeinutilizacao = value;
    }

}
