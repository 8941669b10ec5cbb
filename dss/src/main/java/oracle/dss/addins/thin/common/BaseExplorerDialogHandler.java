/*
 * Provides the page bean for the explorer dialog page, a PsuedoExplorerDialog. handleEvent takes
 * the ExplorerDetail named by the bi_origin parameter, which BaseExplorerDetailFactory sends when
 * forwarding here, and attaches it to the dialog. At design time createPageContentObject builds a
 * sample detail with a new-folder dialog already open.
 */
package oracle.dss.addins.thin.common;

import java.beans.Beans;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.Properties;
import oracle.dss.thin.beans.persistence.PsuedoExplorerDialog;

public class BaseExplorerDialogHandler extends BasePageThinBeanObjectFactory
{
  public int handleEvent(QueryParameterProvider qpp) throws Exception
  {
    String pOrgn = qpp.getApplicationQueryParameter("bi_origin");

    PsuedoExplorerDialog dialog = (PsuedoExplorerDialog)
      getBIApplication().getObjectManager().get(getTarget());
    ExplorerDetail oldDetail = null;
    // Returns 1 when bi_origin is missing, empty or names something other than an ExplorerDetail.
    if (pOrgn != null && pOrgn.length() > 0)
    {
      Object obj = getBIApplication().getObjectManager().get(pOrgn);
      if (obj instanceof ExplorerDetail)
      {
        ExplorerDetail detail = (ExplorerDetail)obj;

        // The previously shown detail stops being registered as a state bean and the new one is
        // registered in its place, so only the detail being shown is registered.
        oldDetail = dialog.getExplorerDetail();
        dialog.setExplorerDetail(detail);

        if(oldDetail!=null)
          getBIApplication().unRegisterStateBean(oldDetail);

        getBIApplication().registerStateBean(detail);
        return 0;
      }
    }

    return 1;
  }

  public List getLocalNames()
  {
    return _localNames;
  }

  public BasePageThinBeanUI createPageContentObject(NodeDef definition, BIBaseApplication application) throws Exception
  {
    PsuedoExplorerDialog dialog = new PsuedoExplorerDialog();

    boolean bDesignTime = Beans.isDesignTime();

    // Only at design time does the dialog get a sample detail whose child dialog is a Properties
    // bean creating a new folder at the root path ""; at run time it stays empty until handleEvent
    // attaches one.
    if (bDesignTime)
    {
      ExplorerDetail mopdel = new ExplorerDetail();
      BIContext context = application.getRootContext();
      mopdel.setBIContext(context);

      Properties createFolder = new Properties();
      createFolder.setBIContext(context);
      createFolder.setRootName(mopdel.getRootName());
      createFolder.setObjectPath("");
      createFolder.setCreatingNewFolder(true);

      mopdel.addChild(createFolder);
      mopdel.setChildDialog(createFolder);

      dialog.setExplorerDetail(mopdel);
    }

    return dialog;
  }

  public void postInitialize(NodeDef definition, BIBaseApplication application)
  {
    super.postInitialize(definition, application);

  }

  private static final ArrayList _localNames = new ArrayList();

  static
  {
    _localNames.add("explorerDialogDef");
  }
}
