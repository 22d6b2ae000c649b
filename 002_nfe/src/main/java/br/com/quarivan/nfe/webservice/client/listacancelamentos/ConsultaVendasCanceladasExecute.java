/*
 * Request wrapper with no fields: the Execute call for cancelled sales takes no input, so it
 * serializes as an empty element.
 */
package br.com.quarivan.nfe.webservice.client.listacancelamentos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "consultaVendasCanceladas.Execute")
public class ConsultaVendasCanceladasExecute {

}
