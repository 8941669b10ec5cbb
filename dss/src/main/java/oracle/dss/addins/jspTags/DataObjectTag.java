package oracle.dss.addins.jspTags;

/**
 * Marker interface for tag handlers that represent data objects rather than
 * visual components.
 */
public interface DataObjectTag {

}
