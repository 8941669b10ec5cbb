package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * The ExportOptionsTag configures exporting a presentation to other formats. In addition to the common properties,
 * this tag also defines a <code>presentationId</code>, which identifies the presentation whose view is exported.
 * @jsptag.tag name="bean.exportOptions"
 * @title exportOptions
 * @description The ExportOptions tag configures exporting a presentation to other formats.
 * @jsptag.illegalChildTag names="bginternalpagecontent,bginternaldialog,bgpresentation,bgscrollbar,bgtab,bgtabgroup,internalcontent,odd,even,sum,grandsum,ascending,descending,none,button,autoPartition,plot,measureSelector,dimensionSelector"
 */
public class ExportOptionsTag extends BIBaseHandlerTag
{
    /**The presentation to be exported*/
    private String m_presentationId;
    /**
     * Created lazily by createHandler and dropped in clearMemberVariables, so each use of the tag
     * builds a fresh handler bound to its current id.
     */
    private BaseThinBeanHandler	m_helper;
	
	/**
	 * Creates an instance of ExportOptionsTag
	 */
	public ExportOptionsTag()
	{
	}
	/**
	 * Determines whether the super class should call handleEvent.
	 * @return <code>true</code>
	 */
    public boolean preHandleEvent()
    {
        return true;
    }
	/**
	 * Creates an instance of the <code>BaseDialogHandler</code> class, which initializes the 
	 * <code>m_helper</code> member variable unless it is already defined.
	 */
    public BaseThinBeanHandler createHandler()
    {
        // The handler captures the application and the id when it is created. Later changes to the
        // id do not reach an existing handler.
        if ( m_helper == null )
        {
            m_helper = new BaseDialogHandler();
            m_helper.setBIApplication(getBIApplication());
            m_helper.setTarget(getId());
        }
        
        return m_helper;
    }
	/**
	 * Defines the presentation to which this instance of ExportOptionsTag pertains.  This property is required for this 
	 * tag.
	 * @jsptag.attribute description="The identifier of the PresentationTag to which this instance of ExportOptionsTag pertains." 
	 * rtexprvalue="true" required="true" type="java.lang.String"
	 * @param id Identifes the presentation to which this ExportOptionsTag pertains.
	 */
	public void setPresentationId (String id)
	{
		m_presentationId = id;
	}
	/**
	 * Returns the presentation to which this ExportOptionsTag pertains.
	 * @return The identifier of the PresentationTag to which this ExportOptionsTag pertains.
	 */
	public String getPresentationId ()
	{
		return m_presentationId;
	}
	
    /**
	 * Creates and initializes a <code>NodeDef</code> object that consists of a name/value pair that define the 
	 * tag properties.
	 * @return A <code>NodeDef</code> object whose name/value pair consists of the localName property and value.
	 */
    public NodeDef createNodeDef()
    {
        NodeDef def = new NodeDef();
        
        def.setId(getId());
        def.setLocalName("exportOptionsDef"); 
	
	    //presentation
	    if (m_presentationId != null) {
            def.setProperty("presentationId", m_presentationId);
        }
	    
	    return def;
    }
	/**
	 * Create a thin bean object for this instance of ExportOptionsTag, creating the handler first if needed.
	 * @return A thin bean object for this instance of ExportOptionsTag.
	 * @throws java.lang.Exception This method will throw any of the exceptions encountered during creation.
	 */
    public Object createThinObject() throws Exception
    {
		// createThinObject can run before createHandler, and this makes sure m_helper exists
		// before it is dereferenced.
		if(m_helper == null)
			createHandler();		
        return m_helper.createBIThinObject(createNodeDef(), getBIApplication());
	}
    /**
	 * Attaches the view of the referenced presentation to the thin object if it has no view yet.
	 * @param context Page context for this jsp instance.
	 * @throws java.lang.Exception This method will throw any of the exceptions encountered during call execution.
	 */
    public void postInitialize(PageContext context) throws Exception
    {
       	// Nothing happens when there is no thin object, no presentation id, or a view is already
       	// attached. Repeated calls therefore leave an existing view in place.
       	ExportOptions exportOption = (ExportOptions) getThinObject();
       	if ( exportOption != null
  				&& m_presentationId != null
  				&& exportOption.getView() == null )
  		{
  			// findAttribute searches page, request, session and application scope in that order.
  			// An id that resolves to nothing, or to a presentation without a view, leaves the
  			// export options without a view. An attribute that is not a Presentation throws
  			// ClassCastException.
  			Presentation p = (Presentation) context.findAttribute(m_presentationId);
  			ThinDataviewCommon oe = p == null ? null : p.getView();

  			if (oe != null)
  			{
  				exportOption.setView(oe);
  			}
  		}
	}
	void clearMemberVariables()
	{
		m_presentationId = null;
		m_helper = null;		
	}

}
