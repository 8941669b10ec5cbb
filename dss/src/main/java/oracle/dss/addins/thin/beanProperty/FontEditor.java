/*
 * Converts a Font to "name;style;size" text and back. The style is the Font style int and the size
 * is whole points.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Font;

import oracle.dss.addins.thin.common.Utils;

public class FontEditor implements PropertyValueEditor {

    public FontEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Font.class};
    }

    public String valueToText(Class type, Object value) {
        Font font = (Font) value;
        // Font("Dialog", Font.BOLD, 12) gives "Dialog;1;12"; getSize drops any fractional size.
        return new StringBuffer(String.valueOf(font.getName())).append(VALUE_SEPARATOR).append(font.getStyle()).
                append(VALUE_SEPARATOR).append(font.getSize()).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        if (values == null || values.length != 3) throw new IllegalArgumentException();
        String name = values[0];
        // A non-numeric style or size throws NumberFormatException.
        int style = Integer.valueOf(values[1]);
        int size = Integer.valueOf(values[2]);
        return new Font(name, style, size);
    }
}
