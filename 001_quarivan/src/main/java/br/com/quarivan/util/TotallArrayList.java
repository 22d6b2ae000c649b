package br.com.quarivan.util;

import java.util.ArrayList;

public class TotallArrayList<E> extends ArrayList<E>{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Adds an array of objects. 
	 */
	public void addAll(E [] arrayObj){
		// A null array throws NullPointerException. Null elements are added.
		for (int i = 0; i < arrayObj.length; i++) {
			super.add(arrayObj[i]);
		}
	}
	
	/**
	 * Adds the objects of an array that are neither NULL nor an empty string.
	 */
	public void addAllNotNull(E [] arrayObj){
		for (int i = 0; i < arrayObj.length; i++) {
			// Only an element equal to the String "" counts as empty. For other element types,
			// only null is filtered.
			if (arrayObj[i] != null && !arrayObj[i].equals("")){
				super.add(arrayObj[i]);
			}
		}
	}

}
