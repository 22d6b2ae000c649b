/*
 * Maps the SOAP operation Execute to the Java method execute. The request wrapper
 * GetCodigoInutilizacaoExecute has no fields, and the reply's Retorno element arrives as a long in
 * GetCodigoInutilizacaoExecuteResponse.
 */
package br.com.quarivan.nfe.webservice.client.codigoinutilizacao;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style the single parameter object is itself the body element, named by its WebParam
 * annotation.
 */
@WebService(name = "getCodigoInutilizacaoSoapPort", targetNamespace = "TotallNfe")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface GetCodigoInutilizacaoSoapPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns getCodigoInutilizacao.ExecuteResponse
     */
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/AGETCODIGOINUTILIZACAO.Execute")
    @WebResult(name = "getCodigoInutilizacao.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    public GetCodigoInutilizacaoExecuteResponse execute(
        @WebParam(name = "getCodigoInutilizacao.Execute", targetNamespace = "TotallNfe", partName = "parameters")
        GetCodigoInutilizacaoExecute parameters);

}
