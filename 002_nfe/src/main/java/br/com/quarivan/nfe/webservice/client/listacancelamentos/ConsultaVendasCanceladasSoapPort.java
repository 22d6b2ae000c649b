/*
 * Endpoint interface for the cancelled-sales query. Its execute operation takes an empty request
 * and returns a ConsultaVendasCanceladasExecuteResponse, whose SDTRetornoNfe wraps the
 * cancellation items.
 */
package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The BARE binding sends the request element as the whole body part. The SOAP action string must
 * match the server's, or the call is routed elsewhere.
 */
@WebService(name = "consultaVendasCanceladasSoapPort", targetNamespace = "TotallNfe")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    ObjectFactory.class
})
public interface ConsultaVendasCanceladasSoapPort {


    /**
     * 
     * @param consultaVendasCanceladasExecute
     * @return
     *     returns br.com.quarivan.nfe.webservice.client.listacancelamentos.ConsultaVendasCanceladasExecuteResponse
     */
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/ACONSULTAVENDASCANCELADAS.Execute")
    @WebResult(name = "consultaVendasCanceladas.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    public ConsultaVendasCanceladasExecuteResponse execute(
        @WebParam(name = "consultaVendasCanceladas.Execute", targetNamespace = "TotallNfe", partName = "parameters")
        ConsultaVendasCanceladasExecute consultaVendasCanceladasExecute);

}
