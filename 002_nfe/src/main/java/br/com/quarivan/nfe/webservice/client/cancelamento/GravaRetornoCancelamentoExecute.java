package br.com.quarivan.nfe.webservice.client.cancelamento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de anonymous complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{TotallNfe}Sdtretornonfecancelamento"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sdtretornonfecancelamento"
})
@XmlRootElement(name = "gravaRetornoCancelamento.Execute")
public class GravaRetornoCancelamentoExecute {

    // The XML name Sdtretornonfecancelamento differs from the field only in case, and it must
    // match the schema exactly. The schema marks it required, so the service expects a value.
    @XmlElement(name = "Sdtretornonfecancelamento", required = true)
    protected SDTRetornoNfe sdtretornonfecancelamento;

    /**
     * Obtém o valor da propriedade sdtretornonfecancelamento.
     * 
     * @return
     *     possible object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public SDTRetornoNfe getSdtretornonfecancelamento() {
        return sdtretornonfecancelamento;
    }

    /**
     * Define o valor da propriedade sdtretornonfecancelamento.
     * 
     * @param value
     *     allowed object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public void setSdtretornonfecancelamento(SDTRetornoNfe value) {
        // The reference is stored as given. Changes made to that object before the call are what
        // get sent.
        this.sdtretornonfecancelamento = value;
    }

}
