package br.com.quarivan.nfe.webservice.client.emissao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for SDTRetornoNfe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SDTRetornoNfe">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CNPJEmissor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChaveNFe" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataRetorno" type="{http://www.w3.org/2001/XMLSchema}date" nillable="true"/>
 *         &lt;element name="MotivoStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumeroNF" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumeroProtocolo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SerieNF" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDTRetornoNfe", propOrder = {
    "cnpjEmissor",
    "chaveNFe",
    "dataRetorno",
    "motivoStatus",
    "numeroNF",
    "numeroProtocolo",
    "serieNF",
    "status"
})
public class SDTRetornoNfe {

    // propOrder, not field order, fixes the order of elements in the XML. It must follow the
    // schema sequence.
    @XmlElement(name = "CNPJEmissor", required = true)
    protected String cnpjEmissor;
    @XmlElement(name = "ChaveNFe", required = true)
    protected String chaveNFe;
    // required with nillable means a null date is still written, as an element marked
    // xsi:nil="true". Null strings are instead left out.
    @XmlElement(name = "DataRetorno", required = true, nillable = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRetorno;
    @XmlElement(name = "MotivoStatus", required = true)
    protected String motivoStatus;
    // As a primitive, this is always written, and an unset value goes out as 0. A missing element
    // and a real 0 cannot be told apart on reading.
    @XmlElement(name = "NumeroNF")
    protected int numeroNF;
    @XmlElement(name = "NumeroProtocolo", required = true)
    protected String numeroProtocolo;
    // Holds -32768 to 32767. An unset value is sent as 0.
    @XmlElement(name = "SerieNF")
    protected short serieNF;
    // Holds -128 to 127 only. A code such as 200 cast to byte becomes 200 - 256 = -56. An unset
    // value is sent as 0.
    @XmlElement(name = "Status")
    protected byte status;

    /**
     * Gets the value of the cnpjEmissor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCNPJEmissor() {
        // May be null after unmarshalling if the reply left the element out.
        return cnpjEmissor;
    }

    /**
     * Sets the value of the cnpjEmissor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCNPJEmissor(String value) {
        this.cnpjEmissor = value;
    }

    /**
     * Gets the value of the chaveNFe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChaveNFe() {
        return chaveNFe;
    }

    /**
     * Sets the value of the chaveNFe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChaveNFe(String value) {
        this.chaveNFe = value;
    }

    /**
     * Gets the value of the dataRetorno property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataRetorno() {
        return dataRetorno;
    }

    /**
     * Sets the value of the dataRetorno property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataRetorno(XMLGregorianCalendar value) {
        // Stored by reference. Changing the passed calendar later changes what is sent.
        this.dataRetorno = value;
    }

    /**
     * Gets the value of the motivoStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMotivoStatus() {
        return motivoStatus;
    }

    /**
     * Sets the value of the motivoStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMotivoStatus(String value) {
        this.motivoStatus = value;
    }

    /**
     * Gets the value of the numeroNF property.
     * 
     */
    public int getNumeroNF() {
        return numeroNF;
    }

    /**
     * Sets the value of the numeroNF property.
     * 
     */
    public void setNumeroNF(int value) {
        // No range check. Any int is written as given.
        this.numeroNF = value;
    }

    /**
     * Gets the value of the numeroProtocolo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroProtocolo() {
        return numeroProtocolo;
    }

    /**
     * Sets the value of the numeroProtocolo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroProtocolo(String value) {
        this.numeroProtocolo = value;
    }

    /**
     * Gets the value of the serieNF property.
     * 
     */
    public short getSerieNF() {
        return serieNF;
    }

    /**
     * Sets the value of the serieNF property.
     * 
     */
    public void setSerieNF(short value) {
        this.serieNF = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public byte getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(byte value) {
        // No range check beyond the byte type itself.
        this.status = value;
    }

}
