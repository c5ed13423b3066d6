/*
 * Models three font-family kinds as an enum-like class whose shared instances carry the numbers 0
 * to 2, and valueOf, toString and compareTo all work on that number rather than on object
 * identity. The valueOf overloads take an int, a name or any object and hand back the shared
 * instance when the number or name matches.
 */
package com.evdevex.javahelper.system.drawing.text;

public class GenericFontFamilies implements Comparable<Object> {

  public static final GenericFontFamilies Serif = new GenericFontFamilies(0);
  public static final GenericFontFamilies SansSerif = new GenericFontFamilies(1);
  public static final GenericFontFamilies Monospace = new GenericFontFamilies(2);

  /**
   * The number that toString and compareTo read, so an instance made by valueOf(int) for an
   * unlisted number still prints and orders by that number.
   */
  int enumValue;

  private GenericFontFamilies(int value) {
    enumValue = value;
  }

  private GenericFontFamilies() {
  }

  public int getEnumValue() {
    return enumValue;
  }

  /**
   * Builds a new array on each call, so a caller may change it without touching the constants; the
   * order matches getValues.
   */
  public static GenericFontFamilies[] values() {
    GenericFontFamilies[] enumValues = new GenericFontFamilies[3];

    enumValues[0] = Serif;
    enumValues[1] = SansSerif;
    enumValues[2] = Monospace;

    return enumValues;
  }

  public static GenericFontFamilies valueOf(int value) {
    if (value == 0)
      return Serif;
    if (value == 1)
      return SansSerif;
    if (value == 2)
      return Monospace;

    // An unlisted number, say 5, gets a fresh instance instead of an exception; it prints as "5"
    // and is not == to any constant.
    GenericFontFamilies invalidType = new GenericFontFamilies(value);
    return invalidType;
  }

  @Override
  public String toString() {
    if (getEnumValue() == Serif.getEnumValue()) {
      return "Serif";
    }
    if (getEnumValue() == SansSerif.getEnumValue()) {
      return "SansSerif";
    }
    if (getEnumValue() == Monospace.getEnumValue()) {
      return "Monospace";
    }

    return String.valueOf(getEnumValue());
  }

  public static int[] getValues() {
    return new int[] { 0, 1, 2 };
  }

  /**
   * Names match exactly and case-sensitively, so "serif" throws; a null name throws
   * NullPointerException from equals.
   */
  public static GenericFontFamilies valueOf(String value) {
    if (value.equals("Serif"))
      return GenericFontFamilies.Serif;
    if (value.equals("SansSerif"))
      return GenericFontFamilies.SansSerif;
    if (value.equals("Monospace"))
      return GenericFontFamilies.Monospace;
    throw new IllegalArgumentException("Unknown GenericFontFamilies name.");
  }

  public static GenericFontFamilies valueOf(Object value) {
    if (value != null) {
      if (value.getClass() == GenericFontFamilies.class)
        return (GenericFontFamilies) value;
      // A Long is narrowed by intValue, so a value beyond int range wraps before the lookup.
      if (value.getClass() == Integer.class || value.getClass() == Byte.class || value.getClass() == Short.class
          || value.getClass() == Long.class)
        return valueOf(((Number) value).intValue());
      else {
        try {
          // Any other type is read through a getEnumValue method declared by its own class (not
          // inherited); if there is none, the call is not accessible, or the result is not an
          // Integer, the exception is caught and null is returned.
          return valueOf(((Integer) value.getClass().getDeclaredMethod("getEnumValue").invoke(value)).intValue());
        } catch (Exception ex) {
          return null;
        }
      }
    }

    return null;
  }

  /**
   * Orders by number, so Serif < SansSerif < Monospace; any other argument, null included, prints
   * a stack trace and compares as 0.
   */
  public int compareTo(Object obj) {
    if ((obj instanceof GenericFontFamilies)) {
      if (this.getEnumValue() == ((GenericFontFamilies) obj).getEnumValue())
        return 0;
      if (this.getEnumValue() < ((GenericFontFamilies) obj).getEnumValue())
        return -1;
      return 1;
    } else {
      try {
        Exception ex = new Exception(" Object should not be null and it must be the same type as the enum ");
        throw ex;

      } catch (Exception e) {
        e.printStackTrace();
      }
      return 0;
    }
  }

}
