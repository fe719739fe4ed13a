// Stand-in for the app's GraphQL server (the part that reads documents): a small GraphQL engine.
// It parses the schema text of GraphqlSchema and the documents the app's Apollo client sends,
// checks each document against the schema, and executes it through the schema's resolvers.
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tokenizes GraphQL text with Lexer, turns request text into Document records and schema text into
 * a Schema of TypeDefs, then checks a chosen operation with validate and walks its selections in
 * Execution, calling the Resolver registered under "Type.field" or else reading the field off a
 * Store.Node or Map parent. execute ties these together in order: parse, pick the operation,
 * validate, check variables, fill in variable defaults, then run under a lock on the context's
 * store, gathering field errors with their paths into the reply.
 */
final class Graphql {

    /** An error that a resolver or the checks raise; it lands in the reply's errors. */
    static final class GqlError extends RuntimeException {
        final String code;

        GqlError(String message) {
            this(message, null);
        }

        GqlError(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    interface Resolver {
        Object get(Object parent, Map<String, Object> args, Ctx ctx);
    }

    /** What a request carries down to the resolvers. */
    static final class Ctx {
        final Store store;
        final Store.Node viewer;
        final String baseUrl;

        Ctx(Store store, Store.Node viewer, String baseUrl) {
            this.store = store;
            this.viewer = viewer;
            this.baseUrl = baseUrl;
        }

        Store.Node requireViewer() {
            if (viewer == null) {
                throw new GqlError("not signed in", "UNAUTHENTICATED");
            }
            return viewer;
        }
    }

    // ---------------------------------------------------------------- lexer

    private static final class Lexer {
        final String s;
        int i;
        String kind; // "name", "int", "float", "string", "punct", "eof"
        String text;

        Lexer(String s) {
            this.s = s;
            next();
        }

        void next() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    i++;
                } else {
                    break;
                }
            }
            if (i >= s.length()) {
                kind = "eof";
                text = "";
                return;
            }
            char c = s.charAt(i);
            int start = i;
            if (c == '.' && s.startsWith("...", i)) {
                i += 3;
                kind = "punct";
                text = "...";
            } else if ("!$()[]{}:=@|&".indexOf(c) >= 0) {
                i++;
                kind = "punct";
                text = String.valueOf(c);
            } else if (Character.isLetter(c) || c == '_') {
                while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
                kind = "name";
                text = s.substring(start, i);
            } else if (Character.isDigit(c) || c == '-') {
                i++;
                boolean isFloat = false;
                while (i < s.length()) {
                    char d = s.charAt(i);
                    if (Character.isDigit(d)) {
                        i++;
                    } else if (d == '.' || d == 'e' || d == 'E' || ((d == '+' || d == '-') && (s.charAt(i - 1) == 'e' || s.charAt(i - 1) == 'E'))) {
                        isFloat = true;
                        i++;
                    } else {
                        break;
                    }
                }
                kind = isFloat ? "float" : "int";
                text = s.substring(start, i);
            } else if (c == '"') {
                kind = "string";
                text = s.startsWith("\"\"\"", i) ? blockString() : string();
            } else {
                throw new GqlError("Syntax error: unexpected character '" + c + "' at " + i);
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        private String blockString() {
            int end = s.indexOf("\"\"\"", i + 3);
            if (end < 0) throw new GqlError("Syntax error: unterminated block string");
            String raw = s.substring(i + 3, end);
            i = end + 3;
            // Only the surrounding whitespace is stripped here. The GraphQL specification also
            // removes the common indentation of the lines and any blank first and last lines, so
            // multi-line block strings keep their inner indentation in this stub.
            return raw.strip();
        }

        boolean is(String punct) {
            return kind.equals("punct") && text.equals(punct);
        }

        boolean isName(String name) {
            return kind.equals("name") && text.equals(name);
        }

        void expect(String punct) {
            if (!is(punct)) throw new GqlError("Syntax error: expected '" + punct + "' but found '" + text + "' at " + i);
            next();
        }

        String name() {
            if (!kind.equals("name")) throw new GqlError("Syntax error: expected a name but found '" + text + "' at " + i);
            String n = text;
            next();
            return n;
        }
    }

    // ---------------------------------------------------------------- documents

    /** A variable reference inside a value literal. */
    record Var(String name) {
    }

