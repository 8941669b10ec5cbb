// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationBuilderBean: the node that writes a PresentationBuilder.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PresentationBuilderBean extends BaseWebBean {

    protected PresentationBuilderBean() {}
    public PresentationBuilderBean(PresentationBuilder presentationBuilder) {
        super("http://xmlns.oracle.com/bibeans", "presentationBuilder", null);
        setAttributeValue(AttributeKey.getAttributeKey("presentationBuilder"), presentationBuilder);
    }
}
