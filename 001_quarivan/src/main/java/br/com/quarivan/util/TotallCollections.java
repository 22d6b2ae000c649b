package br.com.quarivan.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TotallCollections {
	
	/**
	 * Copy all values that are not null from one list the other.
	 * 
	 */
	public static synchronized <E> List<E> copyAllNotNull(List<E> lista){
		// A new list is returned and lista is left unchanged. The static lock only serializes
		// calls to this method, not other access to lista.
		List<E> copia = new ArrayList<E>();
		for (E e: lista){
			if(e != null){
				copia.add(e);
			}
		}

		return copia;
	}
	
	/**
	 * Returns the content of the collection converted to String.
	 */
	public static String toString(Collection<?> collection){
		StringBuffer buffer = new StringBuffer();

		if(collection != null){
			boolean primeiro = true;
			for(Object o: collection){
				// add line separator before every element but the first, even after an empty one
				if(!primeiro){
					buffer.append("\n");
				}
				primeiro = false;

				buffer.append(String.valueOf(o));
			}
		} else {
			buffer.append("null");
		}

		return buffer.toString();
	}
	

	/**
	 * Private constructor to avoid instantiation.
	 */
	private TotallCollections(){

	}
}