    /** An enum value inside a value literal. */
    record EnumLit(String name) {
    }

    static final Object NULL_LITERAL = new Object();

    static final class TypeRef {
        final String name;
        final TypeRef ofList;
        final boolean nonNull;

        TypeRef(String name, TypeRef ofList, boolean nonNull) {
            this.name = name;
            this.ofList = ofList;
            this.nonNull = nonNull;
        }

        String named() {
            return ofList != null ? ofList.named() : name;
        }

        @Override
        public String toString() {
            return (ofList != null ? "[" + ofList + "]" : name) + (nonNull ? "!" : "");
        }
    }

    record Directive(String name, Map<String, Object> args) {
    }

    interface Selection {
    }

    record Field(String alias, String name, Map<String, Object> args, List<Directive> directives, List<Selection> selections)
            implements Selection {
        String key() {
            return alias != null ? alias : name;
        }
    }

    record Spread(String name, List<Directive> directives) implements Selection {
    }

    record Inline(String typeCondition, List<Directive> directives, List<Selection> selections) implements Selection {
    }

    record VarDef(String name, TypeRef type, Object defaultValue) {
    }

    record Operation(String kind, String name, List<VarDef> variables, List<Selection> selections) {
    }

    record Fragment(String name, String typeCondition, List<Selection> selections) {
    }

    record Document(List<Operation> operations, Map<String, Fragment> fragments) {
    }

    static Document parseDocument(String text) {
        Lexer lx = new Lexer(text);
        List<Operation> ops = new ArrayList<>();
        Map<String, Fragment> fragments = new LinkedHashMap<>();
        while (!lx.kind.equals("eof")) {
            if (lx.is("{")) {
                ops.add(new Operation("query", null, List.of(), selectionSet(lx)));
            } else if (lx.isName("fragment")) {
                lx.next();
                String name = lx.name();
                if (!lx.isName("on")) throw new GqlError("Syntax error: expected 'on' in fragment " + name);
                lx.next();
                String type = lx.name();
                directives(lx);
                fragments.put(name, new Fragment(name, type, selectionSet(lx)));
            } else if (lx.isName("query") || lx.isName("mutation") || lx.isName("subscription")) {
                String kind = lx.name();
                String name = lx.kind.equals("name") ? lx.name() : null;
                List<VarDef> vars = new ArrayList<>();
                if (lx.is("(")) {
                    lx.next();
                    while (!lx.is(")")) {
                        lx.expect("$");
                        String v = lx.name();
                        lx.expect(":");
                        TypeRef t = typeRef(lx);
                        Object def = null;
                        if (lx.is("=")) {
                            lx.next();
                            def = value(lx, true);
                        }
                        directives(lx);
                        vars.add(new VarDef(v, t, def));
                    }
                    lx.next();
                }
                directives(lx);
                ops.add(new Operation(kind, name, vars, selectionSet(lx)));
            } else {
                throw new GqlError("Syntax error: unexpected '" + lx.text + "'");
            }
        }
        return new Document(ops, fragments);
    }

    private static List<Selection> selectionSet(Lexer lx) {
        lx.expect("{");
        List<Selection> out = new ArrayList<>();
        while (!lx.is("}")) {
            if (lx.kind.equals("eof")) throw new GqlError("Syntax error: unexpected end of document");
            if (lx.is("...")) {
                lx.next();
                if (lx.isName("on")) {
                    lx.next();
                    String type = lx.name();
                    List<Directive> ds = directives(lx);
                    out.add(new Inline(type, ds, selectionSet(lx)));
                } else if (lx.is("{") || lx.is("@")) {
                    List<Directive> ds = directives(lx);
                    out.add(new Inline(null, ds, selectionSet(lx)));
                } else {
                    String name = lx.name();
                    out.add(new Spread(name, directives(lx)));
                }
            } else {
                String first = lx.name();
                String alias = null;
                String name = first;
                if (lx.is(":")) {
                    lx.next();
                    alias = first;
                    name = lx.name();
                }
                Map<String, Object> args = arguments(lx, false);
                List<Directive> ds = directives(lx);
                List<Selection> sel = lx.is("{") ? selectionSet(lx) : List.of();
                out.add(new Field(alias, name, args, ds, sel));
            }
        }
        lx.next();
        return out;
    }

