/*
 * JAX-WS client for the gravaRetornoInutilizacao SOAP service in the TotallNfe namespace. The
 * static block parses the built-in WSDL URL once. A parse failure is kept as a
 * WebServiceException, so loading the class does not fail. The no-URL constructors fetch the
 * location through __getWsdlLocation, which throws that stored exception. Once a service is built,
 * getGravaRetornoInutilizacaoSoapPort returns a proxy whose execute sends a
 * GravaRetornoInutilizacaoExecute and returns a GravaRetornoInutilizacaoExecuteResponse.
 */
package br.com.quarivan.nfe.webservice.client.inutilizacao;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "gravaRetornoInutilizacao", targetNamespace = "TotallNfe", wsdlLocation = "http://localhost:8082/TotallNfeGX/servlet/agravaretornoinutilizacao?wsdl")
public class GravaRetornoInutilizacao
    extends Service
{

    private final static URL GRAVARETORNOINUTILIZACAO_WSDL_LOCATION;
    /**
     * Non-null only when the URL literal failed to parse; every default-location constructor
     * checks it.
     */
    private final static WebServiceException GRAVARETORNOINUTILIZACAO_EXCEPTION;
    private final static QName GRAVARETORNOINUTILIZACAO_QNAME = new QName("TotallNfe", "gravaRetornoInutilizacao");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8082/TotallNfeGX/servlet/agravaretornoinutilizacao?wsdl");
        } catch (MalformedURLException ex) {
            // Wrapping the checked MalformedURLException lets a static final field hold it and a
            // constructor throw it unchecked later.
            e = new WebServiceException(ex);
        }
        GRAVARETORNOINUTILIZACAO_WSDL_LOCATION = url;
        GRAVARETORNOINUTILIZACAO_EXCEPTION = e;
    }

    public GravaRetornoInutilizacao() {
        super(__getWsdlLocation(), GRAVARETORNOINUTILIZACAO_QNAME);
    }

    public GravaRetornoInutilizacao(WebServiceFeature... features) {
        super(__getWsdlLocation(), GRAVARETORNOINUTILIZACAO_QNAME, features);
    }

    /**
     * Takes the caller's WSDL URL, so this path never consults the stored parse exception.
     */
    public GravaRetornoInutilizacao(URL wsdlLocation) {
        super(wsdlLocation, GRAVARETORNOINUTILIZACAO_QNAME);
    }

    public GravaRetornoInutilizacao(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, GRAVARETORNOINUTILIZACAO_QNAME, features);
    }

    /**
     * Replaces the service QName as well; it has to name a service present in the given WSDL, or
     * the Service constructor rejects it.
     */
    public GravaRetornoInutilizacao(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public GravaRetornoInutilizacao(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "gravaRetornoInutilizacaoSoapPort")
    public GravaRetornoInutilizacaoSoapPort getGravaRetornoInutilizacaoSoapPort() {
        // A new port QName is built on each call; its local name must match a port in the WSDL for
        // getPort to bind the proxy.
        return super.getPort(new QName("TotallNfe", "gravaRetornoInutilizacaoSoapPort"), GravaRetornoInutilizacaoSoapPort.class);
    }

    @WebEndpoint(name = "gravaRetornoInutilizacaoSoapPort")
    public GravaRetornoInutilizacaoSoapPort getGravaRetornoInutilizacaoSoapPort(WebServiceFeature... features) {
        return super.getPort(new QName("TotallNfe", "gravaRetornoInutilizacaoSoapPort"), GravaRetornoInutilizacaoSoapPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same exception instance is thrown on every failing construction, not a fresh one.
        if (GRAVARETORNOINUTILIZACAO_EXCEPTION!= null) {
            throw GRAVARETORNOINUTILIZACAO_EXCEPTION;
        }
        return GRAVARETORNOINUTILIZACAO_WSDL_LOCATION;
    }

}
