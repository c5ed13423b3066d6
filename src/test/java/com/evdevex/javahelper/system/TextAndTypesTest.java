/*
 * Checks a mix of system helpers: enum lookup, char classification, boolean parsing, GUID byte
 * order and text forms, and URI escaping. It also covers wrapper equality, string comparers,
 * seeded random numbers, culture-bound number and date format info, exception wrappers, and the
 * call order of ActionSupportCollection. Tests that change the default FORMAT locale restore it in
 * finally.
 */
package com.evdevex.javahelper.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;
import com.evdevex.javahelper.system.globalization.DateTimeFormatInfoSupport;
import com.evdevex.javahelper.system.globalization.NumberFormatInfoSupport;
import com.evdevex.javahelper.system.globalization.TextInfoSupport;

import java.net.URI;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.junit.Test;

public class TextAndTypesTest
{
	@Test
	public void enums() throws Exception
	{
		// Names come back in declaration order, starting with Sunday.
		assertArrayEquals(new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" }, EnumSupport.getNames(DayOfWeek.class));
		// With ignoreCase true, lowercase "monday" maps to the Monday constant.
		assertSame(DayOfWeek.Monday, EnumSupport.parse(DayOfWeek.class, "monday", true));
		assertFalse(EnumSupport.isDefined(DayOfWeek.class, 7));
		// For the primitive int class the default is a boxed 0.
		assertEquals(0, DefaultSupport.getDefaultValue(int.class));
	}

	@Test
	public void charsBooleansGuidsAndUris() throws Exception
	{
		// A code point above 0xFFFF becomes a two-char surrogate pair.
		assertEquals("\uD83D\uDE00", CharSupport.convertFromUtf32(0x1F600));
		CharSupport a = new CharSupport('a');
		new CharSupport('b');
		assertEquals("a", a.toString());
		assertEquals(new CharSupport('a').hashCode(), a.hashCode());
		// The Arabic-Indic digit three has the numeric value 3.0.
		assertEquals(3.0, CharSupport.getNumericValue('\u0663'), 0);
		// A UUIDSupport built with no arguments prints exactly this value.
		assertEquals("38400000-8cf0-11bd-b23e-10b96e4ef00d", "" + new UUIDSupport());
		// A two-char string cannot parse into one char.
		assertFalse(CharSupport.tryParse("ab", new OutSupport<Character>(Character.class)));
		// '+' does not count as punctuation; the euro sign counts as a symbol but '!' does not.
		assertFalse(CharSupport.isPunctuation('+'));
		assertTrue(CharSupport.isSymbol('\u20AC'));
		assertFalse(CharSupport.isSymbol('!'));
		// Tab is not a separator, but the no-break space counts as whitespace.
		assertFalse(CharSupport.isSeparator('\t'));
		assertTrue(CharSupport.isWhiteSpace('\u00A0'));
		OutSupport<Boolean> flag = new OutSupport<Boolean>(Boolean.class);
		// "yes" is rejected and the out value is left false. " True " is accepted despite its
		// padding and capital letter.
		assertFalse(BooleanSupport.tryParse("yes", flag));
		assertFalse(flag.getValue());
		assertTrue(BooleanSupport.tryParse(" True ", flag));
		assertTrue(flag.getValue());
		UUID guid = UUID.randomUUID();
		// toByteArray and create are inverses, so a random UUID survives the round trip.
		assertEquals(guid, GuidSupport.create(GuidSupport.toByteArray(guid)));
		byte[] ordered = new byte[16];
		for (int i = 0; i < 16; i++)
			ordered[i] = (byte) i;
		// With bytes 0 to 15, the first three groups come out byte-reversed (00 01 02 03 becomes
		// 03020100), while the last eight bytes stay in order.
		assertEquals("03020100-0504-0706-0809-0a0b0c0d0e0f", GuidSupport.create(ordered).toString());
		// A space becomes %20, and ö becomes its two UTF-8 bytes, %C3%B6.
		assertEquals("http://x/a%20b", UriSupport.escapeUriString("http://x/a b"));
		assertEquals("docs/Bericht%20K%C3%B6ln.txt", UriSupport.escapeUriString("docs/Bericht K\u00f6ln.txt"));
		// ß has no single-char uppercase, so toUpper returns it unchanged.
		assertEquals('\u00df', CharSupport.toUpper('\u00df', new CultureInfoSupport(Locale.GERMANY)));
		UUID fixed = UUID.fromString("00112233-4455-6677-8899-aabbccddeeff");
		// "N" drops the hyphens; "B" keeps them and wraps the value in braces.
		assertEquals("00112233445566778899aabbccddeeff", GuidSupport.toString(fixed, "N"));
		assertEquals("{00112233-4455-6677-8899-aabbccddeeff}", GuidSupport.toString(fixed, "B"));
		// An unclosed IPv6 bracket makes TryCreate return false.
		assertFalse(UriSupport.TryCreate("http://[bad", UriKind.Absolute, new OutSupport<URI>(URI.class)));
	}

	@Test
	public void wrappersEqualThemselves()
	{
		CharSupport c = new CharSupport('x');
		ObjectSupport o = new ObjectSupport("s");
		NullableSupport<Integer> n = NullableSupport.valueOf(Integer.class, 5);
		ExceptionSupport e = new ExceptionSupport("m");
		assertTrue(c.equals(c) && o.equals(o) && ObjectSupport.equals(o, o) && e.equals(e));
		assertEquals(n, NullableSupport.valueOf(Integer.class, 5));
		// NullableSupport compares by the held value, even against a plain Integer.
		assertTrue(n.equals(5));
	}

	@Test
	public void stringsAndObjects()
	{
		assertTrue(StringComparer.ORDINAL.compare("a", "b") < 0);
		assertTrue(StringComparer.ORDINAL.compare("b", "a") > 0);
		assertEquals(0, StringComparer.ORDINAL.compare("a", "a"));
		assertEquals(0, StringComparer.ORDINALIGNORECASE.compare("a", "A"));
		assertNotEquals(0, StringComparer.ORDINAL.compare("a", "A"));
		// Two distinct String objects with the same text are not the same reference.
		assertFalse(ObjectSupport.referenceEquals(new String("a"), new String("a")));
		// "_" (95) sorts after "a" here although 'a' is 97, so letters are folded to uppercase
		// ('A' is 65) before the char codes are compared.
		assertTrue(StringComparer.ORDINALIGNORECASE.compare("_", "a") > 0);
		// Swedish collation puts ä after z, while US collation puts it before.
		assertTrue(StringComparer.create(new CultureInfoSupport(Locale.forLanguageTag("sv-SE")), false).compare("\u00E4", "z") > 0);
		assertTrue(StringComparer.create(new CultureInfoSupport(Locale.US), false).compare("\u00E4", "z") < 0);
	}

	@Test
	public void seededRandomRepeats() throws Exception
	{
		// Two generators with the same seed produce the same sequence.
		RandomSupport first = new RandomSupport(42);
		RandomSupport second = new RandomSupport(42);
		assertEquals(first.next(), second.next());
		assertEquals(first.next(5, 1000), second.next(5, 1000));
		// An exclusive upper bound of 0 can only yield 0.
		assertEquals(0, first.next(0));
		for (int i = 0; i < 1000; i++)
			assertTrue(first.next() >= 0);
	}

	@Test
	public void cultures() throws Exception
	{
		Locale saved = Locale.getDefault(Locale.Category.FORMAT);
		try
		{
			Locale.setDefault(Locale.Category.FORMAT, Locale.US);
			// getCurrentInfo reads the default FORMAT locale on each call, so changing the locale
			// changes the separator and month names.
			assertEquals(".", NumberFormatInfoSupport.getCurrentInfo().getNumberDecimalSeparator());
			assertEquals("January", DateTimeFormatInfoSupport.getCurrentInfo().getMonthNames()[0]);
			Locale.setDefault(Locale.Category.FORMAT, Locale.GERMANY);
			assertEquals(",", NumberFormatInfoSupport.getCurrentInfo().getNumberDecimalSeparator());
			assertEquals("Januar", DateTimeFormatInfoSupport.getCurrentInfo().getMonthNames()[0]);
			assertEquals("ABC", new TextInfoSupport().toUpper("abc"));
			// DateFormatSymbols() here picks up the German default, so the short date pattern is
			// dd.MM.yy.
			assertEquals("dd.MM.yy", new DateTimeFormatInfoSupport(new DateFormatSymbols()).getShortDatePattern());
			// Invariant info keeps English names whatever the default locale is; getWeekdays puts
			// Sunday at index 1.
			assertEquals("Sunday", DateTimeFormatInfoSupport.getInvariantInfo().getDateFormatSymbols().getWeekdays()[1]);
			DateTimeFormatInfoSupport months = new DateTimeFormatInfoSupport(Locale.US);
			String[] names = new String[12];
			for (int i = 0; i < 12; i++)
				names[i] = "M" + (i + 1);
			// setMonthNames replaces the names on this instance only.
			months.setMonthNames(names);
			assertEquals("M1", months.getMonthNames()[0]);
			// The no-argument constructors give '.' and January even under German, so they are not
			// bound to the default locale.
			assertEquals(".", new NumberFormatInfoSupport().getNumberDecimalSeparator());
			assertEquals("January", new DateTimeFormatInfoSupport().getMonthNames()[0]);
		}
		finally
		{
			Locale.setDefault(Locale.Category.FORMAT, saved);
		}
		// Locale.ROOT is reported as the invariant culture, with two decimal digits.
		NumberFormatInfoSupport invariant = NumberFormatInfoSupport.getInstance(new CultureInfoSupport(Locale.ROOT));
		assertTrue(invariant.getIsInvariantCulture());
		assertEquals(2, invariant.getNumberDecimalDigits());
		assertEquals(2, new NumberFormatInfoSupport(new CultureInfoSupport(Locale.US)).getNumberDecimalDigits());
		// Turkish rules map i to the dotted capital İ.
		assertEquals("\u0130STANBUL", new TextInfoSupport(new CultureInfoSupport(Locale.forLanguageTag("tr-TR"))).toUpper("istanbul"));
		assertEquals(",", new TextInfoSupport(CultureInfoSupport.getInvariantCulture()).getListSeparator());
		assertEquals("MM/dd/yyyy", DateTimeFormatInfoSupport.getInvariantInfo().getShortDatePattern());
		// A null culture still yields an instance.
		assertTrue(DateTimeFormatInfoSupport.getInstance(null) != null);
	}

	@Test
	public void exceptionsAndCallbacks() throws Exception
	{
		try
		{
			// The thrown exception's cause has an ArithmeticException as its own cause, and the
			// message names that type.
			ExceptionSupport.rethrow();
			fail();
		}
		catch (Exception e)
		{
			assertTrue(e.getCause().getCause() instanceof ArithmeticException);
			assertTrue(e.getMessage().contains("ArithmeticException"));
		}
		Exception inner = new Exception("inner");
		ExceptionSupport outer = new ExceptionSupport("outer", inner);
		ExceptionSupport other = new ExceptionSupport("other");
		// geterMessage returns the constructor message; getCause and getInnerException both return
		// the same inner exception.
		assertEquals("outer", outer.geterMessage());
		assertSame(inner, outer.getCause());
		assertSame(inner, outer.getInnerException());
		// Setting a help link on one instance leaves another at null.
		outer.setHelpLink("x");
		assertEquals(null, other.getHelpLink());
		other.setMessage("changed");
		assertEquals("changed", other.getMessage());

		List<String> calls = new ArrayList<String>();
		ActionSupportCollection actions = new ActionSupportCollection();
		ActionSupport first = () -> calls.add("first");
		actions.add("first", first);
		actions.add("second", () -> calls.add("second"));
		actions.add("third", () -> calls.add("third"));
		// Removal needs both the name and the same lambda instance. invoke then runs the remaining
		// actions in the order they were added.
		actions.remove("first", first);
		actions.invoke();
		assertEquals(List.of("second", "third"), calls);
	}
}
