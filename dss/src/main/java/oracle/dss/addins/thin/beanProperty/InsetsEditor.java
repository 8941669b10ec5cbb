/*
 * Converts Insets to "top;left;bottom;right" text and back, which is the same order as the Insets
 * constructor; parsing needs four integer parts.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Insets;

import oracle.dss.addins.thin.common.Utils;

public class InsetsEditor implements PropertyValueEditor {

    public InsetsEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Insets.class};
    }

    public String valueToText(Class type, Object value) {
        Insets insets = (Insets) value;
        // Insets(1, 2, 3, 4) gives "1;2;3;4".
        return new StringBuffer(String.valueOf(String.valueOf(insets.top))).append(VALUE_SEPARATOR).append(insets.left).append(VALUE_SEPARATOR).append(insets.bottom).append(VALUE_SEPARATOR).append(insets.right).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Any count other than four raises IllegalArgumentException, and non-integer parts raise
        // NumberFormatException.
        if (values == null || values.length != 4) throw new IllegalArgumentException();
        int top = Integer.valueOf(values[0]);
        int left = Integer.valueOf(values[1]);
        int bottom = Integer.valueOf(values[2]);
        int right = Integer.valueOf(values[3]);
        return new Insets(top, left, bottom, right);
    }
}
