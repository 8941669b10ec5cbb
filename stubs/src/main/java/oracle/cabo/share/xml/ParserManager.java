// Stand-in for the absent outside class oracle.cabo.share.xml.ParserManager: the registered parser factories (by the
// class of their results and a namespace) and parser extensions (by namespace).
package oracle.cabo.share.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParserManager {
    private final Map<String, ParserFactory> m_factories = new ConcurrentHashMap<String, ParserFactory>();
    private final Map<String, ParserExtension> m_extensions = new ConcurrentHashMap<String, ParserExtension>();

    public void registerFactory(Class a0, String a1, ParserFactory a2) { m_factories.put(a0.getName() + " " + a1, a2); }
    public ParserFactory getFactory(Class a0, String a1) { return m_factories.get(a0.getName() + " " + a1); }
    public void registerExtension(String a0, ParserExtension a1) { m_extensions.put(a0, a1); }
    public ParserExtension getExtension(String a0) { return a0 == null ? null : m_extensions.get(a0); }
}
