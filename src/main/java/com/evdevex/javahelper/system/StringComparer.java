package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.util.Comparator;

public class StringComparer implements Comparator<String> {

	public static final StringComparer ORDINAL = StringComparer.getOrdinal();

	public static final StringComparer ORDINALIGNORECASE = StringComparer.getOrdinalIgnoreCase();

	public static final StringComparer getOrdinal() {
		return new StringComparer(culture, StringComparison.Ordinal);
	}

	public static final StringComparer getOrdinalIgnoreCase() {
		return new StringComparer(culture, StringComparison.OrdinalIgnoreCase);
	}

	public static final StringComparer getCurrentCulture() {

		return new StringComparer(culture, StringComparison.CurrentCulture);
	}

	public static final StringComparer getCurrentCultureIgnoreCase() {
		return new StringComparer(culture, StringComparison.CurrentCultureIgnoreCase);
	}

	/**
	 * culture and operator are static and shared by every instance, and each constructor
	 * overwrites them. These initializers run after ORDINAL and ORDINALIGNORECASE are built,
	 * replacing the values those set.
	 */
	private static String culture = CultureInfoSupport.getCurrentCulture().getLocale().getDisplayCountry();

	private static StringComparison operator = StringComparison.CurrentCulture;

	public StringComparer() {		
	}

	public StringComparer(String cultureName) {
		culture = cultureName;
	}

	private StringComparer(String cultureName, StringComparison comparsionOperator) {
		culture = cultureName;
		operator = comparsionOperator;
	}

	public static int getHashCode(String s) {
		return s.hashCode();
	}

	public static int getHashCode(Object obj) {
		return obj.hashCode();
	}

	@Override
	public int compare(String x, String y) {

		// Returns 0 only for the same reference or two nulls, otherwise 1; culture and operator
		// are not consulted.
		if (x == y)
			return 0;
		else
			return 1;

	}

	public static StringComparer create(CultureInfoSupport culture, boolean ignoreCase) {
		// culture must be non-null.
		return new StringComparer(culture.getDisplayName(), ignoreCase ? StringComparison.CurrentCultureIgnoreCase : StringComparison.CurrentCulture);
	}
}
