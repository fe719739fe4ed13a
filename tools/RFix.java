/*
 * Builds one R class per package from aapt's app R.java and each AAR's R.txt, using two static
 * maps shared by every method as the single symbol table. main fills the maps from the app's R
 * first, then lets each R.txt add only names that are still missing. It then deletes every R.java
 * under the gen dir and calls write once per package. write filters the shared table by each
 * package's symbol set, so all packages get the same id for a name.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the R classes after aapt 1 (run with only the app package, -J genDir):
 *  - the app's R keeps every symbol aapt made;
 *  - each AAR gets its own R (package from its manifest) with just the symbols its R.txt lists,
 *    at the app's final ids (what AGP does; aapt's --extra-packages would copy the whole table);
 *  - styleable children that AarResFix had to drop for aapt 1 (android:lStar and other API 30+
 *    framework attrs) come back, with their real framework ids from R.txt, in id order, so
 *    library code that reads R.styleable.X_android_lStar links and works on SDK 35;
 *  - anything else an R.txt names that aapt did not make gets a placeholder id (0x7fff....),
 *    and is listed, so the library's R class still links.
 * usage: java RFix.java genDir appPackage aarDir...
 */
public class RFix {
    // type -> name -> id (ordered)
    static final Map<String, Map<String, Integer>> ints = new TreeMap<>();
    // styleable -> child -> attr id
    static final Map<String, Map<String, Integer>> styleables = new TreeMap<>();

