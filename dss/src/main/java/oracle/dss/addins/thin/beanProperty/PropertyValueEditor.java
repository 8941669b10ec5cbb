/*
 * Contract for converting values of the types an editor lists to and from text.
 */
package oracle.dss.addins.thin.beanProperty;

public interface PropertyValueEditor {

    String VALUE_SEPARATOR = ";";

    Class[] getTypes();

    String valueToText(Class type, Object value);

    Object getValue(Class type, String value) throws Exception;
}
