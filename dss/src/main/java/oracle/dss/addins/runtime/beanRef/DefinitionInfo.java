/*
 * Names an external definition by config name and path, plus an optional designer, and converts
 * between that pair and the text "[config]:path", using "<>" when either part is missing.
 * getJavaInitializationString emits Java source that rebuilds an instance through the two-argument
 * constructor.
 */
package oracle.dss.addins.runtime.beanRef;

public class DefinitionInfo implements Cloneable {

  private static final String EMPTY_ENTRY = "<>";

  private String m_designer;
  private String m_configName;
  private String m_path;

  public DefinitionInfo() {
    super();
  }

  public DefinitionInfo(String path) {
    // Null, empty or "<>" in any letter case leaves both fields null, so isValid returns false.
    if (path == null || path.length() == 0 || path.compareToIgnoreCase(EMPTY_ENTRY) == 0) {
      this.m_configName = null;
      this.m_path = null;
      return;
    }
   
    // With a colon, one character is dropped on each side of the config name: "[cfg]:rep/a" has
    // the colon at index 5, giving config "cfg" and path "rep/a", which toString turns back into
    // the same text; with no colon the config becomes "session".
    int end = path.indexOf(':');
    if (end == -1){
      this.m_configName = "session";
      this.m_path = path;
    }
    else {
      // get the config name
      this.m_configName = path.substring(1, end - 1);
      this.m_path=path.substring(end+1);
    }
  }

  public DefinitionInfo(String configInfo, String reportPath) {
    m_configName = configInfo;
    m_path = reportPath;
  }

  public void setConfigName(String configName)
  {
     m_configName = configName;
  }
  
  public String getConfigName() {
    return m_configName;
  }

  public void setDesigner(String designer)
  {
     m_designer = designer;
  }
  
  public String getDesigner()
  {
    return m_designer;
  }
  
  
  public String getPath() {
    return m_path;
  }

  public void setPath(String path)
  {
    m_path=path;
  }

  public String toString() {
    if (m_configName != null && m_path != null) {
      return (new StringBuffer("[")).append(m_configName).append("]:").append(m_path).toString();
    } else {
      return EMPTY_ENTRY;
    }
  }

  public boolean isValid()
  {
     return !(m_path == null || m_configName == null ); 
  }
  
  public static String getJavaInitializationString(DefinitionInfo defInfo)
  {
     String o = "";
     String v = defInfo.getConfigName();
     String p = defInfo.getPath();
     o+="new ";
     o+=defInfo.getClass().getName();

     if (p == null)
     {
       // use default constructor
       o+="()";
     }
     else
     {
       if (v == null)
         v="session";
       
       // For a null config and path "r" this appends ("session","r") after the class name.
       o+="(\""+v+'"'+','+'"'+defInfo.getPath() + '"'+")";   
     }
     return o;
  }

  public Object clone()
  {
    Object retVal = null;

    try
    {
      retVal = super.clone();
    }
    catch(CloneNotSupportedException e)
    {
      // This should not be happening...
      e.printStackTrace();
    }

    return retVal;
  }  // clone
  
 

}
