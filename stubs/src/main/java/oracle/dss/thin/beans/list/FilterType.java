// Stand-in for the absent outside class oracle.dss.thin.beans.list.FilterType: only the members this project calls;
// the name of a kind of filter.
package oracle.dss.thin.beans.list;

public class FilterType {
    private String m_name;

    public static FilterType create(String name) {
        FilterType type = new FilterType();
        type.m_name = name;
        return type;
    }
}
