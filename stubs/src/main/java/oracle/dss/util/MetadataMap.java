// Stand-in for the absent outside class oracle.dss.util.MetadataMap: only the members this project calls.
package oracle.dss.util;

public class MetadataMap {
}
