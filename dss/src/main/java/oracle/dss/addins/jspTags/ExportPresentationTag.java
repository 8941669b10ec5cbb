package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.ExportPresentationFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * <p>
 * The ExportPresentationTag class defines the thin class that supports this JSP tag. This class invokes the
 * ExportPresentationFactory class to create the thin object from the required properties. The
 * ExportPresentationTag contain the necessary elements for the ThinExportDialog to export presentation to different
 * formats. This class uses the following properties: exportFormat, pagesPerSheet, pageRange, text.
 * </p>
 * 
 * <p>
 * This class contains no Child Elements.
 * 
 * @see oracle.dss.addins.jspTags.BIBaseTag
 * @see oracle.dss.thin.beans.dataView.ThinExportDialog
 * @see oracle.dss.addins.thin.common.ExportPresentationFactory
 * 
 * @jsptag.tag name="bgExportPresentation"
 * @title ExportPresentation
 * @description The ExportPresentation tag implementation.
 * @jsptag.illegalChildTag names="bginternalpagecontent,bginternaldialog,bgpresentation,bgscrollbar,bgtab,bgtabgroup,internalcontent,odd,even,sum,grandsum,ascending,descending,none,button,autoPartition,plot,measureSelector,dimensionSelector"
 */
public class ExportPresentationTag extends BIBaseTag implements DataObjectTag
{

    /**
     * Cached by createFactory and cleared together with the other fields.
     */
    private ExportPresentationFactory		m_factory;
	private String							m_presentationId;
    private String							m_format;
    /**
     * Pages per sheet and page range are kept as strings and passed on as given. This tag does no
     * number or range check on them.
     */
    private String							m_pagePerSheet;
    private String 						    m_pageRange;
    /**
     * Defaults to false, and clearMemberVariables restores false.
     */
    private boolean						    m_exportBanding;
    private String						    m_text;

	/**
	 * Creates an instance of the ExportPresentationTag.
	 */
	public ExportPresentationTag()
	{
	    super();
	}

    /**
	 * Identifies the Presentation that pertain to this instance of ExportPresentationTag.  This property is required for 
	 * this tag.
	 *
	 * @jsptag.attribute description="Identifes the Presentation that pertain to this instance of ExportPresentationTag." 
	 * rtexprvalue="true" required="true" type="java.lang.String"
	 *
     * @param strPresentationId Identifies the Presentation that pertain to this instance of ExportPresentationTag.
	 */
    public void setPresentationId( String strPresentationId )
	{
        m_presentationId = strPresentationId;
	}
	
	/**
	 * Returns the id identifying the Presentation that pertain to this instance of ExportPresentationTag.
	 *
	 * @return The id identifying the Presentation that pertain to this instance of ExportPresentationTag.
	 */
    public String getPresentationId()
	{
        return m_presentationId;
	}
	
	/**
	 * The file type to which the presentation is exported.  This property is required for 
	 * this tag.<br>
	 * The following file types are supported:<br>
	 * PDF    Portable Document Format<br>
	 * HTML   Hypertext markup language<br>
	 * PPT    Microsoft PowerPoint presentation<br>
	 * XML    Extensible Markup Language<br>
	 * XLS    Microsoft Excel format<br>
	 * RTF    Rich Text Format<br>
	 * TILE   HTML Image Map<br>
	 *
	 * @jsptag.attribute description="The file type to which the presentation is exported." 
	 * rtexprvalue="true" required="true" type="java.lang.String"
	 *
     * @param exportFormat The file type to which the presentation is exported.
	 */
    public void setExportFormat( String exportFormat )
	{
        m_format = exportFormat;
	}
	
	/**
	 * Returns the file type to which the presentation is exported.
	 *
	 * @return The file type to which the presentation is exported.
	 */
    public String getExportFormat()
	{
        return m_format;
	}
    
    
    /**
	 * The number of slide or page for each printed page.
	 *
	 * @jsptag.attribute description="The number of slide or page for each printed page." 
	 * rtexprvalue="true" required="false" type="java.lang.String"
	 *
     * @param pagePerSheet The number of slide or page for each printed page.
	 */
    public void setPagesPerSheet( String pagePerSheet )
	{
        m_pagePerSheet = pagePerSheet;
	}
	
