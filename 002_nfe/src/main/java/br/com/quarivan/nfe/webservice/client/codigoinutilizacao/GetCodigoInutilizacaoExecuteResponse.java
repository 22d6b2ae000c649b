package br.com.quarivan.nfe.webservice.client.codigoinutilizacao;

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
 *         &lt;element name="Retorno" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
    "retorno"
})
@XmlRootElement(name = "getCodigoInutilizacao.ExecuteResponse")
public class GetCodigoInutilizacaoExecuteResponse {

    // As a primitive long, a missing Retorno reads as 0 and cannot be told apart from a returned
    // 0.
    @XmlElement(name = "Retorno")
    protected long retorno;

    /**
     * Obtém o valor da propriedade retorno.
     * 
     */
    public long getRetorno() {
        // Returns the code from the last reply, or 0 if none was present.
        return retorno;
    }

    /**
     * Define o valor da propriedade retorno.
     * 
     */
    public void setRetorno(long value) {
        this.retorno = value;
    }

}
