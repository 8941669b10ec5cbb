// Stand-in for the absent outside class oracle.dss.util.persistence.AggregateInfo: only the members this project calls.
package oracle.dss.util.persistence;

public class AggregateInfo {
}
