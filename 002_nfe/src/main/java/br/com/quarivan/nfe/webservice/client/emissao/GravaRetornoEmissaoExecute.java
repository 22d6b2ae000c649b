package br.com.quarivan.nfe.webservice.client.emissao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{TotallNfe}SDTRetornoNfe"/>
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
    "sdtretornonfe"
})
@XmlRootElement(name = "gravaRetornoEmissao.Execute")
public class GravaRetornoEmissaoExecute {

    // A null value is left out of the request. The required flag is not enforced when marshalling.
    @XmlElement(name = "Sdtretornonfe", required = true)
    protected SDTRetornoNfe sdtretornonfe;

    /**
     * Gets the value of the sdtretornonfe property.
     * 
     * @return
     *     possible object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public SDTRetornoNfe getSdtretornonfe() {
        return sdtretornonfe;
    }

    /**
     * Sets the value of the sdtretornonfe property.
     * 
     * @param value
     *     allowed object is
     *     {@link SDTRetornoNfe }
     *     
     */
    public void setSdtretornonfe(SDTRetornoNfe value) {
        // Stored as given, with no check. It is sent unchanged when passed to execute.
        this.sdtretornonfe = value;
    }

}
