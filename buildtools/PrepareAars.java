/*
 * Runs in one of two flows, chosen by the first argument. The main flow walks each given folder
 * for .aar files in sorted path order, copies their jar contents into the class folder, extracts
 * their res/ files and then rewrites the XML in two passes. The first pass reads every values file
 * for macros, so the second pass can expand a macro defined in any other file. The rewrites share
 * three static fields: maxApi from the arguments, frameworkAttrs filled by one aapt run up front,
 * and macros from the first pass. The --library-r flow uses none of that state: it joins each
 * library's R.txt symbols with the app's R.txt values and writes one R.java per package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper (single-file Java program, run by the JDK's source launcher from the pom).
 *
 * For every *.aar found (recursively) under the given folders (laid out by
 * maven-dependency-plugin:copy-dependencies -DuseSubDirectoryPerArtifact):
 *  - unzips classes.jar and libs/*.jar into the class output folder (--classes),
 *  - extracts res/ next to the .aar and rewrites it so that Debian's aapt (aapt1, 1:10.0.0) accepts what
 *    aapt2 accepts: &lt;id&gt; tags, &lt;macro&gt;/@macro, inline &lt;aapt:attr&gt;, fractions in &lt;dimen&gt;,
 *    a format on a framework attr or a duplicate attr in a declare-styleable, forward @id/ references,
 *    framework attrs the -I framework apk does not know, and folders qualified -vNN above --max-api (dropped),
 *  - writes aapt.properties: aar.res.args ("-S dir -S dir ..." for the aapt command line).
 *
 *  - optionally copies the app's own res/ (--app-res IN OUT) and applies the same rewrites to the copy.
 *
 * usage: java PrepareAars.java --framework-res APK --max-api N --aapt aapt --classes DIR --props FILE
 *                              [--app-res src/main/res target/app-res] AARDIR...
 *        java PrepareAars.java --no-res --classes DIR AARDIR...          (classes only, e.g. test AARs)
 *
 * Second mode, run after aapt: writes one small R.java per library package, holding only the symbols of
 * that library's R.txt, with the final ids from the app's R.txt (what AGP does; aapt1's --extra-packages
 * would write the full table into every package, ~2.7 MB of source each).
 * usage: java PrepareAars.java --library-r APP_R_TXT OUT_DIR AARDIR...
 */