    private static Map<String, Object> arguments(Lexer lx, boolean isConst) {
        Map<String, Object> args = new LinkedHashMap<>();
        if (lx.is("(")) {
            lx.next();
            while (!lx.is(")")) {
                String n = lx.name();
                lx.expect(":");
                args.put(n, value(lx, isConst));
            }
            lx.next();
        }
        return args;
    }

    private static List<Directive> directives(Lexer lx) {
        List<Directive> out = new ArrayList<>();
        while (lx.is("@")) {
            lx.next();
            String n = lx.name();
            out.add(new Directive(n, arguments(lx, false)));
        }
        return out;
    }

    private static TypeRef typeRef(Lexer lx) {
        TypeRef t;
        if (lx.is("[")) {
            lx.next();
            TypeRef of = typeRef(lx);
            lx.expect("]");
            t = new TypeRef(null, of, false);
        } else {
            t = new TypeRef(lx.name(), null, false);
        }
        if (lx.is("!")) {
            lx.next();
            t = new TypeRef(t.name, t.ofList, true);
        }
        return t;
    }

    private static Object value(Lexer lx, boolean isConst) {
        switch (lx.kind) {
            case "int": {
                long v = Long.parseLong(lx.text);
                lx.next();
                return v;
            }
            case "float": {
                double v = Double.parseDouble(lx.text);
                lx.next();
                return v;
            }
            case "string": {
                String v = lx.text;
                lx.next();
                return v;
            }
            case "name": {
                String n = lx.name();
                return switch (n) {
                    case "true" -> Boolean.TRUE;
                    case "false" -> Boolean.FALSE;
                    case "null" -> NULL_LITERAL;
                    default -> new EnumLit(n);
                };
            }
            default:
                break;
        }
        if (lx.is("$") && !isConst) {
            lx.next();
            return new Var(lx.name());
        }
        if (lx.is("[")) {
            lx.next();
            List<Object> out = new ArrayList<>();
            while (!lx.is("]")) out.add(value(lx, isConst));
            lx.next();
            return out;
        }
        if (lx.is("{")) {
            lx.next();
            Map<String, Object> out = new LinkedHashMap<>();
            while (!lx.is("}")) {
                String n = lx.name();
                lx.expect(":");
                out.put(n, value(lx, isConst));
            }
            lx.next();
            return out;
        }
        throw new GqlError("Syntax error: unexpected '" + lx.text + "' in a value");
    }

    // ---------------------------------------------------------------- schema

    static final class FieldDef {
        final String name;
        final Map<String, VarDef> args;
        final TypeRef type;

        FieldDef(String name, Map<String, VarDef> args, TypeRef type) {
            this.name = name;
            this.args = args;
            this.type = type;
        }
    }

    static final class TypeDef {
        final String kind; // type, interface, union, enum, input, scalar
        final String name;
        final Map<String, FieldDef> fields = new LinkedHashMap<>();
        final Set<String> interfaces = new LinkedHashSet<>();
        final Set<String> members = new LinkedHashSet<>(); // union members, enum values

        TypeDef(String kind, String name) {
            this.kind = kind;
            this.name = name;
        }

        boolean composite() {
            return kind.equals("type") || kind.equals("interface") || kind.equals("union");
        }
    }

    static final class Schema {
        final Map<String, TypeDef> types = new LinkedHashMap<>();
        final Map<String, Resolver> resolvers = new LinkedHashMap<>();

