/*
 * Button tag that reports type 0, the apply button type.
 */
package oracle.dss.addins.jspTags;

public class ApplyButtonTag extends BaseButtonTag
{
  // apply button type
  protected final int getButtonType()
  {
    return 0;
  }
}