	/**
	 * Returns the number of slides or pages for each printed page.
	 *
	 * @return The number of slides or pages for each printed page.
	 */
    public String getPagesPerSheet()
	{
        return m_pagePerSheet;
	}
    
    /**
	 * The range of pages to export.
	 *
	 * @jsptag.attribute description="The range of pages to export." 
	 * rtexprvalue="true" required="false" type="java.lang.String"
	 *
     * @param pageRange The range of pages to export.
	 */
    public void setPageRange( String pageRange )
	{
        m_pageRange = pageRange;
	}
	
	/**
	 * Returns the range of pages to export.
	 *
	 * @return The range of pages to export.
	 */
    public String getPageRange()
	{
        return m_pageRange;
	}
    
    /**
     * Specifies whether to export band information.
	 *
	 * @jsptag.attribute description="Specifies whether to export band information." 
	 * rtexprvalue="true" required="false" type="boolean"
	 *
     * @param b Specifies whether to export band information.
	 */
    public void setExportBanding( boolean b )
    {
        m_exportBanding = b;
    }
    
    /**
     * Returns whether to export band information.
     * @return Whether to export band information.
     */
    public boolean getExportBanding() 
    {
        return m_exportBanding;
    }
	
	/**
	 * The text to display for this push button.
	 *
	 * @jsptag.attribute description="The text to display for this push button." 
	 * rtexprvalue="true" required="false" type="java.lang.String"
	 *
     * @param text The text to display for this push button.
	 */
    public void setText( String text )
	{
        m_text = text;
	}
	
	/**
	 * Returns the text to display for this push button.
	 *
	 * @return The text to display for this push button.
	 */
    public String getText()
	{
        return m_text;
	}

    /**
    * Creates and initializes a <code>NodeDef</code> object that consists of a name/value pair that define the 
    * tag properties.
    * @return A <code>NodeDef</code> object whose name/value pair consists of the localName property and value.
    */
    public NodeDef createNodeDef()
    {
        // Every string property is written only when non-null, so an unset attribute leaves its
        // key absent. exportBanding is always written and is false when never set.
        NodeDef superDef = new NodeDef();
       
        if ( getId() != null ) {
            superDef.setId( getId() );
        }
            
        // getLocalName can be overridden, so a subclass can change the definition name without
        // touching this method.
        superDef.setLocalName( getLocalName() );
        
        if ( getScope() != null ) {
            superDef.setProperty("scope", getScope());
        }
        
        if ( getText() != null ) {
            superDef.setProperty("text", getText());
        }
        
        if ( getPresentationId() != null ) {
            superDef.setProperty("presentationId", getPresentationId());
        }
        
        if( getExportFormat() != null ) {
            superDef.setProperty("exportFormat", getExportFormat());
        }
        
        if( getPagesPerSheet() != null ) {
            superDef.setProperty("pagesPerSheet", getPagesPerSheet());
        }
        
        if( getPageRange() != null ) {
            superDef.setProperty("pageRange", getPageRange());
        }

        superDef.setBooleanProperty( "exportBanding", getExportBanding() );
        
        return superDef;
    }
	
	public ThinObjectFactory createFactory()
    {
        // The factory is created once per use of the tag and reused by later calls until
        // clearMemberVariables drops it.
        if (m_factory == null)
        {
            m_factory = new ExportPresentationFactory();
        }
        
        return m_factory;
    }
	
	/**
	 * Creates the thin object for this tag through the export presentation factory.
     * @return The thin object created by the factory.
     */
    public Object createThinObject() throws Exception
    {
        NodeDef def = createNodeDef();
        // The cast holds because createFactory here only returns an ExportPresentationFactory. An
        // override that returns another factory type would throw ClassCastException at this point.
        ExportPresentationFactory factory = (ExportPresentationFactory) createFactory();
        
        return factory.createBIThinObject( def, getBIApplication() );
    }
    
    protected String getLocalName()
    {
        return "exportPresentationDef";
    }
	
	/**
	 * Reports the tag as not stateful.
	 */
	public boolean isStateful()
	{
		return false;
	}

	void clearMemberVariables()
	{				
		// Resets every field, including the cached factory, to its initial value, so a reused
		// handler does not carry the previous attributes.
		m_factory			= null;

		m_presentationId	= null;
        m_format            = null;
        m_pagePerSheet      = null;
        m_pageRange         = null;
        m_text              = null;
        m_exportBanding     = false;
	}
}
