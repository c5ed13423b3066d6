/*
 * Checks composite formatting through StringSupport.format, with and without a culture, along with
 * the subString, trim and compare helpers and unsigned long conversion. Placeholders take the form
 * {index,width:format}, and doubled braces stand for literal braces.
 */
package com.evdevex.javahelper.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class CoreTest
{
	@Test
	public void compositeFormat() throws Exception
	{
		// With no culture, "X" renders 255 as uppercase hex, FF.
		assertEquals("a-FF", StringSupport.format("{0}-{1:X}", "a", 255));
		// "{{x}}" becomes the literal "{x}", and "{0,5}" right-aligns 7 in five columns, so four
		// spaces come before it.
		assertEquals("{x}    7|1,234.50", StringSupport.format(new CultureInfoSupport(Locale.US), "{{x}}{0,5}|{1:N2}", 7, 1234.5));
		assertEquals("1.234,50", StringSupport.format(new CultureInfoSupport(Locale.GERMANY), "{0:N2}", 1234.5));
		// German culture uses a comma as the decimal separator for double, float and
		// DecimalSupport alike. "G3" keeps three significant digits, so 3.14159 becomes 3,14, and
		// NaN prints as NaN.
		assertEquals("1,5 2,25 3,14 NaN 12,5", StringSupport.format(new CultureInfoSupport(Locale.GERMANY), "{0} {1} {2:G3} {3:G3} {4}", 1.5, 2.25f, 3.14159, Double.NaN, DecimalSupport.valueOf("12.5")));
		// The custom "0" pattern rounds midpoints away from zero, so 2.5 becomes 3 and 3.5 becomes
		// 4. With one decimal place, 1234.25 becomes 1.234,3.
		assertEquals("3 4 1.234,3", StringSupport.format(new CultureInfoSupport(Locale.GERMANY), "{0:0} {1:0} {2:#,##0.0}", 2.5, 3.5, 1234.25));
		CultureInfoSupport us = new CultureInfoSupport(Locale.US);
		// valueOf(-1L) reads the bits as unsigned, giving 2^64−1. A short of -1 formats as FFFF,
		// four digits and not sign-extended. BigDecimal 1.005 is exact, so F2 rounds it up to
		// 1.01.
		assertEquals("18,446,744,073,709,551,615 FFFF 1.01", StringSupport.format(us, "{0:N0} {1:X} {2:F2}", ULongSupport.valueOf(-1L), (short) -1, new BigDecimal("1.005")));
	}

	/**
	 * Placeholder index 1 with only one argument must raise FormatException.
	 */
	@Test(expected = FormatException.class)
	public void compositeFormatRejectsMissingArgument() throws Exception
	{
		StringSupport.format("{1}", "a");
	}

	@Test
	public void stringHelpers()
	{
		// The arguments are a start index and a length: three chars from index 2 of "abcdef" give
		// "cde".
		assertEquals("cde", StringSupport.subString("abcdef", 2, 3));
		// The two flags choose the start and the end; true,false strips only the leading dashes.
		assertEquals("xx--", StringSupport.trim("--xx--", new char[] { '-' }, true, false));
		// A null char set trims whitespace, including the tab.
		assertEquals("a", StringSupport.trim(" a\t", null, true, true));
		// null sorts before any string. A true third argument ignores case. With case kept, "a"
		// still sorts before "B" even though 'a' (97) has a higher char code than 'B' (66), so the
		// order is not by raw code.
		assertTrue(StringSupport.compare(null, "a", false) < 0);
		assertEquals(0, StringSupport.compare("ABC", "abc", true));
		assertTrue(StringSupport.compare("a", "B", false) < 0);
	}

	@Test
	public void unsignedLong() throws Exception
	{
		assertEquals("18446744073709551615", ULongSupport.valueOf(-1L).toString());
		byte[] ff = new byte[8];
		Arrays.fill(ff, (byte) 0xFF);
		assertArrayEquals(ff, BitConverterSupport.getBytes(ULongSupport.valueOf(-1L)));
		// Bytes are written little-endian: the low byte 1 comes first and the high 0x80 byte comes
		// last.
		assertArrayEquals(new byte[] { 1, 0, 0, 0, 0, 0, 0, (byte) 0x80 }, BitConverterSupport.getBytes(ULongSupport.valueOf(0x8000000000000001L)));
	}
}
