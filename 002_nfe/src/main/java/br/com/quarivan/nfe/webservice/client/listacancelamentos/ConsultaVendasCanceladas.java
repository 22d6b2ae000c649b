/*
 * JAX-WS client for the consultaVendasCanceladas SOAP service. The static block parses the fixed
 * WSDL URL once. A malformed URL is held as a WebServiceException, which only the default-location
 * constructors raise, through __getWsdlLocation. After construction,
 * getConsultaVendasCanceladasSoapPort gives a proxy whose execute sends an empty
 * ConsultaVendasCanceladasExecute. The reply's SDTRetornoNfe holds a list of
 * SDTCancelamentoNFeItem records.
 */
package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "consultaVendasCanceladas", targetNamespace = "TotallNfe", wsdlLocation = "http://localhost:8082/TotallNfeGX/servlet/aconsultavendascanceladas?wsdl")
public class ConsultaVendasCanceladas
    extends Service
{

    private final static URL CONSULTAVENDASCANCELADAS_WSDL_LOCATION;
    /**
     * Stays null unless the URL literal was malformed; a non-null value makes each no-URL
     * constructor fail.
     */
    private final static WebServiceException CONSULTAVENDASCANCELADAS_EXCEPTION;
    private final static QName CONSULTAVENDASCANCELADAS_QNAME = new QName("TotallNfe", "consultaVendasCanceladas");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8082/TotallNfeGX/servlet/aconsultavendascanceladas?wsdl");
        } catch (MalformedURLException ex) {
            // Storing the wrapped error defers the failure from class loading to the first
            // default-location construction.
            e = new WebServiceException(ex);
        }
        CONSULTAVENDASCANCELADAS_WSDL_LOCATION = url;
        CONSULTAVENDASCANCELADAS_EXCEPTION = e;
    }

    public ConsultaVendasCanceladas() {
        super(__getWsdlLocation(), CONSULTAVENDASCANCELADAS_QNAME);
    }

    public ConsultaVendasCanceladas(WebServiceFeature... features) {
        super(__getWsdlLocation(), CONSULTAVENDASCANCELADAS_QNAME, features);
    }

    /**
     * The caller-supplied URL bypasses the stored parse exception entirely.
     */
    public ConsultaVendasCanceladas(URL wsdlLocation) {
        super(wsdlLocation, CONSULTAVENDASCANCELADAS_QNAME);
    }

    public ConsultaVendasCanceladas(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CONSULTAVENDASCANCELADAS_QNAME, features);
    }

    /**
     * The QName given here must name a service in the supplied WSDL, or the Service constructor
     * rejects it.
     */
    public ConsultaVendasCanceladas(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ConsultaVendasCanceladas(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "consultaVendasCanceladasSoapPort")
    public ConsultaVendasCanceladasSoapPort getConsultaVendasCanceladasSoapPort() {
        return super.getPort(new QName("TotallNfe", "consultaVendasCanceladasSoapPort"), ConsultaVendasCanceladasSoapPort.class);
    }

    @WebEndpoint(name = "consultaVendasCanceladasSoapPort")
    public ConsultaVendasCanceladasSoapPort getConsultaVendasCanceladasSoapPort(WebServiceFeature... features) {
        return super.getPort(new QName("TotallNfe", "consultaVendasCanceladasSoapPort"), ConsultaVendasCanceladasSoapPort.class, features);
    }

    private static URL __getWsdlLocation() {
        if (CONSULTAVENDASCANCELADAS_EXCEPTION!= null) {
            // The same stored instance is rethrown on every call.
            throw CONSULTAVENDASCANCELADAS_EXCEPTION;
        }
        return CONSULTAVENDASCANCELADAS_WSDL_LOCATION;
    }

}
