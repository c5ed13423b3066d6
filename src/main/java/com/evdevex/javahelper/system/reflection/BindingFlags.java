package com.evdevex.javahelper.system.reflection;

import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Enum-like flag type whose codes are bit masks. Combined flags are plain ints wrapped in a new
 * instance by valueOf(int).
 */
public class BindingFlags implements Comparable<Object> {

	int enumValue;

	private BindingFlags(int value) {
		enumValue = value;
	}

	private BindingFlags() {
	}

	/**
	 * Specifies flags that control binding and the way in which the search for
	 * members and types is conducted by reflection.
	 */
	public static final BindingFlags Default =
		/**
		 * Specifies no binding flag.
		 */
		new BindingFlags(0);
	public static final BindingFlags IgnoreCase =
		/**
		 * Specifies that the case of member names should not be considered when
		 * binding.
		 */
		new BindingFlags(1);
	public static final BindingFlags DeclaredOnly =
		/**
		 * Specifies that only members declared at the level of the supplied type's
		 * hierarchy should be considered. Inherited members are not considered.
		 */
		new BindingFlags(2);
	public static final BindingFlags Instance =
		/**
		 * Specifies that instance members are to be included in the search.
		 */
		new BindingFlags(4);
	public static final BindingFlags Static =
		/**
		 * Specifies that static members are to be included in the search.
		 */
		new BindingFlags(8);
	public static final BindingFlags Public =
		/**
		 * Specifies that public members are to be included in the search.
		 */
		new BindingFlags(16);
	public static final BindingFlags NonPublic =
		/**
		 * Specifies that non-public members are to be included in the search.
		 */
		new BindingFlags(32);
	public static final BindingFlags FlattenHierarchy =
		/**
		 * Specifies that public and protected static members up the hierarchy should
		 * be returned. Private static members in inherited classes are not returned.
		 * Static members include fields, methods, events, and properties. Nested
		 * types are not returned.
		 */
		new BindingFlags(64);
	public static final BindingFlags InvokeMethod =
		/**
		 * Specifies that a method is to be invoked. This must not be a constructor or
		 * a type initializer.
		 */
		new BindingFlags(256);
	public static final BindingFlags CreateInstance =
		/**
		 * Specifies that a constructor is to be invoked.
		 */
		new BindingFlags(512);
	public static final BindingFlags GetField =
		/**
		 * Specifies that the value of the specified field should be returned.
		 */
		new BindingFlags(1024);
	public static final BindingFlags SetField =
		/**
		 * Specifies that the value of the specified field should be set.
		 */
		new BindingFlags(2048);
	public static final BindingFlags GetProperty =
		/**
		 * Specifies that the value of the specified property should be returned.
		 */
		new BindingFlags(4096);
	public static final BindingFlags SetProperty =
		/**
		 * Specifies that the value of the specified property should be set. For COM
		 * properties, specifying this binding flag is equivalent to specifying
		 * PutDispProperty and PutRefDispProperty.
		 */
		new BindingFlags(8192);
	public static final BindingFlags PutDispProperty =
		/**
		 * Specifies that the PROPPUT member on a COM object should be invoked. PROPPUT
		 * specifies a property-setting function that uses a value.
		 */
		new BindingFlags(16384);
	public static final BindingFlags PutRefDispProperty =
		/**
		 * Specifies that the PROPPUTREF member on a COM object should be invoked.
		 * PROPPUTREF specifies a property-setting function that uses a reference
		 * instead of a value.
		 */
		new BindingFlags(32768);
	public static final BindingFlags ExactBinding =
		/**
		 * Specifies that types of the supplied arguments must exactly match the types
		 * of the corresponding formal parameters.
		 */
		new BindingFlags(65536);
	public static final BindingFlags SuppressChangeType =
		/**
		 * This flag is not implemented.
		 */
		new BindingFlags(131072);
	public static final BindingFlags OptionalParamBinding =
		/**
		 * Not supported. Specifies that either the default binder should be used, or
		 * if a custom Binder has been supplied, that the custom Binder should
		 * consider default arguments on the supplied member.
		 */
		new BindingFlags(262144);
	public static final BindingFlags IgnoreReturn =
		/**
		 * Specifies that the return value of the target method should be ignored.
		 */
		new BindingFlags(16777216);

	public int getEnumValue() {
		return enumValue;
	}

