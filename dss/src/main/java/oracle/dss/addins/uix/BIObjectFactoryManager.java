/*
 * Maps element local names from BI page documents to the factories that build their thin objects,
 * and builds those objects on request. The single shared instance is created when the class loads
 * and registers its built-in factories in its constructor. Each factory is stored once per local
 * name it reports, so one factory can serve several names. createBIThinObject looks up a node's
 * local name, gives handler factories a per-node clone registered with the application's object
 * manager, and prepares whatever object comes back. getBIObject wraps this for design time and
 * turns any failure into null.
 */
package oracle.dss.addins.uix;

import java.util.Hashtable;
import java.util.List;

import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.addins.thin.common.BaseActionListFactory;
import oracle.dss.addins.thin.common.BaseAwCommandsHandler;
import oracle.dss.addins.thin.common.BaseAwMethodHandler;
import oracle.dss.addins.thin.common.BaseCalcBuilderHandler;
import oracle.dss.addins.thin.common.BaseCascadingDimensionListFactory;
import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseDialogLinkFactory;
import oracle.dss.addins.thin.common.BaseDimensionListFactory;
import oracle.dss.addins.thin.common.BaseExplorerDetailFactory;
import oracle.dss.addins.thin.common.BaseExplorerDialogHandler;
import oracle.dss.addins.thin.common.BaseFolderListHandler;
import oracle.dss.addins.thin.common.BaseFormatCustomizerHandler;
import oracle.dss.addins.thin.common.BaseLOVContainerFactory;
import oracle.dss.addins.thin.common.BaseMeasureListHandler;
import oracle.dss.addins.thin.common.BaseObjectListHandler;
import oracle.dss.addins.thin.common.BasePageListHandler;
import oracle.dss.addins.thin.common.BasePanelHandler;
import oracle.dss.addins.thin.common.BaseParametersHandler;
import oracle.dss.addins.thin.common.BasePresentationBuilderHandler;
import oracle.dss.addins.thin.common.BaseProgressIndicatorHandler;
import oracle.dss.addins.thin.common.BaseQueryConfirmationHandler;
import oracle.dss.addins.thin.common.BaseQueryLinkFactory;
import oracle.dss.addins.thin.common.BaseSaveConfirmationHandler;
import oracle.dss.addins.thin.common.BaseSavePanelHandler;
import oracle.dss.addins.thin.common.BaseSelectItemsHandler;
import oracle.dss.addins.thin.common.BaseSelectionListHandler;
import oracle.dss.addins.thin.common.BaseSubmitComponentsFactory;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.DesignTimeApplication;
import oracle.dss.addins.thin.common.ExplorerTreeFactory;
import oracle.dss.addins.thin.common.ExportPresentationFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.PresentationBuilderButtonFactory;
import oracle.dss.addins.thin.common.PrintPresentationFactory;
import oracle.dss.addins.thin.common.RevertToSaveFactory;
import oracle.dss.addins.thin.common.SaveButtonFactory;
import oracle.dss.addins.thin.common.SwapDimensionFactory;
import oracle.dss.addins.thin.common.SwapEdgeFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolbarFactory;
import oracle.dss.addins.thin.common.ToolsFactory;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.util.ErrorHandlerCallback;

public class BIObjectFactoryManager
{
  /**
   * Returns the instance built during class initialization, so its factory table is already filled
   * when a caller receives it.
   */
  public static BIObjectFactoryManager getSharedInstance()
  {
    return _sharedInstance;
  }

  /**
   * Plain table lookup by local name that returns null when no factory registered the name;
   * because the table is a Hashtable, a null name throws NullPointerException instead.
   */
  public ThinObjectFactory getFactory(String factoryName)
  {
    return (ThinObjectFactory)_factories.get(factoryName);
  }

