package br.com.quarivan.nfe.webservice.client.cancelamento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java de SDTRetornoNfe complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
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

    // Element order on the wire follows propOrder, not the order of these fields. The two
    // currently agree, and the schema requires that sequence.
    @XmlElement(name = "CNPJEmissor", required = true)
    protected String cnpjEmissor;
    @XmlElement(name = "ChaveNFe", required = true)
    protected String chaveNFe;
    // Nillable, so a null date is sent as an element with xsi:nil="true" rather than being left
    // out. Only the date part is written, as xs:date.
    @XmlElement(name = "DataRetorno", required = true, nillable = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRetorno;
    @XmlElement(name = "MotivoStatus", required = true)
    protected String motivoStatus;
    // Because int is primitive, it cannot be null. An unset number is sent as 0, and a missing
    // element in a reply reads as 0.
    @XmlElement(name = "NumeroNF")
    protected int numeroNF;
    @XmlElement(name = "NumeroProtocolo", required = true)
    protected String numeroProtocolo;
    // A short holds -32768 to 32767, the same range as xs:short.
    @XmlElement(name = "SerieNF")
    protected short serieNF;
    // A byte holds -128 to 127, the range of xs:byte.
    @XmlElement(name = "Status")
    protected byte status;

    /**
     * Obtém o valor da propriedade cnpjEmissor.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCNPJEmissor() {
        return cnpjEmissor;
    }

    /**
     * Define o valor da propriedade cnpjEmissor.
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
     * Obtém o valor da propriedade chaveNFe.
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
     * Define o valor da propriedade chaveNFe.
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
     * Obtém o valor da propriedade dataRetorno.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDataRetorno() {
        // Returns the stored calendar itself, so modifying it changes this object.
        return dataRetorno;
    }

    /**
     * Define o valor da propriedade dataRetorno.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDataRetorno(XMLGregorianCalendar value) {
        this.dataRetorno = value;
    }

    /**
     * Obtém o valor da propriedade motivoStatus.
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
     * Define o valor da propriedade motivoStatus.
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
     * Obtém o valor da propriedade numeroNF.
     * 
     */
    public int getNumeroNF() {
        return numeroNF;
    }

    /**
     * Define o valor da propriedade numeroNF.
     * 
     */
    public void setNumeroNF(int value) {
        this.numeroNF = value;
    }

    /**
     * Obtém o valor da propriedade numeroProtocolo.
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
     * Define o valor da propriedade numeroProtocolo.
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
     * Obtém o valor da propriedade serieNF.
     * 
     */
    public short getSerieNF() {
        return serieNF;
    }

    /**
     * Define o valor da propriedade serieNF.
     * 
     */
    public void setSerieNF(short value) {
        // Values converted from int must stay in range: (short) 40000 gives -25536.
        this.serieNF = value;
    }

    /**
     * Obtém o valor da propriedade status.
     * 
     */
    public byte getStatus() {
        return status;
    }

    /**
     * Define o valor da propriedade status.
     * 
     */
    public void setStatus(byte value) {
        // Values converted from int must stay in range: (byte) 135 gives -121.
        this.status = value;
    }

}
