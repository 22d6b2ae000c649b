/*
 * Declares the one Execute operation that gravaRetornoEmissao proxies implement; @XmlSeeAlso makes
 * JAXB load ObjectFactory so SDTRetornoNfe also binds.
 */
package br.com.quarivan.nfe.webservice.client.emissao;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "TotallNfe", name = "gravaRetornoEmissaoSoapPort")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GravaRetornoEmissaoSoapPort {

    // With BARE style the annotated request and response elements form the SOAP body directly; the
    // action goes out as SOAPAction.
    @WebResult(name = "gravaRetornoEmissao.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/AGRAVARETORNOEMISSAO.Execute")
    public GravaRetornoEmissaoExecuteResponse execute(
        @WebParam(partName = "parameters", name = "gravaRetornoEmissao.Execute", targetNamespace = "TotallNfe")
        GravaRetornoEmissaoExecute parameters
    );
}
