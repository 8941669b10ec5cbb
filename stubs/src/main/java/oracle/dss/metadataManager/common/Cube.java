// Part of the stand-in backend, for no outside class: the cube data file read into memory (dimensions, members, measures, values).
package oracle.dss.metadataManager.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Cube data file format (plain XML):
 *
 *   <cube>
 *     <dimension id="Geography" levels="All Region"> one element per dimension; levels (optional):
 *                                                     the names of its levels, top first
 *       <member id="World" label="World"/>            a member with no parent is a top member
 *       <member id="Europe" label="Europe" parent="World"/>
 *     </dimension>
 *     <measure id="Sales" label="Sales"/>             the measures form the dimension "Measures"
 *     <data columns="Time" members="2023H1 2023H2">  leaf values; the column dimension and its members
 *       <row Measures="Sales" Geography="London" Product="Laptops">10 20</row>
 *     </data>
 *   </cube>
 *
 * A row names one member of every other dimension by attributes (attribute name = dimension id) and
 * lists one value per column member, separated by white space; "-" means no data. A member with
 * children has the sum of the leaf values below it. Measures are never summed with each other.
 * A calculated measure (MDMeasure) added to the cube computes its values from those of its operands.
 */
public class Cube {
    public static final String MEASURES = "Measures";

    private List<String> m_dimensions = new ArrayList<String>();
    private Map<String, Map<String, String>> m_parents = new HashMap<String, Map<String, String>>();
    private Map<String, Map<String, String>> m_labels = new HashMap<String, Map<String, String>>();
    private Map<String, String[]> m_levels = new HashMap<String, String[]>();
    private String m_firstMeasure;
    private List<String[]> m_cellMembers = new ArrayList<String[]>();
    private List<Double> m_cellValues = new ArrayList<Double>();
    private Map<String, MDMeasure> m_calculations = new HashMap<String, MDMeasure>();

