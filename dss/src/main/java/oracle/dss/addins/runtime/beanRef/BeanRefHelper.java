/*
 * Fills in a BeanRef's session and DefinitionInfo from initialization data. The Hashtable form
 * takes a BISession from the "session" entry or else from a "QueryManager" entry, then ensures a
 * definition exists and stamps it with the session's config file name. The attributes form only
 * supplies a missing path from the persisted object name.
 */
package oracle.dss.addins.runtime.beanRef;

import java.util.Hashtable;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.util.persistence.PersistableAttributes;

class BeanRefHelper
{
  static void completeDefinition(BeanRef ref , Hashtable values)
  {
    Object sessionObj = values.get("session");

    BISession session = null;
    if (sessionObj instanceof BISession)
    {
      session = (BISession)sessionObj;
    }
    else
    {
      // fall back to the session of the query manager
      Object qObj = values.get("QueryManager");
      if (qObj instanceof QueryManager)
        session = ((QueryManager)qObj).getSession();
    }

    if (session != null)
    {
      ref.setSession(session);
      if ((ref.getDefinition() == null))
      {
        ref.setDefinition(new DefinitionInfo());
      }
      ref.getDefinition().setConfigName(session.getConfigFileName());
    }
  }
  
  static void completeDefinition(BeanRef ref,PersistableAttributes attr)
  {
    if(ref.getDefinition() == null)
    {
       // No definition means nothing to complete; this overload never creates one.
       return; 
    }
    if(ref.getDefinition().getPath() == null)
    {
       ref.getDefinition().setPath(attr.getObjectName());
    }
  }
}
