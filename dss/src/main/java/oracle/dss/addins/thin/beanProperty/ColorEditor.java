/*
 * Turns a Color into "red;green;blue" text and back. Parsing needs exactly three parts from
 * Utils.getComplexString, so alpha is neither written nor read.
 */
package oracle.dss.addins.thin.beanProperty;

import java.awt.Color;

import oracle.dss.addins.thin.common.Utils;

public class ColorEditor implements PropertyValueEditor {

    public ColorEditor() {
    }

    public Class[] getTypes() {
        return new Class[] {Color.class};
    }

    public String valueToText(Class type, Object value) {
        Color color = (Color) value;
        // For example, Color(255, 200, 0) gives "255;200;0".
        return new StringBuffer(String.valueOf(color.getRed())).append(VALUE_SEPARATOR).append(color.getGreen()).
                append(VALUE_SEPARATOR).append(color.getBlue()).toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        String[] values = Utils.getComplexString(value);
        // A wrong part count raises IllegalArgumentException. Non-numeric parts raise
        // NumberFormatException, and components outside 0–255 make the Color constructor throw.
        if (values == null || values.length != 3) throw new IllegalArgumentException();
        String redStr = values[0];
        String greenStr = values[1];
        String blueStr = values[2];
        return new Color(Integer.parseInt(redStr),
                         Integer.parseInt(greenStr),
                         Integer.parseInt(blueStr));
    }
}
