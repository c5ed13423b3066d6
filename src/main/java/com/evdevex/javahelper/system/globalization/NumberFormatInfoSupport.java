package com.evdevex.javahelper.system.globalization;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.IFormatProviderSupport;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 
 * 
 * Defines how numeric values are formatted and displayed, depending on the
 * culture.
 *
 */
public class NumberFormatInfoSupport implements IFormatProviderSupport
{
	/**
	 * 
	 * 
	 * Per-thread cached number format of the current culture.
	 *
	 */
	private static ThreadLocal<NumberFormatInfoSupport> currentInfo = new InheritableThreadLocal<NumberFormatInfoSupport>()
	{
		// Returning null makes the first get() on each thread report "not yet cached", so
		// getCurrentInfo builds the value lazily. Because the holder is inheritable, a thread
		// started after the value is set begins with the parent's same instance.
		protected NumberFormatInfoSupport initialValue()
		{
			return null;
		}
	};

	/**
	 * 
	 * 
	 * Per-thread cached invariant number format.
	 *
	 */
	private static ThreadLocal<NumberFormatInfoSupport> invariantInfo = new InheritableThreadLocal<NumberFormatInfoSupport>()
	{
		protected NumberFormatInfoSupport initialValue()
		{
			return null;
		}
	};

	/**
	 * 
	 * 
	 * To indicate whether the locale is invariant format.
	 * 
	 */
	boolean _isInvariant = false;

	/**
	 * 
	 * 
	 * Local Culture information is stored in this.
	 * 
	 */
	CultureInfoSupport _locale;

	/**
	 * This holds every bit outside the ten single-flag values. Their union is 0x3FF, so this holds
	 * ~0x3FF. A style such as 0x400 shares a bit with it and is rejected, while Float (0xA7)
	 * shares none. valueOf returns an unnamed instance for this value.
	 */
	private static final NumberStyles InvalidNumberStyles = NumberStyles
			.valueOf(~(NumberStyles.AllowLeadingWhite.getEnumValue()
					| NumberStyles.AllowTrailingWhite.getEnumValue()
					| NumberStyles.AllowLeadingSign.getEnumValue()
					| NumberStyles.AllowTrailingSign.getEnumValue()
					| NumberStyles.AllowParentheses.getEnumValue()
					| NumberStyles.AllowDecimalPoint.getEnumValue()
					| NumberStyles.AllowThousands.getEnumValue()
					| NumberStyles.AllowExponent.getEnumValue()
					| NumberStyles.AllowCurrencySymbol.getEnumValue()
					| NumberStyles.AllowHexSpecifier.getEnumValue()));

	/**
	 * 
	 * 
	 * Gets information for the current culture
	 * 
	 * 
	 * @return NumberFormatInfo containing the format information for the
	 *         current culture
	 */
	public static NumberFormatInfoSupport getCurrentInfo()
	{
		// The cached instance is returned while the current culture stays the one it was built for.
		NumberFormatInfoSupport value = currentInfo.get();
		if (value == null || !value._locale.getLocale().equals(Locale.getDefault(Locale.Category.FORMAT)))
		{
			value = CultureInfoSupport.getCurrentCulture().getNumberFormat();
			currentInfo.set(value);
			return value;
		}
		return value;
	}

	/**
	 * 
	 * 
	 * Gets the default read-only number format that is culture-independent
	 * (invariant).
	 * 
	 * 
	 * @return NumberFormatInfo
	 * 
	 */
	public static NumberFormatInfoSupport getInvariantInfo()
	{
		NumberFormatInfoSupport value = invariantInfo.get();
		if (value == null)
		{
			// The no-argument constructor gives the invariant info, with its overrides and
			// _isInvariant set, which fixes getNumberDecimalDigits at 2.
			value = new NumberFormatInfoSupport();
			invariantInfo.set(value);
			return value;
		}
		return value;
	}

	/**
	 * 
	 * 
	 * Represents class that encapsulate symbol used in number formatting. The
	 * DecimalFormatSymbols class represents the set of symbols (such as the
	 * decimal separator, the grouping separator, and so on) needed by
	 * DecimalFormat to format numbers.
	 * 
	 */
	private DecimalFormatSymbols _decimalFormatSymbols;

