/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package oracle.dss.addins.thin.common;

public interface LazyFactory { }
