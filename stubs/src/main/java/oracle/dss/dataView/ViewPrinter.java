// Stand-in for the absent outside class oracle.dss.dataView.ViewPrinter: only the members this project calls;
// prints the current page of its view's data: a title (the view's name and page), a line of the column labels, then
// a line per row with its label and values, as many as fit on each printed page.
package oracle.dss.dataView;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.PersistableAttributes;

public interface ViewPrinter extends Printable {
    /** The view to print. */
    Dataview getDataview();

    default int print(Graphics g, PageFormat format, int pageIndex) {
        DataSource data = getDataview().getDataSource();
        if (data == null) return NO_SUCH_PAGE;
        g.setFont(new Font("Serif", Font.PLAIN, 10));
        int line = g.getFontMetrics().getHeight(), x = (int) format.getImageableX(), y = (int) format.getImageableY() + line;
        int rows = data.getEdgeCount() > 1 ? data.getEdgeExtent(1) : 1, columns = data.getEdgeExtent(0);
        int perPage = Math.max(1, (int) format.getImageableHeight() / line - 2), width = (int) format.getImageableWidth() / (columns + 1);
        if (pageIndex * perPage >= rows) return NO_SUCH_PAGE;
        PersistableAttributes attributes = getDataview().getPersistableAttributes(null);
        g.drawString((attributes != null && attributes.getObjectName() != null ? attributes.getObjectName() : "")
            + (data.getEdgeCount() > 2 ? " - " + data.getSliceLabel(2, data.getEdgeCurrentSlice(2), "value") : ""), x, y);
        for (int c = 0; c < columns; c++) g.drawString(String.valueOf(data.getSliceLabel(0, c, "value")), x + (c + 1) * width, y + line);
        for (int r = pageIndex * perPage; r < Math.min(rows, (pageIndex + 1) * perPage); r++) {
            int top = y + (r - pageIndex * perPage + 2) * line;
            g.drawString(data.getEdgeCount() > 1 ? String.valueOf(data.getSliceLabel(1, r, "value")) : "", x, top);
            for (int c = 0; c < columns; c++) {
                Object value = data.getValue(r, c, "value");
                g.drawString(value instanceof Number ? new java.text.DecimalFormat("0.##").format(value) : value == null ? "" : value.toString(), x + (c + 1) * width, top);
            }
        }
        return PAGE_EXISTS;
    }
}
