/*
 * Covers BitConverterSupport byte layouts, formatting and parsing of the unsigned wrappers and
 * DecimalSupport with and without a culture, midpoint rounding in DecimalSupport and MathSupport,
 * and default values. GERMAN and US are shared cultures with opposite decimal and group
 * separators. Tests that depend on the default FORMAT locale set it and restore it in finally.
 */
package com.evdevex.javahelper.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberStyles;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Locale;

import org.junit.Test;

public class NumbersTest
{
	/**
	 * German groups thousands with '.' and uses ',' for decimals; US does the reverse.
	 */
	static final CultureInfoSupport GERMAN = new CultureInfoSupport(Locale.GERMANY);
	static final CultureInfoSupport US = new CultureInfoSupport(Locale.US);

	@Test
	public void bitConverter() throws Exception
	{
		// Little-endian layout: 0x01020304 becomes bytes 4, 3, 2, 1.
		assertArrayEquals(new byte[] { 4, 3, 2, 1 }, BitConverterSupport.getBytes(0x01020304));
		// Each byte becomes two uppercase hex digits, joined by hyphens.
		assertEquals("0A-FF", BitConverterSupport.toString(new byte[] { 0x0A, (byte) 0xFF }));
		// Two bytes are read as unsigned, so 0xFFFF gives 65535 rather than -1.
		assertEquals(65535, BitConverterSupport.toUInt16(new byte[] { (byte) 0xFF, (byte) 0xFF }, 0));
		assertEquals(1.0, BitConverterSupport.toDouble(BitConverterSupport.getBytes(1.0), 0), 0);
		try
		{
			// startIndex 5 lies past the two-byte array; the exception names that parameter.
			BitConverterSupport.toString(new byte[] { 1, 2 }, 5, 1);
			fail();
		}
		catch (ArgumentOutOfRangeException expected)
		{
			assertEquals("startIndex", expected.getParam());
		}
	}

	@Test
	public void unsignedFormats()
	{
		// "D3" pads with zeros to three digits.
		assertEquals("007", UByteSupport.toString((short) 7, "D3"));
		assertEquals("00042", UIntegerSupport.toString(42L, "D5", GERMAN));
		// "N0" in German inserts '.' as the group separator.
		assertEquals("1.234", UShortSupport.toString(1234, "N0", GERMAN));
		assertEquals("1.234,50", DecimalSupport.toString(1234.5, "#,##0.00", GERMAN));
		// "D3" applied to the decimal value 12.0 gives the integer digits padded to 012.
		assertEquals("012", DecimalSupport.toString(12.0, "D3"));
		// Lowercase "x" gives lowercase hex digits, padded here to four.
		assertEquals("00ff", UShortSupport.toString(255, "x4"));
		assertEquals("000000FF", UIntegerSupport.toString(255L, "X8"));
		assertEquals("$10", UShortSupport.toString(10, "C0", US));
		// "P" multiplies by 100 and shows two decimals in US culture: 0.25 becomes 25.00%.
		assertEquals("25.00%", DecimalSupport.toString(0.25, "P", US));
		assertEquals("7", UByteSupport.valueOf((byte) 7).toString(US));
		// With no format string, no group separator appears even in German.
		assertEquals("3000", UShortSupport.toString(3000, GERMAN));
		// 3000000000 is above int range, which is why the value is passed as a long.
		assertEquals("3000000000", new UIntegerSupport(3000000000L).toString(US));
	}

	@Test
	public void unsignedParse() throws Exception
	{
		// Leading and trailing whitespace is accepted by the styles overload, the culture overload
		// and the plain overload.
		assertEquals(200, UShortSupport.parse(" 200", NumberStyles.Any));
		assertEquals(12, UShortSupport.parse("12 ", US));
		assertEquals(443, UShortSupport.parse(" 443 "));
		assertEquals(12.5, DecimalSupport.parse("12.5 ", US), 0);
		assertEquals(17, new UByteSupport(" 17", US).intValue());
		// A null culture with Any still accepts 255, the largest byte value.
		assertEquals(255, UByteSupport.parse("255", NumberStyles.Any, null));
		// Each input must fail: non-digits, 256 is beyond a byte, trailing letters, and a
		// fractional value. Either exception type is accepted.
		for (String bad : new String[] { "abc", "256", "12abc", "1.5" })
		{
			try
			{
				UByteSupport.parse(bad, NumberStyles.Any, null);
				fail(bad);
			}
			catch (ParseException | NumberFormatException expected)
			{
			}
		}
		OutSupport<Integer> ushort = new OutSupport<Integer>(Integer.class);
		OutSupport<UIntegerSupport> uint = new OutSupport<UIntegerSupport>(UIntegerSupport.class);
		// tryParse returns false instead of throwing for text, empty input, 65536 (one past the
		// maximum) and a negative value.
		for (String bad : new String[] { "abc", "", "65536", "-1" })
			assertFalse(bad, UShortSupport.tryParse(bad, ushort));
		// For the 32-bit version, null input and one past 2^32−1 also return false.
		for (String bad : new String[] { "abc", "", "4294967296", "-1", "12abc", null })
			assertFalse(bad, UIntegerSupport.tryParse(bad, uint));
		// Unlike tryParse, parse with a culture throws NumberFormatException for overflow,
		// trailing letters and an inner space.
		for (String bad : new String[] { "70000", "12abc", "4294967296", "4 43" })
		{
			try
			{
				UShortSupport.parse(bad, US);
				fail(bad);
			}
			catch (NumberFormatException expected)
			{
			}
		}
		// Surrounding spaces are trimmed and 7 is stored in uint.
		assertTrue(UIntegerSupport.tryParse(" 7 ", uint));
		assertEquals(7L, uint.getValue().longValue());
	}

