/*
 * Holds per-page BI data gathered while parsing a page. The configuration name and id are kept as
 * Properties entries under the keys biConfiguration and id, so ordinary property lookups see them
 * too. The original id, node definitions and two page callbacks are kept in plain fields.
 */
package oracle.dss.addins.uix;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Class to keep extra information about the page, such as
 * the node definitions parsed from the page document and
 * the page callbacks.
 */
public class BIPageInfo extends Properties
{
  public BIPageInfo() {}

  /**
   * Properties rejects null values, so passing a null name throws NullPointerException.
   */
  public void setConfigurationName(String name)
  {
    setProperty("biConfiguration", name);
  }
  public String getConfigurationName()
  {
    return getProperty("biConfiguration");
  }

  public void setOriginalId(String id)
  {
    _originalId = id;
  }
  public String getOriginalId()
  {
    return _originalId;
  }

  public void setId(String id)
  {
    setProperty("id", id);
  }
  public String getId()
  {
    return getProperty("id");
  }

  /**
   * setNodeDefs appends rather than replaces, so repeated calls accumulate definitions.
   * getNodeDefs returns a new list each time, so a caller that edits it leaves the stored list
   * unchanged.
   */
  public void setNodeDefs(ArrayList al) { _nodeDefs.addAll(al); }
  public ArrayList getNodeDefs()
  {
    ArrayList result = new ArrayList();
    result.addAll(_nodeDefs);
    return result;
  }

  public BajaPageCallback getBISessionCallback() { return _biSessionCallback; }
  public void setBISessionCallback(BajaPageCallback pc) { _biSessionCallback = pc; }

  public BajaPageCallback getPreRenderingCallback() { return _preRendering; }
  public void setPreRenderingCallback(BajaPageCallback pc) { _preRendering = pc; }

  private ArrayList _nodeDefs = new ArrayList();
  private BajaPageCallback _biSessionCallback;
  private BajaPageCallback _preRendering;
  private String _originalId;
}
