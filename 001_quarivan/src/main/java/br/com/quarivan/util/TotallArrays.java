package br.com.quarivan.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TotallArrays {
	
	 /** 
	 * Simplifies the using of the method {@link #firstIndexOf(Object, Object[])}.
	 */
	public static <T> boolean contains(T t, T [] array){
		return firstIndexOf(t, array) != -1;
	}
	
	/**
	 * Returns the first position were the object is found, otherwise
	 * the value '-1' is returned.
	 * 
	 * <p> This method uses the reference to compare the obtjects:
	 * the same objetc that is in the parameter.
	 */
	public static <T> int firstIndexOf(T t, T [] array){
		for (int i = 0, count = array.length; i < count; i++) {
			// Comparison is by reference, so an equal but distinct String is not found. A null t
			// matches the first null element.
			if(t == array[i]){
				return i;
			}
		}
		
		return -1;
	}
	
    /**
     * Returns the last position were the object is found, otherwise
     * the value '-1' is returned.
     * 
     * <p> This method uses the reference to compare the obtjects:
     * the same objetc that is in the parameter.
     */
    public static <T> int lastIndexOf(T t, T [] array){
        // Scans from the end, so for duplicates this returns the highest index.
        for (int i = array.length-1; i > -1; i--) {
            if(t == array[i]){
                return i;
            }
        }
        
        return -1;
    }
	
	 /**
     * Returns a new array with the elements of the given array that are not null.
     */
	public static <T> T [] notNulls(T [] array){
		List<T> list = new ArrayList<T>();

		for (T e : array) {
			if(e != null){
				list.add(e);
			}
		}

		// The result has the runtime component type of the argument, not Object. The zero-length
		// array lets toArray allocate the exact size.
		return list.toArray((T[])Array.newInstance(array.getClass().getComponentType(), 0));
	}

	/**
	 * Inverses the columns and lines of an array.
	 * 
	 * @param m the given array
	 * 
	 * @return the an array with columns and lines swapped.
	 */
	public static <T> T [][] transpose (T [][] m){
		if(m == null){
			return null;
		}
		
		T [][] t = null;
		
		int rows = m.length;
		if (rows > 0){
			// The column count comes from the first row. Later rows must be at least that long, or
			// ArrayIndexOutOfBoundsException is thrown, and extra elements are ignored.
			int cols = m[0].length;
			if (cols > 0){
				// Builds T[cols][rows] using the element type of the first row, so m[i][j] lands
				// at t[j][i].
				t = (T[][])Array.newInstance(m[0].getClass().getComponentType(), cols, rows);
				for (int i = 0; i < rows; i++){
					for (int j = 0; j < cols; j++){
						t[j][i] = m[i][j];
					}
				}
			}
		}
		
		if (t == null){
			// Empty input, or a first row of length zero, yields a zero-length T[][] instead of
			// null.
			t = (T[][])Array.newInstance(m.getClass().getComponentType(), 0);
		}
		
		return t;
	}
	
	/**
	 * Makes an union of the given arrays, without removing duplicates objects.
	 * 
	 * @param array1
	 * @param array2
	 * 
	 * @return an array with the values of array1 and then array2 
	 * 
	 * @see List#addAll(java.util.Collection)
	 */
	public static <T> T [] union (T [] array1, T [] array2){
		List<T> list = new ArrayList<T>(Arrays.asList(array1));
		list.addAll(Arrays.asList(array2));
		// The result's type follows array1. An element of array2 not assignable to it throws
		// ArrayStoreException. Null arrays throw.
		return list.toArray((T[])Array.newInstance(array1.getClass().getComponentType(), 0));
	}
	
	/**
	 * Private constructor to avoid instantiation.
	 */
	private TotallArrays(){

	}
}
