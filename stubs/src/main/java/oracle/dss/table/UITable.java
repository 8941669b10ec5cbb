// Stand-in for the absent outside class oracle.dss.table.UITable: only the members this project calls.
package oracle.dss.table;

public interface UITable {
}
