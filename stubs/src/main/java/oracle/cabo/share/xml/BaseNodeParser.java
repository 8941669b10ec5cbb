// Stand-in for the absent outside class oracle.cabo.share.xml.BaseNodeParser: only the members this project calls.
package oracle.cabo.share.xml;

public class BaseNodeParser implements NodeParser {
    public BaseNodeParser() {}
}
