/*
 * Reads a GraphQL document text with a small recursive-descent reader that moves one shared
 * position through the text, keeps one operation and the named fragments, and then projects a tree
 * of maps onto that operation's selections. A Field value is called with the field's arguments,
 * after their variables are bound, and nested selections are applied to maps and to each element
 * of a list.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend replacement (see BackendServer): reads a GraphQL document as the app sends
 * it (operations, named fragments, aliases, arguments, variables, directives) and projects a
 * value tree onto its selection sets. Values are Maps (objects, each with "__typename"), Lists,
 * Strings, Numbers, Booleans, null, or a Field that computes the value from the field's arguments.
 */
final class GraphQl {

    /** A value computed from the arguments of the field that asks for it. */
    interface Field {
        Object get(Map<String, Object> args);
    }

    static final class Selection {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> children;
        String fragment;       // a named fragment spread
        String typeCondition;  // an inline fragment
    }

    static final class Document {
        String operationType = "query";
        String operationName;
        List<Selection> selections;
        final Map<String, String> fragmentTypes = new HashMap<>();
        final Map<String, List<Selection>> fragments = new HashMap<>();
    }

    /** A variable reference inside arguments, bound when the document is run. */
    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    private final String src;
    private int pos;

    private GraphQl(String src) {
        this.src = src;
    }

    static Document parse(String text, String wantedOperation) {
        GraphQl p = new GraphQl(text);
        Document doc = new Document();
        p.skip();
        while (p.pos < p.src.length()) {
            if (p.peek('{')) {
                if (doc.selections == null) {
                    doc.selections = p.selectionSet();
                } else {
                    p.selectionSet();
                }
            } else {
                String keyword = p.name();
                if (keyword.equals("fragment")) {
                    String name = p.name();
                    p.name(); // on
                    doc.fragmentTypes.put(name, p.name());
                    p.directives();
                    doc.fragments.put(name, p.selectionSet());
                } else {
                    String name = p.peekName() ? p.name() : null;
                    if (p.peek('(')) {
                        // Variable definitions are skipped whole, so their default values are
                        // never used. A GraphQL server applies a default when the request leaves
                        // the variable out; here bind drops such an argument.
                        p.balanced('(', ')');
                    }
                    p.directives();
                    List<Selection> set = p.selectionSet();
                    // When there are several operations and none matches wantedOperation, the
                    // first one runs, where a GraphQL server requires an operation name.
                    if (doc.selections == null || (wantedOperation != null && wantedOperation.equals(name))) {
                        doc.operationType = keyword;
                        doc.operationName = name;
                        doc.selections = set;
                    }
                }
            }
            p.skip();
        }
        if (doc.selections == null) {
            throw new IllegalArgumentException("no operation in document");
        }
        return doc;
    }

