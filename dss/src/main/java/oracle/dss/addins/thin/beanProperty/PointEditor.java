/*
 * Converts a Point to "x;y" text and back, and parsing needs exactly two integer parts.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Point;

import oracle.dss.addins.thin.common.Utils;

public class PointEditor implements PropertyValueEditor {

    public PointEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Point.class};
    }

    public String valueToText(Class type, Object value) {
        Point rect = (Point) value;
        // Point(10, -5) gives "10;-5".
        return new StringBuffer(String.valueOf(Integer.toString(rect.x))).append(VALUE_SEPARATOR).append(rect.y).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Any count other than two raises IllegalArgumentException, and non-integer parts raise
        // NumberFormatException.
        if (values == null || values.length != 2) throw new IllegalArgumentException();
        int x = Integer.valueOf(values[0]);
        int y = Integer.valueOf(values[1]);
        return new Point(x, y);
    }
}
