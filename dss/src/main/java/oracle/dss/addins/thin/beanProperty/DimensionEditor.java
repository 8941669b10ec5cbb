/*
 * Converts a Dimension to "width;height" text and back, and parsing needs exactly two integer
 * parts.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Dimension;

import oracle.dss.addins.thin.common.Utils;

public class DimensionEditor implements PropertyValueEditor {

    public DimensionEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Dimension.class};
    }

    public String valueToText(Class type, Object value) {
        Dimension dim = (Dimension) value;
        // getWidth and getHeight return doubles that intValue truncates, so width 640 and height
        // 480 give "640;480".
        return new StringBuffer(String.valueOf(new Double(dim.getWidth()).intValue())).append(VALUE_SEPARATOR).append(new Double(dim.getHeight()).intValue()).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // Any count other than two raises IllegalArgumentException, and non-integer parts raise
        // NumberFormatException.
        if (values == null || values.length != 2) throw new IllegalArgumentException();
        String widthStr = values[0];
        String heightStr = values[1];
        return new Dimension(Integer.parseInt(widthStr), Integer.parseInt(heightStr));
    }
}
