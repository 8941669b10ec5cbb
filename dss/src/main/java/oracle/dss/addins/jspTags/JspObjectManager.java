/*
 * Maps object storage straight onto PageContext attributes, with every key cast to String, so a
 * key of any other type raises a ClassCastException. The NodeDef arguments are ignored. With no
 * page context, getters return null or 0 and setters do nothing. Handlers live in a separate
 * HashMap stored under "bi_eventHandlers" in each scope, and that map is read and written under
 * one lock shared by all instances.
 */
package oracle.dss.addins.jspTags;

import java.util.HashMap;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ObjectManager;

/**
	ObjectManager enables storage for objects that may be needed for later use within
the current web page request/response sequence.  Its main intended purpose is to
allow for the storage of the various BeanHandlers between request and response
processing
*/
public class JspObjectManager implements ObjectManager {
    
    public JspObjectManager() {
    }
    
    public JspObjectManager( PageContext pageContext ) {
        _pageContext = pageContext;
    }
    
    public void setPageContext( PageContext pageContext ) {
        _pageContext = pageContext;
    }
    
    /**
     * findAttribute searches page, request, session and application scopes, while the scoped
     * overloads look in one scope only.
     */
    public Object get( Object objCode ) {
        return null == _pageContext ? 
               null : _pageContext.findAttribute( (String)objCode );
    }

    public Object get( Object objCode, int scope ) {
        return null == _pageContext ? 
               null : _pageContext.getAttribute( (String)objCode, scope );
    }

    public Object get( Object objCode, NodeDef def ) {
        return null == _pageContext ? 
               null : _pageContext.findAttribute( (String)objCode );
    }

    public Object get( Object objCode, int scope, NodeDef def ) {
        return null == _pageContext ? 
               null : _pageContext.getAttribute( (String)objCode, scope );
    }
    
    /**
     * Checks application, session, request and page scopes in that order, the reverse of
     * findAttribute, and returns the first handler found, or null.
     */
    public BaseThinBeanHandler getHandler( Object objCode ) {
        BaseThinBeanHandler eventHandler;
        
        // see if we can find it in one of the allowed scopes
        eventHandler = getHandler( objCode, PageContext.APPLICATION_SCOPE );
        if ( eventHandler == null ) {
            eventHandler = getHandler( objCode, PageContext.SESSION_SCOPE );
        }
        if ( eventHandler == null ) {
            eventHandler = getHandler( objCode, PageContext.REQUEST_SCOPE );
        }
        if ( eventHandler == null ) {
            eventHandler = getHandler( objCode, PageContext.PAGE_SCOPE );
        }
        return eventHandler;
    }

    public BaseThinBeanHandler getHandler( Object objCode, int scope ) {
        HashMap eventHandlers = 
                null == _pageContext ? 
                null : 
                    (HashMap)_pageContext.getAttribute( _eventHandlersKey, scope );
        
        if ( eventHandlers == null ) {
            return null;
        }

        // The lock is the class object, so requests using different managers still take turns on a
        // map kept in session or application scope.
        synchronized ( JspObjectManager.class ) {
            return (BaseThinBeanHandler)eventHandlers.get( objCode );
        }
    }

    public void setHandler( Object objCode, BaseThinBeanHandler objValue ) {
        // Handlers are stored in session scope unless another scope is given.
        setHandler( objCode, objValue, PageContext.SESSION_SCOPE );
    }
    
    public void setHandler( Object objCode, BaseThinBeanHandler objValue, int scope ) {
        synchronized ( JspObjectManager.class ) {
        HashMap eventHandlers = 
                null == _pageContext ? 
                null : 
                    (HashMap)_pageContext.getAttribute( _eventHandlersKey, scope );
        
        // The first handler in a scope creates that scope's map. Without a page context the new
        // map is never stored, so the handler is not kept.
        if ( eventHandlers == null ) {
            eventHandlers = new HashMap();
            if ( _pageContext != null ) {
                _pageContext.setAttribute( _eventHandlersKey, eventHandlers, scope );
            }
        }

        eventHandlers.put( objCode, objValue );
        }
    }

    public void set( Object objCode, Object objValue, int scope ) {
        if ( _pageContext != null ) {
            _pageContext.setAttribute( (String)objCode, objValue, scope );
        }
    }

    public void set( Object objCode, Object objValue, int scope, NodeDef def ) {
        if ( _pageContext != null ) {
            _pageContext.setAttribute( (String)objCode, objValue, scope );
        }
    }
    
    public void remove( Object objCode, int scope ) {
        if ( _pageContext != null ) {
            _pageContext.removeAttribute( (String)objCode, scope );
        }
    }

    /**
     * getAttributesScope returns 0 for an unknown name, the same value returned when there is no
     * page context.
     */
    public int getObjectScope( Object objCode ) {
        return null == _pageContext ? 
               0 : _pageContext.getAttributesScope( (String)objCode );
    }

    public String getCurrentServletPath() {
        return null;
    }
    
    private PageContext _pageContext;
    private static final String _eventHandlersKey = "bi_eventHandlers";
}
