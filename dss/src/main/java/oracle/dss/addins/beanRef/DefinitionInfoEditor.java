package oracle.dss.addins.beanRef;

import java.beans.PropertyEditorSupport;

import oracle.dss.addins.runtime.beanRef.DefinitionInfo;

/**
 * Property editor of a bean reference's definition: its text is "[configuration]:path"
 * (DefinitionInfo.toString, as PropertyEditorSupport gives it) and its Java initialization string
 * the one DefinitionInfo builds.
 */
public class DefinitionInfoEditor extends PropertyEditorSupport
{
  public void setAsText(String text)
  {
    setValue(new DefinitionInfo(text));
  }

  public String getJavaInitializationString()
  {
    if (getValue() == null)
      return "null";

    return DefinitionInfo.getJavaInitializationString((DefinitionInfo)getValue());
  }
}
