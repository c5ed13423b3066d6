/*
 * Represents a signed duration as a count of 100-nanosecond ticks held in _ticks, where one tick
 * is 1/10,000 of a millisecond. Constructors and the from* factories turn days, hours, minutes,
 * seconds or milliseconds into ticks. The get* accessors split ticks back into components or into
 * fractional totals. add, subtract, negate and duration return new instances and throw when the
 * long range would wrap. toString writes either a fixed form or a culture-aware form, and parse
 * and tryParse read the fixed layout back; tryParse also stores the caller's locale in the static
 * locale field, which all instances share.
 */
package com.evdevex.javahelper.system;

import com.evdevex.javahelper.system.globalization.CultureInfoSupport;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class TimeSpanSupport {
	long ticks = 0L;
	int days = 0;
	int hours = 0;
	int minutes = 0;
	int seconds = 0;
	int milliseconds = 0;
	/**
	 * Shared by every instance and written by tryParse whenever it is given a non-null culture, so
	 * the last caller's locale stays here.
	 */
	static Locale locale;
	/**
	 * With 10,000 ticks per millisecond, one tick is 100 ns, and one day is 864,000,000,000 ticks.
	 */
	public static final long TICKSPERMILLISECOND = 10000L;
	/**
	 * The reciprocal doubles let the getTotal* methods multiply rather than divide; the result is
	 * fractional, so 15,000,000 ticks gives 1.5 seconds.
	 */
	private static final double MILLISECONDSPERTICK = 1.0D / TICKSPERMILLISECOND;
	public static final long TICKSPERSECOND = TICKSPERMILLISECOND * 1000L;
	private static final double SECONDSPERTICK = 1.0D / TICKSPERSECOND;
	public static final long TICKSPERMINUTE = TICKSPERSECOND * 60L;
	private static final double MINUTESPERTICK = 1.0D / TICKSPERMINUTE;
	public static final long TICKSPERHOUR = TICKSPERMINUTE * 60L;
	private static final double HOURSPERTICK = 1.0D / TICKSPERHOUR;
	public static final long TICKSPERDAY = TICKSPERHOUR * 24L;
	private static final double DAYSPERTICK = 1.0D / TICKSPERDAY;
	/**
	 * These int millisecond scales are passed to interval; the largest, 86,400,000 per day, still
	 * fits in an int.
	 */
	private static final int MILLISPERSECOND = 1000;
	private static final int MILLISPERMINUTE = MILLISPERSECOND * 60;
	private static final int MILLISPERHOUR = MILLISPERMINUTE * 60;
	private static final int MILLISPERDAY = MILLISPERHOUR * 24;
	/**
	 * These are the largest whole seconds and milliseconds that can be multiplied up to ticks
	 * without leaving the long range; timeToTicks, interval and getTotalMilliseconds check against
	 * them.
	 */
	public static final long MAXSECONDS = Long.MAX_VALUE / TICKSPERSECOND;
	public static final long MINSECONDS = Long.MIN_VALUE / TICKSPERSECOND;
	public static final long MAXMILLISECONDS = Long.MAX_VALUE / TICKSPERMILLISECOND;
	public static final long MINMILLISECONDS = Long.MIN_VALUE / TICKSPERMILLISECOND;
	public static final long TICKSPERTENTHSECOND = TICKSPERMILLISECOND * 100L;

	/**
	 * negate, duration and unaryMinus compare against MINVALUE because Long.MIN_VALUE has no
	 * positive long counterpart.
	 */
	public static final TimeSpanSupport ZERO = new TimeSpanSupport(0L);
	public static final TimeSpanSupport MAXVALUE = new TimeSpanSupport(Long.MAX_VALUE);
	public static final TimeSpanSupport MINVALUE = new TimeSpanSupport(Long.MIN_VALUE);
	/**
	 * The only field that the arithmetic, comparison, formatting and hashing methods read; every
	 * value they return is derived from it.
	 */
	public long _ticks;

	public TimeSpanSupport(long ticks) {
		_ticks = ticks;
	}

	public TimeSpanSupport() {
		new TimeSpanSupport(0);
	}

	/**
	 * Goes through timeToTicks, so a total beyond MAXSECONDS throws IllegalArgumentException
	 * instead of wrapping.
	 */
	public TimeSpanSupport(int hours, int minutes, int seconds) {
		_ticks = timeToTicks(hours, minutes, seconds);
	}

	public TimeSpanSupport(int days, int hours, int minutes, int seconds) {
		this(days, hours, minutes, seconds, 0);
	}

	public TimeSpanSupport(int days, int hours, int minutes, int seconds, int milliseconds) {
		// The sum is built in long to keep int inputs from wrapping: (1, 2, 3, 4, 500) gives
		// 93,784 s, which is 93,784,500 ms, which is 937,845,000,000 ticks.
		long totalMilliSeconds = ((long) days * 3600 * 24 + (long) hours * 3600 + (long) minutes * 60 + seconds) * 1000
				+ milliseconds;
		if (totalMilliSeconds > MAXMILLISECONDS || totalMilliSeconds < MINMILLISECONDS) {
			try {
				throw new Exception("Overflow_TimeSpanTooLong");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		_ticks = totalMilliSeconds * TICKSPERMILLISECOND;
	}

	public final long getTicks() {
		return _ticks;
	}

	public final int getDays() {
		// Java integer division truncates toward zero, so every component carries the sign of
		// _ticks: -90 minutes gives getHours -1 and getMinutes -30.
		return (int) (_ticks / TICKSPERDAY);
	}

	public final int getHours() {
		// The modulo keeps only the hours left over after whole days: 1 day 2 h is 936,000,000,000
		// ticks, which is 26 hours, and 26 % 24 is 2.
		return (int) (_ticks / TICKSPERHOUR % 24);
	}

	public final int getMilliSeconds() {
		return (int) (_ticks / TICKSPERMILLISECOND % 1000);
	}

	public final int getMinutes() {
		return (int) (_ticks / TICKSPERMINUTE % 60);
	}

	public static TimeSpanSupport fromDays(double value) throws Exception {
		return interval(value, MILLISPERDAY);
	}

	public final int getSeconds() {
		return (int) (_ticks / TICKSPERSECOND % 60);
	}

	public final double getTotalDays() {
		return _ticks * DAYSPERTICK;
	}

	public final double getTotalHours() {
		return _ticks * HOURSPERTICK;
	}

	public final double getTotalMilliseconds() {
		// The double result is clamped into the MINMILLISECONDS..MAXMILLISECONDS range before it
		// is returned.
		double totalMilliseconds = _ticks * MILLISECONDSPERTICK;
		if (totalMilliseconds > MAXMILLISECONDS)
			return MAXMILLISECONDS;
		if (totalMilliseconds < MINMILLISECONDS)
			return MINMILLISECONDS;
		return totalMilliseconds;
	}

	public final double getTotalMinutes() {
		return _ticks * MINUTESPERTICK;
	}

	public final double getTotalSeconds() {
		return _ticks * SECONDSPERTICK;
	}

	public final TimeSpanSupport add(TimeSpanSupport ts) throws Exception {
		// The sum may wrap around; the sign-bit test below detects this. For example, MAXVALUE
		// plus one tick wraps to Long.MIN_VALUE, and that case throws.
		long result = _ticks + ts._ticks;
		// Overflow if signs of operands was identical and result's
// sign was opposite.
// >> 63 gives the sign bit (either 64 1's or 64 0's).
		if (_ticks >> 63 == ts._ticks >> 63 && _ticks >> 63 != result >> 63)
			throw new Exception("Overflow_TimeSpanTooLong");
		return new TimeSpanSupport(result);
	}

	public static int compare(TimeSpanSupport t1, TimeSpanSupport t2) {
		if (t1._ticks > t2._ticks)
			return 1;
		if (t1._ticks < t2._ticks)
			return -1;
		return 0;
	}

	/**
	 * A null argument sorts before any instance, so the result is 1. Any non-TimeSpanSupport
	 * argument throws IllegalArgumentException.
	 */
	public final int compareTo(Object value) {
		if (value == null)
			return 1;
		if (!(value instanceof TimeSpanSupport))
			throw new IllegalArgumentException("Arg_MustBeTimeSpan");
		long t = ((TimeSpanSupport) value)._ticks;
		if (_ticks > t)
			return 1;
		if (_ticks < t)
			return -1;
		return 0;
	}

	public final TimeSpanSupport duration() throws Exception {
		// Negating Long.MIN_VALUE would return it unchanged, so MINVALUE throws instead of
		// producing a negative duration.
		if (getTicks() == MINVALUE.getTicks())
			throw new Exception("Overflow_Duration");
		return new TimeSpanSupport(_ticks >= 0 ? _ticks : -_ticks);
	}

	public boolean equals(Object value) {
		if (value instanceof TimeSpanSupport)
			return _ticks == ((TimeSpanSupport) value)._ticks;
		return false;
	}

	public final boolean equals(TimeSpanSupport obj) {
		return _ticks == obj._ticks;
	}

	public static boolean equals(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks == t2._ticks;
	}

	public int hashCode() {
		// XORs the low and high 32 bits of the tick count, so equal tick counts always produce
		// equal hashes, which matches equals.
		return (int) _ticks ^ (int) (_ticks >> 32);
	}

	public static TimeSpanSupport fromHours(double value) throws Exception {
		return interval(value, MILLISPERHOUR);
	}

	private static TimeSpanSupport interval(double value, int scale) throws Exception {
		// Every from* factory funnels through here, with scale giving milliseconds per unit; NaN
		// is rejected before any arithmetic.
		if (Double.isNaN(value)) {
			throw new IllegalArgumentException("Arg_CannotBeNaN");
		}
		double scaled = value * scale;
		// Rounds half away from zero before the long cast truncates. fromSeconds(1.5) gives
		// 1500.5, then 1500 ms, then 15,000,000 ticks. fromMilliseconds(-2.6) gives -3.1, then -3
		// ms. Any precision finer than a millisecond is lost.
		double millis = scaled + (value >= 0 ? 0.5 : -0.5);
		if ((millis > MAXMILLISECONDS) || (millis < MINMILLISECONDS))
			throw new Exception("Overflow_TimeSpanTooLong");
		return new TimeSpanSupport(((long) millis) * TICKSPERMILLISECOND);
	}

	public static TimeSpanSupport fromMilliseconds(double value) throws Exception {
		return interval(value, 1);
	}

	public static TimeSpanSupport fromMinutes(double value) throws Exception {
		return interval(value, MILLISPERMINUTE);
	}

	public final TimeSpanSupport negate() throws Exception {
		if (getTicks() == MINVALUE.getTicks())
			throw new Exception("Overflow_NegateTwosCompNum");
		return new TimeSpanSupport(-_ticks);
	}

	public static TimeSpanSupport fromSeconds(double value) throws Exception {
		return interval(value, MILLISPERSECOND);
	}

	public final TimeSpanSupport subtract(TimeSpanSupport ts) throws Exception {
		// The overflow test triggers only when the operands differ in sign and the result's sign
		// differs from the first operand. For example, MINVALUE minus one tick wraps to a positive
		// value and throws.
		long result = _ticks - ts._ticks;
		// Overflow if signs of operands was different and result's
// sign was opposite from the first argument's sign.
// >> 63 gives the sign bit (either 64 1's or 64 0's).
		if (_ticks >> 63 != ts._ticks >> 63 && _ticks >> 63 != result >> 63)
			throw new Exception("Overflow_TimeSpanTooLong");
		return new TimeSpanSupport(result);
	}

	public static TimeSpanSupport fromTicks(long value) {
		return new TimeSpanSupport(value);
	}

	public static long timeToTicks(int hour, int minute, int second) {
		// The total is computed in long before the range check. 2 h 30 min 15 s is 9,015 s, which
		// is 90,150,000,000 ticks.
		long totalSeconds = (long) hour * 3600 + (long) minute * 60 + second;
		if (totalSeconds > TimeSpanSupport.MAXSECONDS || totalSeconds < TimeSpanSupport.MINSECONDS)
			throw new IllegalArgumentException("Overflow_TimeSpanTooLong");
		return totalSeconds * TimeSpanSupport.TICKSPERSECOND;
	}

	public static TimeSpanSupport unaryMinus(TimeSpanSupport t) throws Exception {
		if (t._ticks == MINVALUE._ticks)
			throw new Exception("Overflow_NegateTwosCompNum");
		return new TimeSpanSupport(-t._ticks);
	}

	public static TimeSpanSupport opSubtraction(TimeSpanSupport t1, TimeSpanSupport t2) throws Exception {
		return t1.subtract(t2);
	}

	public static TimeSpanSupport unaryPlus(TimeSpanSupport t) {
		return t;
	}

	public static TimeSpanSupport opAddition(TimeSpanSupport t1, TimeSpanSupport t2) throws Exception {
		return t1.add(t2);
	}

	public static boolean opEquality(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks == t2._ticks;
	}

	public static boolean opInequality(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks != t2._ticks;
	}

	public static boolean notEquals(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks != t2._ticks;
	}

	public static boolean opLessThan(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks < t2._ticks;
	}

	public static boolean opLessThanOrEqual(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks <= t2._ticks;
	}

	public static boolean opGreaterThan(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks > t2._ticks;
	}

	public static boolean opGreaterThanOrEqual(TimeSpanSupport t1, TimeSpanSupport t2) {
		return t1._ticks >= t2._ticks;
	}

	public static String toString(TimeSpanSupport timeSpan) {
		String s = null;
		try {
			// With a null format the fixed branch of toString runs, and it never throws
			// ParseException, so s is set on this path.
			s = toString(timeSpan, (String) null, (CultureInfoSupport) null);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return s;
	}

	public static TimeSpanSupport toTimeSpan(int day, int hours, int minutes, int seconds, int ms) {
		// Each int is widened by its long constant before multiplying; (0, 1, 0, 0, 250) gives
		// 36,000,000,000 + 2,500,000 ticks.
		long ticks = ms * TICKSPERMILLISECOND + seconds * TICKSPERSECOND + minutes * TICKSPERMINUTE + hours * TICKSPERHOUR
				+ day * TICKSPERDAY;
		return new TimeSpanSupport(ticks);
	}

	/**
	 * The culture-aware branch runs for any non-empty format other than "c", "t" and "T"; it
	 * knows "g" and "G", and any other format throws ParseException.
	 * Otherwise, as for a null format, the fixed "[-][d.]hh:mm:ss[.fffffff]" form is produced.
	 * Each part is printed without its sign, which leads the text.
	 */
	public static String toString(TimeSpanSupport timeSpan, String format, CultureInfoSupport loc)
			throws ParseException {
		// The components are made positive because the sign is written once at the front; -90
		// minutes prints as "-01:30:00".
		int day = Math.abs(timeSpan.getDays());
		int seconds = Math.abs(timeSpan.getSeconds());
		int hours = Math.abs(timeSpan.getHours());
		int minutes = Math.abs(timeSpan.getMinutes());
		// Holds the sub-second remainder as seven digits of ticks: 4.5 s leaves 5,000,000 ticks,
		// which prints as "5000000".
		String fraction = String.format("%07d", Math.abs(timeSpan._ticks % TICKSPERSECOND));
		NumberFormat f2;
		// f2 pads minutes, seconds and fixed-form hours to exactly two digits. f1 turns grouping
		// off so that a large day count prints without separators.
		f2 = NumberFormat.getIntegerInstance();
		f2.setMinimumIntegerDigits(2);
		f2.setMaximumIntegerDigits(2);
		NumberFormat f7;
		f7 = NumberFormat.getNumberInstance();
		f7.setMinimumIntegerDigits(7);
		f7.setMaximumIntegerDigits(7);
		NumberFormat f1;
		f1 = NumberFormat.getIntegerInstance();
		f1.setMinimumIntegerDigits(1);
		f1.setGroupingUsed(false);
		if ((format != null && format.length() != 0 && !format.equals("c") && !format.equals("t")
				&& !format.equals("T"))) {
			DecimalFormat formatter = null;
			// The decimal separator comes from the given culture's locale, or from the JVM default
			// locale when no culture is given.
			if (loc != null)
				formatter = (DecimalFormat) NumberFormat.getInstance(loc.getLocale());
			if (formatter == null)
				formatter = (DecimalFormat) NumberFormat.getInstance();
			char decimalSeparator = formatter.getDecimalFormatSymbols().getDecimalSeparator();
			StringBuilder s = new StringBuilder((format == "g") ? 16 : 32);
			if (timeSpan._ticks < 0L)
				s.append('-');
			switch (format) {
			case "g":
				// In "g", days are joined with ':' rather than '.', hours are not padded, and
				// trailing zeros are cut from the fraction, so 1 day 2 h 3 min 4.5 s prints as
				// 1:2:03:04 followed by the separator and 5.
				if (day != 0) {
					s.append(day);
					s.append(':');
				}
				s.append(hours);
				s.append(':');
				s.append(f2.format(minutes));
				s.append(':');
				s.append(f2.format(seconds));
				if (timeSpan._ticks % TICKSPERSECOND != 0L) {
					s.append(decimalSeparator);
					s.append(fraction.replaceAll("0+$", ""));
				}
				break;
			// "G" always prints days, two-digit fields and all seven fraction digits, even when
			// the fraction is zero.
			case "G":
				s.append(f1.format(day));
				s.append(':');
				s.append(f2.format(hours));
				s.append(':');
				s.append(f2.format(minutes));
				s.append(':');
				s.append(f2.format(seconds));
				s.append(decimalSeparator);
				s.append(fraction);
				break;
			default:
				throw new ParseException("Input string was not in a correct format.", 0);
			}
			return s.toString();
		}
		StringBuilder sb = new StringBuilder(14);
		if (timeSpan.getTicks() < 0L)
			sb.append('-');
		if (day != 0) {
			sb.append(day);
			sb.append('.');
		}
		sb.append(f2.format(hours));
		sb.append(':');
		sb.append(f2.format(minutes));
		sb.append(':');
		sb.append(f2.format(seconds));
		// The fraction appears only when some ticks remain below a whole second, and it keeps all
		// seven digits.
		if (timeSpan._ticks % TICKSPERSECOND != 0L) {
			sb.append('.');
			sb.append(fraction);
		}
		return sb.toString();
	}

	public static boolean tryParse(String value, OutSupport<TimeSpanSupport> result, CultureInfoSupport loc)
			throws ParseException, NumberFormatException {
		String toParse = value;
		// Null input and unparsable input both leave the result holding zero ticks and return
		// false; a ParseException still propagates to the caller.
		TimeSpanSupport t = new TimeSpanSupport(0);
		if (value == null) {
			(result).setValue(t);
			return false;
		}
		try {
			if (loc != null)
				locale = loc.getLocale();
			t = TimeSpanSupport.parse(toParse);
			(result).setValue(t);
			return true;
		} catch (NumberFormatException e) {
			(result).setValue(t);
			return false;
		}
	}

	/**
	 * Reads "[-][d.]hh:mm[:ss[.fffffff]]". A leading '-' negates the whole result. A string with
	 * no ':' is read as a whole number of days. fractionTicks holds the fraction of a second in ticks.
	 */
	public static TimeSpanSupport parse(String s) throws ParseException, NumberFormatException {
		int days = 0, hours = 0, minutes = 0, seconds = 0, fractionTicks = 0;
		int sign = 1;
		String toParse = StringSupport.trim(s, null, true, true);
		// The minus sign is removed before splitting, so it applies to the whole total rather than
		// only to the first field.
		if (toParse.startsWith("-")) {
			sign = -1;
			toParse = toParse.substring(1);
		}
		// The -1 limit keeps empty trailing parts, so "1:" becomes two parts and the empty minutes
		// field fails in Integer.parseInt.
		String[] parts = toParse.split(":", -1);
		if (parts.length == 1)
			days = Integer.parseInt(toParse);
		else if (parts.length > 3)
			throw new NumberFormatException("Bad TimeSpan format: " + s);
		else {
			// When there is no '.', i is -1 and substring(0) gives the whole first part as hours;
			// "1.02" gives 1 day and 2 hours.
			int i = parts[0].indexOf(".");
			if (i != -1)
				days = Integer.parseInt(parts[0].substring(0, i));
			hours = Integer.parseInt(parts[0].substring(i + 1));
			minutes = Integer.parseInt(parts[1]);
			if (parts.length == 3) {
				int j = parts[2].indexOf(".");
				seconds = Integer.parseInt(j == -1 ? parts[2] : parts[2].substring(0, j));
				// The digits are padded with zeros and cut to seven: ".5" becomes 5,000,000 ticks,
				// which is half a second, and any digits after the seventh are dropped.
				if (j != -1)
					fractionTicks = Integer.parseInt((parts[2].substring(j + 1) + "0000000").substring(0, 7));
			}
		}
		// Each component is widened by a long constant before being added. "-0:01:30" becomes -(90
		// × 10,000,000) = -900,000,000 ticks.
		long ticks = sign * (fractionTicks + seconds * TICKSPERSECOND + minutes * TICKSPERMINUTE + hours * TICKSPERHOUR
				+ days * TICKSPERDAY);
		return new TimeSpanSupport(ticks);
	}

	/**
	 * The constant form: 1 day 2 h 3 min 4.5 s prints as "1.02:03:04.5000000".
	 */
	public String toString() {
		return toString(this);
	}

	public static boolean tryParse(String value, OutSupport<TimeSpanSupport> result)
			throws ParseException, NumberFormatException {
		return tryParse(value, result, (CultureInfoSupport) null);
	}

	public static long toTimeSpan(TimeSpanSupport ts) {
		return ts.getTicks();
	}

	public static TimeSpanSupport toTimeSpan(long ticks) {
		return new TimeSpanSupport(ticks);
	}
}