	/**
	 * 
	 * 
	 * Constructor of NumberFormatInfoSupport
	 * 
	 */
	public NumberFormatInfoSupport()
	{
		// The invariant info, as in .NET, whatever the default locale.
		this(CultureInfoSupport.getInvariantCulture());
	}

	/**
	 * 
	 * 
	 * Constructor of NumberFormatInfoSupport
	 * 
	 * @param cultureInfo Receive Culture information
	 */
	public NumberFormatInfoSupport(CultureInfoSupport cultureInfo)
	{
		_decimalFormatSymbols = DecimalFormatSymbols.getInstance(cultureInfo.getFormatLocale());
		_locale = cultureInfo;

		if (cultureInfo.IsInvariant())
		{
			_isInvariant = true;
			initInvariant();
		}
	}

	/**
	 * 
	 * 
	 * To initialize the Invariant Culture info properties.
	 * 
	 */
	private void initInvariant()
	{
		// These symbols do not depend on the JVM's locale data. They include the generic currency
		// sign U+00A4 and the per mille sign U+2030.
		_decimalFormatSymbols.setCurrencySymbol(String.valueOf('\u00A4'));
		_decimalFormatSymbols.setDecimalSeparator('.');
		_decimalFormatSymbols.setInfinity("Infinity");
		_decimalFormatSymbols.setNaN("NaN");
		_decimalFormatSymbols.setGroupingSeparator(',');
		_decimalFormatSymbols.setMinusSign('-');
		_decimalFormatSymbols.setPercent('%');
		_decimalFormatSymbols.setPerMill('\u2030');		
	}

	/**
	 * The given symbols object is used as is, not copied, so later changes through either
	 * reference show in both. _locale stays null and _isInvariant stays false unless the caller
	 * sets them, as clone does.
	 */
	public NumberFormatInfoSupport(DecimalFormatSymbols dateFormatSymbols) {
		_decimalFormatSymbols = dateFormatSymbols;
	}
	/**
	 * 
	 * 
	 * Constructor of NumberFormatInfoSupport.
	 * 
	 * @param cultureInfo Input is receive by the Locale
	 */
	public NumberFormatInfoSupport(Locale cultureInfo)
	{
		// No invariant overrides are applied here, even for Locale.ROOT.
		_decimalFormatSymbols = DecimalFormatSymbols.getInstance(cultureInfo);
		_locale = new CultureInfoSupport(cultureInfo);
	}

	/**
	 * 
	 * 
	 * To get the instance of NumberFormatInfoSupport
	 * 
	 * @param cultureInfo Input is receive as CultureInfoSupport
	 * @return An instance of NumberFormatInfoSupport
	 */
	public static NumberFormatInfoSupport getInstance(CultureInfoSupport cultureInfo)
	{
		return new NumberFormatInfoSupport(cultureInfo);
	}

	/**
	 * 
	 * 
	 * Gets the underlying DecimalFormatSymbols.
	 * 
	 * @return DecimalFormatSymbols
	 */
	public DecimalFormatSymbols getDecimalFormatSymbols()
	{
		return _decimalFormatSymbols;
	}

	/**
	 * 
	 * 
	 * A Procedure which return the locale information is stored in the local
	 * variable.
	 * 
	 * @return CultureInfoSupport
	 */
	public CultureInfoSupport getCultureInfoSupport()
	{
		return _locale;
	}

	/**
	 * 
	 * @return returns true or false
	 */
	public boolean getIsInvariantCulture()
	{
		return _isInvariant;
	}

	/**
	 * 
	 * 
	 * Gets the minimum number of fraction digits for the locale.
	 * 
	 * @return returns integer value
	 */
	public int getNumberDecimalDigits()
	{
		// Invariant instances report 2 without consulting any locale.
		if (_isInvariant) {
			return 2;
		}
		// The locale's currency digits stand for its number digits, 2 for en-US. This needs
		// _locale to be set, so a non-invariant instance made from DecimalFormatSymbols alone
		// throws NullPointerException here.
		NumberFormat currency = NumberFormat.getCurrencyInstance(_locale.getFormatLocale());
		return currency.getMinimumFractionDigits();
	}

