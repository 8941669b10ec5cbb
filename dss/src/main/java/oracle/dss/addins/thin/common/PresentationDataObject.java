/*
 * Answers keyed lookups about one presentation, which it finds by id in the application's object
 * manager on each use. selectValue handles every key: view-type flags, data-source editability,
 * the saved location and name, form-submit scripts that switch the view type or open its options,
 * and onclick scripts that open the built-in dialogs listed in actionTable. The per-key getters
 * call selectValue with a null rendering context, so they depend on the page session's context
 * when a JSP page context is set. The static getAttribute resolves a dialog page or id attribute
 * from a node definition. It uses attributesTable and actionTable to fall back to built-in JSP or
 * UIX pages and event names, and returns null when the attribute is disabled.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.addins.uix.UixThinSession;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.persistence.PersistableAttributes;

public class PresentationDataObject extends DictionaryData implements DataObject, JspDataObject
{
    // page context if in JSP, else null
    private PageContext m_pageContext;
    /**
     * Key for the object-manager lookup; also placed, single-quoted, into generated scripts as the
     * event source and sent to dialogs as presentationId.
     */
    private String m_presentationId;

    // BIBaseApplication
    private BIBaseApplication m_biApplication;
      
  /**
   * Keys understood by selectValue; every show key except KEY_SHOWOPTIONS matches column 0 of an
   * actionTable row, while KEY_SHOWOPTIONS has its own branch.
   */
  public static final String KEY_SHOWLAYOUT = "showLayout";
  public static final String KEY_SHOWCALCBUILDER = "showCalcBuilder";
  public static final String KEY_SHOWEXPORTOPTIONS = "showExportOptions";
  public static final String KEY_SHOWGRAPHSTYLE = "showGraphStyle";
  public static final String KEY_SHOWGRAPHTYPEDIALOG = "showGraphType";
  public static final String KEY_SHOWPRESENTATIONBUILDER = "showPresentationBuilder";
  public static final String KEY_SHOWPRINTERFRIENDLYVIEW = "showPrinterFriendlyView";
  public static final String KEY_SHOWPRINTOPTIONS = "showPrintOptions";
  public static final String KEY_SHOWREFINESELECTIONS = "showRefineSelections";
  public static final String KEY_SHOWSAVEAS = "showSaveAs";
  public static final String KEY_SHOWSAVEDIALOG = "showSave";
  public static final String KEY_SHOWQUERYSTARTPAGE = "showQueryStartPage";
  public static final String KEY_SHOWOPTIONS = "showPresentationOptions";
  public static final String KEY_SHOWOPEN = "showOpen";
  private static final String KEY_FORMATCUSTOMIZER="showFormatCustomizer";
  private static final String KEY_EXPLORERDIALOG = "showExplorerDialog";
      
  public static final String KEY_VIEWASGRAPH = "viewAsGraph";
  public static final String KEY_VIEWASCROSSTAB = "viewAsCrosstab";

    public static final String KEY_LOCATION = "location"; 
		public static final String KEY_OBJECTNAME = "objectName";

	/**
	 * Each row holds: key, UIX page file, UIX event name, JSP page file, JSP event name. The save
	 * and save-as rows are identical, so selectValue tells them apart only through the mode
	 * parameter it adds.
	 */
	static private String[][] actionTable =
	{
	    {PresentationDataObject.KEY_SHOWLAYOUT, "advancedRotate.uix", 
	      "builtin_advRotate1", 
	      "advancedRotate.jsp","builtin_advRotate1"},
      {PresentationDataObject.KEY_SHOWCALCBUILDER, "calcBuilder.uix", 
        "builtin_calcBuilder1", 
        "calcBuilder.jsp","builtin_calcBuilder1"},
      {PresentationDataObject.KEY_SHOWEXPORTOPTIONS, "exportOptions.uix", 
        "builtin_exptOpts1", 
        "exportOptions.jsp","builtin_exptOpts1"},
      {PresentationDataObject.KEY_SHOWGRAPHSTYLE, "graphStyle.uix", 
        "builtin_graphStyle1", 
        "graphStyle.jsp","builtin_graphStyle1"},
      {PresentationDataObject.KEY_SHOWGRAPHTYPEDIALOG, "graphTypeDialog.uix", 
        "builtin_graphType1", 
        "graphTypeDialog.jsp","builtin_graphType1"},
      {PresentationDataObject.KEY_SHOWPRESENTATIONBUILDER, "presentationBuilder.uix", 
        "builtin_presBuilder1", 
        "presentationBuilder.jsp","builtin_presBuilder1"},
      {PresentationDataObject.KEY_SHOWPRINTERFRIENDLYVIEW, "printerFriendly.uix", 
        "builtin_prnFriendly1", 
        "printerFriendly.jsp","builtin_prnFriendly1"},
      {PresentationDataObject.KEY_SHOWPRINTOPTIONS, "printOptions.uix", 
        "builtin_printOptions1", 
        "printOptions.jsp","builtin_printOptions1"},
      {PresentationDataObject.KEY_SHOWREFINESELECTIONS, "refineSelections.uix", 
        "builtin_refineSelections1", 
        "refineSelections.jsp","builtin_refineSelections1"},
      {PresentationDataObject.KEY_SHOWSAVEAS, "save.uix", 
        "builtin_save1", 
        "save.jsp","builtin_save1"},
      {PresentationDataObject.KEY_SHOWSAVEDIALOG, "save.uix", 
        "builtin_save1", 
        "save.jsp","builtin_save1"},
      {PresentationDataObject.KEY_SHOWQUERYSTARTPAGE, "selectItemsShuttle.uix", 
        "builtin_selectItemsShuttle1", 
        "selectItemsShuttle.jsp","builtin_selectItemsShuttle1"},
      {PresentationDataObject.KEY_SHOWOPEN, "open.uix", 
        "builtin_open1", 
        "open.jsp","builtin_open1"},
      {PresentationDataObject.KEY_FORMATCUSTOMIZER, "formatCustomizer.uix",
        "builtin_formatCustomizer1",
        "formatCustomizer.jsp","builtin_formatCustomizer1"},
      {PresentationDataObject.KEY_EXPLORERDIALOG, "explorerDialog.uix",
          "builtin_explorerDialog1",
          "explorerDialog.jsp","builtin_explorerDialog1"}
	};
	
	/**
	 * getAttribute passes this as the default to nodeDef.getProperty, so an absent attribute and
	 * an attribute set to this token are treated alike, as a request for the built-in page.
	 */
	public static final String BUILTIN_TOKEN="(use_builtin_pages)";
  public static final String DISABLE_TOKEN="(disabled)";
  
  /**
   * Each row holds: page attribute name, id attribute name, actionTable key. applyPage and
   * printerFriendlyViewPage both pair with printerFriendlyViewId and the printer-friendly key;
   * since getAttribute stops at the first match, a printerFriendlyViewId lookup always uses the
   * printerFriendlyViewPage row.
   */
  private static String[][] attributesTable=
  {{"presentationBuilderPage", "presentationBuilderId", KEY_SHOWPRESENTATIONBUILDER},
    {"calcBuilderPage", "calcBuilderId", KEY_SHOWCALCBUILDER},
    {"saveDialogPage", "saveDialogId", KEY_SHOWSAVEDIALOG},
    {"printerFriendlyViewPage", "printerFriendlyViewId", KEY_SHOWPRINTERFRIENDLYVIEW},
    {"applyPage", "printerFriendlyViewId", KEY_SHOWPRINTERFRIENDLYVIEW},
    {"formatCustomizerPage", "formatCustomizerId", KEY_FORMATCUSTOMIZER},
    {"explorerDialogPage","explorerDialogId", KEY_EXPLORERDIALOG},
  };
	/**
	 * A null page context marks UIX use, so isJSP is false and selectValue builds UIX dialog
	 * paths.
	 */
	public PresentationDataObject(BIBaseApplication app,
																PageContext pageContext, String pId)
	{
		m_biApplication = app;
		m_presentationId = pId;
		m_pageContext = pageContext;
	}
	
	/**
	 * Not cached: the object is fetched again on every call, and null is returned when the id is
	 * unknown or maps to something other than a Presentation.
	 */
	private Presentation getPresentation()
	{
		Object mo = m_biApplication.getObjectManager().get(m_presentationId);
		
		if (mo instanceof Presentation)
		{
			return (Presentation) mo;
		}
		else
			return null;				
	}
	
	/**
	 * Null unless a page context is set and it yields a ThinPageSession; this is the fallback
	 * selectValue uses when the getters pass no context.
	 */
	private RenderingContext getRenderingContext()
	{
		RenderingContext rc = null;
				
		if (null == m_pageContext)
			return rc;
			
		ThinPageSession tps = ThinPageSession.getThinPageSession(m_pageContext);
		
		if (null == tps)
			return rc;
		
		RenderingContext rc2 = tps.getRenderingContext();
		rc = rc2;
		return rc;
	}
	
	public void setPageContext(PageContext pc)
	{
  	m_pageContext = pc;
	}
  
  private boolean isJSP()
  {
  	return m_pageContext != null;
  }
	
  /**
   * Compares key.toString() against each handled key in turn. Any unmatched key goes to
   * DictionaryData with the rc exactly as the caller passed it, not with the fallback context.
   */
  public Object selectValue(RenderingContext rc, Object key)
  {
  	// Fall back to the cached RenderingContext when none is passed in.
    RenderingContext valueRC = rc != null ? rc : getRenderingContext();

    if (key == null)
      return super.selectValue(valueRC, key);
		
		// With no presentation the view is null, so the three instanceof flags give false and
		// isDataSourceEditable returns false early.
		ThinDataviewCommon view = getPresentation() != null ? getPresentation().getView() : null;
		
		if ("viewType".equals(key.toString()))
		{
			return Presentation.getViewType(view);
		}
		else if ("isGraph".equals(key.toString()))
		{
			return new Boolean(view instanceof ThinGraph);
		}
		else if ("isTable".equals(key.toString()))
		{
			return new Boolean(view instanceof ThinTable);
		}
		else if ("isCrosstab".equals(key.toString()))
		{
			return new Boolean(view instanceof ThinCrosstab);
		}
		else if ("isDataSourceEditable".equals(key.toString()))
		{
			if (view == null) return new Boolean(false);
			// Editable only when the data source is not an AsyncDataSource and the view is not a
			// table; for example, a crosstab over a non-async source gives true and any table
			// gives false.
			boolean editable = !(view.getDataSource() instanceof AsyncDataSource ||
			                     view instanceof ThinTable);
      return new Boolean(editable);
		}
		else if (KEY_VIEWASCROSSTAB.equals(key.toString()) || KEY_VIEWASGRAPH.equals(key.toString()))
		{
			// One row per name/value pair: the graph switch needs five (event, source, bi_vt,
			// bi_gt, bi_gst) and the crosstab switch three. Values in single quotes become script
			// string literals, while the two zeros are passed unquoted.
			String[][] viewParams = null;
			if (KEY_VIEWASGRAPH.equals(key.toString()))
			  viewParams = new String[5][2];
			else
			  viewParams = new String[3][2];
			viewParams[0][0] = "event";
			viewParams[0][1] = "'bi_viewType'";
			viewParams[1][0] = "source";
			viewParams[1][1] = "'"+m_presentationId+"'";
			if (KEY_VIEWASGRAPH.equals(key.toString()))
			{
			  viewParams[2][0] = "bi_vt";
			  viewParams[2][1] = "'graph'";
			  viewParams[3][0] = "bi_gt";
			  viewParams[3][1] = "0";
			  viewParams[4][0] = "bi_gst";
			  viewParams[4][1] = "0";
			}
			else if (KEY_VIEWASCROSSTAB.equals(key.toString()))
			{
			  viewParams[2][0] = "bi_vt";
			  viewParams[2][1] = "'crosstab'";
			}
	  	
      Presentation pres = getPresentation();
      String[] partialTargets = null;
      // Partial targets are sent only when the presentation enables partial rendering and the
      // rendering context supports partial pages; otherwise null is passed.
      if (pres != null && pres.isPartialRenderEnabled() && CaboUtils.supportsPartialPage(valueRC))
      {
        partialTargets = pres.getPartialTargets();
      }
      
	  	// The form that is submitted is the parent form found through the same rendering context.
	  	return CaboUtils.getBaseSubmitFormScript(valueRC,
															              false, 
															              true, 
															              false, 
															              CaboUtils.getParentFormName(valueRC),
															              null, 
															              null, 
															              viewParams,
															              null, 
															              false, 
															              partialTargets);
	  }
    
	  else if (KEY_SHOWOPTIONS.equals(key.toString()))
		{
			// Two pairs only, event bi_editOption and the quoted source id, with no partial
			// targets, unlike the view-switch script above.
			String[][] viewParams = null;
			
			viewParams = new String[2][2];
			viewParams[0][0] = "event";
			viewParams[0][1] = "'bi_editOption'";
			viewParams[1][0] = "source";
			viewParams[1][1] = "'"+m_presentationId+"'";
						
	  	return CaboUtils.getBaseSubmitFormScript(valueRC,
	  		                                      false, 
	  										                  true, 
	  										                  false, 
	  										                  CaboUtils.getParentFormName(valueRC),
	  										                  null, 
	  										                  null, 
	  										                  viewParams,
	  										                  null, 
	  										                  false, 
	  										                  null);
		}
    else if (KEY_LOCATION.equals(key.toString()) || KEY_OBJECTNAME.equals(key.toString()))
    {
        // Both keys read the view's persistable attributes; null is returned when the view or its
        // attributes are missing.
        if (view != null)
        {
          PersistableAttributes attr = view.getPersistableAttributes(null);
          if (attr != null)
          {
            if (KEY_LOCATION.equals(key.toString()))
            {  
              return attr.getObjectFullPathName();
            }
            else if (KEY_OBJECTNAME.equals(key.toString()))
            {
              return attr.getObjectName();
            }
          }
        }
        return null;
		}
				
		// Linear scan of actionTable; the first row whose key matches builds an onclick script
		// that sends an init event to that dialog's page.
		for (int i = 0; i < actionTable.length; i++)
		{
			if (actionTable[i][0].equals(key.toString()))
	    {
	    	// Every dialog receives the presentation id and the page to return to; session id and
	    	// config file are added only for a BaseThinSession.
	    	Hashtable parameters = new Hashtable();
	    	
	    	parameters.put("presentationId", m_presentationId);
	    	  
				parameters.put("biReturnPage",
					Utils.getCurrentPage(m_biApplication));
				if (m_biApplication instanceof BaseThinSession)
				{
				  BaseThinSession biApp = (BaseThinSession) m_biApplication;
				  parameters.put("bi_session_id",
					  biApp.getBIThinSessionId());
					parameters.put("bi_config_file", 
						biApp.getConfigFileName());
				}
         
        String page = null;
        String eventName = null;        
        // Only the open dialog can use a page and id supplied by the presentation; if either one
        // is null, both are replaced by the built-in pair below.
        if (KEY_SHOWOPEN.equals(key.toString()) && getPresentation() != null)
        {
          page = getPresentation().getOpenPage();
          eventName = getPresentation().getOpenId();
        }

  	    if (page == null || eventName == null)
        {
  		    // JSP or UIX is chosen by whether a page context is set. The page is the context path,
  		    // then /cabo/bi/jsp/, then the file, so context /app with showLayout gives
  		    // /app/cabo/bi/jsp/advancedRotate.jsp; the page stays null when the request or its
  		    // context path is missing.
  		    if (isJSP())
  		    {
            page = null;
            if (m_biApplication != null && m_biApplication.getServletRequest() != null &&
              m_biApplication.getServletRequest().getContextPath() != null)
            	page = m_biApplication.getServletRequest().getContextPath() +
              "/cabo/bi/jsp/" + actionTable[i][3];
            eventName = actionTable[i][4];
  	    	}
  	      else //UIX
  	      {
            page = null;
            if (m_biApplication != null && m_biApplication.getServletRequest() != null &&
              m_biApplication.getServletRequest().getContextPath() != null)
            	page = m_biApplication.getServletRequest().getContextPath() +
              "/cabo/bi/uix/" + actionTable[i][1];
  	    		eventName = actionTable[i][2];
  	      }
        }

        // the save mode tells the dialog whether it is a save or a save as
	    	if (key.toString().equals(KEY_SHOWSAVEDIALOG))
	    	{
	    		// Save sends mode 0 and save-as sends mode 1; otherwise the two keys resolve to
	    		// the same row.
	    		parameters.put("mode", String.valueOf(0));
	    	}	
	    	else if (key.toString().equals(KEY_SHOWSAVEAS))
	    	{
	    		parameters.put("mode", String.valueOf(1));
	    	}	
				
        return ThinBeanDialog.getOnClickInitEventJavascript(valueRC,
      		  new EventTargetImpl(page, null, eventName, parameters));
      }
    }
		// Reached only when the key matched no branch and no actionTable row.
		return super.selectValue(rc, key);
  }
   
	/**
	 * Bean-style accessors; each one passes a null context so selectValue takes the context from
	 * the page session, which returns null when no page context is set.
	 */
	public Object getViewType()
  {
    return selectValue(null, "viewType");
  }
  
	public Object getIsCrosstab()
  {
    return selectValue(null, "isCrosstab");
  }
        
	public Object getIsGraph()
  {
    return selectValue(null, "isGraph");
  }
        
	public Object getIsTable()
  {
    return selectValue(null, "isTable");
  }
  
  public Object getIsDataSourceEditable()
  {
    return selectValue(null, "isDataSourceEditable");
  }
	
	public Object getShowCalcBuilder()
  {
    return selectValue(null, KEY_SHOWCALCBUILDER);
  }
	
	public Object getShowLayout()
  {
    return selectValue(null, KEY_SHOWLAYOUT);
  }
    
  public Object getShowOpen()
  {
    return selectValue(null, KEY_SHOWOPEN);
  }
	
	public Object getShowExportOptions()
  {
    return selectValue(null, KEY_SHOWEXPORTOPTIONS);
  }
	
	public Object getShowGraphStyle()
  {
    return selectValue(null, KEY_SHOWGRAPHSTYLE);
  }
	
	public Object getShowGraphType()
  {
    return selectValue(null, KEY_SHOWGRAPHTYPEDIALOG);
  }
	
	public Object getShowPresentationBuilder()
  {
    return selectValue(null, KEY_SHOWPRESENTATIONBUILDER);
  }
	
	public Object getShowPresentationOptions()
  {
    return selectValue(null, KEY_SHOWOPTIONS);
  }
	
	public Object getShowPrinterFriendlyView()
  {
    return selectValue(null, KEY_SHOWPRINTERFRIENDLYVIEW);
  }
	
	public Object getShowPrintOptions()
  {
    return selectValue(null, KEY_SHOWPRINTOPTIONS);
  }
	
	public Object getShowRefineSelections()
  {
    return selectValue(null, KEY_SHOWREFINESELECTIONS);
  }
	
	public Object getShowSaveAs()
  {
    return selectValue(null, KEY_SHOWSAVEAS);
	}
	
	public Object getShowSave()
  {
    return selectValue(null, KEY_SHOWSAVEDIALOG);
	}
	
	public Object getShowQueryStartPage()
  {
    return selectValue(null, KEY_SHOWQUERYSTARTPAGE);
	}
	
	public Object getViewAsGraph()
  {
    return selectValue(null, KEY_VIEWASGRAPH);
  }
  
	public Object getViewAsCrosstab()
  {
    return selectValue(null, KEY_VIEWASCROSSTAB);
  }

  public Object getLocation()
  {
      return selectValue(null, KEY_LOCATION);
  }

  public Object getObjectName()
  {
      return selectValue(null, KEY_OBJECTNAME);
  }

  /*
   * if the XML contains the attribute value, then it will be returned as is.
   * if the XML contains builtin or the attribute is absent, then the JSP or UIX page will be returned 
   * based on the type of Presentation and the button type.
   * if the XML has the disable token, then it will return null. 
   */
  public final static String getAttribute(BIBaseApplication biApplication, NodeDef nodeDef, String attrName)
  {
    // Property lookup defaults to BUILTIN_TOKEN, so the result is never null here.
    String attr=nodeDef.getProperty(attrName,BUILTIN_TOKEN);
    // An attrName found in neither name column of attributesTable skips both resolution steps and
    // is returned unchanged.
    String value=attr;
    String builtinEventName=null;
    boolean needPage=false;
    for (int i=0;i<attributesTable.length;i++)
    {
      if (attributesTable[i][0].equals(attrName))
      {
        // we have a page attribute
        if (!attr.equals(BUILTIN_TOKEN)) 
        {
          if (attr.equals(DISABLE_TOKEN))
            return null;
          else
            return attr;  
        } 
        else
        {
          needPage=true;
          builtinEventName=attributesTable[i][2];
          break;
        }
      } 
      else if (attributesTable[i][1].equals(attrName))
      {
      	// For an id attribute, the paired page attribute decides whether the built-in id applies.
      	String attrByPageName=nodeDef.getProperty(attributesTable[i][0],BUILTIN_TOKEN);
      	// the print button may take its page from applyPage or printerFriendlyViewPage
      	if (attrName.equals("printerFriendlyViewId"))
      	{
      		// When both are present, applyPage takes precedence over printerFriendlyViewPage.
      		if (nodeDef.getProperty("applyPage")!=null)
      		{
      			attrByPageName=nodeDef.getProperty("applyPage",BUILTIN_TOKEN);
      		}
          else if(nodeDef.getProperty("printerFriendlyViewPage")!=null)
          {
        		attrByPageName=nodeDef.getProperty("printerFriendlyViewPage",BUILTIN_TOKEN);
          }	
        }	
      		  
        // we have an id attribute
        if (!attrByPageName.equals(BUILTIN_TOKEN)) 
        {
          if (attrByPageName.equals(DISABLE_TOKEN))
            return null;
          else
            return attr;  
        } 
        else
        {
          needPage=false;
          builtinEventName=attributesTable[i][2];
          break;
        }
      }
    }
    // Built-in resolution. The UIX column is used when the application is a UixThinSession, which
    // differs from selectValue's page-context test. needPage chooses between a path (context path
    // plus directory plus file, or null with no request) and the event-name column. Example:
    // calcBuilderId with no calcBuilderPage in a JSP session yields builtin_calcBuilder1.
    if (builtinEventName!=null)  
    {          
      boolean isUix=false;
      if (biApplication instanceof UixThinSession)
        isUix=true;
        
      for (int i = 0; i < actionTable.length; i++)
      {
	      if (actionTable[i][0].equals(builtinEventName))
	      {
      		if (needPage)
      		{
	          if (isUix)
	             value= biApplication != null  && biApplication.getServletRequest()!=null && biApplication.getServletRequest().getContextPath()!=null
	             ? biApplication.getServletRequest().getContextPath() + "/cabo/bi/uix/" + actionTable[i][1]
	             : null;           
	          else //JSP
	            value= biApplication != null  && biApplication.getServletRequest()!=null && biApplication.getServletRequest().getContextPath()!=null
	             ? biApplication.getServletRequest().getContextPath() + "/cabo/bi/jsp/" + actionTable[i][3]
	             : null;
	        }  
	        else
	        {
		      	if (isUix)
		       		value=actionTable[i][2];  
		      	else
		        	value= actionTable[i][4]; 
	 			}           
	      }
	    }
	  }          
    // The built-in format customizer is the session's, which is none when its built-in pages do not
    // allow advanced formatting.
    if (KEY_FORMATCUSTOMIZER.equals(builtinEventName) && biApplication instanceof BaseThinSession)
      value = needPage ? ((BaseThinSession)biApplication).getDefaultFormatCustomizerPage()
                       : ((BaseThinSession)biApplication).getDefaultFormatCustomizerId();
    return value;
  }
}
