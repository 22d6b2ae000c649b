/*
 * Declares the SOAP operation Execute as the Java method execute, which sends a
 * GravaRetornoCancelamentoExecute and returns a GravaRetornoCancelamentoExecuteResponse. The
 * SOAPAction and element names come from the annotations.
 */
package br.com.quarivan.nfe.webservice.client.cancelamento;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * In BARE style the single parameter object is itself the message body element, so the wrapper
 * classes carry the element names.
 */
@WebService(name = "gravaRetornoCancelamentoSoapPort", targetNamespace = "TotallNfe")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface GravaRetornoCancelamentoSoapPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns gravaRetornoCancelamento.ExecuteResponse
     */
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/AGRAVARETORNOCANCELAMENTO.Execute")
    @WebResult(name = "gravaRetornoCancelamento.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    public GravaRetornoCancelamentoExecuteResponse execute(
        @WebParam(name = "gravaRetornoCancelamento.Execute", targetNamespace = "TotallNfe", partName = "parameters")
        GravaRetornoCancelamentoExecute parameters);

}