    public Cube(java.net.URL file) throws Exception {
        Element root;
        try (java.io.InputStream in = file.openStream()) {
            root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        NodeList dims = root.getElementsByTagName("dimension");
        for (int i = 0; i < dims.getLength(); i++) {
            Element dim = (Element)dims.item(i);
            if (dim.getAttribute("levels").trim().length() > 0)
                m_levels.put(dim.getAttribute("id"), dim.getAttribute("levels").trim().split("\\s+"));
            NodeList members = dim.getElementsByTagName("member");
            for (int j = 0; j < members.getLength(); j++) {
                Element m = (Element)members.item(j);
                addMember(dim.getAttribute("id"), m.getAttribute("id"), m.getAttribute("label"), m.getAttribute("parent"));
            }
        }
        NodeList measures = root.getElementsByTagName("measure");
        for (int i = 0; i < measures.getLength(); i++) {
            Element m = (Element)measures.item(i);
            addMember(MEASURES, m.getAttribute("id"), m.getAttribute("label"), "");
            if (m_firstMeasure == null)
                m_firstMeasure = m.getAttribute("id");
        }
        NodeList data = root.getElementsByTagName("data");
        for (int i = 0; i < data.getLength(); i++) {
            Element d = (Element)data.item(i);
            String columnDimension = d.getAttribute("columns");
            String[] columns = d.getAttribute("members").trim().split("\\s+");
            NodeList rows = d.getElementsByTagName("row");
            for (int j = 0; j < rows.getLength(); j++) {
                Element row = (Element)rows.item(j);
                String[] values = row.getTextContent().trim().split("\\s+");
                if (values.length != columns.length)
                    throw new IllegalArgumentException("row " + (j + 1) + " of the data has " + values.length + " values for " + columns.length + " columns");
                for (int c = 0; c < columns.length; c++) {
                    String[] cell = new String[m_dimensions.size()];
                    for (int k = 0; k < cell.length; k++) {
                        String dim = m_dimensions.get(k);
                        cell[k] = dim.equals(columnDimension) ? columns[c] : row.getAttribute(dim);
                        if (getLabel(dim, cell[k]) == null)
                            throw new IllegalArgumentException("no member '" + cell[k] + "' in dimension " + dim);
                    }
                    m_cellMembers.add(cell);
                    m_cellValues.add(values[c].equals("-") ? null : Double.valueOf(values[c]));
                }
            }
        }
    }

    private void addMember(String dimension, String id, String label, String parent) {
        if (!m_dimensions.contains(dimension)) {
            m_dimensions.add(dimension);
            m_parents.put(dimension, new HashMap<String, String>());
            m_labels.put(dimension, new LinkedHashMap<String, String>());
        }
        m_labels.get(dimension).put(id, label.length() > 0 ? label : id);
        if (parent.length() > 0)
            m_parents.get(dimension).put(id, parent);
    }

    // makes a calculated measure a member of Measures
    public void addCalculation(MDMeasure measure) {
        addMember(MEASURES, measure.getUniqueID(), measure.getLabel(), "");
        m_calculations.put(measure.getUniqueID(), measure);
    }
    // the calculated measure of that id, or null
    public MDMeasure getCalculation(String id) { return m_calculations.get(id); }
    // the dimension ids (Measures included), in the order of the file
    public List<String> getDimensions() { return new ArrayList<String>(m_dimensions); }
    // the member ids of a dimension in the order of the file, a parent before its children (none for an unknown dimension)
    public List<String> getMembers(String dimension) {
        return m_labels.containsKey(dimension) ? new ArrayList<String>(m_labels.get(dimension).keySet()) : new ArrayList<String>();
    }
    // the parent of a member, or null for a top member
    public String getParent(String dimension, String member) {
        return m_parents.containsKey(dimension) ? m_parents.get(dimension).get(member) : null;
    }

    // whether the cube has the dimension (Measures included)
    public boolean hasDimension(String dimension) { return m_labels.containsKey(dimension); }

    // the member's label, or null when the dimension has no such member
    public String getLabel(String dimension, String member) {
        Map<String, String> labels = m_labels.get(dimension);
        return labels == null ? null : labels.get(member);
    }

    // the member's level: 0 for a top member, its parent's level + 1 for the others
    public int getLevel(String dimension, String member) {
        int level = 0;
        for (String m = getParent(dimension, member); m != null; m = getParent(dimension, m)) level++;
        return level;
    }

    // the names of the dimension's levels, top first ("Level 1", "Level 2", ... when the file names none)
    public String[] getLevels(String dimension) {
        if (m_levels.containsKey(dimension)) return m_levels.get(dimension).clone();
        int depth = 0;
        for (String member : m_labels.get(dimension).keySet()) depth = Math.max(depth, getLevel(dimension, member) + 1);
        String[] levels = new String[depth];
        for (int l = 0; l < depth; l++) levels[l] = "Level " + (l + 1);
        return levels;
    }

    // the value of a tuple (dimension id -> member id); a dimension left out counts all its members
    // (Measures left out: the first measure); null when no leaf below the tuple has data
    public Double getValue(Map<String, String> tuple) {
        if (m_calculations.containsKey(tuple.get(MEASURES)))
            return m_calculations.get(tuple.get(MEASURES)).getValue(this, tuple);
        Double sum = null;
        for (int i = 0; i < m_cellMembers.size(); i++) {
            Double value = m_cellValues.get(i);
            if (value == null || !isBelow(m_cellMembers.get(i), tuple))
                continue;
            sum = Double.valueOf((sum == null ? 0 : sum.doubleValue()) + value.doubleValue());
        }
        return sum;
    }

    private boolean isBelow(String[] cell, Map<String, String> tuple) {
        for (int k = 0; k < cell.length; k++) {
            String dim = m_dimensions.get(k);
            String member = tuple.containsKey(dim) ? tuple.get(dim) : dim.equals(MEASURES) ? m_firstMeasure : null;
            if (member == null)
                continue;
            String m = cell[k];
            while (m != null && !m.equals(member))
                m = m_parents.get(dim).get(m);
            if (m == null)
                return false;
        }
        return true;
    }
}
