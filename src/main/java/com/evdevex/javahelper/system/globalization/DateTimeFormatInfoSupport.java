package com.evdevex.javahelper.system.globalization;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.IFormatProviderSupport;
import com.evdevex.javahelper.system.StringSupport;
import com.evdevex.javahelper.system.collections.generic.ListSupport;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Wraps a java.text DateFormatSymbols and a Locale. The setters change the held symbols object, so
 * every holder of this instance sees the new values.
 */
public class DateTimeFormatInfoSupport implements IFormatProviderSupport {

    /**
     * The invariant info, as in .NET: English names, whatever the default locale.
     */
    public DateTimeFormatInfoSupport() {
        this(Locale.ENGLISH);
        _isInvariant = true;
    }

    public DateTimeFormatInfoSupport(CultureInfoSupport cultureInfo) {
        _dateFormatSymbols = DateFormatSymbols.getInstance(cultureInfo.getFormatLocale());
        _locale = cultureInfo.getFormatLocale();
    }

    /**
     * The symbols carry no locale, so the patterns come from the current culture's.
     */
    public DateTimeFormatInfoSupport(DateFormatSymbols dateFormatSymbols) {
        _dateFormatSymbols = dateFormatSymbols;
        _locale = Locale.getDefault(Locale.Category.FORMAT);
    }

    public DateTimeFormatInfoSupport(Locale cultureInfo) {
        _dateFormatSymbols = DateFormatSymbols.getInstance(cultureInfo);
        _locale = cultureInfo;
    }

    /**
     * A thread started after the value is set inherits the parent's instance by reference, so
     * changes made through one thread show in the other.
     */
    private static ThreadLocal<DateTimeFormatInfoSupport> currentInfo = new InheritableThreadLocal<DateTimeFormatInfoSupport>() {
        @Override
        protected DateTimeFormatInfoSupport initialValue() {
            return null;
        }
    };

    public static DateTimeFormatInfoSupport getCurrentInfo() {
        DateTimeFormatInfoSupport value = currentInfo.get();
        // A change of the current culture builds the info anew.
        if (value == null || !Locale.getDefault(Locale.Category.FORMAT).equals(value.getLocale())) {
            value = new DateTimeFormatInfoSupport(Locale.getDefault(Locale.Category.FORMAT));
            currentInfo.set(value);
            return value;
        } else
            return value;
    }

    private static ThreadLocal<DateTimeFormatInfoSupport> invariantInfo = new InheritableThreadLocal<DateTimeFormatInfoSupport>() {
        @Override
        protected DateTimeFormatInfoSupport initialValue() {
            return null;
        }
    };

    /**
     * Built from English, whatever the default locale, so the names are "Sunday", "January"...
     */
    public static DateTimeFormatInfoSupport getInvariantInfo() {
        DateTimeFormatInfoSupport value = invariantInfo.get();
        if (value == null) {
            value = new DateTimeFormatInfoSupport();
            invariantInfo.set(value);
            return value;
        } else
            return value;
    }

    /// Gets the DateTimeFormatInfo of the specified provider.
    public static DateTimeFormatInfoSupport getInstance(IFormatProviderSupport provider) {
        // Lookup order: a CultureInfoSupport answers through getDateTimeFormat, and a
        // DateTimeFormatInfoSupport is returned as is. Any other provider is asked through
        // getFormat. A null provider gives the current info, and a getFormat result of another
        // type yields null.
        if (provider == null)
            return getCurrentInfo();
        CultureInfoSupport cultureProvider = null;
        if (provider instanceof CultureInfoSupport)
            cultureProvider = ((CultureInfoSupport) provider);
        if (cultureProvider != null)
            return cultureProvider.getDateTimeFormat();
        DateTimeFormatInfoSupport info = null;
        if (provider instanceof DateTimeFormatInfoSupport)
            info = ((DateTimeFormatInfoSupport) provider);
        if (info == null) {
            if (provider != null) {
                info = (provider.getFormat(DateTimeFormatInfoSupport.class) instanceof DateTimeFormatInfoSupport)
                        ? ((DateTimeFormatInfoSupport) provider.getFormat(DateTimeFormatInfoSupport.class)) : null;
                if (info != null)
                    return info;
            }
        }

        return info;
    }


    private DateFormatSymbols _dateFormatSymbols;
    boolean _isInvariant = false;

    public DateFormatSymbols getDateFormatSymbols() {
        return _dateFormatSymbols;
    }

    private Locale _locale;

    public Locale getLocale() {
        return _locale;
    }

