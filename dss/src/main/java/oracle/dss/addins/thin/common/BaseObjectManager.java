package oracle.dss.addins.thin.common;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.dss.addins.uix.BIObjectFactoryManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.queryLink.QueryLink;

/**
 * Holds objects, their handlers and their node definitions in separate request and session tables.
 * Lookups that take no scope try request scope before session scope.
 */
public class BaseObjectManager implements ObjectManager, ObjectDependencyManager {

  // The objects holder
  private Hashtable _sessionObjects = new Hashtable();
  private Hashtable _requestObjects = new Hashtable();
  private Hashtable _sessionHandlers = new Hashtable();
  private Hashtable _requestHandlers = new Hashtable();
  private Hashtable _sessionNodes = new Hashtable();
  private Hashtable _requestNodes = new Hashtable();
  // Keep records of dependency for query linking.
  private HashMap _queryLinkingDependencies = new HashMap();

  /**
   * Internal help function to remove information of dependency when the parent
   * dataview is changed.
   */
  public void removeCheckDependencies(Object key, int scope) {

    // The parent's own object is released and removed first. Only one level of dependents follows:
    // each dependent's object and its own dependency entry are dropped, but that entry's
    // dependents are not visited.
    remove(key, scope);
    Vector vDependencies = (Vector) _queryLinkingDependencies.get(key);

    // With no recorded dependencies, only the key itself is removed.
    int dLen = vDependencies == null ? 0 : vDependencies.size();
    for (int i = 0; i < dLen; i++) {
      NodeDef def = (NodeDef) vDependencies.get(i);
      remove(def.getId(), scope);
      _queryLinkingDependencies.remove(def.getId());
    }
    _queryLinkingDependencies.remove(key);
  }
  
  public Vector getDependencies(String id) {
	  return (Vector)_queryLinkingDependencies.get(id);
  }

  /**
   * Remove the given id from the given scope
   */
  public void remove(Object key, int scope) {
    // Any scope other than SESSION_SCOPE or REQUEST_SCOPE leaves everything unchanged.
    if (scope == Constants.SESSION_SCOPE) {
      // Release has to come before removal, because releaseObject looks the object up in the same
      // table.
      releaseObject(_sessionObjects, key);
      _sessionObjects.remove(key);
    }
    else if (scope == Constants.REQUEST_SCOPE) {
      releaseObject(_requestObjects, key);
      _requestObjects.remove(key);
    }
  }

  public int getObjectScope(Object key) {
    int iScope = Constants.INVALID_SCOPE;
    // A key held in both scopes reports REQUEST_SCOPE.
    if (_requestObjects.get(key) != null) {
      iScope = Constants.REQUEST_SCOPE;
    }
    else if (_sessionObjects.get(key) != null) {
      iScope = Constants.SESSION_SCOPE;
    }
    return iScope;
  }

  /**
   * Save the given object the corresponding scope
   */
  public void set(Object key, Object value, int scope) {
    if (scope == Constants.REQUEST_SCOPE) {
      _requestObjects.put(key, value);
    }
    else if (scope == Constants.SESSION_SCOPE) {
      _sessionObjects.put(key, value);
    }

  }

  /**
   * Save the given object the corresponding scope
   */
  public void set(Object key, Object value, int scope, NodeDef nd) {
    set(key, value, scope);

    if (scope == Constants.REQUEST_SCOPE) {
      _requestNodes.put(key, nd);
    }
    else if (scope == Constants.SESSION_SCOPE) {
      _sessionNodes.put(key, nd);
    }
  }

  /**
   * Save the object handler
   */
  public void setHandler(Object key, BaseThinBeanHandler objFactory, int scope) {
    if (scope == Constants.REQUEST_SCOPE) {
      _requestHandlers.put(key, objFactory);
    }else if (scope == Constants.SESSION_SCOPE) {
      _sessionHandlers.put(key, objFactory);
    }
  }

  /**
   * Save the object handler
   */
  public void setHandler(Object key, BaseThinBeanHandler objFactory) {
    _sessionHandlers.put(key, objFactory);
  }

