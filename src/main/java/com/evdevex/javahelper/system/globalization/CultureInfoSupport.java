package com.evdevex.javahelper.system.globalization;

import com.evdevex.javahelper.system.IFormatProviderSupport;

import java.util.Locale;

/**
 * A culture: a Locale with its number and date formats. The invariant culture is built on
 * Locale.ROOT.
 */
public class CultureInfoSupport implements IFormatProviderSupport
{
	private final Locale _locale;
	/**
	 * The locale whose language tag TextInfoSupport looks up its list separator by.
	 */
	Locale _baseCulture;
	private NumberFormatInfoSupport _numberFormat;
	private DateTimeFormatInfoSupport _dateTimeFormat;

	public CultureInfoSupport(Locale locale)
	{
		_locale = locale;
		_baseCulture = locale;
	}

	/**
	 * The culture of the JVM's default format locale.
	 */
	public static CultureInfoSupport getCurrentCulture()
	{
		return new CultureInfoSupport(Locale.getDefault(Locale.Category.FORMAT));
	}

	public static CultureInfoSupport getInvariantCulture()
	{
		return new CultureInfoSupport(Locale.ROOT);
	}

	public Locale getLocale()
	{
		return _locale;
	}

	public Locale getFormatLocale()
	{
		return _locale;
	}

	public boolean IsInvariant()
	{
		return Locale.ROOT.equals(_locale);
	}

	public String getDisplayName()
	{
		return IsInvariant() ? "Invariant Language (Invariant Country)" : _locale.getDisplayName(Locale.ENGLISH);
	}

	public NumberFormatInfoSupport getNumberFormat()
	{
		if (_numberFormat == null)
			_numberFormat = IsInvariant() ? NumberFormatInfoSupport.getInvariantInfo() : new NumberFormatInfoSupport(this);
		return _numberFormat;
	}

	public DateTimeFormatInfoSupport getDateTimeFormat()
	{
		if (_dateTimeFormat == null)
			_dateTimeFormat = IsInvariant() ? DateTimeFormatInfoSupport.getInvariantInfo() : new DateTimeFormatInfoSupport(this);
		return _dateTimeFormat;
	}

	@Override
	public Object getFormat(Class<?> formatType)
	{
		if (formatType == NumberFormatInfoSupport.class)
			return getNumberFormat();
		if (formatType == DateTimeFormatInfoSupport.class)
			return getDateTimeFormat();
		return null;
	}
}