public class PrepareAars {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Matches an API qualifier only as a whole dash-separated segment, e.g. values-night-v31 gives
     * 31, while -v21x does not match because the lookahead needs the end of the name or another
     * dash.
     */
    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");
    /**
     * The default when --max-api is not passed; tooNew compares each folder's level against it.
     */
    static int maxApi = 34;
    /**
     * Framework attr names without the android: prefix; it stays empty in --no-res mode, where no
     * rewrite reads it.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to its trimmed text, filled from all values files before any file is rewritten; a
     * later definition of the same name replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // The --library-r flow takes positional arguments and needs none of the option parsing
        // below.
        if (args.length > 0 && args[0].equals("--library-r")) { libraryR(args); return; }
        String frameworkRes = null, aapt = "aapt", props = null;
        Path classes = null, appResIn = null, appResOut = null;
        boolean withRes = true;
        List<Path> roots = new ArrayList<>();
        // Each option takes its value with ++i; any argument that is not a known option counts as
        // an AAR folder, so a misspelled option is skipped below unless a folder of that name
        // exists.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--framework-res": frameworkRes = args[++i]; break;
                case "--aapt": aapt = args[++i]; break;
                case "--classes": classes = Paths.get(args[++i]); break;
                case "--props": props = args[++i]; break;
                case "--max-api": maxApi = Integer.parseInt(args[++i]); break;
                case "--no-res": withRes = false; break;
                case "--app-res": appResIn = Paths.get(args[++i]); appResOut = Paths.get(args[++i]); break;
                default: roots.add(Paths.get(args[i]));
            }
        }
        List<Path> aars = new ArrayList<>();
        for (Path r : roots) {
            // Missing folders are skipped without an error.
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                // Sorting fixes the AAR order, which decides whose copy of a duplicate class-path
                // entry is written last and so survives.
                s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
            }
        }
        // Loaded before any rewrite, because unknownFrameworkAttr and stripUnknownAndroidAttrs
        // treat every android: name as unknown while the set is empty; loadFrameworkAttrs throws
        // rather than leave it empty.
        if (withRes) loadFrameworkAttrs(aapt, frameworkRes);

        List<Path> resDirs = new ArrayList<>();
        // Entry name to the first AAR that supplied it, used only to warn about META-INF clashes
        // between AARs.
        Map<String, Path> seenClassFiles = new HashMap<>();
        int classCount = 0;
        for (Path aar : aars) {
            Path dir = aar.getParent();
            try (ZipFile z = new ZipFile(aar.toFile())) {
                // classes
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only classes.jar and jars anywhere under libs/ are unpacked; other entries
                    // of the AAR are not.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        classCount += unzipNested(z.getInputStream(e), classes, aar, seenClassFiles);
                    }
                }
                if (!withRes) continue;
                // res
                Path res = dir.resolve("res");
                // Clearing the earlier extraction keeps files from an older AAR, or from a folder
                // now dropped as too new, off the aapt path.
                deleteTree(res);
                boolean any = false;
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory() || !n.startsWith("res/")) continue;
                    String[] parts = n.split("/");
                    if (parts.length != 3) continue;
                    // A folder such as values-v35 is dropped whole when maxApi is 34.
                    if (tooNew(parts[1])) continue;
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    any = true;
                }
                // An AAR whose res/ was empty or entirely too new adds no -S argument.
                if (any) resDirs.add(res);
            }
        }
        // list of what was unzipped; the pom also uses it as the "already done" marker
        Path listFile = classes.resolve("META-INF/aar-classes.list");
        Files.createDirectories(listFile.getParent());
        // One line per AAR file name, in the sorted walk order.
        Files.write(listFile, aars.stream().map(a -> a.getFileName().toString()).collect(Collectors.toList()));
        System.out.println("[PrepareAars] " + aars.size() + " AARs, " + classCount + " class-path entries -> " + classes);
        if (!withRes) return;

        // the app's own res/ gets the same treatment (a copy: aapt2-style layouts, e.g. forward @id/ refs)
        List<Path> allRes = new ArrayList<>(resDirs);
        // The app's res goes first in allRes; it is rewritten like the AARs' folders but is not
        // written into aar.res.args.
        if (appResIn != null) {
            // Deleting the old copy first means a file removed from the app's sources does not
            // linger in the output.
            deleteTree(appResOut);
            copyTree(appResIn, appResOut);
            allRes.add(0, appResOut);
        }
        // pass 1: collect macros from every values file
        for (Path res : allRes) for (Path f : xmlFiles(res)) if (isValues(f)) collectMacros(f);
        // pass 2: rewrite
        int changed = 0;
        // Values files and other XML take separate rewrites; changed counts each file written back
        // to disk.
        for (Path res : allRes) {
            for (Path f : xmlFiles(res)) {
                if (isValues(f)) { if (fixValues(f)) changed++; }
                else if (fixXmlFile(f)) changed++;
            }
        }
        try (Writer w = Files.newBufferedWriter(Paths.get(props))) {
            Properties p = new Properties();
            // Absolute folder paths in AAR order, each after -S and joined by single spaces.
            p.setProperty("aar.res.args", resDirs.stream().map(r -> "-S " + r.toAbsolutePath()).collect(Collectors.joining(" ")));
            // Properties.store escapes characters such as backslashes and colons; a reader using
            // Properties gets the plain string back.
            p.store(w, "written by PrepareAars.java");
        }
        System.out.println("[PrepareAars] " + resDirs.size() + " AAR res folders (" + changed + " files rewritten for aapt1, "
                + macros.size() + " macros expanded), framework attrs known: " + frameworkAttrs.size());
    }

    static void libraryR(String[] args) throws Exception {
        Map<String, String> app = new HashMap<>();           // "type name" -> "int"/"int[]" + value
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            // An app line such as int string app_name 0x7f0e001b becomes key "string app_name"
            // with value "int 0x7f0e001b"; the limit of 4 keeps an array such as int[] styleable
            // Foo { 0x7f040001, 0x7f040002 } whole in the fourth part.
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Path out = Paths.get(args[2]);
        // Sorted maps and sets give a stable file and member order; AARs sharing a package merge
        // into one entry, and a symbol listed by two of them appears once.
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>(); // pkg -> type -> names
        List<String> missingList = new ArrayList<>();
        for (int i = 3; i < args.length; i++) {
            Path root = Paths.get(args[i]);
            if (!Files.isDirectory(root)) continue;
            List<Path> aars;
            // Same .aar discovery and order as the main flow.
            try (Stream<Path> s = Files.walk(root)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    ZipEntry man = z.getEntry("AndroidManifest.xml"), rtxt = z.getEntry("R.txt");
                    // An AAR without a manifest, or with an absent or empty R.txt, contributes no
                    // R class.
                    if (man == null || rtxt == null || rtxt.getSize() == 0) continue;
                    // The package comes from the first package="..." text in the manifest, matched
                    // as plain text without XML parsing.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(man).readAllBytes(), StandardCharsets.UTF_8));
                    if (!m.find()) continue;
                    TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                    for (String line : new String(z.getInputStream(rtxt).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                        // Trimming keeps a trailing carriage return out of the name; lines with
                        // fewer than three parts, such as blank ones, are skipped.
                        String[] p = line.trim().split(" ", 4);
                        if (p.length < 3) continue;
                        // A symbol the app's R.txt lacks is logged and left out, so every name
                        // kept below has a value in app.
                        if (!app.containsKey(p[1] + " " + p[2])) { missingList.add(aar.getFileName() + " " + p[1] + " " + p[2]); continue; }
                        types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
                    }
                }
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder b = new StringBuilder("/* generated by PrepareAars.java from the library's R.txt and the app's R.txt */\n");
            b.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                b.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (String name : t.getValue()) {
                    // The app's type decides between int and int[]; a styleable array keeps its
                    // braces, e.g. public static final int[] Foo = { 0x7f040001, 0x7f040002 };
                    String[] kv = app.get(t.getKey() + " " + name).split(" ", 2);
                    if (kv[0].equals("int[]")) b.append("        public static final int[] ").append(name).append(" = ").append(kv[1]).append(";\n");
                    else b.append("        public static final int ").append(name).append(" = ").append(kv[1]).append(";\n");
                }
                b.append("    }\n");
            }
            b.append("}\n");
            // Package com.example.lib gives OUT_DIR/com/example/lib/R.java.
            Path f = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, b.toString());
        }
        // symbols a library's R.txt still lists but no resource defines any more (stale, from older dependencies)
        Path missingFile = out.resolve("../library-r-missing.txt").normalize();
        Files.write(missingFile, missingList);
        System.out.println("[PrepareAars] " + byPackage.size() + " library R classes -> " + out
                + (missingList.isEmpty() ? "" : " (" + missingList.size() + " stale symbols skipped, see " + missingFile + ")"));
    }

    static boolean tooNew(String folder) {
        Matcher m = API_QUALIFIER.matcher(folder);
        // Only the first qualifier match counts; a folder without one is never too new.
        return m.find() && Integer.parseInt(m.group(1)) > maxApi;
    }

    /**
     * Decided by the parent folder's name, so files in values, values-night and values-v21 all
     * take the values rewrite.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Sorted so that files are processed in a stable order.
            return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Copies each entry of one inner jar into outDir and returns how many were written, counting
     * those that replace an earlier jar's copy.
     */
    static int unzipNested(InputStream jarStream, Path outDir, Path from, Map<String, Path> seen) throws IOException {
        int n = 0;
        ZipInputStream zin = new ZipInputStream(jarStream);
        // Files.copy reads the ZipInputStream only to the end of the current entry, so each entry
        // becomes one file.
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String name = e.getName();
            // Jar manifests and module descriptors are skipped, so the merged folder carries none
            // of them.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
            Path out = outDir.resolve(name);
            Path prev = seen.putIfAbsent(name, from);
            // Class clashes overwrite without a message; only META-INF clashes between different
            // AARs are reported, and the last copy written wins either way.
            if (prev != null && !prev.equals(from) && name.startsWith("META-INF/")) {
                System.out.println("[PrepareAars] warning: " + name + " in both " + prev.getFileName() + " and " + from.getFileName());
            }
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            n++;
        }
        return n;
    }

    static void loadFrameworkAttrs(String aapt, String frameworkRes) throws Exception {
        // Error output is merged into the read stream, and the whole stream is read before
        // waitFor, so the child cannot block on a full pipe.
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // Only attr spec lines whose flags equal this exact value are collected; the capture is
        // the bare attr name.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        // A failing aapt run or output without one matching line stops the build.
        if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("cannot read attrs of " + frameworkRes + " with " + aapt);
    }

    // ---------- XML helpers ----------
    static DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness makes getNamespaceURI and getLocalName return values, which
        // stripUnknownAndroidAttrs and extractInline compare with the android and aapt namespaces.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder();
    }

    static void write(Document d, Path f) throws Exception {
        // An identity transformer writes the tree back as it is, with no indentation set.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    static List<Element> children(Element e) {
        List<Element> out = new ArrayList<>();
        // Returns a snapshot, so callers can remove or replace children of e while looping over
        // it.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) out.add((Element) n);
        return out;
    }

    static void collectMacros(Path f) throws Exception {
        String s = Files.readString(f);
        // A plain text check avoids parsing files that define no macro.
        if (!s.contains("<macro")) return;
        Document d = builder().parse(f.toFile());
        // Only top-level macro elements under the resources root are read.
        for (Element e : children(d.getDocumentElement())) {
            if (e.getTagName().equals("macro")) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
    }

    static String expandMacros(String s) {
        // Repeats so that a macro whose value names another macro is resolved too, e.g. @macro/a
        // to @macro/b to its text; after ten rounds any remaining @macro/ stays in place, and an
        // unknown name throws.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps a $ or backslash in the macro text literal.
                m.appendReplacement(b, Matcher.quoteReplacement(v));
            }
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    static boolean unknownFrameworkAttr(String name) {
        // substring(8) drops the eight-character android: prefix, e.g. android:lStar is unknown
        // when the framework apk lacks lStar; a name without the prefix never is.
        return name.startsWith("android:") && !frameworkAttrs.contains(name.substring(8));
    }

    /** values/*.xml: &lt;id&gt;, &lt;macro&gt;, @macro/, styleable duplicates, unknown android: attrs. */
    static boolean fixValues(Path f) throws Exception {
        String text = Files.readString(f);
        String expanded = expandMacros(text);
        // The expanded text is parsed instead of the file, so replaced macro references reach the
        // DOM.
        Document d = builder().parse(new ByteArrayInputStream(expanded.getBytes(StandardCharsets.UTF_8)));
        // Starts true when a macro was expanded, since the file must then be written back even if
        // no element changes.
        boolean changed = !expanded.equals(text);
        Element root = d.getDocumentElement();
        for (Element e : children(root)) {
            switch (e.getTagName()) {
                case "macro":
                    // aapt1 has no macro resource; its values were already expanded into every
                    // use.
                    root.removeChild(e); changed = true; break;
                // The id element's text is not carried over; only its name goes into the new item.
                case "id": {
                    Element item = d.createElement("item");
                    item.setAttribute("type", "id");
                    item.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(item, e); changed = true; break;
                }
                case "dimen": {
                    // e.g. <dimen name="w">50%</dimen> becomes <item type="dimen"
                    // format="fraction" name="w">50%</item>.
                    if (e.getTextContent().trim().endsWith("%")) {
                        // aapt2 takes a fraction in <dimen>, aapt1 only as <item type="dimen" format="fraction">
                        Element item = d.createElement("item");
                        item.setAttribute("type", "dimen");
                        item.setAttribute("format", "fraction");
                        item.setAttribute("name", e.getAttribute("name"));
                        item.setTextContent(e.getTextContent().trim());
                        root.replaceChild(item, e); changed = true;
                    }
                    break;
                }
                case "declare-styleable": {
                    // Names are tracked per styleable; a repeated attr name keeps its first
                    // element and drops the later ones.
                    Set<String> names = new HashSet<>();
                    for (Element a : children(e)) {
                        String n = a.getAttribute("name");
                        if (!names.add(n)) { e.removeChild(a); changed = true; continue; }
                        // hasChildNodes is also true for whitespace text, so a framework attr
                        // written over several lines is emptied too; the unknown check keeps this
                        // branch apart from the rename below.
                        if (n.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes()) && !unknownFrameworkAttr(n)) {
                            // aapt2 ignores a format given to a framework attr, aapt1 calls it a redefinition
                            a.removeAttribute("format");
                            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                            changed = true;
                        }
                        if (unknownFrameworkAttr(n)) {
                            // keep the R.styleable.X_android_name field that library code reads, as a local attr
                            a.setAttribute("name", "android_" + n.substring(8));
                            // An existing format is kept; only an attr without one gets this union
                            // of formats.
                            if (!a.hasAttribute("format")) a.setAttribute("format", "float|integer|reference|color|string|boolean|dimension");
                            changed = true;
                        }
                    }
                    break;
                }
                case "style": {
                    for (Element it : children(e)) {
                        // A style item setting a framework attr that the apk does not know is
                        // removed whole.
                        if (unknownFrameworkAttr(it.getAttribute("name"))) { e.removeChild(it); changed = true; }
                    }
                    break;
                }
                default:
            }
        }
        // Unchanged files are left untouched on disk.
        if (changed) write(d, f);
        return changed;
    }

    /** drawable/color/layout/...: @macro/, inline &lt;aapt:attr&gt; (extracted to sibling files), unknown android: attrs. */
    static boolean fixXmlFile(Path f) throws Exception {
        String text = Files.readString(f);
        // aapt2 accepts a forward @id/ reference to an id that a later @+id/ of the file defines, aapt1 does not
        String expanded = expandMacros(text).replace("\"@id/", "\"@+id/");
        Document d = builder().parse(new ByteArrayInputStream(expanded.getBytes(StandardCharsets.UTF_8)));
        // The folder gives the type for references to extracted files, e.g. drawable-v24 gives
        // @drawable/...
        String type = f.getParent().getFileName().toString().split("-")[0];
        String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
        // One counter is shared across the file's whole tree, so extractions from ic_foo.xml are
        // named ic_foo__0, ic_foo__1 and so on.
        int[] counter = {0};
        boolean changed = !expanded.equals(text);
        // Extracted content leaves this document, so extractInline strips it separately; this
        // strip covers what stays.
        changed |= extractInline(d.getDocumentElement(), f.getParent(), type, base, counter);
        changed |= stripUnknownAndroidAttrs(d.getDocumentElement());
        if (changed) write(d, f);
        return changed;
    }

    static boolean stripUnknownAndroidAttrs(Element e) {
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing from the live attribute map shifts the later indices.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Only attributes in the android namespace are checked; app: and unprefixed attributes
            // are kept.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) { e.removeAttributeNode(a); changed = true; }
        }
        for (Element c : children(e)) changed |= stripUnknownAndroidAttrs(c);
        return changed;
    }

    static boolean extractInline(Element e, Path folder, String type, String base, int[] counter) throws Exception {
        boolean changed = false;
        for (Element c : children(e)) {
            // Matched by namespace URI and local name, so any prefix bound to the aapt namespace
            // works.
            if (AAPT_NS.equals(c.getNamespaceURI()) && "attr".equals(c.getLocalName())) {
                String attrName = c.getAttribute("name");
                // The first element child becomes the root of the new file; surrounding text and
                // any later element are dropped.
                Element content = children(c).get(0);
                String name = base + "__" + (counter[0]++);
                Document nd = builder().newDocument();
                Element copy = (Element) nd.importNode(content, true);
                nd.appendChild(copy);
                // The copied root declares the android and app prefixes, which its attributes used
                // under ancestors in the source file.
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
                copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", "http://schemas.android.com/apk/res-auto");
                // Nested inline attrs get their own counter and are named after the new file, e.g.
                // ic_foo__0__0.
                extractInline(copy, folder, type, name, new int[]{0});
                // xmlFiles listed the folder before the rewrite began, so the new file is not
                // revisited and is cleaned here before writing.
                stripUnknownAndroidAttrs(copy);
                write(nd, folder.resolve(name + ".xml"));
                e.removeChild(c);
                // The parent gets the attr pointing at the new file, e.g.
                // android:drawable="@drawable/ic_foo__0"; android: names go into the android
                // namespace, which stripUnknownAndroidAttrs checks.
                if (attrName.startsWith("android:")) e.setAttributeNS(ANDROID_NS, attrName, "@" + type + "/" + name);
                else e.setAttribute(attrName, "@" + type + "/" + name);
                changed = true;
            } else {
                changed |= extractInline(c, folder, type, base, counter);
            }
        }
        // With the inline attrs gone, the aapt namespace declaration is removed from any element
        // that carries it.
        if (e.hasAttribute("xmlns:aapt")) { e.removeAttribute("xmlns:aapt"); changed = true; }
        return changed;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source leaves the target absent.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk lists a folder before its contents, so each directory exists before files
            // are copied into it.
            for (Path x : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(x).toString());
                if (Files.isDirectory(x)) Files.createDirectories(t);
                else Files.copy(x, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each entry before the folder that holds it, so folders are empty
            // when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
