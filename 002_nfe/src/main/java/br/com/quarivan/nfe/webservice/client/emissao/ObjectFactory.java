package br.com.quarivan.nfe.webservice.client.emissao;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the TotallNfe package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: TotallNfe
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SDTRetornoNfe }
     * 
     */
    public SDTRetornoNfe createSDTRetornoNfe() {
        // Each factory method returns a new, empty instance. XmlSeeAlso on the port interface
        // lists this class, so the JAXB context learns these types through it.
        return new SDTRetornoNfe();
    }

    /**
     * Create an instance of {@link GravaRetornoEmissaoExecuteResponse }
     * 
     */
    public GravaRetornoEmissaoExecuteResponse createGravaRetornoEmissaoExecuteResponse() {
        return new GravaRetornoEmissaoExecuteResponse();
    }

    /**
     * Create an instance of {@link GravaRetornoEmissaoExecute }
     * 
     */
    public GravaRetornoEmissaoExecute createGravaRetornoEmissaoExecute() {
        return new GravaRetornoEmissaoExecute();
    }

}
