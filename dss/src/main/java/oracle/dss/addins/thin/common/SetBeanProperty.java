package oracle.dss.addins.thin.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.dss.addins.thin.beanProperty.BasicTypesEditor;
import oracle.dss.addins.thin.beanProperty.PropertyValueEditorManager;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.util.ErrorHandler;

/**
* A class to change the value of a BaseThinBeanUI property via reflection.
* This Executable requires a BIExpressionEvaluator to retrieve the object
* whose property will be changed.
* The Property value is converted to the appropriate type using an actual instance
* of the property editor.
* Failures are reported through its error handler, or printed when it has none.
*/
public class SetBeanProperty implements Executable{

    private String      _targetObject;
    private String      _propertyName;
    private String      _propertyValue;
    private String      _propertyType;
    private BIExpressionEvaluator _ev;
    private ErrorHandler _errorHandler;


    /**
    *   @param targetObject String. Expression name. e.g. myBeanUIProp: ${mypage.mybean.myprop}
    *                                                  ^^^^^^^^^^^^^^**************************
    *                                                       Optional       Required
    */

    public void setTargetObject (String targetObject) {
        _targetObject = targetObject;
    }

    public String getTargetObject() {
        return _targetObject;
    }


    public void setPropertyName (String pn) {
        _propertyName = pn;
    }

    public String getPropertyName() {
        return _propertyName;
    }

    public void setPropertyValue (String pv) {
        _propertyValue = pv;
    }

    public String getPropertyValue() {
        return _propertyValue;
    }

    public void setBIExpressionEvaluator(BIExpressionEvaluator e) {
        _ev = e;
    }

    public BIExpressionEvaluator getBIExpressionEvaluator() {
        return _ev;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        _errorHandler = errorHandler;
    }

    private void error(Exception e) {
        if (_errorHandler == null)
            e.printStackTrace();
        else
            _errorHandler.error(e, getClass().getName(), "execute");
    }

    /*
    *
    * The guts: Changes a BaseThinBeanUI property value via reflection.
    * This Executable requires a BIExpressionEvaluator to retrieve the target object.
    * The Property value is converted into the appropriate type using the
    * shared property value editor manager.
    *
    */
    public void execute() {
        // Any evaluation failure is reported and treated as no target, so execute() returns without
        // doing anything.
        Object t = null;
        try {
            t  = _ev.evaluate(_targetObject);
        } catch (Exception e) {error(e);}
        if (t == null)
            return;

        // Without a page context, a Presentation is replaced by its view, and the property is set
        // on that view.
        if (_ev.getPageContext() == null && t instanceof Presentation) {

            t = ((Presentation) t).getView();
        }

        if (t == null)
            return;

        try {
            // JavaBeans setter name, for example "rowCount" gives "setRowCount". The property name
            // must be non-empty.
            String methodName = "set" + upperCaseFirstChar( _propertyName);
            // A basic type name is tried first, otherwise a fully qualified class name. getMethod
            // needs a public setter whose parameter type matches exactly.
            Class propType = BasicTypesEditor.getType(_propertyType);
            if (propType == null)
                propType = Class.forName(_propertyType);
            Class[] params = {propType};
            Method setProperty = t.getClass().getMethod(methodName, params);

            // The property editor is accessed here for the property to be set
            PropertyValueEditorManager mgr = PropertyValueEditorManager.getSharedInstance();

            Object editedValue = mgr.getPropertyValue(propType, _propertyValue);
            // The text "(null)", in any case, passes null to the setter.
            if (editedValue instanceof String) {
                if (((String)editedValue).equalsIgnoreCase("(null)"))
                    editedValue = null;
            }
            // All failures are reported rather than thrown; the property then keeps its old value.
            setProperty.invoke(t, editedValue);
        } catch (NoSuchMethodException nsme) {
            error(nsme);
        } catch (InvocationTargetException ite) {
            error(ite);
        } catch (IllegalAccessException iae) {
            error(iae);
        } catch ( ClassNotFoundException cnf ) {
            error(cnf);
        } catch (Exception e) {
            error(e);
        }
    }

    private static String upperCaseFirstChar(String s) {
        return s.substring(0,1).toUpperCase() + s.substring(1);
    }

    public String getPropertyType() {
        return _propertyType;
    }

    public void setPropertyType( String propertyType ) {
        this._propertyType = propertyType;
    }

    /**
    * Returns the top-level target (i.e. eval("${mypage.mybean.myprop}") = eval("${mypage})
    * Note: This does NOT support object array indexes
    */
    public Object getTopLevelTarget()
    {
        Object topLevelTarget = null;
        String source = null;

        // Length above 3 means at least one character between "${" and "}", as in "${a}".
        if (_targetObject != null && _targetObject.length() > 3 &&
                _targetObject.startsWith("${") && _targetObject.endsWith("}"))
        {
            // "${mypage.mybean.myprop}" becomes "mypage.mybean.myprop", then "mypage", then
            // "${mypage}". A leading dot leaves the text whole. Text that is not an expression is
            // evaluated as is.
            source = _targetObject.substring(2, _targetObject.length() -1);
            int firstDot = source.indexOf(".");
            if (firstDot > 0)
                source = source.substring(0,firstDot);
            source = "${" + source + "}";
        } else {
            source = _targetObject;
        }

        // Evaluation errors give null.
        try {
            topLevelTarget = _ev.evaluate(source);
        } catch (Exception e) {
            // just-in-case.
        }
        return topLevelTarget;
    }


    /**
    * Returns the top-level target id (i.e. getTopLevelTargetId() for "${mypage.mybean.myprop}" == "mypage")
    */
    public String getTopLevelTargetId()
    {
        String topLevelId = null;
        String source = null;

        // Same parsing, but returns the bare id: "${mypage.mybean}" gives "mypage". Text that is
        // not an expression is returned unchanged, and null stays null.
        if (_targetObject != null && _targetObject.length() > 3 &&
                _targetObject.startsWith("${") && _targetObject.endsWith("}"))
        {
            source = _targetObject.substring(2, _targetObject.length() -1);

            int firstDot = source.indexOf(".");
            if (firstDot > 0)
                source = source.substring(0,firstDot);
            topLevelId = source;
        } else {
            topLevelId = _targetObject;
        }

        return topLevelId;
    }



}
