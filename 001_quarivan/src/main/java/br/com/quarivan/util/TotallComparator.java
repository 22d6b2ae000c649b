package br.com.quarivan.util;

import java.util.Comparator;

/**
 * It is a base class for {@code Comparator} based on the class {@code Comparable}.
 * It has the behavior of ascending order by default, that can be configured
 * using the construction or calling the {@link #setAscending(boolean)} method.
 */
public abstract class TotallComparator<T> implements Comparator<T> {
	/**
	 * true recebe em ordem ascendente, false em descendente
	 */
	private boolean ascending;

	/**
	 * Creates a comparator with ascending asc order by default.
	 */
	public TotallComparator() {
		this(true);
	}

	/**
	 * Creates a comparator with ascending order.
	 *
	 * @param acendent
	 *            sets the ascending order
	 */
	public TotallComparator(boolean acendent) {
		this.ascending = acendent;
	}

	/**
	 * Returns the comparison of the objects:
	 * natural order, if {@code ascending} is <tt>true</tt>, otherwise, the opposite.
	 * Null values come first in ascending order.
	 * @param o1
	 *            the object to compare the first property
	 * @param o2
	 *            the object to compare the second property
	 *
	 * @return the result of the comparison, according the ascending or
	 *         descending order
	 */
	public int compare(T o1, T o2) {
		
		// get the representation of the values to compare.
		Comparable a = (o1 != null) ? getValueToCompare(o1) : null;
		Comparable b	= (o2 != null) ? getValueToCompare(o2) : null;

		int result;
		if (a == null) {
			// Null items and null values from getValueToCompare both sort as smallest, so two
			// nulls are equal.
			result = (b == null) ? 0 : -1;
		} else if (b == null) {
			result = 1;
		} else {
			// Raw compareTo: values of incompatible types throw ClassCastException.
			result = a.compareTo(b);
		}

		// Descending flips the sign of every result, including the null cases, so nulls come last
		// there.
		return isAscending() ? result : -result;
	}

	/**
	 * Checks the order of the comparator: ascending or descending.
	 *
	 * @return true if the order is ascending, false to descending
	 */
	public boolean isAscending() {
		return ascending;
	}

	/**
	 * Set the sorting order: ascending or descending.
	 */
	public void setAscending(boolean ascending) {
		// The order must not change while a sort is using this comparator, or its results become
		// inconsistent.
		this.ascending = ascending;
	}

	/**
	 * Returns a value that can be compared, according to the object passed by the {@link #compare(Object, Object)} method.
	 * It is necessary to return a value that can accept null in contrast to increase stability regardless of the situation
	 * found of the parameter that contains the data for comparison.
	 *
	 * <p>The values returned by this method must be compared according to the ascending or descending order and
	 * to verify these situations, this method must return <b> null </b> if the every attribute, which are values to
	 * compare, are <b> null </b>.
	 *
	 * @param item the object for parse
	 *
	 * @return the object that will be compared
	 */
	protected abstract Comparable<?> getValueToCompare(T item);
}
