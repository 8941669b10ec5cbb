/*
 * Converts a Locale to "language;country;variant" text and back. Parsing accepts one to three
 * parts and fills a missing country or variant with an empty string.
 */
package oracle.dss.addins.thin.beanProperty;

import java.util.Locale;

import oracle.dss.addins.thin.common.Utils;

public class LocaleEditor implements PropertyValueEditor {

    public LocaleEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Locale.class};
    }

    public String valueToText(Class type, Object value) {
        Locale locale = (Locale) value;
        // Separators are appended even when country and variant are empty, so a language-only
        // Locale "en" is written as "en;;".
        return new StringBuffer(String.valueOf(locale.getLanguage())).append(VALUE_SEPARATOR).append(locale.getCountry()).append(VALUE_SEPARATOR).append(locale.getVariant()).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Language, then country and variant when given ("en", "en;US", "en;US;WIN").
        if (values == null || values.length < 1 || values.length > 3) throw new IllegalArgumentException(value);
        String language = values[0];
        String country = values.length > 1 ? values[1] : "";
        String variant = values.length > 2 ? values[2] : "";
        return new Locale(language, country, variant);
    }
}
