/*
 * Converts Java primitives, their wrapper classes and String between objects and text for property
 * editing. getValue parses text according to the requested type, valueToText relies on toString,
 * and the static getType maps a primitive or String class name back to its Class.
 */
package oracle.dss.addins.thin.beanProperty;

public class BasicTypesEditor implements PropertyValueEditor {
    public Class[] getTypes() {
        return new Class[] {boolean.class, int.class, float.class, long.class, double.class,
                            String.class, Boolean.class,
                            Integer.class, Float.class,
                            Long.class, Double.class};
    }

    public String valueToText(Class type, Object value) {
        // A null value throws NullPointerException here.
        return value.toString();
    }

    public Object getValue(Class type, String value) throws IllegalArgumentException {
        if (type == boolean.class || type == Boolean.class) {
            // Any text other than "true" in any letter case, including null, yields FALSE rather
            // than an error.
            if ("True".equalsIgnoreCase(value)) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        } else if (type == int.class || type == Integer.class) {
            // decode also accepts hex and octal prefixes, so "0x1F" gives 31 and "010" gives 8;
            // malformed text throws NumberFormatException, which is an IllegalArgumentException.
            return Integer.decode(value);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(value);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        } else if (type == String.class) {
            return value;
        } else return null;
    }

    /**
     * Only the five primitive names and "java.lang.String" match; wrapper names such as
     * "java.lang.Integer" return null.
     */
    public static Class getType(String value) {
        if (boolean.class.getName().equals(value)) {
            return boolean.class;
        } else if (int.class.getName().equals(value)) {
            return int.class;
        } else if (long.class.getName().equals(value)) {
            return long.class;
        } else if (float.class.getName().equals(value)) {
            return float.class;
        } else if (double.class.getName().equals(value)) {
            return double.class;
        } else if (String.class.getName().equals(value)) {
            return String.class;
        } else {
            return null;
        }
    }
}
