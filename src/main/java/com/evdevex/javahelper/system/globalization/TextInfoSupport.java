/*
 * Wraps a culture so strings can be cased by its Locale and its list separator and language tag
 * read. The list separator is looked up lazily: getListSeparator asks UpdateListSeparator for the
 * culture's tag the first time the cached value is empty, and UpdateListSeparator writes its
 * choice into the same cache. setListSeparator overrides the cache. The tempString value rides
 * alongside and takes no part in any culture logic.
 */
package com.evdevex.javahelper.system.globalization;

@SuppressWarnings("all")
public class TextInfoSupport {
    /**
     * Empty means "not resolved yet" to getListSeparator; the field otherwise holds the last
     * separator chosen by UpdateListSeparator or given to setListSeparator.
     */
    private String _listSeparator = "";
    /**
     * Each instance keeps its own.
     */
    private String tempString;
    /**
     * The current culture, unless the culture constructor gives another.
     */
    private CultureInfoSupport _cultureInfo = CultureInfoSupport.getCurrentCulture();

    /// Creates a new TextInfo instance.
    public TextInfoSupport(String value) {
        // Only stores the string; the culture stays the current culture set by the field
        // initializer.
        tempString = value;
    }

    /// Creates a new TextInfo instance.
    public TextInfoSupport(CultureInfoSupport cultureInfo) {
        // toLower, toUpper, getListSeparator and getCultureName all read _cultureInfo.
        _cultureInfo = cultureInfo;
    }

    /**
     * Leaves the culture at the current culture and the string null.
     */
    public TextInfoSupport() {
        tempString = null;
    }

    public String getTempString() {
        return tempString;
    }

    public void setTempString(String value) {
        tempString = value;
    }

    /// Converts the string to lowercase i.e, that is mapped to its lowercase equivalent.
    public String toLower(String value) {
        // A null input yields null rather than an exception.
        String st = null;
        if (value != null) {
            // Lowering through the culture's Locale makes results culture-dependent, e.g. "TITLE"
            // becomes "tıtle" with a dotless i under a Turkish locale but "title" under English.
            st = value.toLowerCase(_cultureInfo.getLocale());
        }
        return st;
    }

    /// Converts the string to uppercase i.e, that is mapped to its uppercase equivalent.
    public String toUpper(String value) {
        String st = null;
        if (value != null) {
            st = value.toUpperCase(_cultureInfo.getLocale());
        }
        return st;
    }

    /// Gets the string used to separate list items in the current culture's format definition.
    public String getListSeparator() {
        // An unmatched tag leaves the cache empty, so the table is searched again on every later
        // call until a match or a set value fills it.
        if (_listSeparator.isEmpty()) {
            // When the culture has a _baseCulture, its tag decides the separator instead of the
            // culture's own Locale.
            String languageTag = _cultureInfo._baseCulture != null ? _cultureInfo._baseCulture.toLanguageTag() : _cultureInfo.getLocale().toLanguageTag();

            // UpdateListSeparator already stores its result in the field; the assignment keeps the
            // same value.
            _listSeparator = UpdateListSeparator(languageTag);
        }

        return _listSeparator;
    }

    /// Sets the separator string.
    public void setListSeparator(String value) {
        _listSeparator = value;
    }

    /// Returns the culture name as a language tag.
    public String getCultureName() {
        // Locale.toLanguageTag gives hyphenated tags such as "en-US", and "und" for the root
        // locale.
        return _cultureInfo.getLocale().toLanguageTag();
    }

