package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the response wrapper, read from the SOAP body element of this root name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sdtcancelamentonfe"
})
@XmlRootElement(name = "consultaVendasCanceladas.ExecuteResponse")
public class ConsultaVendasCanceladasExecuteResponse {

    // The type is this package's SDTRetornoNfe, which holds a list of items. It is not the class
    // of the same name in the inutilizacao package.
    @XmlElement(name = "Sdtcancelamentonfe", required = true)
    protected SDTRetornoNfe sdtcancelamentonfe;

    /**
     * Obtém o valor da propriedade sdtcancelamentonfe.
     * 
     * @return
     *     possible object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public SDTRetornoNfe getSdtcancelamentonfe() {
        return sdtcancelamentonfe;
    }

    /**
     * Define o valor da propriedade sdtcancelamentonfe.
     * 
     * @param value
     *     allowed object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public void setSdtcancelamentonfe(SDTRetornoNfe value) {
        this.sdtcancelamentonfe = value;
    }

}
