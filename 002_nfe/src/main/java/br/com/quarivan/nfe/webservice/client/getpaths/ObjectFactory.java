package br.com.quarivan.nfe.webservice.client.getpaths;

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
     * Create an instance of {@link GetPathsExecuteResponse }
     * 
     */
    public GetPathsExecuteResponse createGetPathsExecuteResponse() {
        // Each factory method returns a new, empty instance. XmlSeeAlso on the port interface
        // lists this class, so the JAXB context learns these types.
        return new GetPathsExecuteResponse();
    }

    /**
     * Create an instance of {@link GetPathsExecute }
     * 
     */
    public GetPathsExecute createGetPathsExecute() {
        return new GetPathsExecute();
    }

    /**
     * Create an instance of {@link SDTPath }
     * 
     */
    public SDTPath createSDTPath() {
        return new SDTPath();
    }

    /**
     * Create an instance of {@link SDTPathItem }
     * 
     */
    public SDTPathItem createSDTPathItem() {
        // Items are also built by JAXB itself when it reads each SDTPath.Item element of a reply.
        return new SDTPathItem();
    }

}