        Schema(String sdl) {
            for (String s : List.of("String", "Int", "Float", "Boolean", "ID")) types.put(s, new TypeDef("scalar", s));
            Lexer lx = new Lexer(sdl);
            while (!lx.kind.equals("eof")) {
                if (lx.kind.equals("string")) {
                    lx.next(); // description
                    continue;
                }
                boolean extend = false;
                if (lx.isName("extend")) {
                    extend = true;
                    lx.next();
                }
                String kw = lx.name();
                String name = lx.name();
                TypeDef t = extend && types.containsKey(name) ? types.get(name) : new TypeDef(kw, name);
                types.put(name, t);
                switch (kw) {
                    case "scalar" -> {
                    }
                    case "union" -> {
                        lx.expect("=");
                        if (lx.is("|")) lx.next();
                        t.members.add(lx.name());
                        while (lx.is("|")) {
                            lx.next();
                            t.members.add(lx.name());
                        }
                    }
                    case "enum" -> {
                        lx.expect("{");
                        while (!lx.is("}")) {
                            if (lx.kind.equals("string")) {
                                lx.next();
                                continue;
                            }
                            t.members.add(lx.name());
                        }
                        lx.next();
                    }
                    case "type", "interface", "input" -> {
                        if (lx.isName("implements")) {
                            lx.next();
                            if (lx.is("&")) lx.next();
                            t.interfaces.add(lx.name());
                            while (lx.is("&")) {
                                lx.next();
                                t.interfaces.add(lx.name());
                            }
                        }
                        lx.expect("{");
                        while (!lx.is("}")) {
                            if (lx.kind.equals("string")) {
                                lx.next();
                                continue;
                            }
                            String f = lx.name();
                            Map<String, VarDef> args = new LinkedHashMap<>();
                            if (lx.is("(")) {
                                lx.next();
                                while (!lx.is(")")) {
                                    if (lx.kind.equals("string")) {
                                        lx.next();
                                        continue;
                                    }
                                    String a = lx.name();
                                    lx.expect(":");
                                    TypeRef at = typeRef(lx);
                                    Object def = null;
                                    if (lx.is("=")) {
                                        lx.next();
                                        def = value(lx, true);
                                    }
                                    args.put(a, new VarDef(a, at, def));
                                }
                                lx.next();
                            }
                            lx.expect(":");
                            TypeRef ft = typeRef(lx);
                            Object def = null;
                            if (lx.is("=")) { // input field default
                                lx.next();
                                def = value(lx, true);
                            }
                            FieldDef fd = new FieldDef(f, args, ft);
                            t.fields.put(f, fd);
                            if (def != null) fd.args.put("", new VarDef(f, ft, def));
                        }
                        lx.next();
                    }
                    default -> throw new IllegalStateException("schema: unknown keyword " + kw);
                }
            }
        }

        TypeDef type(String name) {
            TypeDef t = types.get(name);
            if (t == null) throw new IllegalStateException("schema: unknown type " + name);
            return t;
        }

        /** Does an object of type objectType fall under condition (itself, an interface, a union)? */
        boolean matches(String objectType, String condition) {
            if (condition == null || condition.equals(objectType)) return true;
            TypeDef c = types.get(condition);
            TypeDef o = types.get(objectType);
            if (c == null || o == null) return false;
            return c.kind.equals("union") ? c.members.contains(objectType) : o.interfaces.contains(condition);
        }

        void resolve(String typeAndField, Resolver r) {
            int dot = typeAndField.indexOf('.');
            TypeDef t = type(typeAndField.substring(0, dot));
            if (!t.fields.containsKey(typeAndField.substring(dot + 1))) {
                throw new IllegalStateException("schema: no field " + typeAndField);
            }
            resolvers.put(typeAndField, r);
        }

        /** Checks that every resolver-less field of an object type can be read off its value. */
        TypeRef fieldType(String type, String field) {
            return type(type).fields.get(field).type;
        }
    }

    // ---------------------------------------------------------------- validation

    static List<String> validate(Schema schema, Document doc, Operation op) {
        // This checks far fewer rules than the GraphQL specification's validation. Directive
        // names, unused variables and fragments, whether a variable's type fits where it is used,
        // whether a fragment spread can apply, field merging and duplicate operation names are not
        // checked.
        List<String> errors = new ArrayList<>();
        Set<String> declared = new LinkedHashSet<>();
        for (VarDef v : op.variables()) {
            declared.add(v.name());
            if (!schema.types.containsKey(v.type().named())) errors.add("Unknown type '" + v.type().named() + "'");
        }
        // Subscriptions are validated here, and run in Execution.run, against the Query root. The
        // GraphQL specification gives them their own Subscription root and an event stream.
        String root = op.kind().equals("mutation") ? "Mutation" : "Query";
        validateSelections(schema, doc, schema.type(root), op.selections(), declared, errors, new LinkedHashSet<>());
        return errors;
    }

