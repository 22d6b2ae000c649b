package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB creates this package's types through this registry. Its SDTRetornoNfe is a different class
 * from the one in the inutilizacao package, despite the shared name.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.quarivan.nfe.webservice.client.listacancelamentos
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SDTCancelamentoNFeItem }
     * 
     */
    public SDTCancelamentoNFeItem createSDTCancelamentoNFeItem() {
        return new SDTCancelamentoNFeItem();
    }

    /**
     * Create an instance of {@link ConsultaVendasCanceladasExecuteResponse }
     * 
     */
    public ConsultaVendasCanceladasExecuteResponse createConsultaVendasCanceladasExecuteResponse() {
        return new ConsultaVendasCanceladasExecuteResponse();
    }

    /**
     * Create an instance of {@link ConsultaVendasCanceladasExecute }
     * 
     */
    public ConsultaVendasCanceladasExecute createConsultaVendasCanceladasExecute() {
        return new ConsultaVendasCanceladasExecute();
    }

    /**
     * Create an instance of {@link SDTRetornoNfe }
     * 
     */
    public SDTRetornoNfe createSDTRetornoNfe() {
        return new SDTRetornoNfe();
    }

}