  /**
   * Builds the object for one parsed node, or returns null when its local name has no registered
   * factory. The method is synchronized on the shared manager, so only one node is built at a time
   * across all callers. Any Throwable from cloning, registration or the factory itself propagates
   * to the caller.
   */
  public synchronized Object createBIThinObject
    (NodeDef nodeDef,
     BIBaseApplication application) throws Throwable
  {
    Object object = null;
    // Only the local name is used as the key; no namespace is checked here.
    Object factory = _factories.get(nodeDef.getLocalName());
    if (factory != null)
    {
      ThinObjectFactory objFactory =
        (ThinObjectFactory)factory;
      // Clone BaseThinBeanHandler and register the clone
      // with the object manager under the node's id
      if (factory instanceof BaseThinBeanHandler)
      {
        // The registered handler serves as a prototype: the clone receives the node's target id
        // and application, so those settings stay off the instance kept in the table for other
        // nodes.
        BaseThinBeanHandler handler =
        (BaseThinBeanHandler)((BaseThinBeanHandler)factory).clone();
        handler.setTarget(nodeDef.getId());
        handler.setBIApplication(application);
        // The clone is registered under the node id and in the node's scope before the object is
        // created, so it is already in the object manager while the factory runs.
        application.getObjectManager().
          setHandler(nodeDef.getId(), handler, nodeDef.getScope());

        // From here the clone, not the shared prototype, creates the object.
        objFactory = handler;

      }

      // The steps below are chosen by which interfaces the result implements; an object may match
      // several of them, and one that matches none is returned as created.
      Object tempObject = objFactory.createBIThinObject(nodeDef, application);
      // The bean is named with the node id, the same id used as the handler's target and
      // object-manager key above.
      if (tempObject instanceof ThinBean)
      {
          ((ThinBean)tempObject).setThinBeanName(nodeDef.getId());
      }
      //  establish Base State Of ThinBean
      if (tempObject instanceof ThinBeanState)
      {
          ((ThinBeanState)tempObject).establishBaseState();
          ((ThinBeanState)tempObject).establishCheckpointState();
      }

      // The locale is applied only when the application has one; otherwise the UI object keeps its
      // own locale.
      if(application.getLocale() != null &&
              tempObject instanceof ThinBeanUI)
          ((ThinBeanUI)tempObject).setLocale(application.getLocale());

      if (tempObject instanceof ErrorHandlerCallback)
      {
		  ((ErrorHandlerCallback)tempObject).addErrorHandler(application.getErrorHandler());
      }

      object = tempObject;
    }

    return object;
  }

  /**
   * Stores the factory under every local name in getLocalNames and ignores a null factory. A name
   * that is already registered is overwritten, so the last registration of a name wins. Hashtable
   * rejects null keys, so a null entry in the list throws NullPointerException.
   */
  public void RegisterFactory(ThinObjectFactory factory)
  {
    if (factory != null)
    {
      List nodeNames = factory.getLocalNames();

      for (int i = 0; i < nodeNames.size(); i++)
      {
        _factories.put(nodeNames.get(i), factory);
      }
    }

  }

  /**
   * The constructor is private so that the shared instance is the only manager, and the factory
   * table is filled during construction.
   */
  private BIObjectFactoryManager()
   {
    initialize();
   }

