/*
 * Declares the one Execute operation that getPaths proxies implement; @XmlSeeAlso makes JAXB load
 * ObjectFactory so SDTPath and SDTPathItem bind.
 */
package br.com.quarivan.nfe.webservice.client.getpaths;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "TotallNfe", name = "getPathsSoapPort")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GetPathsSoapPort {

    // BARE style sends GetPathsExecute itself as the body element, with no wrapper; the action is
    // sent as SOAPAction.
    @WebResult(name = "getPaths.ExecuteResponse", targetNamespace = "TotallNfe", partName = "parameters")
    @WebMethod(operationName = "Execute", action = "TotallNfeaction/AGETPATHS.Execute")
    public GetPathsExecuteResponse execute(
        @WebParam(partName = "parameters", name = "getPaths.Execute", targetNamespace = "TotallNfe")
        GetPathsExecute parameters
    );
}
