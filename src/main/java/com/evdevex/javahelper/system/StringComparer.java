/*
 * Compares strings by the mode of a StringComparison and a Locale. The factories read the current
 * culture from CultureInfoSupport when they are called. The two ordinal modes compare chars
 * directly. Every other mode, including the invariant ones, collates in the stored Locale through
 * a Collator that each instance builds once and then keeps.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class StringComparer implements Comparator<String> {

	/**
	 * Built once when the class loads, so these shared instances keep the culture that was current
	 * at that time.
	 */
	public static final StringComparer ORDINAL = StringComparer.getOrdinal();

	public static final StringComparer ORDINALIGNORECASE = StringComparer.getOrdinalIgnoreCase();

	public static final StringComparer getOrdinal() {
		return new StringComparer(currentCulture(), StringComparison.Ordinal);
	}

	public static final StringComparer getOrdinalIgnoreCase() {
		return new StringComparer(currentCulture(), StringComparison.OrdinalIgnoreCase);
	}

	/**
	 * Each call builds a new comparer with the culture current at the time of the call.
	 */
	public static final StringComparer getCurrentCulture() {

		return new StringComparer(currentCulture(), StringComparison.CurrentCulture);
	}

	public static final StringComparer getCurrentCultureIgnoreCase() {
		return new StringComparer(currentCulture(), StringComparison.CurrentCultureIgnoreCase);
	}

	/**
	 * Each instance keeps its own culture and comparison.
	 */
	private Locale culture = currentCulture();

	/**
	 * Public constructors keep this mode, so they always collate with case significant.
	 */
	private StringComparison operator = StringComparison.CurrentCulture;
	private Collator collator;

	private static Locale currentCulture() {
		return CultureInfoSupport.getCurrentCulture().getLocale();
	}

	public StringComparer() {		
	}

	/**
	 * Only the culture changes; the mode stays CurrentCulture.
	 */
	public StringComparer(String cultureName) {
		culture = Locale.forLanguageTag(cultureName);
	}

	private StringComparer(Locale culture, StringComparison comparison) {
		this.culture = culture;
		operator = comparison;
	}

	/**
	 * A null argument throws NullPointerException.
	 */
	public static int getHashCode(String s) {
		return s.hashCode();
	}

	public static int getHashCode(Object obj) {
		return obj.hashCode();
	}

	@Override
	public int compare(String x, String y) {

		// Ordinal comparisons compare the chars, ignoring case by their upper-case forms; the others
		// collate in the comparer's culture. Null sorts first.
		if (x == null || y == null)
			return x == y ? 0 : (x == null ? -1 : 1);
		// Odd numbers mark the ignore-case modes (1, 3 and 5). For example, OrdinalIgnoreCase is
		// 5, and 5 % 2 == 1.
		boolean ignoreCase = operator.getEnumValue() % 2 == 1;
		// Locale.ROOT keeps the upper-casing independent of the default locale. For example, "abc"
		// against "ABD" compares "ABC" with "ABD" and gives a negative result.
		if (operator == StringComparison.Ordinal || operator == StringComparison.OrdinalIgnoreCase)
			return ignoreCase ? x.toUpperCase(Locale.ROOT).compareTo(y.toUpperCase(Locale.ROOT)) : x.compareTo(y);
		// The collator is made on the first culture comparison and kept, so a sort does not build
		// one per comparison.
		if (collator == null) {
			// SECONDARY strength ignores case differences but still separates accents.
			Collator created = Collator.getInstance(culture);
			if (ignoreCase)
				created.setStrength(Collator.SECONDARY);
			collator = created;
		}
		return collator.compare(x, y);

	}

	/**
	 * The flag chooses between the two culture modes. A null culture throws NullPointerException.
	 */
	public static StringComparer create(CultureInfoSupport culture, boolean ignoreCase) {
		return new StringComparer(culture.getLocale(), ignoreCase ? StringComparison.CurrentCultureIgnoreCase : StringComparison.CurrentCulture);
	}
}
