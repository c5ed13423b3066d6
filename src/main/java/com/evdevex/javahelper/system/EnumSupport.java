/*
 * Reflection helpers that treat classes shaped like MidpointRounding as enums: a static getValues
 * returning a primitive array, static valueOf overloads for the underlying number and for a name,
 * an instance getEnumValue, and a field named enumValue whose type is the underlying type.
 * getNames sorts the codes and maps each through valueOf, parse matches a name against that list,
 * and tryParse wraps parse. getName, isDefined and toObject pick a path by the value's class:
 * integral wrappers go straight to valueOf, Strings go to valueOf(String), and other objects are
 * first unwrapped with getEnumValue. A code counts as undefined when its valueOf result prints as
 * digits only, and most reflective failures surface as ArgumentNullException saying the type must
 * be an Enum.
 */
package com.evdevex.javahelper.system;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class EnumSupport
{

	/**
	 * Reads the codes from the static getValues, sorts them ascending, and turns each into a name
	 * through the valueOf overload for the matching primitive type plus toString, so
	 * MidpointRounding's {0,1} gives {"ToEven","AwayFromZero"}. If getValues returns an array type
	 * other than int, short or long, the result stays null; any reflective failure, such as a
	 * missing method, becomes the not-an-Enum exception.
	 */
	public static String[] getNames(Class<?> enumType) {
		if (enumType == null) {
			throw new ArgumentNullException("enumType");
		}
		String[] names = null;
		try {
			Method method = enumType.getDeclaredMethod("getValues");
			// setAccessible lets the reflective call succeed even when getValues is not public.
			method.setAccessible(true);
			if (method.getReturnType() == int[].class) {
				// getValues is static, so the receiver passed to invoke is ignored here, as with
				// the null in the other branches.
				int[] intValues = (int[]) method.invoke(enumType);
				// Sorting in place is why names come out in code order rather than in the order
				// getValues returns them.
				Arrays.sort(intValues);
				Method valueOfMethod = enumType.getDeclaredMethod("valueOf", int.class);
				valueOfMethod.setAccessible(true);
				names = new String[intValues.length];
				for (int j = 0; j < intValues.length; j++) {
					names[j] = valueOfMethod.invoke(enumType, intValues[j]).toString();
				}
			} else if (method.getReturnType() == short[].class) {
				short[] shortValues = (short[]) method.invoke(null);
				Arrays.sort(shortValues);
				Method valueOfMethod = enumType.getDeclaredMethod("valueOf", short.class);
				valueOfMethod.setAccessible(true);
				names = new String[shortValues.length];
				for (int j = 0; j < shortValues.length; j++) {
					names[j] = valueOfMethod.invoke(enumType, shortValues[j]).toString();
				}
			} else if (method.getReturnType() == long[].class) {
				long[] longValues = (long[]) method.invoke(null);
				Arrays.sort(longValues);
				Method valueOfMethod = enumType.getDeclaredMethod("valueOf", long.class);
				valueOfMethod.setAccessible(true);
				names = new String[longValues.length];
				for (int j = 0; j < longValues.length; j++) {
					names[j] = valueOfMethod.invoke(enumType, longValues[j]).toString();
				}
			}
			return names;
		} catch (Exception ex) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}
	}

	/**
	 * Resolves the value through the valueOf overload whose parameter type matches the enumValue
	 * field, then returns that result's text. If the text is all digits, as for an undefined code
	 * such as 5 on MidpointRounding, or contains a comma, it returns null;
	 * getName(MidpointRounding.class, 1) yields "AwayFromZero".
	 */
	@SuppressWarnings("null")
	public static String getName(Class<?> enumType, Object value) {
		if (enumType == null) {
			throw new ArgumentNullException("enumType");
		}
		if (value == null) {
			throw new ArgumentNullException("value");
		}

		String result = null;
		try {
			// The enumValue field only supplies the parameter type for valueOf; its value is not
			// read.
			Field field = enumType.getDeclaredField("enumValue");
			Method method = enumType.getDeclaredMethod("valueOf", field.getType());
			method.setAccessible(true);

			if (isIntegerType(value.getClass())) {
				result = method.invoke(null, value).toString();
				if (!isInteger(result)&&!result.contains(",")) {
					return result;
				} else {
					return null;
				}

			}

			else {
				try {
					// A value that is not integral must expose its own getEnumValue, whose result
					// is fed to the same valueOf.
					Method getEnumMethod = value.getClass().getDeclaredMethod("getEnumValue");
					getEnumMethod.setAccessible(true);

					// invoke the getEnumValue method on the object
					Object returnValue = getEnumMethod.invoke(value);
					result = method.invoke(null, returnValue).toString();
					if (!isInteger(result)&&!result.contains(",")) {
						return result;
					} else {
						return null;
					}
				} catch (Exception e) {
					throw new ArgumentNullException(
							"The value passed in must be an enum base or an underlying type for an enum, such as an Int32.\r\nParameter name: value");
				}
			}
		} catch (Exception e) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}

	}

	/**
	 * Expects getValues to return int[], sorted ascending before conversion, so MidpointRounding
	 * gives 0 then 1; any other array type fails the cast and is reported as not an Enum.
	 */
	public static Object[] getValues(Class<?> enumType) throws Exception {
		if (enumType == null) {
			throw new ArgumentNullException("enumType");
		}

		Object[] enumData = null;
		try {

			Method method = enumType.getDeclaredMethod("getValues");
			method.setAccessible(true);
			int[] intArray = (int[]) method.invoke(null);
			Arrays.sort(intArray);
			enumData = ArraySupport.ConvertToNonPrimitiveArray(intArray);
		} catch (Exception ex) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}

		return enumData;
	}

	/**
	 * Accepts an optional leading minus followed by at least one ASCII digit, with no length
	 * limit: "-42" is true, while null, "", "-", "+7" and "4.0" are false.
	 */
	static boolean isInteger(String str) {
		if (str == null) {
			return false;
		}
		int length = str.length();
		if (length == 0) {
			return false;
		}
		int i = 0;
		if (str.charAt(0) == '-') {
			if (length == 1) {
				return false;
			}
			i = 1;
		}
		for (; i < length; i++) {
			char c = str.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Covers the integral primitives and wrappers plus char and boolean; float and double are
	 * excluded, so a Double value takes the getEnumValue path.
	 */
	static boolean isIntegerType(Class<? extends Object> t) {
		return t == int.class || t == short.class || t == byte.class || t == long.class || t == char.class
				|| t == boolean.class || t == Integer.class || t == Short.class || t == Byte.class || t == Long.class
				|| t == Character.class || t == Boolean.class;
	}

	/**
	 * Gives int for MidpointRounding; a null type or one without an enumValue field becomes the
	 * not-an-Enum exception.
	 */
	public static Class<?> getUnderlyingType(Class<?> enumType) {
		try {
			Field field = enumType.getDeclaredField("enumValue");
			return field.getType();
		} catch (Exception e) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}

	}

	/**
	 * Returns whatever valueOf produces without checking that it is defined, so for
	 * MidpointRounding the code 7 yields a new instance holding 7. For a String, a failing
	 * valueOf(String) is swallowed and null is returned.
	 */
	public static Object toObject(Class<?> enumType, Object value) {
		if (enumType == null) {
			throw new ArgumentNullException("enumType");
		}
		if (value == null) {
			throw new ArgumentNullException("value");
		}
		Object result = null;
		try {
			if (isIntegerType(value.getClass())) {
				Field field = enumType.getDeclaredField("enumValue");
				Method method = enumType.getDeclaredMethod("valueOf", field.getType());
				result = method.invoke(null, value);
			} else if (value instanceof String) {
				try {
					Method method = enumType.getDeclaredMethod("valueOf", String.class);
					result = method.invoke(null, value);
				} catch (Exception ex) {

				}
			} else {
				try {
					Field field = enumType.getDeclaredField("enumValue");
					Method method = enumType.getDeclaredMethod("valueOf", field.getType());

					Method getEnumMethod = value.getClass().getDeclaredMethod("getEnumValue");

					// invoke the getEnumValue method on the object
					Object returnValue = getEnumMethod.invoke(value);
					result = method.invoke(null, returnValue);
				} catch (Exception e) {
					throw new ArgumentNullException(
							"The value passed in must be an enum base or an underlying type for an enum, such as an Int32.\r\nParameter name: value");
				}

			}
		} catch (Exception e) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}

		return result;
	}

	/**
	 * Accepts only the enum type itself, integer-like wrappers or String; anything else throws a
	 * plain Exception. For MidpointRounding, 0 maps to "ToEven" and is defined, while 5 prints "5"
	 * and is not.
	 */
	@SuppressWarnings("null")
	public static boolean isDefined(Class<?> enumType, Object value) throws Exception {
		if (enumType == null) {
			throw new ArgumentNullException("enumType");
		}
		if (value == null) {
			throw new ArgumentNullException("value");
		}

		if (value.getClass() != enumType && !isIntegerType(value.getClass()) && !(value instanceof String)) {
			throw new Exception("Object must be the same type as the enum. The type passed in was '"
					+ value.getClass().getCanonicalName() + "'; the enum type was '" + enumType.getCanonicalName()
					+ "'.");
		}
		String result = null;
		try {
			// An integral code is defined exactly when valueOf maps it to text that is not digits
			// only; unlike getName, text containing a comma still counts as defined here.
			if (isIntegerType(value.getClass())) {
				Field field = enumType.getDeclaredField("enumValue");
				Method method = enumType.getDeclaredMethod("valueOf", field.getType());
				method.setAccessible(true);
				result = method.invoke(null, value).toString();
				if (isInteger(result)) {
					return false;
				} else {
					return true;
				}
			} else if (value instanceof String) {
				// Name lookup relies on valueOf(String) throwing for unknown names;
				// MidpointRounding's version is case-sensitive, so "toEven" gives false.
				try {
					Method method = enumType.getDeclaredMethod("valueOf", String.class);
					method.setAccessible(true);
					result = method.invoke(null, value).toString();
					return true;
				} catch (Exception ex) {
					return false;
				}
			} else {
				try {
					Field field = enumType.getDeclaredField("enumValue");
					Method method = enumType.getDeclaredMethod("valueOf", field.getType());
					method.setAccessible(true);

					Method getEnumMethod = value.getClass().getDeclaredMethod("getEnumValue");
					getEnumMethod.setAccessible(true);
					// invoke the getEnumValue method on the object
					Object returnValue = getEnumMethod.invoke(value);
					result = method.invoke(null, returnValue).toString();
					if (!isInteger(result)) {
						return true;
					} else {
						return false;
					}
				} catch (Exception e) {
					throw new ArgumentNullException(
							"The value passed in must be an enum base or an underlying type for an enum, such as an Int32.\r\nParameter name: value");
				}
			}
		} catch (Exception e) {
			throw new ArgumentNullException("Type provided must be an Enum.");
		}
	}

	/**
	 * Only names reachable from a code in getValues can match, and the matching list entry, not
	 * the caller's spelling, goes to valueOf(String): with ignoreCase, "awayfromzero" finds
	 * "AwayFromZero". A failing valueOf leaves null as the result, while no match or an empty name
	 * list raises the "was not found" exception.
	 */
	public static Object parse(Class<?> enumType, String name, boolean ignoreCase) throws Exception {
		String[] names = EnumSupport.getNames(enumType);
		Object result = null;
		if (names != null && names.length > 0) {
			if (!ignoreCase) {
				for (String n : names) {
					if (n.equals(name)) {
						try {
							Method method = enumType.getDeclaredMethod("valueOf", String.class);
							result = method.invoke(null, n);
						} catch (Exception ex) {
						}
						return result;
					}
				}
			} else {
				for (String n : names) {
					// toLowerCase without arguments uses the default locale on both sides.
					if (n.toLowerCase().equals(name.toLowerCase())) {
						try {
							Method method = enumType.getDeclaredMethod("valueOf", String.class);
							method.setAccessible(true);
							result = method.invoke(null, n);
						} catch (Exception ex) {
						}
						return result;
					}
				}
			}
		}
		throw new Exception("Requested value '" + name + "' was not found.");
	}

	public static Object parse(Class<?> enumType, String name) throws Exception {
		return parse(enumType, name, false);
	}

	public static <T> boolean tryParse(String value, OutSupport<T> result) {
		return tryParse(value, false, result);
	}

	/**
	 * Takes the enum class from result.getType() and stores the parsed instance only on success;
	 * any exception from parse, including an unknown name, yields false and leaves result
	 * unchanged.
	 */
	@SuppressWarnings("unchecked")
	public static <T> boolean tryParse(String value, boolean ignoreCase, OutSupport<T> result) {
		Class<?> enumType = result.getType();
		try {
			T output = (T) parse(enumType, value, ignoreCase);
			result.setValue(output);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

}
