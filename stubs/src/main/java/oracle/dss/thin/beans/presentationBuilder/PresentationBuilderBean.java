// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationBuilderBean: only the members this project calls.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PresentationBuilderBean extends BaseWebBean {

    protected PresentationBuilderBean() {}
    public PresentationBuilderBean(PresentationBuilder a0) {}
}
