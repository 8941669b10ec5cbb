/*
 * Configures links that open a dialog: the target page, dialog id and frame come straight from the
 * targetPage, targetDialogId and targetFrame node properties, with no default text and no extra
 * parameters.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class BaseDialogLinkFactory extends BaseLinkFactory implements OldDataObjectSupport
{
    protected String getDefaultText()
    {
        return null;
    }

    protected String getTargetPage(NodeDef nodeDef, BIBaseApplication baseApplication)
    {
        return nodeDef.getProperty("targetPage");
    }
    protected String getTargetId(NodeDef nodeDef, BIBaseApplication baseApplication)
    {
        return nodeDef.getProperty("targetDialogId");
    }
    protected String getTargetFrame(NodeDef nodeDef, BIBaseApplication baseApplication)
    {
        return nodeDef.getProperty("targetFrame");
    }
    protected Hashtable getExtraParameter(NodeDef nodeDef, BIBaseApplication baseApplication)
    {
        return null;
    }
    /**
     * With initData the name is the node id followed by InitDataObject, so id dlg1 gives
     * dlg1InitDataObject; otherwise it is the bare id. A null id becomes nullInitDataObject
     * through String.valueOf in the first case.
     */
    public String getOldDataObjectName(NodeDef nodeDef, boolean initData)
    {
        if(initData)
            return new StringBuffer(String.valueOf(nodeDef.getId())).append("InitDataObject").toString();
        
        return nodeDef.getId();
    }
    public List getLocalNames()
    {
        return _localNames;
    }
    private static ArrayList _localNames = new ArrayList();   
    static
    {
        _localNames.add("dialogLinkDef");
    }
}
