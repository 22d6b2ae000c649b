/*
 * Client entry point for the gravaRetornoEmissao SOAP service: built against a WSDL URL, it hands
 * out GravaRetornoEmissaoSoapPort proxies. A caller wraps an SDTRetornoNfe in
 * GravaRetornoEmissaoExecute, calls execute on the proxy and reads the Retorno string from the
 * response. The default WSDL URL is parsed once at class load, and a parse failure is kept, not
 * thrown, until a constructor without a URL argument needs it.
 */
package br.com.quarivan.nfe.webservice.client.emissao;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "gravaRetornoEmissao", 
                  wsdlLocation = "http://localhost:8082/TotallNfeGX/servlet/agravaretornoemissao?wsdl",
                  targetNamespace = "TotallNfe") 
public class GravaRetornoEmissao extends Service {

    private final static URL WSDL_LOCATION;
    /**
     * Set only when the default URL fails to parse; WSDL_LOCATION is then null, and
     * __getWsdlLocation throws this instead.
     */
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("TotallNfe", "gravaRetornoEmissao");
    static {
        URL url = null;
        WebServiceException exception = null;
        try {
            // Catching here keeps class loading from failing, so constructors given their own URL
            // still work.
            url = new URL("http://localhost:8082/TotallNfeGX/servlet/agravaretornoemissao?wsdl");
        } catch (MalformedURLException e) {
            exception = new WebServiceException(e);
        }
        WSDL_LOCATION = url;
        WSDL_EXCEPTION = exception;
    }

    public GravaRetornoEmissao(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public GravaRetornoEmissao(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Takes the default URL, so it throws the stored WebServiceException when that URL could not
     * be built.
     */
    public GravaRetornoEmissao() {
        super(__getWsdlLocation(), SERVICE);
    }
    
    public GravaRetornoEmissao(WebServiceFeature ... features) {
        super(__getWsdlLocation(), SERVICE, features);
    }

    public GravaRetornoEmissao(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public GravaRetornoEmissao(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns GravaRetornoEmissaoSoapPort
     */
    @WebEndpoint(name = "gravaRetornoEmissaoSoapPort")
    public GravaRetornoEmissaoSoapPort getGravaRetornoEmissaoSoapPort() {
        // getPort looks up the endpoint by this QName, so its local part must match the port name
        // in the WSDL.
        return super.getPort(new QName("TotallNfe", "gravaRetornoEmissaoSoapPort"), GravaRetornoEmissaoSoapPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns GravaRetornoEmissaoSoapPort
     */
    @WebEndpoint(name = "gravaRetornoEmissaoSoapPort")
    public GravaRetornoEmissaoSoapPort getGravaRetornoEmissaoSoapPort(WebServiceFeature... features) {
        return super.getPort(new QName("TotallNfe", "gravaRetornoEmissaoSoapPort"), GravaRetornoEmissaoSoapPort.class, features);
    }

    // Rethrows the failure from building the default WSDL URL, if any.
    private static URL __getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
