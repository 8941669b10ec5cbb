/*
 * Adds a BaseObjectManager cache next to the page-context storage inherited from JspObjectManager.
 * Every set writes to both. Every get reads only the cache, and on a hit writes the value back
 * into the page context, in request scope when no scope is given, so page attributes are refilled
 * from the cache. The dependency methods and clearRequestObjects() work on the cache alone.
 */
package oracle.dss.addins.jspTags;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseObjectManager;
import oracle.dss.addins.thin.common.Constants;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ObjectDependencyManager;

public class JspDesignTimeObjectManager extends JspObjectManager implements ObjectDependencyManager {

    public JspDesignTimeObjectManager() {
        super();
    }

    public JspDesignTimeObjectManager( PageContext pageContext ) {
        super( pageContext );
    }

    public void setPageContext( PageContext pageContext ) {
        super.setPageContext( pageContext );
    }
    
    public Object get( Object objCode, NodeDef def ) {
        Object o = _cachedObjects.get( objCode, def );
        if ( o != null ) {
            super.set( objCode, o, Constants.REQUEST_SCOPE, def );
        }
        return o;
    }

    public Object get( Object objCode, int scope, NodeDef def ) {
        Object o = _cachedObjects.get( objCode, scope, def );
        if ( o != null ) {
            super.set( objCode, o, scope, def );
        }
        return o;
    }

    public Object get( Object objCode ) {
        Object o = _cachedObjects.get( objCode );
        if ( o != null ) {
            super.set( objCode, o, Constants.REQUEST_SCOPE );
        }
        return o;
    }

    public Object get( Object objCode, int scope ) {
        Object o = _cachedObjects.get( objCode, scope );
        if ( o != null ) {
            super.set( objCode, o, scope );
        }
        return o;
    }

    public void set( Object objCode, Object objValue, int scope, NodeDef def ) {
        super.set( objCode, objValue, scope, def );
        _cachedObjects.set( objCode, objValue, scope, def );
    }

    public void set( Object objCode, Object objValue, int scope ) {
        super.set( objCode, objValue, scope );
        _cachedObjects.set( objCode, objValue, scope );
    }

    /**
     * Besides the given scope, this also removes the request-scope copy that an unscoped get() may
     * have written, so the page context keeps no stale copy.
     */
    public void remove( Object objCode, int scope ) {
        super.remove( objCode, scope );
        if ( super.get( objCode, Constants.REQUEST_SCOPE ) != null ) {
            super.remove( objCode, Constants.REQUEST_SCOPE );
        }
        _cachedObjects.remove( objCode, scope );
    }

    /**
     * Only the cache is cleared. Attributes already written into the page context stay where they
     * are.
     */
    public void clearRequestObjects() {
        _cachedObjects.clearRequestObjects();
    }

    public void updateQueryLinkingDependencies( List lst, Map query ) {
        _cachedObjects.updateQueryLinkingDependencies( lst, query );
    }
    
    public void removeCheckDependencies( Object objCode, int scope ) {
        _cachedObjects.removeCheckDependencies( objCode, scope );
    }
    
    public Vector getDependencies( String objCode ) {
        return _cachedObjects.getDependencies( objCode );
    }
    
    /**
     * One cache per manager instance. It holds the objects across calls no matter which page
     * context is set.
     */
    BaseObjectManager _cachedObjects = new BaseObjectManager();
}
