/*
 * Chooses a parser by element local name alone, ignoring the namespace. awProgramDef and
 * awCommandsDef get their own parsers, and every other name gets a BINodeParser.
 */
package oracle.dss.addins.uix;

import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserFactory;

public class BINodeParserFactory implements ParserFactory {

  public NodeParser getParser(ParseContext ctx, String ns, String name) {
    if (name.equals("awProgramDef"))
      return new AwMethodNodeParser();
    if (name.equals("awCommandsDef"))
      return new AwCommandsNodeParser();
    else
      return new BINodeParser();
  }
}