  /**
   * Retrieve the object depending on the scope, if not found, look at the alternate sources.
   */
  public Object get(Object key, int scope) {
    Object value = null;
    if (scope == Constants.REQUEST_SCOPE) {
      value = _requestObjects.get(key);
      if (value == null) {
        // When there is no direct entry, this searches the same table for a bean that lists the
        // key as an alternate source.
        value = getObjectByAlternateSources(key, _requestObjects);
      }
    }
    else if (scope == Constants.SESSION_SCOPE) {
      value = _sessionObjects.get(key);
      if (value == null) {
        value = getObjectByAlternateSources(key, _sessionObjects);
      }
    }
    return value;
  }

  /**
   * Retrieve the object handler based on ID and scope
   */
  public Object getHandler(Object key, int scope) {
    Object value = null;

    if (scope == Constants.REQUEST_SCOPE) {
      value = _requestHandlers.get(key);
    }
    else if (scope == Constants.SESSION_SCOPE) {
      value = _sessionHandlers.get(key);
    }
    return value;
  }
  /**
   * Help function to get the node.
   */
  protected NodeDef getNode(Object key) {
    // A node registered in request scope wins over one in session scope for the same key.
    NodeDef nd = (NodeDef) _requestNodes.get(key);
    if (nd == null) {
      nd = (NodeDef) _sessionNodes.get(key);
    }
    return nd;
  }
  /**
   * Retrieve the object, first try request scope, if not found, then try session scope
   */
  public Object get(Object key, NodeDef nd) {
    Object obj = get(key);
    if (obj != null) {
      // nd must not be null. The cached object is only reused when its node definition still
      // matches and, for a Presentation, it has not been modified. Otherwise it is removed from
      // both scopes and null is returned, so the caller builds a new one.
      if (nd.equals(getNode(key))) {
        if (obj instanceof Presentation) {
          if (! ((Presentation) obj).hasBeenModified()) {
            return obj;
          }
          else {
            remove(key, Constants.SESSION_SCOPE);
            remove(key, Constants.REQUEST_SCOPE);
            return null;
          }
        }
        else {
          return obj;
        }

      }
      else {
        remove(key, Constants.SESSION_SCOPE);
        remove(key, Constants.REQUEST_SCOPE);
      }

    }
    return null;
  }
  /**
   * Same rules as get(key, nd), but both the lookup and any removal touch only the given scope.
   */
  public Object get(Object key, int scope, NodeDef nd) {
    Object obj = get(key, scope);
    if (obj != null) {
      if (nd.equals(getNode(key))) {
        if (obj instanceof Presentation) {
          if (! ((Presentation) obj).hasBeenModified()) {
            return obj;
          }
          else {
            remove(key, scope);
            return null;
          }
        }
        else {
          return obj;
        }

      }
      else {
        remove(key, scope);
        return null;
      }

    }
    return null;
  }

    /**
       * Retrieve the object, first try request scope, if not found,
       * then try session scope
   */
  public Object get(Object key) {

    Object value = null;

       // try request objects first.
       Object obj = _requestObjects.get(key);
    // The order is request direct, request alternate, session direct, then session alternate. An
    // alternate-source match in request scope therefore beats a direct session entry.
    if (obj == null) {
      obj = getObjectByAlternateSources(key, _requestObjects);
    }

    // Now try session objects
    if (obj == null) {
      obj = _sessionObjects.get(key);
    }
    if (obj == null) {
      obj = getObjectByAlternateSources(key, _sessionObjects);
    }

    return obj;
  }

  /**
   * Get the servlet path for the request; always null here
   */
  public String getCurrentServletPath() {
    return null;
  }

  /**
   * Retrieve the object handler
   */
  public BaseThinBeanHandler getHandler(Object key) {
    Object value = null;
    BaseThinBeanHandler handler = (BaseThinBeanHandler) _requestHandlers.get(key);
    if(handler == null) {
      handler = (BaseThinBeanHandler) _sessionHandlers.get(key);
    }
    return handler;
  }

  /**
   * Retrieve the request scope objects
   */
  public Hashtable getRequestObjects() { 
	  // This returns a new table, so adding or removing entries in it does not change the manager.
	  // The objects themselves are shared.
	  Hashtable newTable = new Hashtable();
	  newTable.putAll(_requestObjects);
	  return newTable;
  }

  /**
   * Remove all request scope objects
   */
  public void clearRequestObjects() {

    _requestObjects.clear();
  }

  /**
   * Get all the live session objects
   */
  public Hashtable getSessionObjects() {
	  Hashtable newTable = new Hashtable();
	  newTable.putAll(_sessionObjects);
	  return newTable;
  }

