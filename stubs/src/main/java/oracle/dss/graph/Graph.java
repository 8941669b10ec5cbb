// Stand-in for the absent outside class oracle.dss.graph.Graph: only the members this project calls;
// one horizontal bar for each cell of the current page, labelled with its row and column.
package oracle.dss.graph;

import java.awt.Component;
import java.awt.Graphics;

import oracle.dss.dataView.Dataview;
import oracle.dss.util.DataSource;

public class Graph extends Dataview {
    public Graph() {}

    /**
     * This stub draws only a text label and one horizontal bar per cell, scaled to the largest
     * absolute value, unlike the BI Beans Graph, which renders configurable chart types.
     */
    protected Component createView(final DataSource ds) {
        return new javax.swing.JComponent() {
            protected void paintComponent(Graphics g) {
                int rows = ds.getEdgeCount() > 1 ? ds.getEdgeExtent(1) : 1, columns = ds.getEdgeExtent(0);
                double max = 0;
                for (int r = 0; r < rows; r++)
                    for (int c = 0; c < columns; c++)
                        if (ds.getValue(r, c, "value") instanceof Number)
                            max = Math.max(max, Math.abs(((Number)ds.getValue(r, c, "value")).doubleValue()));
                int line = Math.min(40, getHeight() / Math.max(1, rows * columns)), y = 0;
                for (int r = 0; r < rows; r++) {
                    for (int c = 0; c < columns; c++, y += line) {
                        Object value = ds.getValue(r, c, "value");
                        String label = (ds.getEdgeCount() > 1 ? ds.getSliceLabel(1, r, "value") + " - " : "") + ds.getSliceLabel(0, c, "value");
                        g.drawString(label + ": " + value, 4, y + g.getFontMetrics().getAscent());
                        if (value instanceof Number && max > 0)
                            g.fillRect(getWidth() / 2, y + 2, (int)(getWidth() / 2 * Math.abs(((Number)value).doubleValue()) / max), line - 4);
                    }
                }
            }
        };
    }
}
