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
        // All three fields are written even when empty, e.g. English in the US with no variant
        // gives "en;US;".
        return new StringBuffer(String.valueOf(locale.getLanguage())).append(VALUE_SEPARATOR).append(locale.getCountry()).append(VALUE_SEPARATOR).append(locale.getVariant()).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Exactly three parts are required, even when country or variant is empty.
        if (values == null || values.length != 3) throw new IllegalArgumentException();
        String language = values[0];
        String country = values[1];
        String variant = values[2];
        return new Locale(language, country, variant);
    }
}
