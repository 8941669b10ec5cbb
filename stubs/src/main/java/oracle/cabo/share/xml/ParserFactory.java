// Stand-in for the absent outside class oracle.cabo.share.xml.ParserFactory: makes the parser of an element.
package oracle.cabo.share.xml;

public interface ParserFactory {
    NodeParser getParser(ParseContext a0, String a1, String a2);
}
