/*
 * Converts a Rectangle to "x;y;width;height" text and back, and parsing needs exactly four integer
 * parts.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Rectangle;

import oracle.dss.addins.thin.common.Utils;

public class RectangleEditor implements PropertyValueEditor {

    public RectangleEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Rectangle.class};
    }

    public String valueToText(Class type, Object value) {
        Rectangle rect = (Rectangle) value;
        // Rectangle(0, 0, 100, 50) gives "0;0;100;50".
        return new StringBuffer(String.valueOf(String.valueOf(rect.x))).append(VALUE_SEPARATOR).append(rect.y).append(VALUE_SEPARATOR).append(rect.width).append(VALUE_SEPARATOR).append(rect.height).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Any count other than four raises IllegalArgumentException, and non-integer parts raise
        // NumberFormatException.
        if (values == null || values.length != 4) throw new IllegalArgumentException();
        int x = Integer.valueOf(values[0]);
        int y = Integer.valueOf(values[1]);
        int width = Integer.valueOf(values[2]);
        int height = Integer.valueOf(values[3]);
        return new Rectangle(x, y, width, height);
    }
}