  /**
   * Registration order matters only where two factories report the same local name, because the
   * later one replaces the earlier.
   */
  private void initialize()
  {
    // Explorer
    RegisterFactory(new BaseExplorerDetailFactory());
    RegisterFactory(new BaseExplorerDialogHandler());

    // presentation
    RegisterFactory(new PresentationHandler());

    // toolbar
    RegisterFactory(new ToolbarFactory());
    //  tool bar extensions
    RegisterFactory(new SaveButtonFactory());
    RegisterFactory(new BaseSaveConfirmationHandler());
    RegisterFactory(new BaseDialogHandler());
    RegisterFactory(new SubmitEventFactory());
    RegisterFactory(new SwapDimensionFactory());
    RegisterFactory(new SwapEdgeFactory());

    RegisterFactory(new ExportPresentationFactory());
    RegisterFactory(new PrintPresentationFactory());

    RegisterFactory(new BaseDialogLinkFactory());

    // Tools
    RegisterFactory(new ToolsFactory());

    // ExplorerTreeFactory
    RegisterFactory(new ExplorerTreeFactory());

    // ParametersHandler
    RegisterFactory(new BaseParametersHandler());

    // Progress Indicator
    RegisterFactory(new BaseProgressIndicatorHandler());

    // BaseCalcBuilderHandler
    RegisterFactory(new BaseCalcBuilderHandler());

    // BasePresentationBuilderHandler
    RegisterFactory(new BasePresentationBuilderHandler());
    // PresentationBuilderButtonFactory
    RegisterFactory(new PresentationBuilderButtonFactory());

    // Panel
    RegisterFactory(new BasePanelHandler());

    // FormatCustomizerHandler
    RegisterFactory(new BaseFormatCustomizerHandler());

    //BaseQueryConfirmationHandler
    RegisterFactory(new BaseQueryConfirmationHandler());

    //BaseLOVContainerFactory
    RegisterFactory(new BaseLOVContainerFactory());

    //BaseSavePanelHandler
    RegisterFactory(new BaseSavePanelHandler());

    //BaseDimensionListFactory
    RegisterFactory(new BaseDimensionListFactory());

    //BaseCascadingDimensionListFactory
    RegisterFactory(new BaseCascadingDimensionListFactory());

    //BaseObjectListHandler
    RegisterFactory(new BaseObjectListHandler());

    //BasePageListHandler
    RegisterFactory(new BasePageListHandler());

    // BaseFolderListHandler
    RegisterFactory(new BaseFolderListHandler());

    // BaseSelectionListHandler
    RegisterFactory(new BaseSelectionListHandler());

    // BaseMeasureListHandler
    RegisterFactory(new BaseMeasureListHandler());

    // BaseSelectItemsHandler
    RegisterFactory(new BaseSelectItemsHandler());

    // BaseActionListFactory
    RegisterFactory(new BaseActionListFactory());

    // BaseSubmitComponentsFactory
    RegisterFactory(new BaseSubmitComponentsFactory());

    // BaseQueryLinkFactory
    RegisterFactory(new BaseQueryLinkFactory());

    // RevertToSaveFactory
    RegisterFactory(new RevertToSaveFactory());

    // BaseAwMethodHandler
    RegisterFactory(new BaseAwMethodHandler());

    // BaseAwCommandsHandler
    RegisterFactory(new BaseAwCommandsHandler());


  }


  /**
   * Returns true only when the namespace equals the BI namespace, compared ignoring case, and the
   * local name has a registered factory. For example, a bibeans element whose name no factory
   * reported yields false. The namespace must be non-null, since equalsIgnoreCase is called on it.
   */
  boolean isBIDefineElement(String namespace, String localName)
  {
    // only elements in the BI namespace with a registered factory
    // are supported
    boolean retVal = true;

    if (!namespace.equalsIgnoreCase("http://xmlns.oracle.com/bibeans"))
    {
      retVal = false;
    }

    else if (_factories.get(localName) == null)
    {
      retVal = false;
    }



    return retVal;

  }

  // Utility method for design time to produce the BI Objects
  static public Object getBIObject(MetadataManager mm,
                                    QueryManager qm,
                                    NodeDef nodeDef)
  {
     // The two managers are wrapped in a DesignTimeApplication, which becomes the application
     // passed to createBIThinObject.
     DesignTimeApplication application =
             new DesignTimeApplication(mm, qm);

     Object theBIObject = null;

    try
    {
      theBIObject =
         BIObjectFactoryManager.getSharedInstance().
          createBIThinObject(nodeDef, application);
    }
    catch (Throwable e)
    {
      //somewhere we need to capture the error message.
        e.printStackTrace();
      // Any failure is printed and returned as null, so a caller cannot tell a failed build from a
      // node whose name has no registered factory.
      return null;
    }

    return theBIObject;
  }


  // local name -> factory
  private Hashtable _factories = new Hashtable();


  /**
   * Created eagerly during class initialization, so initialize runs exactly once for the class.
   */
  private static final BIObjectFactoryManager _sharedInstance = new BIObjectFactoryManager();




}