	/**
	 * 
	 * 
	 * A procedure to get the currency decimal separator
	 * 
	 * @return returns String value
	 */
	public String getCurrencyDecimalSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getMonetaryDecimalSeparator());
	}

	/**
	 * 
	 * 
	 * A procedure to set the currency decimal separator
	 * 
	 * @param value Input is string
	 */
	public void setCurrencyDecimalSeparator(String value)
	{
		// Only the first character is kept, so ", " is stored as ','. An empty string throws
		// StringIndexOutOfBoundsException and null throws NullPointerException; every
		// single-character setter below behaves the same way.
		_decimalFormatSymbols.setMonetaryDecimalSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * Gets the number decimal separator
	 * 
	 * @return A string containing the number decimal separator.
	 */
	public String getNumberDecimalSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getDecimalSeparator());
	}

	/**
	 * 
	 * 
	 * To set the number decimal separator.
	 * 
	 * @param value Input is string.
	 */
	public void setNumberDecimalSeparator(String value)
	{
		// Number and percent decimal separators are one field, so setting either changes what both
		// getters return. The currency separator is stored apart.
		_decimalFormatSymbols.setDecimalSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the percent decimal separator
	 * 
	 * @return returns the percent decimal separator
	 */
	public String getPercentDecimalSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getDecimalSeparator());
	}

	/**
	 * 
	 * 
	 * To set the percent decimal separator
	 * 
	 * @param value Input is string
	 */
	public void setPercentDecimalSeparator(String value)
	{
		_decimalFormatSymbols.setDecimalSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the currency group separator
	 * 
	 * @return returns the currency group separator
	 */
	public String getCurrencyGroupSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getGroupingSeparator());
	}

	/**
	 * 
	 * 
	 * To set the currency group separator
	 * 
	 * @param value Input is string
	 */
	public void setCurrencyGroupSeparator(String value)
	{
		// Currency, number and percent group separators share the single grouping separator, so
		// these three setters overwrite one another.
		_decimalFormatSymbols.setGroupingSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the number group separator
	 * 
	 * @return returns the number group separator
	 */
	public String getNumberGroupSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getGroupingSeparator());
	}

	/**
	 * 
	 * 
	 * To set the number group separator
	 * 
	 * @param value Input is string
	 */
	public void setNumberGroupSeparator(String value)
	{
		_decimalFormatSymbols.setGroupingSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the percent group separator
	 * 
	 * @return returns the percent group separator
	 */
	public String getPercentGroupSeparator()
	{
		return String.valueOf(_decimalFormatSymbols.getGroupingSeparator());
	}

	/**
	 * 
	 * 
	 * To set the percent group separator
	 * 
	 * @param value Input is string
	 */
	public void setPercentGroupSeparator(String value)
	{
		_decimalFormatSymbols.setGroupingSeparator(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the currency symbol
	 * 
	 * @return returns the currency symbol
	 */
	public String getCurrencySymbol()
	{
		return _decimalFormatSymbols.getCurrencySymbol();
	}

	/**
	 * 
	 * 
	 * To set the currency symbol
	 * 
	 * @param value Input is string
	 */
	public void setCurrencySymbol(String value)
	{
		_decimalFormatSymbols.setCurrencySymbol(value);
	}

	/**
	 * 
	 * 
	 * To get the NaN symbol
	 * 
	 * @return returns the NaN Symbol
	 */
	public String getNaNSymbol()
	{
		return _decimalFormatSymbols.getNaN();
	}

	/**
	 * 
	 * 
	 * To set the NaN symbol
	 * 
	 * @param value Input is string
	 */
	public void setNaNSymbol(String value)
	{
		_decimalFormatSymbols.setNaN(value);
	}

	/**
	 * 
	 * 
	 * To get the percent symbol
	 * 
	 * @return returns the percent symbol
	 */
	public String getPercentSymbol()
	{
		return String.valueOf(_decimalFormatSymbols.getPercent());
	}

	/**
	 * 
	 * 
	 * To set the percent symbol
	 * 
	 * @param value Input is string
	 */
	public void setPercentSymbol(String value)
	{
		_decimalFormatSymbols.setPercent(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the minus sign
	 * 
	 * @return returns the minus sign
	 */
	public String getNegativeSign()
	{
		return String.valueOf(_decimalFormatSymbols.getMinusSign());
	}

	/**
	 * 
	 * 
	 * To set the minus sign
	 * 
	 * @param value Input is string
	 */
	public void setNegativeSign(String value)
	{
		_decimalFormatSymbols.setMinusSign(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * To get the PerMille symbol
	 * 
	 * @return returns the PerMille symbol
	 */
	public String getPerMilleSymbol()
	{
		return String.valueOf(_decimalFormatSymbols.getPerMill());
	}

	/**
	 * 
	 * 
	 * To set the PerMille symbol
	 * 
	 * @param value Input is string
	 */
	public void setPerMilleSymbol(String value)
	{
		_decimalFormatSymbols.setPerMill(value.charAt(0));
	}

	/**
	 * 
	 * 
	 * Returns a clone of the object.
	 * 
	 * @return a NumberFormatInfo Object that clone the properties of the
	 *         current object
	 */
	@Override
	public NumberFormatInfoSupport clone()
	{
		// The symbols are cloned, so setters on the copy leave this instance unchanged. The
		// culture object is shared, not copied.
		NumberFormatInfoSupport copy = new NumberFormatInfoSupport((DecimalFormatSymbols) _decimalFormatSymbols.clone());
		copy._isInvariant = _isInvariant;
		copy._locale = _locale;
		return copy;

	}

	/**
	 * 
	 * 
	 * To get the instance of NumberFormatInfoSupport
	 * 
	 * @param formatProvider Input is receive as IFormatProviderSupport
	 * @return An Instance of NumberFormatInfoSupport
	 */
	public static NumberFormatInfoSupport getInstance(IFormatProviderSupport formatProvider)
	{
		// Lookup order is a culture's own number format, then the provider itself, then its
		// getFormat answer, then the current thread's cached info. A null provider goes straight
		// to the last step.
		if (formatProvider instanceof CultureInfoSupport)
		{
			CultureInfoSupport cultureProvider = (CultureInfoSupport)formatProvider;
			if (cultureProvider != null)
			{
				NumberFormatInfoSupport info = cultureProvider.getNumberFormat();
				if (info != null)
				{
					return info;
				}
			}
		}
		if (formatProvider instanceof NumberFormatInfoSupport)
		{
			NumberFormatInfoSupport info = (NumberFormatInfoSupport)formatProvider;
			if (info != null)
			{
				return info;
			}
		}
		if (formatProvider != null)
		{
			NumberFormatInfoSupport info = (NumberFormatInfoSupport)formatProvider.getFormat(NumberFormatInfoSupport.class);
			if (info != null)
			{
				return info;
			}
		}
		return NumberFormatInfoSupport.getCurrentInfo();
	}

	/**
	 * 
	 * @param style NumberStyles
	 * @throws Exception ArgumentException if style is not a NumberStyles value
	 *                   or style contains AllowHexSpecifier
	 */
	public static void validateParseStyleFloatingPoint(NumberStyles style) throws Exception
	{
		// Unknown bits are checked first, so a style with both an unknown bit and the hex flag
		// reports Argument_InvalidNumberStyles.
		if ((style.getEnumValue() & InvalidNumberStyles.getEnumValue()) != 0)
		{
			throw new ArgumentException("Argument_InvalidNumberStyles");
		}
		// Hex is rejected for floating-point parsing, and that includes HexNumber.
		if ((style.getEnumValue() & NumberStyles.AllowHexSpecifier.getEnumValue()) != 0) {
			throw new ArgumentException("Arg_HexStyleNotSupported");
		}
	}

	@Override
	public Object getFormat(Class<?> formatType)
	{
		// Only an exact request for this class returns the instance. getInstance relies on this
		// when a provider is asked for its number format.
		return formatType == NumberFormatInfoSupport.class ? this : null;

	}

}
