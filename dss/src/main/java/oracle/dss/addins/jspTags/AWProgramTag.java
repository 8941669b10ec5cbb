/*
 * Configures a call to an AW program from tag attributes and collects the result actions declared
 * by its child tags. Setters fill plain fields, and createNodeDef copies them into a NodeDef. A
 * BaseAwMethodHandler, made once per tag use and bound to the BI session with the tag id as its
 * target, turns that definition into the thin object. Nested AWReturnActionTag elements finish
 * before this tag and hand in their Result nodes through addResultNode. doEndTag then passes the
 * collected list to the handler, and postInitialize adds it to the definition under childElement.
 */
package oracle.dss.addins.jspTags;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseAwMethodHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class AWProgramTag  extends BIBaseHandlerTag
{
	BaseAwMethodHandler m_handler;
	String m_awMethod;
	String m_awDimContextName;
	String m_awPresContextName;

	String m_sourcePresentationId;
	String m_additionalParamIds;
	String m_additionalDimListIds;
  String m_additionalMeasureListIds;
	String m_maxDimValueCount;
	String m_execAWCommandIDs;
	String m_debugPath;
	/**
	 * The four display flags default to true and are always written into the node definition.
	 * clearMemberVariables sets them back to true.
	 */
	boolean m_bShowTrace = true;
	boolean m_bShowBadLine = true;
	boolean m_bShowMonitor = true;
	boolean m_bShowTrack = true;

	/**
	 * Result nodes from child tags, created when the first one is accepted; stays null when no
	 * child adds a result.
	 */
	Vector m_resultVector;

	String m_partialTargets;

	public boolean preHandleEvent()
	{
		return false;
	}

	public String getAwProgramName()
	{
		return m_awMethod;
	}

	public void setAwProgramName(String name)
	{
		m_awMethod = name;
	}

	public String getAwDimensionListContextName()
	{
		return m_awDimContextName;
	}

	public void setAwDimensionListContextName(String name)
	{
		m_awDimContextName = name;
	}

	public String getAwPresentationContextName()
	{
		return m_awPresContextName;
	}

	public void setAwPresentationContextName(String name)
	{
		m_awPresContextName = name;
	}

	public String getDebugPath()
	{
		return m_debugPath;
	}

	public void setDebugPath(String name)
	{
		m_debugPath = name;
	}

	public String getSourcePresentationId()
	{
		return m_sourcePresentationId;
	}

	public void setSourcePresentationId(String id)
	{
		m_sourcePresentationId = id;
	}

	public String getAdditionalFormElementNames()
	{
		return m_additionalParamIds;
	}

	public void setAdditionalFormElementNames(String names)
	{
		m_additionalParamIds = names;
	}
	
	public String getAdditionalDimensionListIds()
	{
		return m_additionalDimListIds;
	}

	public void setAdditionalDimensionListIds(String ids)
	{
		m_additionalDimListIds = ids;
	}

	public String getMaxDimValueCount()
	{
		return m_maxDimValueCount;
	}

	public void setMaxDimValueCount(String count)
	{
		m_maxDimValueCount = count;
	}

	public String getExecAwCommandIds()
	{
		return m_execAWCommandIDs;
	}

	public void setExecAwCommandIds(String ids)
	{
		m_execAWCommandIDs = ids;
	}

	public String getAdditionalMeasureListIds()
	{
		return m_additionalMeasureListIds;
	}

	public void setAdditionalMeasureListIds(String ids)
	{
		m_additionalMeasureListIds = ids;
	}

	public boolean isShowTrace()
	{
		return m_bShowTrace;
	}
	public void setShowTrace(boolean show)
	{
		m_bShowTrace = show;
	}
	public boolean isShowTrackProg()
	{
		return m_bShowTrack;
	}
	public void setShowTrackProg(boolean show)
	{
		m_bShowTrack = show;
	}
	public boolean isShowBadLine()
	{
		return m_bShowBadLine;
	}
	public void setShowBadLine(boolean show)
	{
		m_bShowBadLine = show;
	}
	public boolean isShowMonitor()
	{
		return m_bShowMonitor;
	}
	public void setShowMonitor(boolean show)
	{
		m_bShowMonitor = show;
	}

	public void setPartialTargets(String targets)
	{
		m_partialTargets = targets;
	}

	public String getPartialTargets()
	{
		return m_partialTargets;
	}

	/////////////////////////////////////////////////////////////////////////////
	//
	//	This method accepts the NodeDef from the child tag and save in the
	//	result vector, and this method will be called by its child tag
	//	AWReturnActionTag in this package
	//
	/////////////////////////////////////////////////////////////////////////////
	public void addResultNode(NodeDef result)
	{
		// Only nodes whose local name is exactly Result are kept, and any other node is dropped
		// without notice. The local name must be non-null for this comparison.
		if(result.getLocalName().equals("Result"))
		{
			if(m_resultVector == null)
				m_resultVector = new Vector();
			m_resultVector.add(result);
		}
	}

	/**
	 * String attributes are copied only when set, so unset ones leave no key. The four flags are
	 * copied every time, so a flag never set arrives as true. The bad-line flag uses the key
	 * showBadline.
	 */
	public NodeDef createNodeDef()
	{
	  NodeDef def = new NodeDef();
      def.setId(this.getId());
      def.setLocalName(this.getLocalName());
      if (this.getScope() != null)
      	def.setProperty("scope", this.getScope());
      if(this.getAwProgramName() != null)
      	def.setProperty("awProgramName", this.getAwProgramName());
      if(this.getAwDimensionListContextName() != null)
      	def.setProperty("awDimensionListContextName", this.getAwDimensionListContextName());
      if(this.getAwPresentationContextName() != null)
      	def.setProperty("awPresentationContextName", this.getAwPresentationContextName());
      if(this.getDebugPath() != null)
      	 def.setProperty("debugPath", this.getDebugPath());
	  	if(this.getSourcePresentationId() != null)
		    def.setProperty("sourcePresentationId", this.getSourcePresentationId());
		  if(this.getAdditionalFormElementNames() != null)
		  	def.setProperty("additionalFormElementNames", this.getAdditionalFormElementNames());
		  if(this.getAdditionalDimensionListIds() != null)
		   	def.setProperty("additionalDimensionListIds", this.getAdditionalDimensionListIds());
		  if(this.getAdditionalMeasureListIds() != null)
		   	def.setProperty("additionalMeasureListIds", this.getAdditionalMeasureListIds());
		  if(this.getMaxDimValueCount() != null)
		   	def.setProperty("maxDimValueCount", this.getMaxDimValueCount());
		  if(this.getExecAwCommandIds() != null)
		  	def.setProperty("execAwCommandIds", this.getExecAwCommandIds());
		  if(this.getPartialTargets() != null)
		  	def.setProperty("partialTargets", this.getPartialTargets());
		  def.setBooleanProperty("showTrace", this.isShowTrace());
		  def.setBooleanProperty("showTrackProg", this.isShowTrackProg());
		  def.setBooleanProperty("showMonitor", this.isShowMonitor());
		  def.setBooleanProperty("showBadline", this.isShowBadLine());

      return def;
  }

  /**
   * Builds the handler once per tag use; later calls return the same instance until
   * clearMemberVariables nulls it. The tag id set as target is the key under which
   * BIBaseHandlerTag stores and finds this handler.
   */
  public BaseThinBeanHandler createHandler()
  {
		if(m_handler == null)
		{
			m_handler = new BaseAwMethodHandler();
			m_handler.setBIApplication(getBIApplication());
			m_handler.setTarget(this.getId());	//target is only on handler not on bean
		}
	  return m_handler;
  }

	/**
	 * The results go to the handler before the base doEndTag runs, because that call clears the
	 * id, the session reference and m_resultVector. Passing them afterwards would hand over null.
	 */
	public int doEndTag() throws JspException
	{
		((BaseAwMethodHandler)getHandler()).addResultNodeDef(m_resultVector);

  	return super.doEndTag();
  }

  /**
   * Uses createHandler rather than getHandler, so the object is built by this tag's own handler
   * even when another handler is stored under the id.
   */
  public Object createThinObject() throws Exception
  {
  	if(m_handler == null)
		{
  		m_handler = (BaseAwMethodHandler)createHandler();
  	}
    NodeDef def = createNodeDef();
    return m_handler.createBIThinObject(def, getBIApplication());
  }

  /**
   * The definition carries the child results under childElement only when at least one Result was
   * added. Unlike createThinObject, this takes the handler from getHandler, which prefers one
   * already stored under the tag id and rebinds it to the current BI session.
   */
  public void postInitialize(PageContext pageContext) throws Exception
  {
    NodeDef def = createNodeDef();
   	if(m_resultVector != null)
   	{
   		def.put("childElement", m_resultVector);
   	}
 		if(m_handler == null)
 			m_handler = (BaseAwMethodHandler)getHandler();
    m_handler.postInitialize(def, getBIApplication());
  }

  protected String getLocalName()
  {
      return "awProgramDef";
  }

  /**
   * Restores every field to its declared default: null for the strings, handler and results, and
   * true for the flags. A reused tag instance then behaves like a fresh one.
   */
  public void clearMemberVariables() {
  	m_handler = null;
  	m_awMethod = null;
		m_awDimContextName = null;
		m_awPresContextName = null;

		m_bShowBadLine = true;
		m_bShowMonitor = true;
		m_bShowTrace = true;
		m_bShowTrack = true;

		m_debugPath = null;
		m_sourcePresentationId = null;
		m_additionalParamIds = null;
		m_additionalDimListIds = null;
		m_additionalMeasureListIds = null;
		m_maxDimValueCount = null;
		m_execAWCommandIDs = null;

		m_resultVector= null;
		m_partialTargets = null;
	}
}
