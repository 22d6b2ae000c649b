/*
 * Collects DOM nodes in insertion order behind the NodeList interface, letting callers such as
 * ElementFind return a filtered set of child nodes.
 */
package br.com.quarivan.util;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ListaNodes implements NodeList{

	private List<Node> listaNodes = new LinkedList<Node>();
	
	
	public void add(Node node) {
		listaNodes.add(node);
	}

	public int getLength() {
		return listaNodes.size();
	}

	public Node item(int i) {
		// An index outside 0 to getLength() - 1 makes the list throw IndexOutOfBoundsException.
		return listaNodes.get(i);
	}

}
