// Stand-in for the page parser of the absent oracle.cabo framework, used by the stand-in host PageServlet: reads a
// .uix page with SAX into a UINodePageDescription.
//   <page xmlns="http://xmlns.oracle.com/uix/controller"> holds elements of extension namespaces and <content>, whose
//   elements are the page's UI nodes.
//   - An element of a namespace with a registered ParserExtension goes to its startExtensionElement; the NodeParser
//     it gives (with the NodeParsers that one gives for its children) makes an object, which the enclosing element
//     keeps under the element's local name. When that element ends, the extension's elementEnded gets its object (a
//     UI node; for the page element, the page's description) with those objects; what it gives for the page element
//     becomes the page's description.
//   - Any other element of <content> is a UI node (Node), with its attributes by local name. An attribute in the
//     namespace of ui (prefix "data", http://xmlns.oracle.com/uix/ui) is bound: "key@name" selects key ("a/b": b of
//     a) of the data object name ("prefix:name": in the prefix's namespace) when the node renders.
//   ui elements: form (name: the form of the biSubmit scripts, posting to this page with the page's properties),
//   header (text: a heading, then its children), text (text; id), formValue (name, value: a hidden field), button
//   (text, onClick); others render their children. An element of another namespace renders its model as the JSP pages render such an object: a list as
//   a combo, a thin bean or UI node itself, other values as text.
package oracle.cabo.servlet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.NamespaceSupport;

import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserExtension;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.laf.browser.list.ListComboRenderer;

class PageParser extends DefaultHandler {
    static final String CONTROLLER = "http://xmlns.oracle.com/uix/controller";
    static final String UI = "http://xmlns.oracle.com/uix/ui";

    // an element being read: by a NodeParser (with the extension that gave it, at the top), or a UI node or the page
    private static final class Frame {
        NodeParser parser;
        ParserExtension extension;
        Node node;
        final Hashtable values = new Hashtable();
        final Set<ParserExtension> extensions = new LinkedHashSet<ParserExtension>();
    }

    private final ParseContext m_context;
    private final Deque<Frame> m_open = new ArrayDeque<Frame>();
    private final NamespaceSupport m_namespaces = new NamespaceSupport();
    private boolean m_newContext = true;
    private int m_skipped;
    private Node m_content;
    private PageDescription m_description;

    PageParser(ParseContext context) { m_context = context; }