    /**
     * Projects root onto the document's selection set. unionMembers names the concrete types that
     * a fragment must match by __typename; fragments on any other type always apply.
     */
    static Map<String, Object> execute(Document doc, Map<String, Object> root, Map<String, Object> variables,
                                       Set<String> unionMembers) {
        return select(doc, doc.selections, root, variables, unionMembers);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> select(Document doc, List<Selection> selections, Map<String, Object> object,
                                              Map<String, Object> variables, Set<String> unionMembers) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Selection s : selections) {
            if (s.fragment != null || s.typeCondition != null) {
                String type = s.fragment != null ? doc.fragmentTypes.get(s.fragment) : s.typeCondition;
                List<Selection> body = s.fragment != null ? doc.fragments.get(s.fragment) : s.children;
                if (body == null) {
                    throw new IllegalArgumentException("unknown fragment " + s.fragment);
                }
                Object typename = object.get("__typename");
                // A type condition is checked only for types listed in unionMembers. A fragment on
                // any other type applies to every object, where a GraphQL server checks each
                // condition against the object's type.
                if (!unionMembers.contains(type) || type.equals(typename)) {
                    merge(out, select(doc, body, object, variables, unionMembers));
                }
                continue;
            }
            String key = s.alias != null ? s.alias : s.name;
            // A field that the value tree lacks gives null here, where a GraphQL server rejects an
            // unknown field before running the operation.
            Object value = object.get(s.name);
            if (value instanceof Field) {
                value = ((Field) value).get(bind(s.args, variables));
            }
            Object projected = project(doc, s, value, variables, unionMembers);
            if (out.get(key) instanceof Map && projected instanceof Map) {
                merge(out, Map.of(key, projected));
            } else {
                out.put(key, projected);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object project(Document doc, Selection s, Object value, Map<String, Object> variables,
                                  Set<String> unionMembers) {
        if (value == null || s.children == null) {
            return value;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<Object>) value) {
                list.add(project(doc, s, item, variables, unionMembers));
            }
            return list;
        }
        if (!(value instanceof Map)) {
            throw new IllegalStateException("field " + s.name + " is not an object");
        }
        return select(doc, s.children, (Map<String, Object>) value, variables, unionMembers);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                Map<String, Object> merged = new LinkedHashMap<>((Map<String, Object>) old);
                merge(merged, (Map<String, Object>) e.getValue());
                into.put(e.getKey(), merged);
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object bindValue(Object v, Map<String, Object> variables) {
        if (v instanceof Variable) {
            return variables == null ? null : variables.get(((Variable) v).name);
        }
        if (v instanceof Map) {
            return bind((Map<String, Object>) v, variables);
        }
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) v) {
                list.add(bindValue(item, variables));
            }
            return list;
        }
        return v;
    }

    private static Map<String, Object> bind(Map<String, Object> args, Map<String, Object> variables) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : args.entrySet()) {
            // an argument given by a variable that the request leaves out is not given
            if (e.getValue() instanceof Variable && (variables == null || !variables.containsKey(((Variable) e.getValue()).name))) {
                continue;
            }
            out.put(e.getKey(), bindValue(e.getValue(), variables));
        }
        return out;
    }

    // ---- parsing -------------------------------------------------------------------------

    private List<Selection> selectionSet() {
        expect('{');
        List<Selection> list = new ArrayList<>();
        while (!peek('}')) {
            list.add(selection());
        }
        expect('}');
        return list;
    }

    private Selection selection() {
        Selection s = new Selection();
        if (src.startsWith("...", pos)) {
            pos += 3;
            skip();
            if (peekName()) {
                String name = name();
                if (name.equals("on")) {
                    s.typeCondition = name();
                    directives();
                    s.children = selectionSet();
                } else {
                    s.fragment = name;
                    directives();
                }
            } else {
                directives();
                s.typeCondition = "";
                s.children = selectionSet();
            }
            return s;
        }
        String first = name();
        if (peek(':')) {
            expect(':');
            s.alias = first;
            s.name = name();
        } else {
            s.name = first;
        }
        if (peek('(')) {
            s.args = arguments();
        }
        // a directive's arguments (such as @IfNotSync's dateTime) go to the field with its own
        s.args.putAll(directives());
        if (peek('{')) {
            s.children = selectionSet();
        }
        return s;
    }

    private Map<String, Object> arguments() {
        expect('(');
        Map<String, Object> args = new LinkedHashMap<>();
        while (!peek(')')) {
            String key = name();
            expect(':');
            args.put(key, value());
        }
        expect(')');
        return args;
    }

    private Map<String, Object> directives() {
        Map<String, Object> args = new LinkedHashMap<>();
        while (peek('@')) {
            expect('@');
            // Directive names are dropped, so @skip and @include do not remove a field as they do
            // on a GraphQL server.
            name();
            if (peek('(')) {
                args.putAll(arguments());
            }
        }
        return args;
    }

    private Object value() {
        skip();
        char c = src.charAt(pos);
        if (c == '$') {
            pos++;
            return new Variable(name());
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            pos++;
            while (src.charAt(pos) != '"') {
                char ch = src.charAt(pos++);
                if (ch == '\\') {
                    char esc = src.charAt(pos++);
                    sb.append(esc == 'n' ? '\n' : esc == 't' ? '\t' : esc);
                } else {
                    sb.append(ch);
                }
            }
            pos++;
            skip();
            return sb.toString();
        }
        if (c == '[') {
            expect('[');
            List<Object> list = new ArrayList<>();
            while (!peek(']')) {
                list.add(value());
            }
            expect(']');
            return list;
        }
        if (c == '{') {
            expect('{');
            Map<String, Object> obj = new LinkedHashMap<>();
            while (!peek('}')) {
                String key = name();
                expect(':');
                obj.put(key, value());
            }
            expect('}');
            return obj;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos;
            pos++;
            while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || ".eE+-".indexOf(src.charAt(pos)) >= 0)) {
                pos++;
            }
            String number = src.substring(start, pos);
            skip();
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        String word = name();
        switch (word) {
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            case "null":
                return null;
            default:
                return word; // enum value
        }
    }

    private void balanced(char open, char close) {
        int depth = 0;
        do {
            char c = src.charAt(pos++);
            if (c == open) {
                depth++;
            } else if (c == close) {
                depth--;
            }
        } while (depth > 0);
        skip();
    }

    private boolean peekName() {
        skip();
        return pos < src.length() && (Character.isLetter(src.charAt(pos)) || src.charAt(pos) == '_');
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException("name expected at " + pos + ": " + src);
        }
        String name = src.substring(start, pos);
        skip();
        return name;
    }

    private boolean peek(char c) {
        skip();
        return pos < src.length() && src.charAt(pos) == c;
    }

    private void expect(char c) {
        skip();
        if (pos >= src.length() || src.charAt(pos) != c) {
            throw new IllegalArgumentException("'" + c + "' expected at " + pos + ": " + src);
        }
        pos++;
        skip();
    }

    private void skip() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (Character.isWhitespace(c) || c == ',') {
                pos++;
            } else if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') {
                    pos++;
                }
            } else {
                break;
            }
        }
    }
}