    private static void validateSelections(Schema schema, Document doc, TypeDef parent, List<Selection> selections,
                                           Set<String> declared, List<String> errors, Set<String> fragmentPath) {
        for (Selection s : selections) {
            if (s instanceof Field f) {
                for (Directive d : f.directives()) checkVars(d.args(), declared, errors);
                // Only __typename is known among the meta fields. The introspection fields
                // __schema and __type, which the GraphQL specification requires, fall through and
                // are reported as unknown fields on the root.
                if (f.name().equals("__typename")) continue;
                FieldDef fd = parent.fields.get(f.name());
                if (fd == null) {
                    errors.add("Cannot query field '" + f.name() + "' on type '" + parent.name + "'");
                    continue;
                }
                for (String a : f.args().keySet()) {
                    if (!fd.args.containsKey(a)) errors.add("Unknown argument '" + a + "' on field '" + parent.name + "." + f.name() + "'");
                }
                for (VarDef a : fd.args.values()) {
                    if (a.type().nonNull && a.defaultValue() == null && !f.args().containsKey(a.name())) {
                        errors.add("Field '" + parent.name + "." + f.name() + "' argument '" + a.name() + "' of type '" + a.type() + "' is required");
                    }
                }
                checkVars(f.args(), declared, errors);
                for (Map.Entry<String, Object> a : f.args().entrySet()) {
                    VarDef def = fd.args.get(a.getKey());
                    if (def != null) checkInput(schema, def.type(), a.getValue(), errors);
                }
                TypeDef ft = schema.type(fd.type.named());
                if (ft.composite()) {
                    if (f.selections().isEmpty()) {
                        errors.add("Field '" + f.name() + "' of type '" + fd.type + "' must have a selection of subfields");
                    } else {
                        validateSelections(schema, doc, ft, f.selections(), declared, errors, fragmentPath);
                    }
                } else if (!f.selections().isEmpty()) {
                    errors.add("Field '" + f.name() + "' must not have a selection since type '" + fd.type + "' has no subfields");
                }
            } else if (s instanceof Inline in) {
                TypeDef t = in.typeCondition() == null ? parent : schema.types.get(in.typeCondition());
                if (t == null) {
                    errors.add("Unknown type '" + in.typeCondition() + "'");
                } else {
                    validateSelections(schema, doc, t, in.selections(), declared, errors, fragmentPath);
                }
            } else if (s instanceof Spread sp) {
                Fragment fr = doc.fragments().get(sp.name());
                if (fr == null) {
                    errors.add("Unknown fragment '" + sp.name() + "'");
                } else if (fragmentPath.add(sp.name())) {
                    TypeDef t = schema.types.get(fr.typeCondition());
                    if (t == null) {
                        errors.add("Unknown type '" + fr.typeCondition() + "'");
                    } else {
                        validateSelections(schema, doc, t, fr.selections(), declared, errors, fragmentPath);
                    }
                    fragmentPath.remove(sp.name());
                }
            }
        }
    }

    /** Checks a literal argument value against its input type: field names, required fields, enum values. */
    private static void checkInput(Schema schema, TypeRef type, Object value, List<String> errors) {
        if (value instanceof Var || value == null || value == NULL_LITERAL) return;
        if (type.ofList != null) {
            if (value instanceof List<?> l) {
                for (Object o : l) checkInput(schema, type.ofList, o, errors);
            } else {
                checkInput(schema, type.ofList, value, errors);
            }
            return;
        }
        TypeDef t = schema.types.get(type.name);
        if (t == null) return;
        if (t.kind.equals("enum")) {
            if (!(value instanceof EnumLit e) || !t.members.contains(e.name())) errors.add("Enum '" + t.name + "' has no value " + value);
        } else if (t.kind.equals("input")) {
            if (!(value instanceof Map<?, ?> m)) {
                errors.add("Expected an object of type '" + t.name + "'");
                return;
            }
            for (Map.Entry<?, ?> e : m.entrySet()) {
                FieldDef fd = t.fields.get(e.getKey().toString());
                if (fd == null) {
                    errors.add("Field '" + e.getKey() + "' is not defined by type '" + t.name + "'");
                } else {
                    checkInput(schema, fd.type, e.getValue(), errors);
                }
            }
            for (FieldDef fd : t.fields.values()) {
                if (fd.type.nonNull && !fd.args.containsKey("") && !m.containsKey(fd.name)) {
                    errors.add("Field '" + t.name + "." + fd.name + "' of type '" + fd.type + "' is required");
                }
            }
        }
    }