	@Test
	public void rounding() throws Exception
	{
		// At the midpoint 2.5, AwayFromZero gives 3 and ToEven gives 2.
		assertEquals(3.0, DecimalSupport.round(2.5, MidpointRounding.AwayFromZero), 0);
		assertEquals(2.0, DecimalSupport.round(2.5, MidpointRounding.ToEven), 0);
		// Dividing 1 by 3 yields 28 digits after the point.
		assertEquals(new BigDecimal("0.3333333333333333333333333333"), DecimalSupport.divide(BigDecimal.ONE, new BigDecimal(3)));
		assertTrue(DecimalSupport.valueOf(1).compareTo(DecimalSupport.valueOf(2)) < 0);
		// With no mode given, MathSupport rounds half to even: 2.5 becomes 2 and 3.5 becomes 4.
		assertEquals(2.0, MathSupport.round(2.5), 0);
		assertEquals(4.0, MathSupport.round(3.5), 0);
		// Away from zero on a negative midpoint goes down: -2.5 becomes -3.
		assertEquals(-3.0, MathSupport.round(-2.5, 0, MidpointRounding.AwayFromZero), 0);
		assertEquals(123456.123456789, MathSupport.round(123456.123456789, 15, MidpointRounding.AwayFromZero), 1e-9);
		assertEquals(MidpointRounding.ToEven, EnumSupport.parse(MidpointRounding.class, "ToEven"));
		// The double 2.675 is stored just below 2.675, yet the result is 2.68, so rounding works
		// on the decimal digits as written. With ToEven, 2.665 keeps the even 6 and gives 2.66.
		assertEquals(2.68, DecimalSupport.round(2.675, 2, MidpointRounding.AwayFromZero), 0);
		assertEquals(2.68, DecimalSupport.round(2.675, 2), 0);
		assertEquals(2.66, DecimalSupport.round(2.665, 2, MidpointRounding.ToEven), 0);
		// With no digit count, a BigDecimal is rounded to an integer: 12345678.9 becomes 12345679.
		assertEquals(new BigDecimal("12345679"), DecimalSupport.round(new BigDecimal("12345678.9")));
		assertEquals("2", MathSupport.round(DecimalSupport.valueOf(2.5)).toString());
	}

	@Test
	public void decimals()
	{
		OutSupport<DecimalSupport> result = new OutSupport<DecimalSupport>(DecimalSupport.class);
		// Trailing letters make tryParse fail.
		assertFalse(DecimalSupport.tryParse("12abc", result));
		Locale saved = Locale.getDefault(Locale.Category.FORMAT);
		try
		{
			// Under a German default locale, "1,50" parses to 1.50 with its scale kept, and
			// toString prints it with '.'.
			Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
			assertTrue(DecimalSupport.tryParse("1,50", result));
			assertEquals("1.50", result.getValue().toString());
			assertEquals(12.5, DecimalSupport.parse(" 12,5", NumberStyles.Any), 0);
		}
		finally
		{
			// The default is restored so other tests do not run with German formatting.
			Locale.setDefault(Locale.Category.FORMAT, saved);
		}
		// Equality and hashCode ignore trailing zeros, so 2.0 and 2.00 match on both.
		assertEquals(DecimalSupport.valueOf("2.0"), DecimalSupport.valueOf("2.00"));
		assertEquals(DecimalSupport.valueOf("2.0").hashCode(), DecimalSupport.valueOf("2.00").hashCode());
		// 1e7 prints in plain notation, not exponent form.
		assertEquals("10000000", DecimalSupport.valueOf(1e7).toString());
		assertEquals("1.23456", DecimalSupport.toString(1.23456, US));
		assertEquals("0", DefaultSupport.getDefaultValue(DecimalSupport.class).toString());
		assertEquals(UIntegerSupport.valueOf(0), DefaultSupport.getDefaultValue(UIntegerSupport.class));
		try
		{
			// NumberStyles.None allows no sign, so "-5" must throw.
			DecimalSupport.parse("-5", NumberStyles.None);
			fail();
		}
		catch (NumberFormatException expected)
		{
		}
	}
}
