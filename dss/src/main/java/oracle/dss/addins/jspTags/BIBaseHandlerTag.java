/*
 * Base for tags whose thin bean is driven by a separate handler object. At tag start it gets or
 * builds the bean and finds or creates the handler. When the bean is a ThinBeanUI, it stores the
 * handler in the JSP object manager under the handler's target and the tag's scope, and can let
 * the request handler process an event first. Subclasses supply createHandler, which also serves
 * as their thin-object factory. The generic registration in BIBaseTag runs afterwards.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;

import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanUI;

public abstract class BIBaseHandlerTag extends BIBaseTag
{
    ///////////////////////////////////////////////////////////////////////////////
    //
    // Subclasses return true to have the request handler handle an event for
    // this tag's target when the tag starts.
    //
    ///////////////////////////////////////////////////////////////////////////////
    public boolean preHandleEvent()
	{
        return false;
    }

    public int doStartTag() throws JspException {

    	// When the progress check stops the request, the tag returns at once, so the handler is
    	// not stored and the base registration does not run.
    	if (this.getBIApplication().checkProgressId(pageContext))
    		return EVAL_PAGE;

        try {
	        ThinBean bean = (ThinBean)getThinObject();
	        BaseThinBeanHandler handler = getHandler();
	        if (bean instanceof ThinBeanUI) {
	            JspObjectManager objectMgr = new JspObjectManager(pageContext);
	            objectMgr.setHandler(handler.getTarget(), handler, BIBaseTag.getIntScope(m_scope));
	            // preHandleEvent returns false unless a subclass overrides it. When it returns
	            // true, the request handler processes an event for the handler's target, passing
	            // null as the second argument.
	            if (preHandleEvent())
	                getBIApplication().getRequestHandler().handleEvent(handler.getTarget(), null);
	        }
        }
        catch (Exception e) {
            getBIApplication().getRequestHandler().getErrorHandler().error(e, getClass().getName(), "doStartTag");
            e.printStackTrace();
            // The error is reported to the session's error handler and then rethrown as a
            // JspException carrying the full message.
            throw new JspException(TagRequestHandler.getFullMessage(e));
        }
        // The base start logic checks progress again, registers the tag and fetches the bean.
        // getThinObject stored the bean on the first call, so this fetch finds it.
        super.doStartTag();

        return EVAL_PAGE;
    }

    /**
     * A handler already stored under the tag id is used in preference to a new one; createHandler
     * runs only when the lookup finds nothing.
     */
    protected BaseThinBeanHandler getHandler()
    {
        JspObjectManager objectMgr = new JspObjectManager(pageContext);
        BaseThinBeanHandler handler = objectMgr.getHandler(this.getId());
        if (handler == null)
            handler = createHandler();
        else // kept in the browser session: a built-in page serves the BI session of its caller
            handler.setBIApplication(getBIApplication());
        return handler;
    }

    abstract public BaseThinBeanHandler createHandler();

    /**
     * The handler doubles as the factory, so both calls reach the same subclass method.
     */
    public ThinObjectFactory createFactory()
    {
        return createHandler();
    }
}