    public static void main(String[] args) throws IOException {
        Path gen = Path.of(args[0]);
        String appPkg = args[1];
        Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
        // This must run before the AAR loop, because that loop only adds names not already
        // present, so aapt's final ids win over R.txt values.
        parseAaptR(Files.readString(appR));

        Map<String, Set<String>> pkgSymbols = new TreeMap<>(); // package -> "type/name"
        // One counter serves all types and all AARs, so each invented id is distinct: 0x7fff0000,
        // 0x7fff0001 and so on.
        int placeholder = 0x7fff0000;
        List<String> invented = new ArrayList<>();
        int restored = 0;
        for (int i = 2; i < args.length; i++) {
            Path dir = Path.of(args[i]);
            Path rtxt = dir.resolve("R.txt");
            // A missing or empty R.txt means the AAR declares no symbols, so it gets no R.
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            if (pkg == null) continue;
            // Two AARs with the same manifest package share one set, so their R is the union of
            // both lists.
            Set<String> syms = pkgSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
            String curStyleable = null;
            int[] curIds = null;
            for (String line : Files.readAllLines(rtxt)) {
                // The limit of 4 keeps a brace list with spaces in one field, e.g. "int[]
                // styleable Foo { 0x010104d6, 0x7f040001 }" gives f[3] = "{ 0x010104d6, 0x7f040001
                // }".
                String[] f = line.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                // Child rows are tied to the most recent int[] row, so R.txt must list each array
                // before its children.
                if (f[0].equals("int[]")) {
                    curStyleable = f[2];
                    curIds = parseIds(f[3]);
                    // computeIfAbsent keeps the children aapt already produced for this styleable.
                    styleables.computeIfAbsent(curStyleable, k -> new LinkedHashMap<>());
                    syms.add("styleable[]/" + curStyleable);
                } else if (f[1].equals("styleable")) {
                    // For curStyleable Foo, "Foo_android_lStar" gives the child "android_lStar";
                    // rows without the prefix are skipped.
                    String child = curStyleable != null && f[2].startsWith(curStyleable + "_")
                            ? f[2].substring(curStyleable.length() + 1) : null;
                    if (child == null) continue;
                    Map<String, Integer> kids = styleables.get(curStyleable);
                    if (!kids.containsKey(child)) {
                        // f[3] is the child's index into this R.txt's own array, so the id comes
                        // from the library's build.
                        int id = curIds[Integer.parseInt(f[3])];
                        // A top byte of 0x01 marks a framework attribute, whose id matches on
                        // every build. Library-local ids do not match the app's ids, so they get a
                        // placeholder instead.
                        if ((id >>> 24) == 0x01) { kids.put(child, id); restored++; }
                        else { kids.put(child, placeholder++); invented.add("styleable " + f[2]); }
                    }
                    syms.add("styleable/" + curStyleable + "/" + child);
                } else {
                    Map<String, Integer> t = ints.computeIfAbsent(f[1], k -> new TreeMap<>());
                    // Names aapt already made keep their id; only unknown ones are invented.
                    if (!t.containsKey(f[2])) { t.put(f[2], placeholder++); invented.add(f[1] + " " + f[2]); }
                    syms.add(f[1] + "/" + f[2]);
                }
            }
        }
        // Stale R.java files for any package are removed before rewriting.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path p : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
                Files.delete(p);
        }
        // A null filter writes every symbol into the app's R.
        write(gen, appPkg, null);
        for (Map.Entry<String, Set<String>> e : pkgSymbols.entrySet())
            if (!e.getKey().equals(appPkg)) write(gen, e.getKey(), e.getValue());
        System.out.println("RFix: R for " + appPkg + " + " + pkgSymbols.size() + " AAR packages; "
                + restored + " API 30+ styleable attrs restored; " + invented.size() + " placeholder ids"
                + (invented.isEmpty() ? "" : " (e.g. " + String.join(", ", invented.subList(0, Math.min(5, invented.size()))) + ")"));
    }

    static int[] parseIds(String braces) {
        String b = braces.replace("{", "").replace("}", "").trim();
        if (b.isEmpty()) return new int[0];
        // Hex values are parsed unsigned, so ids of 0x80000000 and above do not overflow.
        return Arrays.stream(b.split(",")).map(String::trim).mapToInt(x -> x.startsWith("0x") ? Integer.parseUnsignedInt(x.substring(2), 16) : Integer.parseInt(x)).toArray();
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.isRegularFile(m)) return null;
        // Takes the first package attribute found anywhere in the manifest text.
        Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return x.find() ? x.group(1) : null;
    }

    static void parseAaptR(String src) {
        // The pattern depends on aapt's layout: each nested class ends with a four-space-indented
        // brace on its own line, and the lazy match stops there.
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        while (cls.find()) {
            // Comments are stripped so text inside javadoc is not matched as a field.
            String type = cls.group(1), body = cls.group(2).replaceAll("(?s)/\\*.*?\\*/", "");
            if (!type.equals("styleable")) {
                Map<String, Integer> t = ints.computeIfAbsent(type, k -> new TreeMap<>());
                Matcher f = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);").matcher(body);
                while (f.find()) t.put(f.group(1), decode(f.group(2)));
                continue;
            }
            Map<String, int[]> arrays = new HashMap<>();
            Matcher a = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(body);
            while (a.find()) {
                String b = a.group(2).trim();
                arrays.put(a.group(1), b.isEmpty() ? new int[0]
                        : Arrays.stream(b.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(RFix::decode).toArray());
                styleables.put(a.group(1), new LinkedHashMap<>());
            }
            List<String> names = new ArrayList<>(arrays.keySet());
            // Longest names first, so field Foo_Bar_x is assigned to array Foo_Bar, not Foo, with
            // child "x".
            names.sort(Comparator.comparingInt(String::length).reversed());
            Matcher f = Pattern.compile("public static final int (\\w+)\\s*=\\s*(\\d+);").matcher(body);
            while (f.find()) {
                String field = f.group(1);
                for (String s : names) {
                    if (field.startsWith(s + "_")) {
                        // The index field is turned into the attr id it points at, so write can
                        // sort children by id and renumber them.
                        styleables.get(s).put(field.substring(s.length() + 1), arrays.get(s)[Integer.parseInt(f.group(2))]);
                        break;
                    }
                }
            }
        }
    }

    static int decode(String v) {
        return v.startsWith("0x") ? Integer.parseUnsignedInt(v.substring(2), 16) : Integer.parseInt(v);
    }

    /**
     * A null "only" means every symbol. Otherwise keys look like "type/name", "styleable[]/S" or
     * "styleable/S/child".
     */
    static void write(Path gen, String pkg, Set<String> only) throws IOException {
        StringBuilder sb = new StringBuilder("/* generated by aapt + tools/RFix.java */\npackage ").append(pkg)
                .append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, Integer>> t : ints.entrySet()) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, Integer> e : t.getValue().entrySet())
                if (only == null || only.contains(t.getKey() + "/" + e.getKey()))
                    body.append("    public static final int ").append(e.getKey()).append("=0x")
                            .append(Integer.toHexString(e.getValue())).append(";\n");
            // Types with no selected names are left out entirely.
            if (body.length() > 0)
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(body).append("  }\n");
        }
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Map<String, Integer>> s : styleables.entrySet()) {
            // An array the library lists is written whole, including children that only other
            // packages use, so indexes agree across packages.
            if (only != null && !only.contains("styleable[]/" + s.getKey())) continue;
            List<Map.Entry<String, Integer>> kids = new ArrayList<>(s.getValue().entrySet());
            // An unsigned sort puts framework 0x01... ids first and placeholders 0x7fff... last.
            // The index fields follow this order: children {a=0x7f040001,
            // android_lStar=0x010104d6} give {0x10104d6,0x7f040001}, with android_lStar=0 and a=1.
            kids.sort((x, y) -> Integer.compareUnsigned(x.getValue(), y.getValue()));
            body.append("    public static final int[] ").append(s.getKey()).append(" = {");
            body.append(kids.stream().map(k -> "0x" + Integer.toHexString(k.getValue())).collect(Collectors.joining(",")));
            body.append("};\n");
            // Index fields are filtered per child, while the array above is always complete.
            for (int i = 0; i < kids.size(); i++)
                if (only == null || only.contains("styleable/" + s.getKey() + "/" + kids.get(i).getKey()))
                    body.append("    public static final int ").append(s.getKey()).append('_')
                            .append(kids.get(i).getKey()).append('=').append(i).append(";\n");
        }
        // The styleable class is omitted when no array was selected.
        if (body.length() > 0) sb.append("  public static final class styleable {\n").append(body).append("  }\n");
        sb.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }
}
