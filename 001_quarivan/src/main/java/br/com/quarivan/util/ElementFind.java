package br.com.quarivan.util;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ElementFind {

	// Retorna os filhos diretos do elemento cujo nome de tag coincide,
	// sem diferenciar maiúsculas de minúsculas
	public static NodeList getTagName(Element element,
			String tagName) {
		int nroFilhos = element.getChildNodes().getLength();
		ListaNodes nodeList = new ListaNodes();
		for (int i=0; i<nroFilhos; i++) {
			if(tagName.equalsIgnoreCase(element.getChildNodes().item(i).getNodeName()))
			nodeList.add(element.getChildNodes().item(i));
		}
		return nodeList;
	}

}
