// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItemsShuttle: only the members this project calls;
// the measures and the dimensions of the query. Apply selects the measures, keeps the dimensions named (a new one
// with its top members, on the page edge) and leaves out the others; a query that had no layout gets the first
// dimension on the columns, the others on the rows and the measures on the pages.
package oracle.dss.thin.beans.queryBuilder;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class SelectItemsShuttle extends BaseQueryPage {

    public SelectItemsShuttle() {}
    public String getTitle() { return "Measures and Dimensions"; }
    private String[] getDimensions() {
        java.util.List<String> dimensions = new java.util.ArrayList<String>();
        for (String[] edge : getQuery().getLayout()) dimensions.addAll(java.util.Arrays.asList(edge));
        dimensions.remove(Cube.MEASURES);
        return dimensions.toArray(new String[0]);
    }
    private java.util.List<String> getCubeDimensions() {
        java.util.List<String> dimensions = getCube().getDimensions();
        dimensions.remove(Cube.MEASURES);
        return dimensions;
    }
    public String getContent() {
        if (getQuery() == null) return null;
        return "<p>Measures " + idField("measures", getQuery().getMeasures(), getCube().getMembers(Cube.MEASURES), Cube.MEASURES) + "</p>\n"
            + "<p>Dimensions " + idField("dimensions", getDimensions(), getCubeDimensions(), null) + "</p>\n";
    }
    public void apply(QueryParameterProvider provider) {
        Query query = getQuery();
        String[] measures = ids(provider, "measures", query.getMeasures(), "measures");
        for (String measure : measures)
            if (getCube().getLabel(Cube.MEASURES, measure) == null) throw new IllegalArgumentException("No measure " + measure);
        String[] dimensions = ids(provider, "dimensions", getDimensions(), "dimensions");
        for (String dimension : dimensions)
            if (!getCubeDimensions().contains(dimension)) throw new IllegalArgumentException("No dimension " + dimension);
        String[][] layout = query.getLayout();
        boolean empty = layout[0].length + layout[1].length + layout[2].length == 0;
        java.util.List<String> kept = new java.util.ArrayList<String>(java.util.Arrays.asList(dimensions));
        kept.add(Cube.MEASURES);
        java.util.List<String> pages = new java.util.ArrayList<String>();
        for (String dimension : kept)
            if (empty || query.getEdge(dimension) < 0) pages.add(dimension);
        query.setMembers(Cube.MEASURES, measures);
        for (String dimension : dimensions)
            if (query.getMembers(dimension) == null) query.setMembers(dimension, topMembers(dimension));
        for (int e = 0; e < layout.length; e++) {
            java.util.List<String> edge = new java.util.ArrayList<String>(java.util.Arrays.asList(layout[e]));
            edge.retainAll(kept);
            if (e == 2) edge.addAll(pages);
            layout[e] = edge.toArray(new String[0]);
        }
        if (empty)
            layout = new String[][] {java.util.Arrays.copyOf(dimensions, 1), java.util.Arrays.copyOfRange(dimensions, 1, dimensions.length), {Cube.MEASURES}};
        query.setLayout(layout);
    }
    private String[] topMembers(String dimension) {
        java.util.List<String> top = new java.util.ArrayList<String>();
        for (String member : getCube().getMembers(dimension)) if (getCube().getParent(dimension, member) == null) top.add(member);
        return top.toArray(new String[0]);
    }
}
