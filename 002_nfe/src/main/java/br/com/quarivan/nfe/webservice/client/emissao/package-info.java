/**
 * Binds this package's elements to the TotallNfe namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "TotallNfe", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.quarivan.nfe.webservice.client.emissao;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
