/*
 * Service endpoint interface with one execute operation: it sends a
 * GravaRetornoInutilizacaoExecute holding one SDTRetornoNfe and gets back a
 * GravaRetornoInutilizacaoExecuteResponse carrying a single Retorno string.
 */
package br.com.quarivan.nfe.webservice.client.inutilizacao;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the annotated request element the entire SOAP body part, so its name must equal
 * the request class's root element name.
 */
@WebService(name = "gravaRetornoInutilizacaoSoapPort", targetNamespace = "TotallNfe")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface GravaRetornoInutilizacaoSoapPort {


    /**
     * 
     * @param gravaRetornoInutilizacaoExecute
     * @return
     *     returns br.com.quarivan.nfe.webservice.client.inutilizacao.GravaRetornoInutilizacaoExecuteResponse
     */
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/AGRAVARETORNOINUTILIZACAO.Execute")
    @WebResult(name = "gravaRetornoInutilizacao.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    public GravaRetornoInutilizacaoExecuteResponse execute(
        @WebParam(name = "gravaRetornoInutilizacao.Execute", targetNamespace = "TotallNfe", partName = "parameters")
        GravaRetornoInutilizacaoExecute gravaRetornoInutilizacaoExecute);

}
