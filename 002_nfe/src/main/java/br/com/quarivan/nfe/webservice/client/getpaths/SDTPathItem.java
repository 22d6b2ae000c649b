package br.com.quarivan.nfe.webservice.client.getpaths;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="TD_FIL_CGCFIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TD_FIL_PATNFE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TD_FIL_CODFIL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDTPath.Item", propOrder = {
    "tdfilcgcfil",
    "tdfilpatnfe",
    "tdfilcodfil"
})
public class SDTPathItem {

    // All three elements are required, yet each field is still null when the reply omits it. A
    // null value is left out when writing.
    @XmlElement(name = "TD_FIL_CGCFIL", required = true)
    protected String tdfilcgcfil;
    @XmlElement(name = "TD_FIL_PATNFE", required = true)
    protected String tdfilpatnfe;
    @XmlElement(name = "TD_FIL_CODFIL", required = true)
    protected String tdfilcodfil;

    /**
     * Gets the value of the tdfilcgcfil property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTDFILCGCFIL() {
        // May be null if the reply lacked TD_FIL_CGCFIL.
        return tdfilcgcfil;
    }

    /**
     * Sets the value of the tdfilcgcfil property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTDFILCGCFIL(String value) {
        // Stored as given, with no format or length check.
        this.tdfilcgcfil = value;
    }

    /**
     * Gets the value of the tdfilpatnfe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTDFILPATNFE() {
        // May be null if the reply lacked TD_FIL_PATNFE. The text is returned as the server sent
        // it.
        return tdfilpatnfe;
    }

    /**
     * Sets the value of the tdfilpatnfe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTDFILPATNFE(String value) {
        // Stored as given, with no check on its content.
        this.tdfilpatnfe = value;
    }

    /**
     * Gets the value of the tdfilcodfil property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTDFILCODFIL() {
        // May be null if the reply lacked TD_FIL_CODFIL.
        return tdfilcodfil;
    }

    /**
     * Sets the value of the tdfilcodfil property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTDFILCODFIL(String value) {
        this.tdfilcodfil = value;
    }

}
