// Stand-in for the absent outside class oracle.cabo.share.xml.ParserFactory: makes the parser of an element.
package oracle.cabo.share.xml;

public interface ParserFactory {
    NodeParser getParser(ParseContext context, String namespaceURI, String localName);
}
