package br.com.quarivan.nfe.webservice.client.codigoinutilizacao;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the br.com.quarivan.nfe.webservice.client.codigoinutilizacao
 * package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.quarivan.nfe.webservice.client.codigoinutilizacao
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetCodigoInutilizacaoExecuteResponse }
     * 
     */
    public GetCodigoInutilizacaoExecuteResponse createGetCodigoInutilizacaoExecuteResponse() {
        // Returns a new instance with Retorno at 0 until it is set.
        return new GetCodigoInutilizacaoExecuteResponse();
    }

    /**
     * Create an instance of {@link GetCodigoInutilizacaoExecute }
     * 
     */
    public GetCodigoInutilizacaoExecute createGetCodigoInutilizacaoExecute() {
        // The request type has no fields, so a fresh instance is all an Execute call needs.
        return new GetCodigoInutilizacaoExecute();
    }

}
