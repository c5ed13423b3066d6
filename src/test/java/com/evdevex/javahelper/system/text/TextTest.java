/*
 * Checks the text helpers: StringBuilder-style editing, charset lookup and conversion, UTF-16 and
 * UTF-8 encoders, and the regular-expression wrappers built over java.util.regex. The match helper
 * runs one find and wraps the matcher. The later tests inspect groups, captures and collections
 * taken from those wrappers. Each test builds its own objects.
 */
package com.evdevex.javahelper.system.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.text.regularExpressions.GroupCollectionSupport;
import com.evdevex.javahelper.system.text.regularExpressions.GroupSupport;
import com.evdevex.javahelper.system.text.regularExpressions.MatchCollectionSupport;
import com.evdevex.javahelper.system.text.regularExpressions.MatchSupport;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class TextTest
{
	/**
	 * Asserts that find succeeded before wrapping, so the wrapper is always built from a matcher
	 * that is on a match.
	 */
	static MatchSupport match(String regex, String input)
	{
		Matcher matcher = Pattern.compile(regex).matcher(input);
		assertTrue(matcher.find());
		return new MatchSupport(matcher);
	}

	@Test
	public void stringBuilder() throws Exception
	{
		// The arguments are a start index and a count, not an end index: start 1, count 3 of
		// "abcdef" appends "bcd".
		assertEquals("abcbcd", new StringBuilderSupport("abc").append("abcdef", 1, 3).toString());
		// The last argument is a repeat count, so "ab" is inserted twice.
		assertEquals("ababx", new StringBuilderSupport("x").insert(0, "ab", 2).toString());
		// Arguments are start and length, so "bc" is removed.
		assertEquals("adef", new StringBuilderSupport("abcdef").remove(1, 2).toString());
		// Only positions 2 to 4 are replaced: "aaaaaa" becomes "aabbba".
		assertEquals("aabbba", new StringBuilderSupport("aaaaaa").replace('a', 'b', 2, 3).toString());
		assertEquals("x-3", new StringBuilderSupport().appendFormat("{0}-{1}", "x", 3).toString());
		// A whole double is appended as "1", with no ".0".
		assertEquals("1", new StringBuilderSupport().append(1.0).toString());
		assertTrue(StringBuilderSupport.equals(new StringBuilderSupport("a"), new StringBuilderSupport("a")));
		// Null strings and objects append or insert nothing.
		assertEquals("x", new StringBuilderSupport("x").append((String) null).append((Object) null).insert(0, (String) null).toString());
		assertEquals("", new StringBuilderSupport((String) null).toString());
		assertEquals("0.0000001", new StringBuilderSupport().append(new BigDecimal("0.0000001")).toString());
		assertEquals("0.0000001|", new StringBuilderSupport("|").insert(0, new BigDecimal("0.0000001")).toString());
		assertEquals("10000000000x", new StringBuilderSupport("x").insert(0, 1e10).toString());
		// ensureCapacity returns the current capacity, which a smaller request does not lower.
		assertEquals(100, new StringBuilderSupport(100).ensureCapacity(10));
	}

	@Test
	public void encodings() throws Exception
	{
		HexFormat hex = HexFormat.of();
		byte[] utf8 = EncodingSupport.getBytes(StandardCharsets.UTF_8, "h\u00e9");
		assertEquals("68c3a9", hex.formatHex(utf8));
		assertEquals("h\u00e9", EncodingSupport.getString(utf8, 0, 3, StandardCharsets.UTF_8));
		byte[] buffer = new byte[10];
		// Encodes "cde" (start 2, count 3) into the buffer at offset 1 and returns 3; byte 0 stays
		// zero.
		assertEquals(3, EncodingSupport.getBytes(StandardCharsets.UTF_8, "abcdef", 2, 3, buffer, 1));
		assertEquals("00636465", hex.formatHex(buffer, 0, 4));
		char[] chars = new char[5];
		assertEquals(3, EncodingSupport.getChars("abcdef".getBytes(), 2, 3, chars, 0));
		assertEquals("cde", new String(chars, 0, 3));
		assertEquals(2, EncodingSupport.getCharCount(StandardCharsets.UTF_8, utf8, 0, 3));
		// Decodes with the first charset and re-encodes with the second: c3a9 in UTF-8 becomes the
		// single Latin-1 byte e9.
		assertEquals("e9", hex.formatHex(EncodingSupport.convert(StandardCharsets.UTF_8, StandardCharsets.ISO_8859_1, hex.parseHex("c3a9"))));
		// Code page 1200, the "utf-16" name and the "utf-32" name are all expected to encode
		// little-endian with no byte-order mark.
		assertEquals("4100", hex.formatHex(EncodingSupport.getBytes(EncodingSupport.getEncoding(1200), "A")));
		assertEquals("48006900", hex.formatHex(EncodingSupport.getBytes(EncodingSupport.getEncoding("utf-16"), "Hi")));
		assertEquals("41000000", hex.formatHex(EncodingSupport.getBytes(EncodingSupport.getEncoding("utf-32"), "A")));
		assertEquals(Charset.forName("UTF-16BE"), EncodingSupport.getEncoding(1201));
		assertEquals(Charset.forName("UTF-32LE"), EncodingSupport.getEncoding(12000));
		assertEquals(Charset.forName("ISO-8859-1"), EncodingSupport.getEncoding(28591));
		assertEquals(Charset.forName("Shift_JIS"), EncodingSupport.getEncoding(932));
		assertEquals("efbbbf", hex.formatHex(EncodingSupport.getPreamble(StandardCharsets.UTF_8)));
		assertEquals("fffe", hex.formatHex(EncodingSupport.getPreamble(StandardCharsets.UTF_16LE)));
		assertEquals("feff", hex.formatHex(EncodingSupport.getPreamble(StandardCharsets.UTF_16BE)));
		assertEquals("0000feff", hex.formatHex(EncodingSupport.getPreamble(Charset.forName("UTF-32BE"))));
		// A charset with no preamble gives an empty array, not null.
		assertEquals(0, EncodingSupport.getPreamble(StandardCharsets.ISO_8859_1).length);
		// Each string is encoded and the bytes are concatenated.
		assertEquals("6162", hex.formatHex(EncodingSupport.getBytes(new String[] { "a", "b" })));

		byte[] wide = new byte[4];
		// Encodes chars 1 to 2 ("AB") at 2 bytes each, low byte first, and returns 4.
		assertEquals(4, UnicodeEncodingSupport.getBytes("xAB".toCharArray(), 1, 2, wide, 0));
		assertEquals("41004200", hex.formatHex(wide));
		// Code unit 0x20AC is stored low byte first, giving ac 20.
		UnicodeEncodingSupport.getBytes("\u20ac", 0, 1, wide, 0);
		assertEquals("ac20", hex.formatHex(wide, 0, 2));

		assertEquals("c3a9", hex.formatHex(new UTF8EncodingSupport().GetBytes("\u00e9")));
		// The default constructor emits no preamble; passing true adds the UTF-8 mark.
		assertEquals(0, new UTF8EncodingSupport().GetPreamble().length);
		assertEquals("efbbbf", hex.formatHex(new UTF8EncodingSupport(true).GetPreamble()));
		// Bytes 1 and 2 (c3 a9) decode to one char.
		assertEquals(1, new UTF8EncodingSupport().GetChars(utf8, 1, 2, chars, 0));
		// With the second flag false an invalid byte becomes U+FFFD; with it true, decoding throws
		// ArgumentException.
		assertEquals("\ufffd", new UTF8EncodingSupport(false, false).GetString(new byte[] { (byte) 0xFF }, 0, 1));
		try
		{
			new UTF8EncodingSupport(false, true).GetString(new byte[] { (byte) 0xFF }, 0, 1);
			fail();
		}
		catch (ArgumentException expected)
		{
		}
		// Form C composes e and the combining accent into one char.
		assertEquals(1, Normalizer.normalize("e\u0301", NormalizationForm.FormC()).length());
	}

	@Test
	public void matchesAndGroups() throws Exception
	{
		MatchSupport match = match("(\\d+)-(\\d+)", "tel 12-345");
		assertEquals("12-345", match.getValue());
		// "12-345" starts after "tel ", at index 4, and spans 6 chars; group 2 starts at 7.
		assertEquals(4, match.getIndex());
		assertEquals(6, match.getLength());
		GroupCollectionSupport groups = match.getGroups();
		assertEquals(3, groups.getCount());
		assertEquals("345", groups.get(2).getValue());
		assertEquals(7, groups.get(2).getIndex());
		// An unnamed group is named by its number as a string and can be looked up by that string.
		assertEquals("1", groups.get(1).getName());
		assertEquals("12", groups.get("1").getValue());
		List<String> values = new ArrayList<String>();
		// Iteration begins with group 0, the whole match.
		for (Object group : groups)
			values.add(((GroupSupport) group).getValue());
		assertEquals(List.of("12-345", "12", "345"), values);
		Object[] copy = new Object[3];
		groups.copyTo(copy, 0);
		assertEquals("12", ((GroupSupport) copy[1]).getValue());
		assertEquals(1, groups.get(1).getCaptures().getCount());

		Matcher digits = Pattern.compile("\\d").matcher("1 2 3");
		MatchCollectionSupport all = new MatchCollectionSupport();
		// Each wrapper must keep its own match, because the matcher moves on before the earlier
		// entries are read back.
		while (digits.find())
			all.add(new MatchSupport(digits));
		assertEquals(3, all.getCount());
		assertEquals("1", all.get(0).getGroups().get(0).getValue());
		assertEquals("3", all.get(2).getValue());

		Matcher replaced = Pattern.compile("\\d").matcher("a1b2c3");
		StringBuffer result = new StringBuffer();
		while (replaced.find())
			replaced.appendReplacement(result, "<" + new MatchSupport(replaced, "a1b2c3").getValue() + ">");
		replaced.appendTail(result);
		assertEquals("a<1>b<2>c<3>", result.toString());
	}

	@Test
	public void groupSuccessAndNames() throws Exception
	{
		// A group that matched the empty string counts as a success.
		GroupSupport empty = match("a(b*)c", "ac").getGroups().get(1);
		assertTrue(empty.getSuccess());
		assertEquals("", empty.getValue());
		// A group that did not take part fails, still reports "" as its value and has no captures.
		GroupSupport absent = match("a(x)?c", "ac").getGroups().get(1);
		assertFalse(absent.getSuccess());
		assertEquals("", absent.getValue());
		assertEquals(0, absent.getCaptures().getCount());
		// A named group is found by name, and the unnamed group after it is still number 2.
		GroupCollectionSupport groups = match("(?<y>\\d{4})-(\\d)", "2024-5").getGroups();
		assertEquals("2024", groups.get("y").getValue());
		assertEquals("y", groups.get("y").getName());
		assertEquals("2024-5", groups.get(0).getValue());
		assertEquals("5", groups.get(2).getValue());
	}
}
