package oracle.dss.addins.thin.common;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

/**
 * BIExpressionEvaluator is an object that can be supplied
 * to browser-neutral beans so that they may evaluate expressions
 * relative to a given jsp tag/pagecontext, or look them up
 * in an ObjectManager.
 */
public class BIExpressionEvaluator implements JspDataObject
{
    public void setPageContext(PageContext pc)
    {
        _pageContext = pc;
    }

    public PageContext getPageContext()
    {
        return _pageContext;
    }

    public void setObjectManager(ObjectManager objectManager)
    {
        _objectManager = objectManager;
    }
    
    /**
     * Evaluates an expression of the form ${...}
     */
    public Object evaluate(String expression) throws JspException
    {
        // A page context takes precedence. Without one, the whole expression string is used as the
        // object-manager key, not parsed. When neither is set, the result is null.
        if (_pageContext != null) {
            return ExpressionEvaluatorManager.evaluate("",
                expression, java.lang.Object.class, _pageContext);
        } else if (_objectManager != null){
        	return _objectManager.get(expression);
        } else {
        	return null;
        }
    }

    private PageContext _pageContext;
    
    private ObjectManager _objectManager;
};
