/*
 * Builds JAX-WS client proxies for the remote SOAP service gravaRetornoCancelamento in namespace
 * TotallNfe. A caller constructs this Service, gets a GravaRetornoCancelamentoSoapPort from it and
 * calls execute on that port. The static initializer parses the built-in WSDL URL once and keeps
 * either the URL or the parse failure. The constructors that take no URL read that shared state
 * through __getWsdlLocation, so a malformed built-in URL fails each such construction with a
 * WebServiceException instead of stopping the class from loading.
 */
package br.com.quarivan.nfe.webservice.client.cancelamento;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "gravaRetornoCancelamento", targetNamespace = "TotallNfe", wsdlLocation = "http://localhost:8082/TotallNfeGX/servlet/agravaretornocancelamento?wsdl")
public class GravaRetornoCancelamento
    extends Service
{

    private final static URL GRAVARETORNOCANCELAMENTO_WSDL_LOCATION;
    /**
     * Null when the URL parsed, otherwise the wrapped MalformedURLException. It is stored rather
     * than thrown because a runtime exception escaping the static initializer would make the class
     * fail to initialize.
     */
    private final static WebServiceException GRAVARETORNOCANCELAMENTO_EXCEPTION;
    private final static QName GRAVARETORNOCANCELAMENTO_QNAME = new QName("TotallNfe", "gravaRetornoCancelamento");

    static {
        // Locals are used so that each final static field is assigned exactly once, whichever
        // branch runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8082/TotallNfeGX/servlet/agravaretornocancelamento?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        GRAVARETORNOCANCELAMENTO_WSDL_LOCATION = url;
        GRAVARETORNOCANCELAMENTO_EXCEPTION = e;
    }

    public GravaRetornoCancelamento() {
        super(__getWsdlLocation(), GRAVARETORNOCANCELAMENTO_QNAME);
    }

    public GravaRetornoCancelamento(WebServiceFeature... features) {
        super(__getWsdlLocation(), GRAVARETORNOCANCELAMENTO_QNAME, features);
    }

    /**
     * Constructors given an explicit WSDL URL skip __getWsdlLocation, so they still work if the
     * built-in URL failed to parse. The service name still defaults to
     * GRAVARETORNOCANCELAMENTO_QNAME.
     */
    public GravaRetornoCancelamento(URL wsdlLocation) {
        super(wsdlLocation, GRAVARETORNOCANCELAMENTO_QNAME);
    }

    public GravaRetornoCancelamento(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, GRAVARETORNOCANCELAMENTO_QNAME, features);
    }

    public GravaRetornoCancelamento(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public GravaRetornoCancelamento(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns GravaRetornoCancelamentoSoapPort
     */
    @WebEndpoint(name = "gravaRetornoCancelamentoSoapPort")
    public GravaRetornoCancelamentoSoapPort getGravaRetornoCancelamentoSoapPort() {
        // Each call builds the port QName and returns a new proxy that implements the SoapPort
        // interface. The port is looked up in the WSDL this Service was created with.
        return super.getPort(new QName("TotallNfe", "gravaRetornoCancelamentoSoapPort"), GravaRetornoCancelamentoSoapPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GravaRetornoCancelamentoSoapPort
     */
    @WebEndpoint(name = "gravaRetornoCancelamentoSoapPort")
    public GravaRetornoCancelamentoSoapPort getGravaRetornoCancelamentoSoapPort(WebServiceFeature... features) {
        return super.getPort(new QName("TotallNfe", "gravaRetornoCancelamentoSoapPort"), GravaRetornoCancelamentoSoapPort.class, features);
    }

    /**
     * Rethrows the same stored exception instance on every call instead of parsing again, so every
     * failing construction reports the same cause.
     */
    private static URL __getWsdlLocation() {
        if (GRAVARETORNOCANCELAMENTO_EXCEPTION!= null) {
            throw GRAVARETORNOCANCELAMENTO_EXCEPTION;
        }
        return GRAVARETORNOCANCELAMENTO_WSDL_LOCATION;
    }

}
