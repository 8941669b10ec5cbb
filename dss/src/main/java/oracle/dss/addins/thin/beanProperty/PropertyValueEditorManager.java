/*
 * Keeps one shared registry that maps each Class to the editor that converts it, and fills it with
 * the built-in editors at construction. getPropertyValue and getText look up the editor by the
 * exact class and delegate to it, returning null when no editor is registered.
 */
package oracle.dss.addins.thin.beanProperty;

import java.util.HashMap;

public class PropertyValueEditorManager {

    private static final PropertyValueEditorManager _sharedInstance = new PropertyValueEditorManager();
    /**
     * Keyed by the exact Class object, so a subclass of a registered type finds no editor.
     */
    private HashMap _factories = new HashMap();

    private PropertyValueEditorManager() {
        initialize();
    }

    public static PropertyValueEditorManager getSharedInstance() {
        return _sharedInstance;
    }

    public PropertyValueEditor getFactory(Class type) {
        return (PropertyValueEditor) _factories.get(type);
    }

    public void RegisterFactory(PropertyValueEditor factory) {
        if (factory == null) return;
        Class []types = factory.getTypes();
        for (int i = 0; i < types.length; i++) {
            // A later registration for the same type replaces the earlier one, so the order of
            // calls decides which editor wins.
            _factories.put(types[i], factory);
        }
    }

    public Object getPropertyValue(Class type, String value) throws Exception {
        PropertyValueEditor factory = (PropertyValueEditor) _factories.get(type);
        if (factory == null) return null;
        return factory.getValue(type, value);
    }

    public String getText(Class type, Object value) throws Exception {
        PropertyValueEditor factory = (PropertyValueEditor) _factories.get(type);
        if (factory == null) return null;
        return factory.valueToText(type, value);
    }

    /**
     * Runs from the private constructor, so the registry holds all eight editors before
     * getSharedInstance can return it.
     */
    private void initialize() {
        RegisterFactory(new BasicTypesEditor());
        RegisterFactory(new DimensionEditor());
        RegisterFactory(new ColorEditor());
        RegisterFactory(new RectangleEditor());
        RegisterFactory(new LocaleEditor());
        RegisterFactory(new FontEditor());
        RegisterFactory(new InsetsEditor());
        RegisterFactory(new PointEditor());
    }

}