    PageDescription parse(java.net.URL page) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try (java.io.InputStream in = page.openStream()) {
            factory.newSAXParser().parse(in, this);
        }
        return m_description;
    }

    public void startPrefixMapping(String prefix, String uri) {
        if (m_newContext) m_namespaces.pushContext();
        m_newContext = false;
        m_namespaces.declarePrefix(prefix, uri);
    }
    public void startElement(String uri, String local, String qName, Attributes attributes) throws SAXException {
        if (m_newContext) m_namespaces.pushContext();
        m_newContext = true;
        Frame parent = m_open.peek(), frame = new Frame();
        if (m_skipped > 0 || parent != null && parent.parser != null && (frame.parser = parent.parser.startChildElement(m_context, uri, local, attributes)) == null) {
            m_skipped++;
            return;
        }
        if (parent != null && parent.parser == null) {
            frame.extension = m_context.getParserManager().getExtension(uri);
            frame.parser = frame.extension == null ? null : frame.extension.startExtensionElement(m_context, uri, local, attributes);
        }
        if (frame.parser != null) {
            frame.parser.startElement(m_context, uri, local, attributes);
        } else if (parent != null) {
            if (parent.node == null && !(CONTROLLER.equals(uri) && "content".equals(local))) {
                m_skipped++;
                return;
            }
            frame.node = new Node(uri, local, attributes, m_namespaces);
            if (parent.node == null) m_content = frame.node;
            else parent.node.m_children.add(frame.node);
        }
        m_open.push(frame);
    }
    public void characters(char[] text, int start, int length) throws SAXException {
        if (m_skipped == 0 && m_open.peek().parser != null) m_open.peek().parser.addText(m_context, text, start, length);
    }
    public void endElement(String uri, String local, String qName) throws SAXException {
        m_namespaces.popContext();
        if (m_skipped > 0) {
            m_skipped--;
            return;
        }
        Frame frame = m_open.pop(), parent = m_open.peek();
        if (frame.parser != null) {
            Object result = frame.parser.endElement(m_context, uri, local);
            if (parent.parser != null) {
                parent.parser.addCompletedChild(m_context, uri, local, result);
            } else if (result != null) {
                parent.values.put(local, result);
                parent.extensions.add(frame.extension);
            }
            return;
        }
        Object object = parent != null ? frame.node : new UINodePageDescription(m_content != null ? m_content : new Node(CONTROLLER, "content", null, m_namespaces));
        for (ParserExtension extension : frame.extensions)
            object = extension.elementEnded(m_context, uri, local, object, frame.values);
        if (parent == null) m_description = (PageDescription) object;
    }

    /** A UI node of a page. */
    static class Node extends BaseWebBean {
        final List<Node> m_children = new ArrayList<Node>();

        Node(String namespace, String local, Attributes attributes, NamespaceSupport namespaces) {
            super(namespace, local, attributes == null ? null : attributes.getValue("", "id"));
            for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
                Object value = attributes.getValue(i);
                int at = attributes.getValue(i).lastIndexOf('@');
                if (UI.equals(attributes.getURI(i)) && at > 0) {
                    String name = attributes.getValue(i).substring(at + 1);
                    int colon = name.indexOf(':');
                    value = new DataBoundValue(colon < 0 ? "" : namespaces.getURI(name.substring(0, colon)), name.substring(colon + 1),
                        attributes.getValue(i).substring(0, at));
                }
                setAttributeValue(AttributeKey.getAttributeKey(attributes.getLocalName(i)), value);
            }
        }
        private Object value(RenderingContext rc, String name) { return resolve(rc, getAttributeValue(AttributeKey.getAttributeKey(name))); }
        private void renderChildren(RenderingContext rc) { for (Node child : m_children) child.render(rc); }
        public void render(RenderingContext rc) {
            String local = getLocalName();
            if (!UI.equals(getNamespaceURI()) && !CONTROLLER.equals(getNamespaceURI())) {
                renderModel(rc, value(rc, "model"));
            } else if ("form".equals(local)) {
                Object name = value(rc, "name");
                Object outer = rc.getProperty(UI, "formName");
                rc.setProperty(UI, "formName", name);
                write(rc, "<script>" + CaboUtils.SUBMIT_FUNCTION + "</script>\n<form" + attr("name", name) + attr("id", name)
                    + attr("action", ((ServletRenderingContext) rc).getServletRequest() instanceof javax.servlet.http.HttpServletRequest
                        ? ((javax.servlet.http.HttpServletRequest) ((ServletRenderingContext) rc).getServletRequest()).getRequestURI() : null)
                    + " method=\"post\">\n<input type=\"hidden\"" + attr("name", PageServlet.PAGE_PARAMETER)
                    + attr("value", PageServlet.encodeProperties(BajaRenderingContext.getPage((ServletRenderingContext) rc))) + ">\n");
                renderChildren(rc);
                write(rc, "</form>\n");
                rc.setProperty(UI, "formName", outer);
            } else if ("header".equals(local)) {
                write(rc, "<h3>" + escape(value(rc, "text")) + "</h3>\n");
                renderChildren(rc);
            } else if ("text".equals(local)) {
                Object text = value(rc, "text");
                write(rc, m_id == null ? escape(text == null ? "" : text) : "<span" + attr("id", m_id) + ">" + escape(text == null ? "" : text) + "</span>");
            } else if ("formValue".equals(local)) {
                FormValueBean field = new FormValueBean();
                field.setName((String) value(rc, "name"));
                field.setValue((String) value(rc, "value"));
                field.render(rc);
            } else if ("button".equals(local)) {
                ButtonBean button = new ButtonBean();
                button.setID(m_id);
                button.setText((String) value(rc, "text"));
                button.setOnClick((String) value(rc, "onClick"));
                button.render(rc);
            } else {
                renderChildren(rc);
            }
        }
        private static void renderModel(RenderingContext rc, Object model) {
            if (model instanceof ThinList) {
                BaseWebBean combo = new BaseWebBean("http://xmlns.oracle.com/bibeans", "listCombo", null);
                combo.setAttributeValue(ListComboRenderer.BI_LIST_ATTR, model);
                combo.render(rc);
            } else if (model instanceof BaseThinBeanUI) {
                ((BaseThinBeanUI) model).render(rc);
            } else if (model instanceof BaseWebBean) {
                ((BaseWebBean) model).render(rc);
            } else if (model != null) {
                write(rc, escape(model));
            }
        }
    }
}
