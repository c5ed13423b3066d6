/*
 * Orders objects for sorting: null sorts first, two strings follow a Collator for the given
 * culture's locale, and other values use their own Comparable order.
 */
package com.evdevex.javahelper.system.collections;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.text.Collator;
import java.util.Comparator;

/**
 * 
 * Compares two objects, where strings are compared with the collator of the
 * given culture.
 */

public class ComparerSupport implements Comparator<Object> {

	/**
	 * Built once at class load, so it keeps the culture that was current at that moment.
	 */
	public static final ComparerSupport Default = new ComparerSupport(CultureInfoSupport.getCurrentCulture());

	public static final ComparerSupport DefaultInvariant = new ComparerSupport(new CultureInfoSupport(CultureInfoSupport.getInvariantCulture().getLocale()));

	private Collator m_collator;

	private final String CompareInfoName = "CompareInfo";

	private ComparerSupport() {
		this.m_collator = null;
	}

	public ComparerSupport(CultureInfoSupport locale) {

		if (locale == null)
			throw new ArgumentNullException("culture");

		this.m_collator = Collator.getInstance(locale.getLocale());
	}

	/**
	 * Checks run in order: identity (so two nulls tie), nulls, collated strings, then Comparable
	 * on either side.
	 */
	@Override
	public int compare(Object o1, Object o2) {
		if (o1 == o2) {
			return 0;
		}
		if (o1 == null)
			return -1;
		if (o2 == null)
			return 1;

		// For an English locale the collator puts "a" before "B", whereas String.compareTo puts
		// "B" first.
		if (this.m_collator != null) {
			String text1 = o1 instanceof String ? (String) o1 : null;
			String text2 = o2 instanceof String ? (String) o2 : null;
			if (text1 != null && text2 != null) {
				return this.m_collator.compare(text1, text2);
			}
		}

		Comparable comparable1 = o1 instanceof Comparable ? ((Comparable) o1) : null;

		if (comparable1 != null) {
			return comparable1.compareTo(o2);
		}

		// Reached only when o1 is not Comparable; the sign is flipped because o2 is compared
		// against o1.
		Comparable comparable2 = o2 instanceof Comparable ? ((Comparable) o2) : null;

		if (comparable2 != null) {
			return -comparable2.compareTo(o1);
		}

		throw new ArgumentException("Argument_ImplementIComparable");

	}

}
