package br.com.quarivan.nfe.webservice.client.inutilizacao;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB uses this registry to instantiate this package's types. Each method must return a new
 * instance of the type it names.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.quarivan.nfe.webservice.client.inutilizacao
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GravaRetornoInutilizacaoExecute }
     * 
     */
    public GravaRetornoInutilizacaoExecute createGravaRetornoInutilizacaoExecute() {
        return new GravaRetornoInutilizacaoExecute();
    }

    /**
     * Create an instance of {@link SDTRetornoNfe }
     * 
     */
    public SDTRetornoNfe createSDTRetornoNfe() {
        return new SDTRetornoNfe();
    }

    /**
     * Create an instance of {@link GravaRetornoInutilizacaoExecuteResponse }
     * 
     */
    public GravaRetornoInutilizacaoExecuteResponse createGravaRetornoInutilizacaoExecuteResponse() {
        return new GravaRetornoInutilizacaoExecuteResponse();
    }

}
