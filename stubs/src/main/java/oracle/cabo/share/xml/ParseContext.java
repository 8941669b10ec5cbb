// Stand-in for the absent outside class oracle.cabo.share.xml.ParseContext: one parse, with the parser manager's
// factories and an error log for the warnings.
package oracle.cabo.share.xml;

import oracle.cabo.share.error.ErrorLog;

public class ParseContext {
    private final ParserManager m_manager;
    private final ErrorLog m_log;

    public ParseContext(ParserManager manager, ErrorLog log) { m_manager = manager; m_log = log; }
    public ParserManager getParserManager() { return m_manager; }
    /** The parser the factory registered for the class and namespace makes; null without such a factory. */
    public NodeParser getParser(Class expectedType, String namespaceURI, String localName) {
        ParserFactory factory = m_manager.getFactory(expectedType, namespaceURI);
        return factory == null ? null : factory.getParser(this, namespaceURI, localName);
    }
    public void logWarning(String message, Throwable cause) {
        m_log.logMessage("Warning: " + message);
        if (cause != null) m_log.logError(cause);
    }
}
