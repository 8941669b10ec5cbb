// Stand-in for the absent outside class oracle.dss.metadataManager.common.MDRoot: only the members this project calls;
// the catalog root over a folder: folders are directories, each stored object one XML file.
package oracle.dss.metadataManager.common;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.NamingException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.bicontext.Privilege;
import oracle.dss.dataSource.client.QueryClient;
import oracle.dss.dataSource.common.AsyncQuery;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataView.Dataview;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

/*
 * Catalog format: the object "Sales/Sales Crosstab" is the file Sales/Sales Crosstab.xml below the
 * catalog folder ('/'-separated path relative to the root, a leading '/' allowed):
 *
 *   <object type="Crosstab" description="..." keywords="...">   the object type, a key of the ObjectFactory;
 *                                                             description and keywords are optional
 *     <query>                                         the view's query, edges in this order:
 *       <columns dimension="Time" members="2023 2024"/>         edge 0
 *       <rows dimension="Geography" members="Europe Asia"/>     edge 1
 *       <pages dimension="Measures" members="Sales Units"/>     edge 2 (optional)
 *     </query>
 *   </object>
 *
 * dimension is a dimension id of the cube ("Measures" for the measures); members are member ids,
 * separated by white space. An edge with several dimensions repeats its element, outermost first.
 * A saved selection is <object type="Selection"><selection dimension="..." members="..."/></object>.
 * With a DISCOVERER connection, a query with the attributes parameters (a class name) and minimum
 * (a parameter name) is asynchronous (see AsyncQuery).
 * A calculated measure (the calculation builder stores it in the folder "Calculations", named by its id) is
 *   <object type="Calculation"><calculation id="Sales_per_Unit" label="Sales per Unit" rule="ratio" operands="Sales Units"/></object>
 * rule and operands as MDMeasure.RULES tells; every calculation of the catalog is a measure of the cube.
 */
public class MDRoot implements BIContext {
    private static final String[] EDGES = {"columns", "rows", "pages"};
    // the Swing views and saved selections, for a program that registers no classes of its own
    private static final String[][] SWING_VIEWS = {{"Crosstab", "oracle.dss.crosstab.Crosstab"}, {"Graph", "oracle.dss.graph.Graph"}, {"Table", "oracle.dss.table.Table"}, {"Selection", "oracle.dss.selection.Selection"}};
    private java.net.URL m_folder;
    private MetadataManager m_metadataManager;

