/*
 * Builds a print presentation bean through a factory rather than a handler. Setters store raw
 * strings, and createNodeDef copies the non-null ones into a NodeDef whose element name comes from
 * getLocalName. createThinObject passes that def to the PrintPresentationFactory cached by
 * createFactory. clearMemberVariables nulls every field, the factory included.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.PrintPresentationFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * PrintPresentationTag is a JSP tag that controls printing of presentation documents.
 *
 */
public class PrintPresentationTag extends BIBaseTag implements DataObjectTag
{
  
  public void setPresentationId(String s)
  {
    m_presentationId = s;
  }
  
  public String getPresentationId()
  {
    return m_presentationId;
  }

  public void setPageRange(String s)
  {
    m_pageRange = s;
  }
  
  public String getPageRange()
  {
    return m_pageRange;
  }
  
  public void setPageSize(String s)
  {
    m_pageSize = s;
  }
  
  public String getPageSize()
  {
    return m_pageSize;
  }
  
  public void setPaperOrientation(String s)
  {
    m_paperOrientation = s;
  }
  
  public String getPaperOrientation()
  {
    return m_paperOrientation;
  }
  
  public void setColumnsPerPage(String s)
  {
    m_columnsPerPage = s;
  }
  
  public String getColumnsPerPage()
  {
    return m_columnsPerPage;
  }
  
  public void setRowsPerPage(String s)
  {
    m_rowsPerPage = s;
  }
  
  public String getRowsPerPage()
  {
    return m_rowsPerPage;
  }
  
  public void setPrinterFriendlyPage(String s)
  {
    m_printerFriendlyPage = s;
  }
  
  public String getPrinterFriendlyPage()
  {
    return m_printerFriendlyPage;
  }
  
  public void setPrinterFriendlyId(String s)
  {
    m_printerFriendlyId = s;
  }
  
  public String getPrinterFriendlyId()
  {
    return m_printerFriendlyId;
  }
  
  public void setText(String s)
  {
    m_text = s;
  }
  
  public String getText()
  {
    return m_text;
  }

  public NodeDef createNodeDef()
  {
    // Each property is written only when its getter returns non-null, so unset attributes are left
    // out of the def rather than sent as empty values.
    NodeDef def = new NodeDef();
    // The id is optional here: without one the def carries no id.
    if (getId() != null)
      def.setId(getId());
    // Taken from getLocalName so a subclass can change the element name without rewriting this
    // method.
    def.setLocalName(getLocalName());
    if (getText() != null)
      def.setProperty("text", getText());
    if (getPresentationId() != null)
      def.setProperty("presentationId", getPresentationId());
    if (getPageRange() != null)
      def.setProperty("pageRange", getPageRange());
    if (getPageSize() != null)
      def.setProperty("pageSize", getPageSize());
    if (getPaperOrientation() != null)
      def.setProperty("paperOrientation", getPaperOrientation());
    if (getColumnsPerPage() != null)
      def.setProperty("columnsPerPage", getColumnsPerPage());
    if (getRowsPerPage() != null)
      def.setProperty("rowsPerPage", getRowsPerPage());
    // The printerFriendlyPage and printerFriendlyId attributes are written under the keys
    // printerFriendlyViewPage and printerFriendlyViewId.
    if (getPrinterFriendlyPage() != null)
      def.setProperty("printerFriendlyViewPage", getPrinterFriendlyPage());
    if (getPrinterFriendlyId() != null)
      def.setProperty("printerFriendlyViewId", getPrinterFriendlyId());
    return def;
  }
  
  public ThinObjectFactory createFactory()
  {
    // Creates the factory once and reuses it until clearMemberVariables nulls it.
    if (m_factory == null)
      m_factory = new PrintPresentationFactory();
    return m_factory;    
  }

  public Object createThinObject() throws Exception
  {
    NodeDef def = createNodeDef();
    // The cast requires createFactory, including any override, to return a
    // PrintPresentationFactory.
    return ((PrintPresentationFactory) createFactory()).createBIThinObject(def,getBIApplication());
  }

  public boolean isStateful()
  {
    return false;
  }
  
  protected String getLocalName() 
  {
    return "printPresentationDef";
  }

  void clearMemberVariables()
  {
    m_factory = null;
    m_presentationId = null;
    m_pageRange = null;
    m_pageSize = null;
    m_paperOrientation = null;
    m_columnsPerPage = null;
    m_rowsPerPage = null;
    m_printerFriendlyPage = null;
    m_printerFriendlyId = null;
    m_text = null;
  }
  
	/**
	 * All attributes are kept as the raw strings from the page, e.g. pageRange or rowsPerPage; no
	 * parsing or range checks happen in this class.
	 */
	private String m_presentationId;
	private String m_pageRange;
	private String m_pageSize;
	private String m_paperOrientation;
	private String m_columnsPerPage;
  private String m_rowsPerPage;
  private String m_printerFriendlyPage;
  private String m_printerFriendlyId;
  private String m_text;
  private PrintPresentationFactory  m_factory;
}
