// Stand-in for the absent outside class oracle.cabo.share.xml.NodeParser: only the members this project calls.
package oracle.cabo.share.xml;

public interface NodeParser {
}
