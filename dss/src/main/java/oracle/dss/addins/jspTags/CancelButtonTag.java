/*
 * Button tag that differs from BaseButtonTag only by reporting button type 1.
 */
package oracle.dss.addins.jspTags;

public class CancelButtonTag extends BaseButtonTag
{
  protected final int getButtonType()
  {
    return 1;
  }
}