    private static void checkVars(Object value, Set<String> declared, List<String> errors) {
        if (value instanceof Var v) {
            if (!declared.contains(v.name())) errors.add("Variable '$" + v.name() + "' is not defined");
        } else if (value instanceof Map<?, ?> m) {
            for (Object o : m.values()) checkVars(o, declared, errors);
        } else if (value instanceof List<?> l) {
            for (Object o : l) checkVars(o, declared, errors);
        }
    }

    // ---------------------------------------------------------------- execution

    static final class Execution {
        final Schema schema;
        final Document doc;
        final Map<String, Object> variables;
        final Ctx ctx;
        final List<Map<String, Object>> errors = new ArrayList<>();

        Execution(Schema schema, Document doc, Map<String, Object> variables, Ctx ctx) {
            this.schema = schema;
            this.doc = doc;
            this.variables = variables;
            this.ctx = ctx;
        }

        Map<String, Object> run(Operation op) {
            String root = op.kind().equals("mutation") ? "Mutation" : "Query";
            // Mutations run their fields one after the other, as GraphQL asks; so does this whole
            // engine, queries included.
            return selectionSet(schema.type(root), null, op.selections(), new ArrayList<>());
        }

        private Map<String, Object> selectionSet(TypeDef type, Object parent, List<Selection> selections, List<Object> path) {
            Map<String, List<Field>> fields = new LinkedHashMap<>();
            collect(type, selections, fields, new LinkedHashSet<>());
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<Field>> e : fields.entrySet()) {
                Field f = e.getValue().get(0);
                path.add(e.getKey());
                try {
                    if (f.name().equals("__typename")) {
                        out.put(e.getKey(), type.name);
                        continue;
                    }
                    FieldDef fd = type.fields.get(f.name());
                    List<Selection> sub = new ArrayList<>();
                    for (Field same : e.getValue()) sub.addAll(same.selections());
                    Object value;
                    try {
                        Map<String, Object> args = arguments(fd.args, f.args());
                        Resolver r = schema.resolvers.get(type.name + "." + f.name());
                        value = r != null ? r.get(parent, args, ctx) : defaultValue(parent, f.name());
                        value = complete(fd.type, value, sub, path);
                    } catch (GqlError err) {
                        error(err.getMessage(), err.code, path);
                        value = null;
                    }
                    out.put(e.getKey(), value);
                } finally {
                    path.remove(path.size() - 1);
                }
            }
            return out;
        }

        private void collect(TypeDef type, List<Selection> selections, Map<String, List<Field>> out, Set<String> seen) {
            for (Selection s : selections) {
                if (s instanceof Field f) {
                    if (!included(f.directives())) continue;
                    out.computeIfAbsent(f.key(), k -> new ArrayList<>()).add(f);
                } else if (s instanceof Inline in) {
                    if (!included(in.directives()) || !schema.matches(type.name, in.typeCondition())) continue;
                    collect(type, in.selections(), out, seen);
                } else if (s instanceof Spread sp) {
                    if (!included(sp.directives()) || !seen.add(sp.name())) continue;
                    Fragment fr = doc.fragments().get(sp.name());
                    if (schema.matches(type.name, fr.typeCondition())) collect(type, fr.selections(), out, seen);
                }
            }
        }

        private boolean included(List<Directive> directives) {
            for (Directive d : directives) {
                Object cond = literal(d.args().get("if"));
                if (d.name().equals("skip") && Boolean.TRUE.equals(cond)) return false;
                if (d.name().equals("include") && !Boolean.TRUE.equals(cond)) return false;
            }
            return true;
        }

