// Stand-in for the absent outside class oracle.cabo.ui.beans.StyleSheetBean: writes the pages' plain style sheet.
package oracle.cabo.ui.beans;

import oracle.cabo.ui.RenderingContext;

public class StyleSheetBean extends BaseWebBean {
    private static final StyleSheetBean s_instance = new StyleSheetBean();

    public static StyleSheetBean sharedInstance() { return s_instance; }
    public void render(RenderingContext context) {
        write(context, "<style type=\"text/css\">table.biView{border-collapse:collapse} table.biView td,table.biView th"
            + "{border:1px solid #999;padding:2px 6px} td.biValue{text-align:right} div.biBar{background:#36c;height:12px}</style>\n");
    }
}
