/*
 * Stands in for an enum of six string-comparison modes numbered 0 to 5. Each ignore-case mode has
 * an odd number, which StringComparer tests with % 2. Instances come from numbers, names or boxed
 * objects. Unknown numbers produce new instances that hold the raw number, and unknown names
 * throw. compareTo orders instances by number.
 */
package com.evdevex.javahelper.system;

public class StringComparison implements Comparable<Object> {
		public static final StringComparison CurrentCulture = new StringComparison(0);

		public static final StringComparison CurrentCultureIgnoreCase = new StringComparison(
				1);

		public static final StringComparison InvariantCulture = new StringComparison(
				2);

		public static final StringComparison InvariantCultureIgnoreCase = new StringComparison(
				3);

		public static final StringComparison Ordinal = new StringComparison(4);

		public static final StringComparison OrdinalIgnoreCase = new StringComparison(
				5);

		/**
		 * The number alone drives toString, compareTo and StringComparer's choice of mode.
		 */
		int enumValue;

		private StringComparison(int value) {
			enumValue = value;
		}

		/**
		 * Would leave the number at 0, CurrentCulture's value.
		 */
		private StringComparison() {
		}

		public int getEnumValue() {
			return enumValue;
		}

		/**
		 * A new array is built on each call, indexed by each constant's number.
		 */
		public static StringComparison[] values() {
			StringComparison[] enumValues = new StringComparison[6];
			enumValues[0] = CurrentCulture;
			enumValues[1] = CurrentCultureIgnoreCase;
			enumValues[2] = InvariantCulture;
			enumValues[3] = InvariantCultureIgnoreCase;
			enumValues[4] = Ordinal;
			enumValues[5] = OrdinalIgnoreCase;

			return enumValues;
		}

		/**
		 * Unknown numbers give a distinct new instance. For example, valueOf(9) matches no
		 * constant, so StringComparer collates with it, and because 9 is odd it ignores case.
		 */
		public static StringComparison valueOf(int value) {
			if (value == 0) {
				return CurrentCulture;
			} else if (value == 1) {
				return CurrentCultureIgnoreCase;
			} else if (value == 2) {
				return InvariantCulture;
			} else if (value == 3) {
				return InvariantCultureIgnoreCase;
			} else if (value == 4) {
				return Ordinal;
			} else if (value == 5) {
				return OrdinalIgnoreCase;
			} else {
				StringComparison invalidType = new StringComparison(value);
				return invalidType;
			}
		}
		
		/**
		 * Matches by number, so an unknown instance prints its digits.
		 */
		@Override
		public String toString() {
			if (this.getEnumValue() == StringComparison.CurrentCulture
					.getEnumValue()) {
				return "CurrentCulture";
			} else if (this.getEnumValue() == StringComparison.CurrentCultureIgnoreCase
					.getEnumValue()) {
				return "CurrentCultureIgnoreCase";
			} else if (this.getEnumValue() == StringComparison.InvariantCulture
					.getEnumValue()) {
				return "InvariantCulture";
			} else if (this.getEnumValue() == StringComparison.InvariantCultureIgnoreCase
					.getEnumValue()) {
				return "InvariantCultureIgnoreCase";
			} else if (this.getEnumValue() == StringComparison.Ordinal
					.getEnumValue()) {
				return "Ordinal";
			} else if (this.getEnumValue() == StringComparison.OrdinalIgnoreCase
					.getEnumValue()) {
				return "OrdinalIgnoreCase";
			} else {
				return String.valueOf(this.getEnumValue());
			}
		}

		/**
		 * The numbers are listed in the same order that values() uses.
		 */
		public static int[] getValues() {
			return (new int[] { 0, 1, 2, 3, 4, 5 });
		}

		/**
		 * Names must match exactly, including case. A null name throws NullPointerException.
		 */
		public static StringComparison valueOf(String value) {
			if (value.equals("CurrentCulture")) {
				return CurrentCulture;
			} else if (value.equals("CurrentCultureIgnoreCase")) {
				return CurrentCultureIgnoreCase;
			} else if (value.equals("InvariantCulture")) {
				return InvariantCulture;
			} else if (value.equals("InvariantCultureIgnoreCase")) {
				return InvariantCultureIgnoreCase;
			} else if (value.equals("Ordinal")) {
				return Ordinal;
			} else if (value.equals("OrdinalIgnoreCase")) {
				return OrdinalIgnoreCase;
			} else {
				throw new IllegalArgumentException("Unknown StringComparison name.");
			}
		}

		/**
		 * Only these exact classes match, not subclasses. Long is cut to its low 32 bits, so
		 * 4294967300L becomes 4, which is Ordinal. Byte is read unsigned, so (byte) -1 becomes
		 * 255, which yields a new unknown instance.
		 */
		public static StringComparison valueOf(Object value) {
			if (value != null) {
				if (value.getClass() == StringComparison.class) {
					return (StringComparison)value;
				}
				else if (value.getClass() == Integer.class) {
					return valueOf(((Integer)value).intValue());
				}
				else if (value.getClass() == Short.class) {
					return valueOf(((Short)value).intValue());
				}
				else if (value.getClass() == Long.class) {
					return valueOf(((Long)value).intValue());
				}
				else if (value.getClass() == Byte.class) {
					return valueOf(Byte.toUnsignedInt(((Byte)value).byteValue()));
				}
				else {
					// Fall back to any enum-like type exposing getEnumValue()
					try {
						// getDeclaredMethod finds only methods declared by the value's own class.
						// Any failure lookup, access, invocation or a result that is not an
						// Integer returns null.
						return valueOf(((Integer)value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue());
					}
					catch (Exception ex) {
						return null;
					}
				}
			}
			// A null input returns null.
			return null;
		}

		@Override
		public int compareTo(Object obj) {
			// For example, Ordinal (4) against CurrentCulture (0) gives 1.
			if (obj instanceof StringComparison) {
				if (this.getEnumValue() == ((StringComparison) obj)
						.getEnumValue())
					return 0;
				else if (this.getEnumValue() < ((StringComparison) obj)
						.getEnumValue())
					return -1;
				else
					return 1;
			} else {
				// A null or another type prints a stack trace and then returns 0, the same result
				// as equal.
				try {
					throw new Exception(
							" Object should not be null and it must be the same type as the enum ");
				} catch (Exception e) {
					e.printStackTrace();
				}

				return 0;

			}
		}
	}
