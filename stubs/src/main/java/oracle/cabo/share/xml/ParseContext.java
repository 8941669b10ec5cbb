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
    public NodeParser getParser(Class a0, String a1, String a2) {
        ParserFactory factory = m_manager.getFactory(a0, a1);
        return factory == null ? null : factory.getParser(this, a1, a2);
    }
    public void logWarning(String message, Throwable cause) {
        m_log.logMessage("Warning: " + message);
        if (cause != null) m_log.logError(cause);
    }
}