        private Object complete(TypeRef t, Object value, List<Selection> sub, List<Object> path) {
            if (t.nonNull) {
                Object v = complete(new TypeRef(t.name, t.ofList, false), value, sub, path);
                if (v == null) throw new GqlError("Cannot return null for non-nullable field (" + t + ")");
                return v;
            }
            if (value == null) return null;
            if (t.ofList != null) {
                List<Object> out = new ArrayList<>();
                Iterable<?> items = value instanceof Iterable<?> it ? it : List.of(value);
                int index = 0;
                for (Object item : items) {
                    path.add(index++);
                    try {
                        out.add(complete(t.ofList, item, sub, path));
                    } finally {
                        path.remove(path.size() - 1);
                    }
                }
                return out;
            }
            TypeDef type = schema.type(t.name);
            switch (type.kind) {
                case "scalar":
                    return scalar(type.name, value);
                case "enum": {
                    String v = value instanceof Enum<?> e ? e.name() : value.toString();
                    if (!type.members.contains(v)) throw new GqlError("Enum '" + type.name + "' has no value '" + v + "'");
                    return v;
                }
                case "type":
                    return selectionSet(type, value, sub, path);
                default: {
                    String runtime = Store.typeOf(value);
                    if (runtime == null || !schema.matches(runtime, type.name)) {
                        throw new GqlError("Value of type '" + runtime + "' does not fit '" + type.name + "'");
                    }
                    return selectionSet(schema.type(runtime), value, sub, path);
                }
            }
        }

        private Object scalar(String type, Object value) {
            switch (type) {
                // Int is kept as a Java long with no range check. The GraphQL specification limits
                // Int to a signed 32-bit value and raises a field error otherwise.
                case "Int":
                    if (value instanceof Number n) return n.longValue();
                    return Long.parseLong(value.toString());
                case "Float":
                    if (value instanceof Number n) return n.doubleValue();
                    return Double.parseDouble(value.toString());
                case "Boolean":
                    if (value instanceof Boolean) return value;
                    return Boolean.parseBoolean(value.toString());
                case "String":
                case "ID":
                    return value instanceof Store.Node n ? n.id : value.toString();
                default:
                    return value; // custom scalars travel as given
            }
        }

        private Object defaultValue(Object parent, String field) {
            if (parent instanceof Store.Node n) return field.equals("id") ? n.id : n.get(field);
            if (parent instanceof Map<?, ?> m) return m.get(field);
            return null;
        }

        /** Argument values from the document, with variables filled in and defaults applied. */
        Map<String, Object> arguments(Map<String, VarDef> defs, Map<String, Object> given) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (VarDef def : defs.values()) {
                if (def.name().isEmpty()) continue;
                Object v;
                if (given.containsKey(def.name())) {
                    Object raw = given.get(def.name());
                    if (raw instanceof Var var && !variables.containsKey(var.name())) {
                        if (def.defaultValue() == null) continue;
                        v = literal(def.defaultValue());
                    } else {
                        v = literal(raw);
                    }
                } else if (def.defaultValue() != null) {
                    v = literal(def.defaultValue());
                } else {
                    continue;
                }
                out.put(def.name(), inputDefaults(def.type(), v));
            }
            return out;
        }

