package br.com.quarivan.nfe.webservice.client.getpaths;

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
 *         &lt;element name="Sdtpath" type="{TotallNfe}SDTPath"/>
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
    "sdtpath"
})
@XmlRootElement(name = "getPaths.ExecuteResponse")
public class GetPathsExecuteResponse {

    // Null when the reply lacks the Sdtpath element. Check this before calling getSDTPathItem on
    // it.
    @XmlElement(name = "Sdtpath", required = true)
    protected SDTPath sdtpath;

    /**
     * Gets the value of the sdtpath property.
     * 
     * @return
     *     possible object is
     *     {@link SDTPath }
     *     
     */
    public SDTPath getSdtpath() {
        // May return null. An SDTPath with no items is a different case, and yields an empty list.
        return sdtpath;
    }

    /**
     * Sets the value of the sdtpath property.
     * 
     * @param value
     *     allowed object is
     *     {@link SDTPath }
     *     
     */
    public void setSdtpath(SDTPath value) {
        this.sdtpath = value;
    }

}
