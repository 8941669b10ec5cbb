// Stand-in for the absent outside class oracle.cabo.servlet.event.UnhandledEventException: only the members this project calls.
package oracle.cabo.servlet.event;

public class UnhandledEventException extends Exception {
}