    // folder: the catalog folder, a URL ending in '/'
    public MDRoot(java.net.URL folder, MetadataManager metadataManager) {
        m_folder = folder;
        m_metadataManager = metadataManager;
    }
    public void bind(String name, Persistable persistable) throws javax.naming.NamingException {
        if (exists(name)) throw new javax.naming.NameAlreadyBoundException(name);
        rebind(name, persistable);
    }
    public Object lookup(String name, java.util.Hashtable parameters) { return lookup(name, null, parameters); }
    // writes the object's type and the layout of its query into the catalog folder
    public void rebind(String name, Persistable persistable) throws NamingException {
        String path = name.startsWith("/") ? name.substring(1) : name;
        PersistableAttributes old = persistable.getPersistableAttributes(null);
        String type = old != null && old.getObjectType() != null ? old.getObjectType() : persistable instanceof MDMeasure ? "Calculation" : persistable.getClass().getSimpleName();
        try {
            Document document = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element object = document.createElement("object");
            object.setAttribute("type", type);
            if (old != null && old.getDescription() != null) object.setAttribute("description", old.getDescription());
            if (old != null && old.getKeywords() != null) object.setAttribute("keywords", old.getKeywords());
            document.appendChild(object);
            DataSource data = persistable instanceof Dataview ? ((Dataview)persistable).getDataSource() : persistable instanceof ThinDataviewCommon ? ((ThinDataviewCommon)persistable).getDataSource() : null;
            if (persistable instanceof QueryClient)
                data = ((QueryClient)persistable).getDataSource();
            if (data instanceof Query) {
                Query query = (Query)data;
                String[][] dimensions = query.getLayout();
                Element layout = (Element)object.appendChild(document.createElement("query"));
                for (int e = 0; e < dimensions.length; e++)
                    for (String dimension : dimensions[e])
                        addMembers(layout, EDGES[e], dimension, query.getMembers(dimension));
            }
            if (persistable instanceof Selection)
                addMembers(object, "selection", ((Selection)persistable).getDimension(), ((Selection)persistable).evaluate());
            if (persistable instanceof MDMeasure) {
                MDMeasure measure = (MDMeasure)persistable;
                Element calculation = (Element)object.appendChild(document.createElement("calculation"));
                calculation.setAttribute("id", measure.getUniqueID());
                calculation.setAttribute("label", measure.getLabel());
                calculation.setAttribute("rule", measure.getRule());
                calculation.setAttribute("operands", String.join(" ", measure.getOperands()));
            }
            java.io.File file = new java.io.File(objectFile(path).toURI());
            file.getParentFile().mkdirs();
            javax.xml.transform.Transformer transformer = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                transformer.transform(new javax.xml.transform.dom.DOMSource(document), new javax.xml.transform.stream.StreamResult(out));
            }
        } catch (Exception e) {
            throw namingException("cannot save " + name + " in the catalog", e);
        }
        setAttributes(persistable, type, path, old != null ? old.getDescription() : null, old != null ? old.getKeywords() : null);
        if (persistable instanceof MDMeasure) m_metadataManager.getCube().addCalculation((MDMeasure)persistable);
    }
    private static void addMembers(Element parent, String name, String dimension, String[] members) {
        Element element = (Element)parent.appendChild(parent.getOwnerDocument().createElement(name));
        element.setAttribute("dimension", dimension);
        element.setAttribute("members", String.join(" ", members));
    }
    public boolean exists(String path) {
        try {
            return new java.io.File(objectFile(path.startsWith("/") ? path.substring(1) : path).toURI()).exists();
        } catch (Exception e) {
            return false;
        }
    }
    /** Removes an empty folder. */
    public void destroySubcontext(String name) throws NamingException {
        java.nio.file.Path folder = file(name);
        if (!java.nio.file.Files.isDirectory(folder)) throw new javax.naming.NameNotFoundException(name);
        try {
            java.nio.file.Files.delete(folder);
        } catch (java.nio.file.DirectoryNotEmptyException e) {
            throw new javax.naming.ContextNotEmptyException(name);
        } catch (java.io.IOException e) {
            throw namingException("cannot remove the folder " + name, e);
        }
    }
    /** Makes a new folder. */
    public void createSubcontext(String path) throws NamingException {
        java.nio.file.Path folder = file(path);
        if (java.nio.file.Files.exists(folder) || exists(path)) throw new javax.naming.NameAlreadyBoundException(path);
        try {
            java.nio.file.Files.createDirectories(folder);
        } catch (java.io.IOException e) {
            throw namingException("cannot make the folder " + path, e);
        }
    }
    /** Moves (to a new name or folder) or copies an object or a folder. */
    public void rename(String from, String to) throws NamingException { transfer(from, to, true); }
    public void copy(String from, String to) throws NamingException { transfer(from, to, false); }
    private void transfer(String from, String to, boolean move) throws NamingException {
        boolean folder = java.nio.file.Files.isDirectory(file(from));
        java.nio.file.Path source = folder ? file(from) : file(from + ".xml"), target = folder ? file(to) : file(to + ".xml");
        if (!java.nio.file.Files.exists(source)) throw new javax.naming.NameNotFoundException(from);
        if (java.nio.file.Files.exists(target)) throw new javax.naming.NameAlreadyBoundException(to);
        if (target.startsWith(source)) throw new javax.naming.InvalidNameException(to + " is inside " + from);
        try {
            if (move) {
                java.nio.file.Files.move(source, target);
                return;
            }
            try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(source)) {
                for (Object each : walk.toArray()) java.nio.file.Files.copy((java.nio.file.Path) each, target.resolve(source.relativize((java.nio.file.Path) each)));
            }
        } catch (java.io.IOException e) {
            throw namingException("cannot " + (move ? "move " : "copy ") + from + " to " + to, e);
        }
    }
    // the file or folder of a catalog path
    private java.nio.file.Path file(String path) throws NamingException {
        try {
            return java.nio.file.Paths.get(m_folder.toURI()).resolve(path.startsWith("/") ? path.substring(1) : path);
        } catch (java.net.URISyntaxException e) {
            throw namingException("no folder " + m_folder, e);
        }
    }
    /** Every folder below a folder ("" the root), each before its subfolders. */
    public java.util.List<String> listFolders(String folder) throws NamingException {
        java.util.List<String> folders = new java.util.ArrayList<String>();
        for (BISearchResult entry : listFolder(folder))
            if ("Folder".equals(entry.getObjectType())) {
                folders.add(entry.getName());
                folders.addAll(listFolders(entry.getName()));
            }
        return folders;
    }
    /** The folders and the objects directly in a folder ("" the root): folders (type "Folder") first, each by name. */
    public java.util.List<BISearchResult> listFolder(String folder) throws NamingException {
        String prefix = folder.length() == 0 || folder.endsWith("/") ? folder : folder + "/";
        java.util.List<BISearchResult> folders = new java.util.ArrayList<BISearchResult>(), objects = new java.util.ArrayList<BISearchResult>();
        java.io.File[] files = file(folder).toFile().listFiles();
        if (files == null) throw new javax.naming.NameNotFoundException(folder);
        java.util.Arrays.sort(files);
        for (java.io.File f : files) {
            if (f.isDirectory()) folders.add(new BISearchResult(prefix + f.getName(), "Folder"));
            else if (f.getName().endsWith(".xml")) {
                String name = prefix + f.getName().substring(0, f.getName().length() - ".xml".length());
                objects.add(new BISearchResult(name, readObject(name.startsWith("/") ? name.substring(1) : name).getAttribute("type")));
            }
        }
        folders.addAll(objects);
        return folders;
    }
    public javax.naming.NameParser getNameParser(String path) {
        Properties syntax = new Properties();
        syntax.put("jndi.syntax.direction", "left_to_right");
        syntax.put("jndi.syntax.separator", "/");
        return name -> new CompoundName(name, syntax);
    }
    /** Write where the folder or object file is writable by its owner. */
    public Privilege getPrivilege(String name) throws BIOperationNotSupportedException {
        java.nio.file.Path path;
        try {
            path = java.nio.file.Files.isDirectory(file(name)) ? file(name) : file(name + ".xml");
            return new Privilege(java.nio.file.Files.getPosixFilePermissions(path).contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE));
        } catch (UnsupportedOperationException e) {
            return new Privilege(new java.io.File(m_folder.getPath(), name).canWrite());
        } catch (Exception e) {
            return new Privilege(false);
        }
    }
    // reads the object; target, when given, is the object to load into, else a new instance of the class registered for its type
    public Object lookup(String name, Object target, java.util.Hashtable parameters) {
        String path = name.startsWith("/") ? name.substring(1) : name;
        Element object = readObject(path);
        String type = object.getAttribute("type");
        ObjectFactory factory = m_metadataManager.getObjectFactory(false);
        String className = factory.getObjectInstanceClassName(type);
        for (int i = 0; className == null && i < SWING_VIEWS.length; i++)
            className = SWING_VIEWS[i][0].equals(type) ? SWING_VIEWS[i][1] : null;
        Element selection = (Element)object.getElementsByTagName("selection").item(0), calculation = (Element)object.getElementsByTagName("calculation").item(0);
        Object result = target != null ? target : calculation != null ? new MDMeasure(calculation.getAttribute("id"), calculation.getAttribute("label"),
            calculation.getAttribute("rule"), calculation.getAttribute("operands").trim().split("\\s+")) : selection != null && "oracle.dss.selection.Selection".equals(className)
            ? readSelection(selection) : newInstance(className, type);
        // a given bean gets the load parameters before its contents
        if (target instanceof Dataview)
            ((Dataview)target).initialize(parameters);
        if (target instanceof QueryClient)
            ((QueryClient)target).initialize(parameters);

        if (object.getElementsByTagName("query").getLength() > 0) {
            // static data source mode registers its own query class: the stored layout does not apply
            Object query = factory.getObjectInstanceClassName("Query") != null
                ? newInstance(factory.getObjectInstanceClassName("Query"), "Query") : AsyncQuery.serve(m_metadataManager,
                (Element)object.getElementsByTagName("query").item(0), readQuery((Element)object.getElementsByTagName("query").item(0)));
            if (result instanceof ThinDataviewCommon && query instanceof DataSource)
                ((ThinDataviewCommon)result).getModel().setDataSource((DataSource)query);
            if (result instanceof Dataview && query instanceof DataSource)
                ((Dataview)result).setDataSource((DataSource)query);
            if (result instanceof QueryClient && query instanceof DataSource)
                ((QueryClient)result).setDataSource((DataSource)query);
        }
        setAttributes(result, type, path, object.hasAttribute("description") ? object.getAttribute("description") : null,
            object.hasAttribute("keywords") ? object.getAttribute("keywords") : null);
        return result;
    }

    private void setAttributes(Object object, String type, String path, String description, String keywords) {
        PersistableAttributes attributes = new PersistableAttributes();
        attributes.setDescription(description);
        attributes.setKeywords(keywords);
        attributes.setObjectType(type);
        attributes.setObjectName(path.substring(path.lastIndexOf('/') + 1));
        attributes.setObjectFullPathName(path);
        try {
            object.getClass().getMethod("setPersistableAttributes", PersistableAttributes.class).invoke(object, attributes);
        } catch (NoSuchMethodException e) {
            // the class keeps no attributes
        } catch (Exception e) {
            throw new IllegalStateException("cannot set the attributes of " + path, e);
        }
    }

    private java.net.URL objectFile(String path) throws Exception {
        return new java.net.URL(m_folder, new java.net.URI(null, null, path + ".xml", null).getRawPath());
    }

    private Element readObject(String path) {
        try (java.io.InputStream in = objectFile(path).openStream()) {
            return javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalArgumentException("no object " + path + " in the catalog");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the catalog object " + path, e);
        }
    }

    // every object stored in the folder and its subfolders, with its full path name and type
    public java.util.List<BISearchResult> listObjects() throws NamingException {
        java.util.List<BISearchResult> objects = new java.util.ArrayList<BISearchResult>();
        try {
            java.nio.file.Path folder = java.nio.file.Paths.get(m_folder.toURI());
            Object[] files;
            try (java.util.stream.Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(folder)) {
                files = walk.sorted().toArray();
            }
            for (int i = 0; i < files.length; i++) {
                String name = folder.relativize((java.nio.file.Path)files[i]).toString().replace(java.io.File.separatorChar, '/');
                if (name.endsWith(".xml")) {
                    name = name.substring(0, name.length() - ".xml".length());
                    objects.add(new BISearchResult(name, readObject(name).getAttribute("type")));
                }
            }
        } catch (Exception e) {
            throw namingException("cannot list the catalog " + m_folder, e);
        }
        return objects;
    }

    private static NamingException namingException(String message, Exception cause) {
        NamingException exception = new NamingException(message);
        exception.setRootCause(cause);
        return exception;
    }

    private Query readQuery(Element query) {
        Query result = new Query(m_metadataManager);
        String[][] layout = new String[EDGES.length][];
        for (int e = 0; e < EDGES.length; e++) {
            org.w3c.dom.NodeList edge = query.getElementsByTagName(EDGES[e]);
            layout[e] = new String[edge.getLength()];
            for (int d = 0; d < layout[e].length; d++) {
                layout[e][d] = ((Element)edge.item(d)).getAttribute("dimension");
                result.setMembers(layout[e][d], members((Element)edge.item(d)));
            }
        }
        result.setLayout(layout);
        return result;
    }
    private static String[] members(Element element) {
        String members = element.getAttribute("members").trim();
        return members.length() == 0 ? new String[0] : members.split("\\s+");
    }
    private static Selection readSelection(Element element) {
        Selection selection = new Selection(element.getAttribute("dimension"));
        MemberStep step = new MemberStep();
        step.setMembers(new java.util.Vector<String>(java.util.Arrays.asList(members(element))));
        selection.addStep(step);
        return selection;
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
    /** Removes an object. */
    public void unbind(String name) throws NamingException {
        try {
            if (!java.nio.file.Files.deleteIfExists(file(name + ".xml"))) throw new javax.naming.NameNotFoundException(name);
        } catch (java.io.IOException e) {
            throw namingException("cannot remove " + name, e);
        }
    }
}
