/**
 * Places every JAXB element of this package in the qualified TotallNfe namespace.
 */
@XmlSchema(namespace = "TotallNfe", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.quarivan.nfe.webservice.client.inutilizacao;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