	/**
	 * The order must match getValues(), because findInEnumSet uses an index into getValues() to
	 * pick an entry from this array.
	 */
	public static BindingFlags[] values() {
		BindingFlags[] enumValues = new BindingFlags[20];
		enumValues[0] = Default;
		enumValues[1] = IgnoreCase;
		enumValues[2] = DeclaredOnly;
		enumValues[3] = Instance;
		enumValues[4] = Static;
		enumValues[5] = Public;
		enumValues[6] = NonPublic;
		enumValues[7] = FlattenHierarchy;
		enumValues[8] = InvokeMethod;
		enumValues[9] = CreateInstance;
		enumValues[10] = GetField;
		enumValues[11] = SetField;
		enumValues[12] = GetProperty;
		enumValues[13] = SetProperty;
		enumValues[14] = PutDispProperty;
		enumValues[15] = PutRefDispProperty;
		enumValues[16] = ExactBinding;
		enumValues[17] = SuppressChangeType;
		enumValues[18] = OptionalParamBinding;
		enumValues[19] = IgnoreReturn;
		return enumValues;
	}

	/**
	 * A single flag code returns its shared constant. Any other int, such as 20 (Instance 4 |
	 * Public 16), returns a new instance holding that int.
	 */
	public static BindingFlags valueOf(int value) {
		if (value == Default.getEnumValue())
			return Default;
		else if (value == IgnoreCase.getEnumValue())
			return IgnoreCase;
		else if (value == DeclaredOnly.getEnumValue())
			return DeclaredOnly;
		else if (value == Instance.getEnumValue())
			return Instance;
		else if (value == Static.getEnumValue())
			return Static;
		else if (value == Public.getEnumValue())
			return Public;
		else if (value == NonPublic.getEnumValue())
			return NonPublic;
		else if (value == FlattenHierarchy.getEnumValue())
			return FlattenHierarchy;
		else if (value == InvokeMethod.getEnumValue())
			return InvokeMethod;
		else if (value == CreateInstance.getEnumValue())
			return CreateInstance;
		else if (value == GetField.getEnumValue())
			return GetField;
		else if (value == SetField.getEnumValue())
			return SetField;
		else if (value == GetProperty.getEnumValue())
			return GetProperty;
		else if (value == SetProperty.getEnumValue())
			return SetProperty;
		else if (value == PutDispProperty.getEnumValue())
			return PutDispProperty;
		else if (value == PutRefDispProperty.getEnumValue())
			return PutRefDispProperty;
		else if (value == ExactBinding.getEnumValue())
			return ExactBinding;
		else if (value == SuppressChangeType.getEnumValue())
			return SuppressChangeType;
		else if (value == OptionalParamBinding.getEnumValue())
			return OptionalParamBinding;
		else if (value == IgnoreReturn.getEnumValue())
			return IgnoreReturn;
		else {
			BindingFlags invalidType = new BindingFlags(value);
			return invalidType;
		}
	}

	/**
	 * Single flags are named directly. Combined or unknown codes are resolved by findInEnumSet.
	 */
	@Override
	public String toString() {
		if (this.getEnumValue() == Default.getEnumValue())
			return "Default";
		else if (this.getEnumValue() == IgnoreCase.getEnumValue())
			return "IgnoreCase";
		else if (this.getEnumValue() == DeclaredOnly.getEnumValue())
			return "DeclaredOnly";
		else if (this.getEnumValue() == Instance.getEnumValue())
			return "Instance";
		else if (this.getEnumValue() == Static.getEnumValue())
			return "Static";
		else if (this.getEnumValue() == Public.getEnumValue())
			return "Public";
		else if (this.getEnumValue() == NonPublic.getEnumValue())
			return "NonPublic";
		else if (this.getEnumValue() == FlattenHierarchy.getEnumValue())
			return "FlattenHierarchy";
		else if (this.getEnumValue() == InvokeMethod.getEnumValue())
			return "InvokeMethod";
		else if (this.getEnumValue() == CreateInstance.getEnumValue())
			return "CreateInstance";
		else if (this.getEnumValue() == GetField.getEnumValue())
			return "GetField";
		else if (this.getEnumValue() == SetField.getEnumValue())
			return "SetField";
		else if (this.getEnumValue() == GetProperty.getEnumValue())
			return "GetProperty";
		else if (this.getEnumValue() == SetProperty.getEnumValue())
			return "SetProperty";
		else if (this.getEnumValue() == PutDispProperty.getEnumValue())
			return "PutDispProperty";
		else if (this.getEnumValue() == PutRefDispProperty.getEnumValue())
			return "PutRefDispProperty";
		else if (this.getEnumValue() == ExactBinding.getEnumValue())
			return "ExactBinding";
		else if (this.getEnumValue() == SuppressChangeType.getEnumValue())
			return "SuppressChangeType";
		else if (this.getEnumValue() == OptionalParamBinding.getEnumValue())
			return "OptionalParamBinding";
		else if (this.getEnumValue() == IgnoreReturn.getEnumValue())
			return "IgnoreReturn";
		else
			return findInEnumSet(this.enumValue);
	}

