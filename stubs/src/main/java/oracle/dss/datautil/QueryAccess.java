// Stand-in for the absent outside class oracle.dss.datautil.QueryAccess: only the members this project calls;
// a view of a query's selections, released when done.
package oracle.dss.datautil;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;

public class QueryAccess {
    private Query m_query;

    public QueryAccess(Query query) { m_query = query; }
    /** The cube has one measure dimension, whatever is named. */
    public String getMeasureDimension(String name) { return Cube.MEASURES; }
    /** The dimension's current members as a selection, or null when the query does not hold it. */
    public Selection getSelection(String dimension) { return m_query.findSelection(dimension); }
    public void release() { m_query = null; }
}