    /// update the separator character based on the language tag passed as parameter.
    public String UpdateListSeparator(String languageTag) {
        // Matching is exact and case-sensitive, so "fr-FR" gives ";" and "en-US" gives ",", while
        // "EN-US" or "en_US" fall to the default. Any string may be passed when this is called
        // directly, not only culture tags.
        switch (languageTag) {
            case "ar":
            case "ar-DZ":
            case "ar-BH":
            case "ar-EG":
            case "ar-IQ":
            case "ar-JO":
            case "ar-KW":
            case "ar-LB":
            case "ar-LY":
            case "ar-MA":
            case "ar-OM":
            case "ar-QA":
            case "ar-SA":
            case "ar-SY":
            case "ar-TN":
            case "ar-AE":
            case "ar-YE":
            case "cy":
            case "Cy-az-AZ":
            case "eu":
            case "eu-ES":
            case "be":
            case "be-BY":
            case "bg":
            case "bg-BG":
            case "ca":
            case "ca-ES":
            case "zh-HK":
            case "zh-MO":
            case "hr":
            case "hr-HR":
            case "cs":
            case "cs-CZ":
            case "da":
            case "da-DK":
            case "nl":
            case "nl-BE":
            case "nl-NL":
            case "et":
            case "et-EE":
            case "fo":
            case "fo-FO":
            case "fi":
            case "fi-FI":
            case "fr":
            case "fr-BE":
            case "fr-CA":
            case "fr-FR":
            case "fr-LU":
            case "fr-MC":
            case "fr-CH":
            case "gl":
            case "gl-ES":
            case "ka":
            case "ka-GE":
            case "de":
            case "de-AT":
            case "de-DE":
            case "de-LI":
            case "de-LU":
            case "de-CH":
            case "el":
            case "el-GR":
            case "hu":
            case "hu-HU":
            case "is":
            case "is-IS":
            case "id":
            case "id-ID":
            case "it":
            case "it-IT":
            case "it-CH":
            case "kk":
            case "kk-KZ":
            case "ky":
            case "ky-KZ":
            case "lv":
            case "lv-LV":
            case "lt":
            case "lt-LT":
            case "mk":
            case "mk-MK":
            case "ms":
            case "ms-BN":
            case "ms-MY":
            case "mn":
            case "mn-MN":
            case "nb":
            case "nb-NO":
            case "nn":
            case "nn-NO":
            case "pl":
            case "pl-PL":
            case "pt":
            case "pt-BR":
            case "pt-PT":
            case "ro":
            case "ro-RO":
            case "ru":
            case "ru-RU":
            case "Cy-sr-SP":
            case "Lt-sr-SP":
            case "sk":
            case "sk-SK":
            case "sl":
            case "sl-SI":
            case "es":
            case "es-AR":
            case "es-BO":
            case "es-CL":
            case "es-CO":
            case "es-CR":
            case "es-DO":
            case "es-EC":
            case "es-SV":
            case "es-GT":
            case "es-HN":
            case "es-NI":
            case "es-PA":
            case "es-PY":
            case "es-PE":
            case "es-PR":
            case "es-ES":
            case "es-UY":
            case "es-VE":
            case "sv":
            case "sv-FI":
            case "sv-SE":
            case "tt":
            case "tt-RU":
            case "tr":
            case "tr-TR":
            case "uk":
            case "uk-UA":
            case "ur":
            case "ur-PK":
            case "Cy-uz-UZ":
            case "Lt-uz-UZ": {
                // Storing into the field as well as returning means a direct call also replaces
                // the cached separator.
                _listSeparator = ";";
                return _listSeparator;
            }
            // Tags from here down to the block below get a comma.
            case "hy":
            case "hy-AM":
            case "Lt-az-AZ":
            case "zh":
            case "zh-CN":
            case "zh-SG":
            case "zh-TW":
            case "div-MV":
            // "und" is the invariant culture's tag.
            case "und":
            case "en":
            case "en-AU":
            case "en-BZ":
            case "en-CA":
            case "en-CB":
            case "en-IE":
            case "en-JM":
            case "en-NZ":
            case "en-PH":
            case "en-ZA":
            case "en-TT":
            case "en-GB":
            case "en-US":
            case "en-ZW":
            case "gu":
            case "gu-IN":
            case "he":
            case "he-IL":
            case "hi":
            case "hi-IN":
            case "ja":
            case "ja-JP":
            case "kn":
            case "kn-IN":
            case "kok":
            case "kok-IN":
            case "ko":
            case "ko-KR":
            case "mr":
            case "mr-IN":
            case "pa":
            case "pa-IN":
            case "sa":
            case "sa-IN":
            case "es-MX":
            case "syr":
            case "syr-SY":
            case "ta":
            case "ta-IN":
            case "te":
            case "te-IN":
            case "th":
            case "th-TH":
            case "vi":
            case "vi-VN":
            case "en-IN": {
                // Cached the same way as the semicolon branch.
                _listSeparator = ",";
                return _listSeparator;
            }
            default:
                // Nothing is changed: with no separator set and an unknown tag such as "sw", this
                // returns the empty string; after setListSeparator(";") it returns ";".
                return _listSeparator;
        }
    }

}