	/**
	 * Splits value into its set bits, lowest first, and lists the matching names: 20 yields
	 * Instance, then Public. Any failure returns the plain number instead.
	 */
	private static String findInEnumSet(int value) {
		try {
			int code = value;
			BindingFlags[] values = BindingFlags.values();
			ListSupport<BindingFlags> result = new ListSupport<BindingFlags>(BindingFlags.class);
			while (code != 0) {
				// lowestOneBit isolates the lowest set bit and the XOR clears it, so the loop runs
				// once per set bit. A negative value contributes bit 31, which has no flag.
				int flagValue = Integer.lowestOneBit(code);
				code ^= flagValue;
				// getValues() is sorted and parallel to values(); unknown bits give a negative index
				int ordinal = Arrays.binarySearch(getValues(), flagValue);
				// A negative ordinal throws ArrayIndexOutOfBoundsException, which the catch below
				// turns into the whole value as a number.
				result.add(values[ordinal]);
			}
			// The list is empty only when value was 0.
			if (result.getCount() == 0)
				return String.valueOf(code);
			else {
				String finalResult = result.toString();
				// Drops the first and last characters of the list's text.
				return finalResult.substring(1, finalResult.length() -1);
			}
	
		} catch (Exception ex) {
			return String.valueOf(value);
		}
	}
	

	/**
	 * Must stay ascending for binarySearch and in the same order as values(). Bit 128 and bits
	 * 2^19 to 2^23 have no flag.
	 */
	public static int[] getValues() {
		return new int[]{0, 1, 2, 4, 8, 16, 32, 64, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768, 65536, 131072, 262144, 16777216};
	}

	/**
	 * Matches exact, case-sensitive names of single flags only. Combined names throw
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public static BindingFlags valueOf(String value) {
		if (value.equals("Default"))
			return Default;
		if (value.equals("IgnoreCase"))
			return IgnoreCase;
		if (value.equals("DeclaredOnly"))
			return DeclaredOnly;
		if (value.equals("Instance"))
			return Instance;
		if (value.equals("Static"))
			return Static;
		if (value.equals("Public"))
			return Public;
		if (value.equals("NonPublic"))
			return NonPublic;
		if (value.equals("FlattenHierarchy"))
			return FlattenHierarchy;
		if (value.equals("InvokeMethod"))
			return InvokeMethod;
		if (value.equals("CreateInstance"))
			return CreateInstance;
		if (value.equals("GetField"))
			return GetField;
		if (value.equals("SetField"))
			return SetField;
		if (value.equals("GetProperty"))
			return GetProperty;
		if (value.equals("SetProperty"))
			return SetProperty;
		if (value.equals("PutDispProperty"))
			return PutDispProperty;
		if (value.equals("PutRefDispProperty"))
			return PutRefDispProperty;
		if (value.equals("ExactBinding"))
			return ExactBinding;
		if (value.equals("SuppressChangeType"))
			return SuppressChangeType;
		if (value.equals("OptionalParamBinding"))
			return OptionalParamBinding;
		if (value.equals("IgnoreReturn"))
			return IgnoreReturn;

		throw new IllegalArgumentException("Unknown BindingFlags name.");
	}

	/**
	 * Returns null for null input, for a type without a declared getEnumValue, or when that call
	 * fails.
	 */
	public static BindingFlags valueOf(Object value) {

		if (value != null) {
			if (value.getClass() == BindingFlags.class)
				return (BindingFlags) value;
			else if (value.getClass() == Integer.class)
				return valueOf(((Integer) value).intValue());
			else if (value.getClass() == Short.class)
				return valueOf(((Short) value).intValue());
			else if (value.getClass() == Byte.class)
				return valueOf(((Byte) value).intValue());
			else if (value.getClass() == Long.class)
				return valueOf(((Long) value).intValue());
		
			else {
				try {
					// getDeclaredMethod finds only methods declared on the exact runtime class,
					// not inherited ones. A non-Integer result throws ClassCastException and
					// yields null.
					Method method = value.getClass().getDeclaredMethod("getEnumValue");
					int result  = (Integer) method.invoke(value);
					return valueOf(result);
				} catch (Exception ex) {
					return null;
				}
			}
		} else
			return null;
	}

	/**
	 * Orders by code. Any argument that is not a BindingFlags prints a stack trace and compares as
	 * equal.
	 */
	@Override
	public int compareTo(Object obj) {
		if (obj instanceof BindingFlags) {
			if (this.getEnumValue() == ((BindingFlags) obj).getEnumValue())
				return 0;
			else if (this.getEnumValue() < ((BindingFlags) obj).getEnumValue())
				return -1;
			else
				return 1;
		} else {
			try {
				throw new Exception(" Object should not be null and it must be the same type as the enum ");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
}
