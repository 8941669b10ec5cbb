/*
 * A tag that creates a list-of-values container. It builds a root NodeDef carrying the tag's id
 * and the local name "lovContainerDef", then has a BaseLOVContainerFactory build the thin object
 * from that definition and the BI application.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseLOVContainerFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class LovContainerTag extends BIBaseTag
{
  public NodeDef createNodeDef()
  {
    NodeDef rootDef = new NodeDef();
    rootDef.setId( getId() );
    rootDef.setLocalName("lovContainerDef");
    return rootDef;
  }
  public Object createThinObject()  throws java.lang.Exception
  {
    NodeDef rootDef = createNodeDef();
    // A fresh NodeDef and a new factory are created on every call.
    return createFactory().createBIThinObject(rootDef, getBIApplication());
  }
  public ThinObjectFactory createFactory()
  {
    return new BaseLOVContainerFactory();
  }

  void clearMemberVariables()
  {
  }
  public void postInitialize(PageContext pageContext)  throws java.lang.Exception
  {
  }
}
