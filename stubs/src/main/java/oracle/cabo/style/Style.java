// Stand-in for the absent outside class oracle.cabo.style.Style: only the members this project calls.
package oracle.cabo.style;

public interface Style {
}