    /// Gets the string designator for hours that are "ante meridiem" (before noon).
    public String getAMDesignator() {
        String[] ampm = _dateFormatSymbols.getAmPmStrings();
        if (ampm != null && ampm.length >= 1)
            return ampm[0];
        else
            return "";
    }

    /// Gets the string designator for hours that are "post meridiem" (after noon).

    public String getPMDesignator() {
        String[] ampm = _dateFormatSymbols.getAmPmStrings();
        if (ampm != null && ampm.length >= 2)
            return ampm[1];
        else
            return "";
    }

    /// Sets the string designator for hours that are "ante meridiem" (before noon).

    public void setAMDesignator(String value) {
        // The modified array is written back with setAmPmStrings so the symbols take the change. A
        // shorter array leaves the symbols untouched.
        String[] ampm = _dateFormatSymbols.getAmPmStrings();
        if (ampm != null && ampm.length >= 1) {
            ampm[0] = value;
            _dateFormatSymbols.setAmPmStrings(ampm);
        }
    }

    /// Sets the string designator for hours that are "post meridiem" (after noon).

    public void setPMDesignator(String value) {
        String[] ampm = _dateFormatSymbols.getAmPmStrings();
        if (ampm != null && ampm.length >= 2) {
            ampm[1] = value;
            _dateFormatSymbols.setAmPmStrings(ampm);
        }
    }

    /// Gets a one-dimensional string array that contains the culture-specific full names of the days of the week.

    public String[] getDayNames() throws Exception {
        String[] names = _dateFormatSymbols.getWeekdays();
        // Java weekday arrays hold 8 entries with index 0 empty, indexed by Calendar.SUNDAY (1) to
        // SATURDAY (7). Dropping null or empty entries leaves 7 names, starting with Sunday.
        if (names.length > 7) {
            ListSupport<String> dayNames = new ListSupport<String>(String.class);
            for (int i = 0; i < names.length; i++) {
                if (!StringSupport.isNullOrEmpty(names[i]))
                    dayNames.add(names[i]);
            }
            return dayNames.toArray(new String[0]);
        } else
            return names;
    }

    /// Sets a one-dimensional string array that contains the culture-specific full names of the days of the week.

    public void setDayNames(String[] value) throws Exception {
        // A 7-entry array gets an empty entry put first to restore the 8-entry Calendar layout.
        // Other lengths pass through as given.
        if (value.length == 7) {
            ListSupport<String> dayNames = new ListSupport<String>(String.class);
            dayNames.add("");
            for (int i = 0; i < value.length; i++)
                dayNames.add(value[i]);
            value = dayNames.toArray(new String[0]);
        }
        _dateFormatSymbols.setWeekdays(value);
    }

    /// Gets a one-dimensional string array that contains the culture-specific full names of the months.

    public String[] getMonthNames() throws Exception {
        String[] names = _dateFormatSymbols.getMonths();
        // Java month arrays hold 13 entries, the last usually empty. Dropping null or empty
        // entries leaves the 12 month names.
        if (names.length > 12) {
            ListSupport<String> dayNames = new ListSupport<String>(String.class);
            for (int i = 0; i < names.length; i++) {
                if (!StringSupport.isNullOrEmpty(names[i])) {
                    dayNames.add(names[i]);
                }
            }
            return dayNames.toArray(new String[0]);
        } else
            return names;
    }

    /// Sets a one-dimensional string array that contains the culture-specific full names of the months.

    public void setMonthNames(String[] value) throws Exception {
        // Only a 12-entry array is altered: an empty 13th entry is placed last, as Java expects,
        // so the first name stays January's. Other lengths pass through as given.
        if (value.length == 12) {
            ListSupport<String> dayNames = new ListSupport<String>(String.class);
            for (int i = 0; i < value.length; i++) {
                dayNames.add(value[i]);
            }
            dayNames.add("");
            value = dayNames.toArray(new String[0]);
        }
        _dateFormatSymbols.setMonths(value);
    }

    /// Gets the custom format string for a short date value.

    public String getShortDatePattern() {
        // The invariant culture's pattern is fixed, whatever the locale.
        if (_isInvariant)
            return "MM/dd/yyyy";
        java.text.DateFormat formatter = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, _locale);
        // The cast works only when the returned formatter is a SimpleDateFormat. Any other
        // DateFormat throws ClassCastException.
        return ((SimpleDateFormat) formatter).toPattern();
    }

    /// Always fails, as the short date pattern is read-only.

    public void setShortDatePattern(String value) {
        throw new ArgumentException("Instance is read-only");
    }

    /// Gets the right object to perform the formatting operation.

    public Object getFormat(Class<?> formatType) {
        return formatType == DateTimeFormatInfoSupport.class ? this : null;
    }
}