  /**
   * Put session objects from the given hash table
   */
  public void setSessionObjects(Hashtable sessionObjects) {
    // Entries are merged in: keys already present are overwritten and all other existing keys are
    // kept.
    _sessionObjects.putAll(sessionObjects);
  }

  /**
   * Remove all objects under the session scope
   */
  public void clearSessionObjects() {
    _sessionObjects.clear();
  }

  /**
   * Update the dependency information passed in
   * according to the result from the input list.
   */
  public void updateQueryLinkingDependencies(List requestedList, Map nodes) {
    // Only ids in requestedList are touched. A node with a vector in nodes replaces its entry, and
    // a node without one loses its entry.
    for (int i = 0; i < requestedList.size(); i++) {
      NodeDef nd = (NodeDef) requestedList.get(i);
      Vector vRequest = (Vector) nodes.get(nd.getId());
      if (vRequest != null) {
        _queryLinkingDependencies.put(nd.getId(), vRequest);
      }
      else {
    	  _queryLinkingDependencies.remove(nd.getId());
      }
    }
  }

  /**
   * Get a list of objects from the current page.
   *
   * @param nodes    list of nodes of current page
   *
   * @return Hashtable objects for the current page
   *
   */
  public Hashtable getCurrentPageObjects(List nodes) {
    Hashtable hashTable = new Hashtable();
    for (Iterator it = nodes.iterator(); it.hasNext(); ) {
      NodeDef nd = (NodeDef) it.next();
      // Get the bean
      if (get(nd.getId()) != null) {
        // Collects the bean, every bound value the node's factory reports, and the old data
        // object. Any of these that is not found is left out.
        hashTable.put(nd.getId(), get(nd.getId()));
      }
      // Get other bounded object
      ThinObjectFactory factory =
          BIObjectFactoryManager.getSharedInstance().getFactory(nd.getLocalName());
      String[] bounde_values = factory.getAssociatedBoundValuesID(nd);
      if (bounde_values != null) {
        for (int i = 0; i < bounde_values.length; i++) {
          if (get(bounde_values[i]) != null) {
            hashTable.put(bounde_values[i], get(bounde_values[i]));
          }
        }
      }
      // Get OldDataObject
      if (factory instanceof OldDataObjectSupport) {
        String sDataObjectName =
            ((OldDataObjectSupport) factory).getOldDataObjectName(nd, false);
        if (get(sDataObjectName) != null) {
          hashTable.put(sDataObjectName, get(sDataObjectName));
        }
      }
    }

    return hashTable;
  }

  protected BaseThinBeanUI getObjectByAlternateSources(Object key, Hashtable objHash) {
      Enumeration en = objHash.keys();
      // bean is the bean to find out
      BaseThinBeanUI bean = null;
      // temporary object for search
      Object obj = null;
      // the key of the object
      Object objKey = null;
      while(en.hasMoreElements()) {
          objKey = en.nextElement();
          // Keys are cast to String here, so a non-String key in either table throws
          // ClassCastException during a fallback lookup.
          obj = objHash.get((String) objKey);
          if (obj != null) {
              if (obj instanceof BaseThinBeanUI) {
                  BaseThinBeanUI theBean = (BaseThinBeanUI) obj;
                  String[] alterSrcs = theBean.getAlternateSources();
                  if (alterSrcs != null && alterSrcs.length > 0) {
                      for (int i = 0; i < alterSrcs.length; i++) {
                          if (key.equals(alterSrcs[i])) {
                              bean = theBean;
                              // The break only leaves the inner loop and the scan goes on. If
                              // several beans list the key, the last one enumerated wins, and
                              // Hashtable enumeration order is unspecified.
                              break;
                          }
                      }
                  }
              }
          }
      }

      return bean;
  }

  /**
   * Utility method to release a presentation or clean up a QueryLink object.
   */
  protected static void releaseObject(Hashtable objectHash, Object key) {
    Object object = objectHash.get(key);
    if (object == null) {
      return;
    }
    if (object instanceof Presentation) {
      ((Presentation) object).releaseView();
    }

    // The two checks are independent, so an object that is both types gets both calls.
    if (object instanceof QueryLink) {
      ((QueryLink) object).cleanUp();
    }
  }
}
