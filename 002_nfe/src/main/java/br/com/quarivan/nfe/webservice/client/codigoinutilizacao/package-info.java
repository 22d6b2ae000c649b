/**
 * Binds the XML elements of these classes as qualified names in namespace TotallNfe.
 */
@XmlSchema(namespace = "TotallNfe", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.quarivan.nfe.webservice.client.codigoinutilizacao;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
