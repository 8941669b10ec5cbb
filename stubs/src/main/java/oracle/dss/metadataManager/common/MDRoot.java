// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDRoot: only the members this project calls;
// the catalog root over a folder: folders are directories, each stored object one XML file.
package oracle.dss.metadataManager.common;

import java.util.Properties;

import javax.naming.CompoundName;

import org.w3c.dom.Element;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.Privilege;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

/*
 * Catalog format: the object "Sales/Sales Crosstab" is the file Sales/Sales Crosstab.xml below the
 * catalog folder ('/'-separated path relative to the root, a leading '/' allowed):
 *
 *   <object type="Crosstab">                          the object type, a key of the ObjectFactory
 *     <query>                                         the view's query, edges in this order:
 *       <columns dimension="Time" members="2023 2024"/>         edge 0
 *       <rows dimension="Geography" members="Europe Asia"/>     edge 1
 *       <pages dimension="Measures" members="Sales Units"/>     edge 2 (optional)
 *     </query>
 *   </object>
 *
 * dimension is a dimension id of the cube ("Measures" for the measures); members are member ids,
 * separated by white space.
 */
public class MDRoot implements BIContext {
    private static final String[] EDGES = {"columns", "rows", "pages"};
    private java.net.URL m_folder;
    private MetadataManager m_metadataManager;

    // folder: the catalog folder, a URL ending in '/'
    public MDRoot(java.net.URL folder, MetadataManager metadataManager) {
        m_folder = folder;
        m_metadataManager = metadataManager;
    }
    public void bind(String a0, Persistable a1) throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public Object lookup(String a0, java.util.Hashtable a1) { return lookup(a0, null, a1); }
    public void rebind(String a0, Persistable a1) throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public void destroySubcontext(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public javax.naming.NameParser getNameParser(String a0) {
        Properties syntax = new Properties();
        syntax.put("jndi.syntax.direction", "left_to_right");
        syntax.put("jndi.syntax.separator", "/");
        return name -> new CompoundName(name, syntax);
    }
    public Privilege getPrivilege(String a0) throws BIOperationNotSupportedException { throw new UnsupportedOperationException("stand-in"); }
    // reads the object; a1, when given, is the object to load into, else a new instance of the class registered for its type
    public Object lookup(String a0, Object a1, java.util.Hashtable a2) {
        String path = a0.startsWith("/") ? a0.substring(1) : a0;
        Element object;
        try {
            java.net.URL file = new java.net.URL(m_folder, new java.net.URI(null, null, path + ".xml", null).getRawPath());
            try (java.io.InputStream in = file.openStream()) {
                object = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            }
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalArgumentException("no object " + a0 + " in the catalog");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the catalog object " + a0, e);
        }
        String type = object.getAttribute("type");
        ObjectFactory factory = m_metadataManager.getObjectFactory(false);
        Object result = a1 != null ? a1 : newInstance(factory.getObjectInstanceClassName(type), type);

        if (object.getElementsByTagName("query").getLength() > 0) {
            // static data source mode registers its own query class: the stored layout does not apply
            Object query = factory.getObjectInstanceClassName("Query") != null
                ? newInstance(factory.getObjectInstanceClassName("Query"), "Query") : readQuery((Element)object.getElementsByTagName("query").item(0));
            if (result instanceof ThinDataviewCommon && query instanceof DataSource)
                ((ThinDataviewCommon)result).getModel().setDataSource((DataSource)query);
        }

        PersistableAttributes attributes = new PersistableAttributes();
        attributes.setObjectType(type);
        attributes.setObjectName(path.substring(path.lastIndexOf('/') + 1));
        attributes.setObjectFullPathName(path);
        try {
            result.getClass().getMethod("setPersistableAttributes", PersistableAttributes.class).invoke(result, attributes);
        } catch (NoSuchMethodException e) {
            // the class keeps no attributes
        } catch (Exception e) {
            throw new IllegalStateException("cannot set the attributes of " + a0, e);
        }
        return result;
    }

    private Query readQuery(Element query) {
        java.util.List<Element> edges = new java.util.ArrayList<Element>();
        for (int e = 0; e < EDGES.length && query.getElementsByTagName(EDGES[e]).getLength() > 0; e++)
            edges.add((Element)query.getElementsByTagName(EDGES[e]).item(0));
        String[] dimensions = new String[edges.size()];
        String[][] members = new String[edges.size()][];
        for (int e = 0; e < dimensions.length; e++) {
            dimensions[e] = edges.get(e).getAttribute("dimension");
            members[e] = edges.get(e).getAttribute("members").trim().split("\\s+");
        }
        return new Query(m_metadataManager.getCube(), dimensions, members);
    }

    private static Object newInstance(String className, String type) {
        if (className == null)
            throw new IllegalStateException("no class registered for the object type " + type);
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            return Class.forName(className, true, loader != null ? loader : MDRoot.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create a " + className, e);
        }
    }
    public void unbind(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
