package br.com.quarivan.nfe.webservice.client.inutilizacao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the order of the elements on the wire and must list every mapped field.
 * Reordering it changes the XML that is sent and expected.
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

    // The getter and setter use the capitalised CNPJ form, not the field's spelling.
    @XmlElement(name = "CNPJEmissor", required = true)
    protected String cnpjEmissor;
    @XmlElement(name = "ChaveNFe", required = true)
    protected String chaveNFe;
    // Because the element is nillable, a null value is written as an empty element with xsi:nil,
    // not left out. xs:date holds no time of day, so any hour set on the calendar is not part of
    // the value.
    @XmlElement(name = "DataRetorno", required = true, nillable = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRetorno;
    @XmlElement(name = "MotivoStatus", required = true)
    protected String motivoStatus;
    // Primitive fields are always written. An unset numeroNF goes out as 0, and a missing element
    // on reading also leaves 0, so 0 cannot be told apart from absent.
    @XmlElement(name = "NumeroNF")
    protected int numeroNF;
    @XmlElement(name = "NumeroProtocolo", required = true)
    protected String numeroProtocolo;
    // serieNF is a short, so values above 32767 cannot be held here.
    @XmlElement(name = "SerieNF")
    protected short serieNF;
    // status is a signed byte. Only -128 to 127 fit, and it is 0 when unset.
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
        this.status = value;
    }

}
