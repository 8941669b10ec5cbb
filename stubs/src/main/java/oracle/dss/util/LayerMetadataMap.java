// Stand-in for the absent outside class oracle.dss.util.LayerMetadataMap: only the members this project calls.
package oracle.dss.util;

public class LayerMetadataMap {
}
