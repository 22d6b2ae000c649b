package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name contains a dot, and the elements must appear in the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SDTCancelamentoNFe.Item", propOrder = {
    "serieNF",
    "numeroNF",
    "justificativa",
    "cnpjEmissor",
    "codigoUF",
    "ano",
    "acaoNfe"
})
public class SDTCancelamentoNFeItem {

    // serieNF and numeroNF are primitives, so they are always sent. Unset or missing values become
    // 0.
    @XmlElement(name = "SerieNF")
    protected short serieNF;
    @XmlElement(name = "NumeroNF")
    protected int numeroNF;
    @XmlElement(name = "Justificativa", required = true)
    protected String justificativa;
    @XmlElement(name = "CNPJEmissor", required = true)
    protected String cnpjEmissor;
    // codigoUF is a signed byte, so only -128 to 127 fit, and an unset value is 0.
    @XmlElement(name = "CodigoUF")
    protected byte codigoUF;
    // ano is also a signed byte: 99 fits, but 128 or more cannot be held.
    @XmlElement(name = "Ano")
    protected byte ano;
    // acaoNfe is a free string, and no values are checked here.
    @XmlElement(name = "AcaoNfe", required = true)
    protected String acaoNfe;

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
     * Obtém o valor da propriedade justificativa.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJustificativa() {
        return justificativa;
    }

    /**
     * Define o valor da propriedade justificativa.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJustificativa(String value) {
        this.justificativa = value;
    }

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
     * Obtém o valor da propriedade codigoUF.
     * 
     */
    public byte getCodigoUF() {
        return codigoUF;
    }

    /**
     * Define o valor da propriedade codigoUF.
     * 
     */
    public void setCodigoUF(byte value) {
        this.codigoUF = value;
    }

    /**
     * Obtém o valor da propriedade ano.
     * 
     */
    public byte getAno() {
        return ano;
    }

    /**
     * Define o valor da propriedade ano.
     * 
     */
    public void setAno(byte value) {
        this.ano = value;
    }

    /**
     * Obtém o valor da propriedade acaoNfe.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcaoNfe() {
        return acaoNfe;
    }

    /**
     * Define o valor da propriedade acaoNfe.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcaoNfe(String value) {
        this.acaoNfe = value;
    }

}
