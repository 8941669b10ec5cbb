// Stand-in for the absent outside class oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPage: only the members this project calls;
// the crosstab's title and whether it shows grid lines.
package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.util.ErrorHandler;

public class CrosstabOptionPage extends BaseCrosstabPage {
    public CrosstabOptionPage() {}
    public void setDataviewPageContext(CrosstabCustomizerContext context) { super.setDataviewPageContext(context); }
    public String getTitle() { return "Crosstab Options"; }
    public String getContent() {
        if (!(getView() instanceof ThinCrosstab)) return null;
        ThinCrosstab crosstab = (ThinCrosstab) getView();
        return "<p>Title " + text("title", crosstab.getTitle()) + "</p>\n<p>Grid lines "
            + select("grid", String.valueOf(crosstab.isGridLines()), "false", "Hidden", "true", "Shown") + "</p>\n";
    }
    public void apply(QueryParameterProvider provider) {
        ThinCrosstab crosstab = (ThinCrosstab) getView();
        crosstab.setTitle(field(provider, "title", crosstab.getTitle()));
        crosstab.setGridLines(Boolean.parseBoolean(field(provider, "grid", String.valueOf(crosstab.isGridLines()))));
    }
}
