/**
 * Puts JAXB-mapped elements of this package's classes in this namespace, namespace-qualified.
 */
@XmlSchema(namespace = "TotallNfe", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.quarivan.nfe.webservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
