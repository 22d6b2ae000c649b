package br.com.quarivan.nfe.webservice.client.cancelamento;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the br.com.quarivan.nfe.webservice.client.cancelamento package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.quarivan.nfe.webservice.client.cancelamento
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link GravaRetornoCancelamentoExecuteResponse }
     * 
     */
    public GravaRetornoCancelamentoExecuteResponse createGravaRetornoCancelamentoExecuteResponse() {
        // Returns a new, empty instance on every call. Retorno is null until it is set.
        return new GravaRetornoCancelamentoExecuteResponse();
    }

    /**
     * Create an instance of {@link SDTRetornoNfe }
     * 
     */
    public SDTRetornoNfe createSDTRetornoNfe() {
        // All string and date fields start null, and NumeroNF, SerieNF and Status start at zero.
        // Required strings must be set before sending.
        return new SDTRetornoNfe();
    }

    /**
     * Create an instance of {@link GravaRetornoCancelamentoExecute }
     * 
     */
    public GravaRetornoCancelamentoExecute createGravaRetornoCancelamentoExecute() {
        // The new request has no SDTRetornoNfe attached, so one must be set before calling
        // execute.
        return new GravaRetornoCancelamentoExecute();
    }

}