        /** Applies the defaults of input object fields. */
        @SuppressWarnings("unchecked")
        private Object inputDefaults(TypeRef t, Object v) {
            if (v == null) return null;
            if (t.ofList != null) {
                if (!(v instanceof List<?> l)) return List.of(inputDefaults(t.ofList, v));
                List<Object> out = new ArrayList<>();
                for (Object o : l) out.add(inputDefaults(t.ofList, o));
                return out;
            }
            TypeDef type = schema.types.get(t.name);
            if (type == null || !type.kind.equals("input") || !(v instanceof Map)) return v;
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) v);
            for (FieldDef fd : type.fields.values()) {
                VarDef def = fd.args.get("");
                if (!m.containsKey(fd.name) && def != null) m.put(fd.name, literal(def.defaultValue()));
                if (m.containsKey(fd.name)) m.put(fd.name, inputDefaults(fd.type, m.get(fd.name)));
            }
            return m;
        }

        /** Turns a value literal into plain Java values (String, Long, Double, Boolean, List, Map, null). */
        Object literal(Object v) {
            if (v == null || v == NULL_LITERAL) return null;
            if (v instanceof Var var) return variables.get(var.name());
            if (v instanceof EnumLit e) return e.name();
            if (v instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                for (Object o : l) out.add(literal(o));
                return out;
            }
            if (v instanceof Map<?, ?> m) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    // An input field given as an unset variable stays absent.
                    if (e.getValue() instanceof Var var && !variables.containsKey(var.name())) continue;
                    out.put((String) e.getKey(), literal(e.getValue()));
                }
                return out;
            }
            return v;
        }

        private void error(String message, String code, List<Object> path) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("message", message);
            // Errors carry only message, path and extensions. Where an error can be tied to a
            // place in the document, the GraphQL specification also asks for its locations.
            e.put("path", new ArrayList<>(path));
            if (code != null) e.put("extensions", Map.of("code", code));
            errors.add(e);
        }
    }

    /** Runs one request; the reply is the GraphQL response object (data and errors). */
    static Map<String, Object> execute(Schema schema, String query, String operationName, Map<String, Object> variables, Ctx ctx) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Document doc;
        try {
            doc = parseDocument(query);
        } catch (GqlError e) {
            return requestError(e.getMessage(), "GRAPHQL_PARSE_FAILED");
        }
        Operation op = null;
        for (Operation o : doc.operations()) {
            if (operationName == null ? doc.operations().size() == 1 : operationName.equals(o.name())) op = o;
        }
        if (op == null) return requestError("Unknown operation '" + operationName + "'", "GRAPHQL_VALIDATION_FAILED");
        List<String> problems = validate(schema, doc, op);
        if (!problems.isEmpty()) {
            List<Map<String, Object>> errors = new ArrayList<>();
            for (String p : problems) errors.add(Map.of("message", p, "extensions", Map.of("code", "GRAPHQL_VALIDATION_FAILED")));
            reply.put("errors", errors);
            return reply;
        }
        Map<String, Object> vars = new LinkedHashMap<>(variables == null ? Map.of() : variables);
        for (VarDef v : op.variables()) {
            if (v.type().nonNull && v.defaultValue() == null && vars.get(v.name()) == null) {
                problems.add("Variable '$" + v.name() + "' of required type '" + v.type() + "' was not provided");
            } else {
                checkValue(schema, v.type(), vars.get(v.name()), "$" + v.name(), problems);
            }
        }
        if (!problems.isEmpty()) {
            List<Map<String, Object>> errors = new ArrayList<>();
            for (String p : problems) errors.add(Map.of("message", p, "extensions", Map.of("code", "BAD_USER_INPUT")));
            reply.put("errors", errors);
            return reply;
        }
        Execution ex = new Execution(schema, doc, vars, ctx);
        for (VarDef v : op.variables()) {
            if (!vars.containsKey(v.name()) && v.defaultValue() != null) vars.put(v.name(), ex.literal(v.defaultValue()));
        }
        Map<String, Object> data;
        synchronized (ctx.store) {
            data = ex.run(op);
        }
        reply.put("data", data);
        if (!ex.errors.isEmpty()) reply.put("errors", ex.errors);
        return reply;
    }

    /** Checks a variable's value against its type: input fields, enum values, lists. */
    private static void checkValue(Schema schema, TypeRef type, Object value, String where, List<String> problems) {
        if (value == null) {
            if (type.nonNull) problems.add("Variable " + where + " of type '" + type + "' must not be null");
            return;
        }
        if (type.ofList != null) {
            if (value instanceof List<?> l) {
                for (Object o : l) checkValue(schema, type.ofList, o, where + "[]", problems);
            } else {
                checkValue(schema, type.ofList, value, where, problems);
            }
            return;
        }
        // Variables of scalar type are not checked at all, and missing required input-object
        // fields are not checked here either. The GraphQL specification rejects, for example, a
        // string given for an Int variable, or an input object that lacks a non-null field with no
        // default.
        TypeDef t = schema.types.get(type.name);
        if (t == null) return;
        if (t.kind.equals("enum") && !t.members.contains(String.valueOf(value))) {
            problems.add("Variable " + where + ": enum '" + t.name + "' has no value '" + value + "'");
        } else if (t.kind.equals("input")) {
            if (!(value instanceof Map<?, ?> m)) {
                problems.add("Variable " + where + " must be an object of type '" + t.name + "'");
                return;
            }
            for (Map.Entry<?, ?> e : m.entrySet()) {
                FieldDef fd = t.fields.get(e.getKey().toString());
                if (fd == null) {
                    problems.add("Variable " + where + ": field '" + e.getKey() + "' is not defined by type '" + t.name + "'");
                } else {
                    checkValue(schema, fd.type, e.getValue(), where + "." + e.getKey(), problems);
                }
            }
        }
    }

    static Map<String, Object> requestError(String message, String code) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("errors", List.of(Map.of("message", message, "extensions", Map.of("code", code))));
        return reply;
    }

    static Collection<String> typeNames(Schema schema) {
        return schema.types.keySet();
    }
}
