// Stand-in for the absent outside class oracle.cabo.share.xml.ParserManager: the registered parser factories (by the
// class of their results and a namespace) and parser extensions (by namespace).
package oracle.cabo.share.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ParserManager {
    private final Map<String, ParserFactory> m_factories = new ConcurrentHashMap<String, ParserFactory>();
    private final Map<String, ParserExtension> m_extensions = new ConcurrentHashMap<String, ParserExtension>();

    public void registerFactory(Class expectedType, String namespaceURI, ParserFactory factory) { m_factories.put(expectedType.getName() + " " + namespaceURI, factory); }
    public ParserFactory getFactory(Class expectedType, String namespaceURI) { return m_factories.get(expectedType.getName() + " " + namespaceURI); }
    public void registerExtension(String namespaceURI, ParserExtension extension) { m_extensions.put(namespaceURI, extension); }
    public ParserExtension getExtension(String namespaceURI) { return namespaceURI == null ? null : m_extensions.get(namespaceURI); }
}
