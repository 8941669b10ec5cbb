// Part of the stand-in backend, for no outside class: a session of the cube's analytic workspace (its variables, the
// status of its dimensions, its contexts) behind the connection MetadataManager.getConnection gives, and a plain
// interpreter of the OLAP DML commands SqlUtil sends it.
package oracle.dss.metadataManager.common;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Commands, one a line (a line starting with " is a comment; command words in any case, names as written):
 *   dfn NAME variable TYPE [session]      defines a variable, NA until set (dfn again sets it to NA)
 *   NAME = EXPR                           sets a variable
 *   push DIM ...  /  pop DIM ...          keeps / takes back the status of dimensions
 *   limit DIM to 'member' ... | null      sets the status of a dimension (until limited: all its members)
 *   context CTX create [NAME ...]         creates a context (anew) and saves the objects named in it
 *   context CTX save NAME ...             saves the value of variables and the status of dimensions in it
 *   context CTX discard                   deletes it
 *   shw EXPR                              writes the value as a line of the output (NA: no value)
 *   call PROGRAM[(EXPR, ...)]             runs the program PROGRAM.prg (name in upper case) of the cube data
 *                                         file's folder: lines of these commands; ARG(n) reads its arguments
 *   call BI_BEANS_UTIL(CTX, path, program, 'Start'|'Stop', trace, badline, monitor, track)   (flags 'YES'/'NO')
 *        from Start to Stop records the commands run (trace), a program's failing line instead of failing
 *        (badline), the count of commands each program ran (monitor) and the programs called (track); Stop saves
 *        the records asked for in CTX as BIBEANS_AW_PRGTRACE, _ERROR, _MONITOR and _TRACKPRG, with
 *        BIBEANS_AW_RETURN. Nothing is written to the path: the records stay in the session.
 * Expressions: 'text' (in it \' is a quote and \\ a backslash), a number, a variable, a measure (the total of its
 * values over the members in status of every dimension), joinlines(EXPR, ...) (the values as lines), ARG(n) (the
 * running program's nth argument),
 * CONTEXT(CTX NAME) (a variable as CTX saved it, or a measure over the status of the dimensions CTX saved).
 * Anything else is an error with a message.
 */
public class AnalyticWorkspace implements InvocationHandler {
    private static final Pattern TOKEN = Pattern.compile("\\s*('(?:[^'\\\\]|\\\\.)*'|-?[\\w.]+|[(),=])\\s*");
    private static final int TRACE = 0, BADLINE = 1, MONITOR = 2, TRACK = 3;
    private static final String[] RECORDS = {"BIBEANS_AW_PRGTRACE", "BIBEANS_AW_ERROR", "BIBEANS_AW_MONITOR", "BIBEANS_AW_TRACKPRG"};

    private final Cube m_cube;
    private final java.net.URL m_cubeFile;
    private final Map<String, String> m_variables = new HashMap<String, String>();
    // the members in status of each limited dimension (a dimension left out: all its members)
    private final Map<String, List<String>> m_status = new HashMap<String, List<String>>();
    private final Map<String, LinkedList<List<String>>> m_pushed = new HashMap<String, LinkedList<List<String>>>();
    // per context, the saved variables (value) and dimensions (status, null: all)
    private final Map<String, Map<String, Object>> m_contexts = new HashMap<String, Map<String, Object>>();
    private final LinkedList<List<String>> m_arguments = new LinkedList<List<String>>();
    // from BI_BEANS_UTIL Start to Stop: what to record (TRACE, BADLINE, MONITOR, TRACK) and the records
    private boolean[] m_debug;
    private StringBuilder[] m_records;

    private AnalyticWorkspace(Cube cube, java.net.URL cubeFile) {
        m_cube = cube;
        m_cubeFile = cubeFile;
    }

    /** A connection to a new session of the workspace of the cube; only SqlUtil talks to it. */
    public static java.sql.Connection connect(Cube cube, java.net.URL cubeFile) {
        return (java.sql.Connection) Proxy.newProxyInstance(AnalyticWorkspace.class.getClassLoader(),
            new Class[] {java.sql.Connection.class}, new AnalyticWorkspace(cube, cubeFile));
    }
    /** The session a connection of connect is. */
    public static AnalyticWorkspace of(java.sql.Connection connection) {
        return (AnalyticWorkspace) Proxy.getInvocationHandler(connection);
    }
    // the connection answers no JDBC call
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("equals")) return proxy == args[0];
        if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
        if (method.getName().equals("toString")) return "analytic workspace of " + m_cubeFile;
        throw new UnsupportedOperationException("stand-in: the analytic workspace takes OLAP DML through SqlUtil only");
    }

    /** Runs the commands (lines) and returns their output, lines joined by newlines. */
    public synchronized String execute(String commands) throws SQLException {
        StringBuilder out = new StringBuilder();
        run(null, commands.split("\r?\n"), out);
        return out.toString();
    }

    // runs the lines of a program (null: of the caller); a failing line fails all, or is recorded for BADLINE
    private void run(String program, String[] lines, StringBuilder out) throws SQLException {
        int count = 0;
        for (int n = 0; n < lines.length; n++) {
            String line = lines[n].trim();
            if (line.length() == 0 || line.startsWith("\"")) continue;
            if (m_debug != null) record(TRACE, line);
            try {
                command(new Line(line), out);
                count++;
            } catch (SQLException e) {
                if (program == null) throw e;
                String bad = program + " line " + (n + 1) + ": " + e.getMessage();
                if (m_debug == null || !m_debug[BADLINE]) throw new SQLException(bad, e);
                record(BADLINE, bad + " (" + line + ")");
                break;
            }
        }
        if (program != null && m_debug != null) record(MONITOR, program + ": " + count + " commands");
    }

    private void command(Line l, StringBuilder out) throws SQLException {
        String verb = l.next();
        String word = verb.toLowerCase();
        if (word.equals("dfn")) {
            String name = l.next();
            l.expect("variable");
            l.next();
            l.skip("session");
            l.end();
            m_variables.put(name, null);
        } else if (word.equals("push") || word.equals("pop")) {
            do {
                String dimension = dimension(l.next());
                LinkedList<List<String>> pushed = m_pushed.get(dimension);
                if (pushed == null) m_pushed.put(dimension, pushed = new LinkedList<List<String>>());
                if (word.equals("push")) pushed.push(m_status.get(dimension));
                else if (pushed.isEmpty()) throw error("the status of " + dimension + " was not pushed");
                else limit(dimension, pushed.pop());
            } while (l.more());
        } else if (word.equals("limit")) {
            String dimension = dimension(l.next());
            l.expect("to");
            List<String> members = new ArrayList<String>();
            if (!l.skip("null")) {
                do {
                    String member = expression(l);
                    if (member == null || m_cube.getLabel(dimension, member) == null) throw error("'" + member + "' is not a value of " + dimension);
                    members.add(member);
                } while (l.more());
            }
            l.end();
            limit(dimension, members);
        } else if (word.equals("context")) {
            String name = expression(l);
            String action = l.next().toLowerCase();
            if (action.equals("create")) m_contexts.put(name, new HashMap<String, Object>());
            Map<String, Object> context = m_contexts.get(name);
            if (context == null) throw error("no context " + name);
            if (action.equals("discard")) {
                l.end();
                m_contexts.remove(name);
            } else if (action.equals("create") || action.equals("save")) {
                while (l.more()) {
                    String object = l.next();
                    if (m_cube.hasDimension(object) && !Cube.MEASURES.equals(object)) context.put(object, m_status.get(object));
                    else if (m_variables.containsKey(object)) context.put(object, m_variables.get(object));
                    else throw error("no object " + object);
                }
            } else {
                throw error("no context action " + action);
            }
        } else if (word.equals("shw")) {
            String value = expression(l);
            l.end();
            line(out, value == null ? "NA" : value);
        } else if (word.equals("call")) {
            String program = l.next();
            List<String> arguments = new ArrayList<String>();
            if (l.skip("(") && !l.skip(")")) {
                do arguments.add(expression(l)); while (l.skip(","));
                l.expect(")");
            }
            l.end();
            call(program, arguments, out);
        } else if (l.skip("=")) {
            if (!m_variables.containsKey(verb)) throw error("no variable " + verb);
            String value = expression(l);
            l.end();
            m_variables.put(verb, value);
        } else {
            throw error("unknown command: " + verb);
        }
    }

    private String dimension(String name) throws SQLException {
        if (!m_cube.hasDimension(name) || Cube.MEASURES.equals(name)) throw error("no dimension " + name);
        return name;
    }
    private void limit(String dimension, List<String> members) {
        if (members == null) m_status.remove(dimension);
        else m_status.put(dimension, members);
    }

    private void call(String program, List<String> arguments, StringBuilder out) throws SQLException {
        if (program.equalsIgnoreCase("BI_BEANS_UTIL")) {
            debug(arguments);
            return;
        }
        String text;
        try (InputStream in = new java.net.URL(m_cubeFile, program.toUpperCase() + ".prg").openStream()) {
            Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
            text = s.hasNext() ? s.next() : "";
        } catch (IOException e) {
            throw error("no program " + program);
        }
        if (m_debug != null) record(TRACK, program);
        m_arguments.push(arguments);
        try {
            run(program, text.split("\r?\n"), out);
        } finally {
            m_arguments.pop();
        }
    }

    // BI_BEANS_UTIL(context, path, program, mode, trace, badline, monitor, track)
    private void debug(List<String> a) throws SQLException {
        if (a.size() != 8) throw error("BI_BEANS_UTIL takes 8 arguments");
        if ("Start".equalsIgnoreCase(a.get(3))) {
            m_debug = new boolean[RECORDS.length];
            m_records = new StringBuilder[RECORDS.length];
            for (int i = 0; i < RECORDS.length; i++) {
                m_debug[i] = "YES".equalsIgnoreCase(a.get(4 + i));
                m_records[i] = new StringBuilder();
            }
        } else if ("Stop".equalsIgnoreCase(a.get(3)) && m_debug != null) {
            Map<String, Object> context = m_contexts.get(a.get(0));
            if (context == null) throw error("no context " + a.get(0));
            for (int i = 0; i < RECORDS.length; i++)
                if (m_debug[i]) context.put(RECORDS[i], m_records[i].toString());
            context.put("BIBEANS_AW_RETURN", m_variables.get("BIBEANS_AW_RETURN"));
            m_debug = null;
        } else {
            throw error("BI_BEANS_UTIL cannot " + a.get(3));
        }
    }
    private void record(int what, String text) {
        if (m_debug[what]) line(m_records[what], text);
    }

    private String expression(Line l) throws SQLException {
        String token = l.next();
        if (token.startsWith("'")) return token.substring(1, token.length() - 1).replaceAll("\\\\(.)", "$1");
        if (Character.isDigit(token.charAt(0)) || token.startsWith("-")) return token;
        if (l.skip("(")) {
            String function = token.toLowerCase();
            if (function.equals("joinlines")) {
                StringBuilder lines = new StringBuilder();
                if (!l.skip(")")) {
                    do {
                        String value = expression(l);
                        if (value != null) line(lines, value);
                    } while (l.skip(","));
                    l.expect(")");
                }
                return lines.toString();
            } else if (function.equals("arg")) {
                String n = expression(l);
                l.expect(")");
                if (m_arguments.isEmpty()) throw error("ARG outside of a program");
                List<String> arguments = m_arguments.peek();
                int i = Integer.parseInt(n);
                return i >= 1 && i <= arguments.size() ? arguments.get(i - 1) : null;
            } else if (function.equals("context")) {
                String name = expression(l);
                l.skip(",");
                String object = l.next();
                l.expect(")");
                Map<String, Object> context = m_contexts.get(name);
                if (context == null) throw error("no context " + name);
                if (m_cube.getLabel(Cube.MEASURES, object) != null) {
                    Map<String, List<String>> status = new HashMap<String, List<String>>(m_status);
                    for (Map.Entry<String, Object> saved : context.entrySet()) {
                        if (!m_cube.hasDimension(saved.getKey())) continue;
                        if (saved.getValue() == null) status.remove(saved.getKey());
                        else status.put(saved.getKey(), (List<String>) saved.getValue());
                    }
                    return measure(object, status);
                }
                if (m_cube.hasDimension(object) || !context.containsKey(object)) throw error(object + " is not saved in context " + name);
                return (String) context.get(object);
            }
            throw error("no function " + token);
        }
        if (m_variables.containsKey(token)) return m_variables.get(token);
        if (m_cube.getLabel(Cube.MEASURES, token) != null) return measure(token, m_status);
        throw error("no object " + token);
    }

    // the total of the measure's values over the members in status of each dimension (NA: no data)
    private String measure(String measure, Map<String, List<String>> status) {
        List<Map<String, String>> tuples = new ArrayList<Map<String, String>>();
        tuples.add(new HashMap<String, String>());
        tuples.get(0).put(Cube.MEASURES, measure);
        for (Map.Entry<String, List<String>> dimension : status.entrySet()) {
            List<Map<String, String>> next = new ArrayList<Map<String, String>>();
            for (Map<String, String> tuple : tuples) {
                for (String member : dimension.getValue()) {
                    Map<String, String> t = new HashMap<String, String>(tuple);
                    t.put(dimension.getKey(), member);
                    next.add(t);
                }
            }
            tuples = next;
        }
        Double total = null;
        for (Map<String, String> tuple : tuples) {
            Double value = m_cube.getValue(tuple);
            if (value != null) total = (total == null ? 0 : total) + value;
        }
        return total == null ? null : new java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format(total);
    }

    private static void line(StringBuilder text, String line) {
        text.append(text.length() > 0 ? "\n" : "").append(line);
    }
    private static SQLException error(String message) {
        return new SQLException(message);
    }

    // the words, numbers, 'texts' and ( ) , = of a command line, taken one by one
    private static class Line {
        private final List<String> m_tokens = new ArrayList<String>();
        private int m_next;

        Line(String text) throws SQLException {
            Matcher m = TOKEN.matcher(text);
            for (int at = 0; at < text.length(); at = m.end()) {
                if (!m.find(at) || m.start() != at) throw error("cannot read " + text.substring(at));
                m_tokens.add(m.group(1));
            }
        }
        boolean more() { return m_next < m_tokens.size(); }
        String next() throws SQLException {
            if (!more()) throw error("more expected at the end of the line");
            return m_tokens.get(m_next++);
        }
        // takes the next token when it is this one (in any case)
        boolean skip(String token) {
            if (!more() || !m_tokens.get(m_next).equalsIgnoreCase(token)) return false;
            m_next++;
            return true;
        }
        void expect(String token) throws SQLException {
            if (!skip(token)) throw error(token + " expected" + (more() ? " instead of " + m_tokens.get(m_next) : " at the end of the line"));
        }
        void end() throws SQLException {
            if (more()) throw error("unexpected " + m_tokens.get(m_next));
        }
    }
}
