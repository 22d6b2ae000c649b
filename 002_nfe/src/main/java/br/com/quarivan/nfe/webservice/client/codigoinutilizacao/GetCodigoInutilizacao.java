/*
 * Creates JAX-WS client proxies for the remote SOAP service getCodigoInutilizacao in namespace
 * TotallNfe. Callers build this Service, get a GetCodigoInutilizacaoSoapPort and call execute,
 * which sends an empty request and gets back a long. The static initializer parses the built-in
 * WSDL URL once and stores either the URL or the failure. The no-URL constructors read that result
 * through __getWsdlLocation, so a bad built-in URL fails each such construction with a
 * WebServiceException rather than breaking class loading.
 */
package br.com.quarivan.nfe.webservice.client.codigoinutilizacao;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "getCodigoInutilizacao", targetNamespace = "TotallNfe", wsdlLocation = "http://localhost:8082/TotallNfeGX/servlet/agetcodigoinutilizacao?wsdl")
public class GetCodigoInutilizacao
    extends Service
{

    private final static URL GETCODIGOINUTILIZACAO_WSDL_LOCATION;
    /**
     * Null when the URL parsed, otherwise the wrapped MalformedURLException, which
     * __getWsdlLocation rethrows later.
     */
    private final static WebServiceException GETCODIGOINUTILIZACAO_EXCEPTION;
    private final static QName GETCODIGOINUTILIZACAO_QNAME = new QName("TotallNfe", "getCodigoInutilizacao");

    static {
        // Locals hold the outcome so that both final fields are assigned exactly once after the
        // try block.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8082/TotallNfeGX/servlet/agetcodigoinutilizacao?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        GETCODIGOINUTILIZACAO_WSDL_LOCATION = url;
        GETCODIGOINUTILIZACAO_EXCEPTION = e;
    }

    public GetCodigoInutilizacao() {
        super(__getWsdlLocation(), GETCODIGOINUTILIZACAO_QNAME);
    }

    public GetCodigoInutilizacao(WebServiceFeature... features) {
        super(__getWsdlLocation(), GETCODIGOINUTILIZACAO_QNAME, features);
    }

    /**
     * Passing a WSDL URL bypasses the stored parse result, so this path still works when the
     * built-in URL is unusable.
     */
    public GetCodigoInutilizacao(URL wsdlLocation) {
        super(wsdlLocation, GETCODIGOINUTILIZACAO_QNAME);
    }

    public GetCodigoInutilizacao(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, GETCODIGOINUTILIZACAO_QNAME, features);
    }

    public GetCodigoInutilizacao(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public GetCodigoInutilizacao(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns GetCodigoInutilizacaoSoapPort
     */
    @WebEndpoint(name = "getCodigoInutilizacaoSoapPort")
    public GetCodigoInutilizacaoSoapPort getGetCodigoInutilizacaoSoapPort() {
        // Each call creates a new proxy for this port QName, which is looked up in the loaded
        // WSDL.
        return super.getPort(new QName("TotallNfe", "getCodigoInutilizacaoSoapPort"), GetCodigoInutilizacaoSoapPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GetCodigoInutilizacaoSoapPort
     */
    @WebEndpoint(name = "getCodigoInutilizacaoSoapPort")
    public GetCodigoInutilizacaoSoapPort getGetCodigoInutilizacaoSoapPort(WebServiceFeature... features) {
        return super.getPort(new QName("TotallNfe", "getCodigoInutilizacaoSoapPort"), GetCodigoInutilizacaoSoapPort.class, features);
    }

    /**
     * Throws the one stored exception instance on every failing call instead of parsing the URL
     * again.
     */
    private static URL __getWsdlLocation() {
        if (GETCODIGOINUTILIZACAO_EXCEPTION!= null) {
            throw GETCODIGOINUTILIZACAO_EXCEPTION;
        }
        return GETCODIGOINUTILIZACAO_WSDL_LOCATION;
    }

}
