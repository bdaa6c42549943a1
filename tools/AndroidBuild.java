// The Android part of the Maven build (run at generate-sources by exec-maven-plugin, Java 17 source mode):
// unpacks the AARs' classes, links the AARs' and the app's resources with Debian's aapt2, checks the linked ids
// against the first commit's src/main/java/cn/js/hqyl/R.java, writes the libraries' R classes and Robolectric's config.
// Arguments: project dir, framework-res.apk, build dir, skip app resources (true/false).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every method here reads the static paths below, so main must assign base, framework and target
 * before it calls anything else; the class keeps no other state between steps.
 */
public class AndroidBuild {
    /**
     * The package of the one complete R class; each library package gets an R whose nested classes
     * extend this one's, so every library sees the same ids.
     */
    static final String FULL_R = "cn.js.hqyl.res";
    static Path base, target, framework;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]);
        framework = Path.of(args[1]);
        target = Path.of(args[2]);
        boolean skipAppRes = Boolean.parseBoolean(args[3]);
        // Both lists come from target/aar/main and target/aar/all, sorted by file name, and are
        // empty when the folder is missing; an AAR in all whose file name also appears in main is
        // treated as a main one.
        List<Path> mainAars = aars("main"), allAars = aars("all");
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());

        // The stamp is written only after every AAR has been unpacked, so a run that fails part
        // way unpacks again next time; a finished build dir skips this step until the stamp is
        // deleted.
        Path stamp = target.resolve("aar/unpacked.stamp");
        if (!Files.exists(stamp)) {
            for (Path aar : allAars) {
                boolean main = mainNames.contains(aar.getFileName().toString());
                // Main AARs feed the app's classes and the rest only the test classes, so a
                // library needed only by tests never reaches the main classpath.
                unpackClasses(aar, target.resolve(main ? "classes" : "test-classes"));
            }
            Files.writeString(stamp, "");
        }

        // With aapt2's overlay semantics the last -R given wins a conflict, so the app's
        // resources, added after every library's, override a library resource of the same name;
        // --auto-add-overlay lets each -R add new resources too.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", framework.toString(), "--auto-add-overlay", "--non-final-ids",
                "--output-text-symbols", target.resolve("R.txt").toString()));
        // A sorted set, so a package named by two AARs still gets one R class, and the classes are
        // always written in the same order.
        Set<String> packages = new TreeSet<>();
        for (Path aar : mainAars) {
            Path flat = compileAarRes(aar, packages);
            // An AAR without usable resources gives null and adds no -R, though its package is
            // still recorded for an R class.
            if (flat != null) link.addAll(List.of("-R", flat.toString()));
        }
        Path rJava = base.resolve("src/main/java/cn/js/hqyl/R.java");
        Map<String, String> appR = parseRJava(Files.readString(rJava));
        // Without app resources, the minimal manifest only supplies the package name, and the ids
        // of R.java are neither pinned nor checked.
        if (skipAppRes) {
            Path manifest = target.resolve("min-manifest.xml");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"cn.js.hqyl\"/>\n");
            link.addAll(List.of("--manifest", manifest.toString()));
        } else {
            link.addAll(List.of("--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                    "-R", compileAppRes(appR).toString()));
        }
        run(link);

        // R.txt is parsed into the same "type name" keys and normalized values as R.java, so the
        // two can be compared as plain strings.
        Map<String, String> linked = parseRTxt(Files.readAllLines(target.resolve("R.txt")));
        if (!skipAppRes) {
            List<String> diffs = new ArrayList<>();
            // Only keys found in R.java are checked; resources that only the link produced are
            // allowed, and a key aapt2 did not produce shows up as "linked null".
            appR.forEach((k, v) -> {
                if (!v.equals(linked.get(k))) diffs.add(k + ": R.java " + v + ", linked " + linked.get(k));
            });
            if (!diffs.isEmpty()) {
                diffs.forEach(System.err::println);
                throw new IllegalStateException(diffs.size() + " ids of R.java differ from the linked resources");
            }
        }
        // The generated R classes take the ids aapt2 assigned, not the ones parsed from R.java;
        // the check above is what keeps the two equal.
        writeRClasses(linked, packages);

        // Robolectric reads com/android/tools/test_config.properties from the test classpath to
        // find the manifest, the linked resource APK and the package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=cn.js.hqyl\n");
    }

    static List<Path> aars(String dir) throws IOException {
        Path d = target.resolve("aar").resolve(dir);
        if (!Files.isDirectory(d)) return List.of();
        // Sorting keeps the -R order, and so which library wins a conflict, the same on every
        // machine.
        try (Stream<Path> s = Files.list(d)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // ---- classes -------------------------------------------------------------------------------------------------

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(zip.getInputStream(e).readAllBytes(), dest);
                }
            }
        }
    }

    static void unpackJar(byte[] jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // module-info and META-INF files are left out, except .kotlin_module files, which
                // are kept beside the classes.
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                byte[] data = in.readAllBytes();
                if (n.endsWith(".class")) data = Jetifier.rewrite(data);
                Path out = dest.resolve(n);
                Files.createDirectories(out.getParent());
                Files.write(out, data);
            }
        }
    }

    /** Renames the old support library's classes to their AndroidX names in a class file's constant pool. */
    static class Jetifier {
        /**
         * The order matters because map applies the pairs in turn: the ViewPager entry must come
         * before the generic v4/view/ one, or ViewPager would first become
         * androidx/core/view/ViewPager and the specific entry would never match.
         */
        static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        };

        static byte[] rewrite(byte[] c) throws IOException {
            // A quick test on the raw bytes, read as Latin-1 so each byte maps to one char; a
            // class that names neither form is returned as the same array, unparsed.
            if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")
                    && !new String(c, StandardCharsets.ISO_8859_1).contains("android.support.")) return c;
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // The magic number, then the minor and major versions, copied as two ints.
            out.writeInt(in.readInt());
            out.writeInt(in.readInt());
            // constant_pool_count is one more than the number of slots, since indices start at 1;
            // hence the loop from 1 while i is below count.
            int count = in.readUnsignedShort();
            out.writeShort(count);
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    // Tag 1 (Utf8) holds class names, descriptors and signatures in modified UTF-8
                    // with a two-byte length, the format readUTF and writeUTF use; the length is
                    // recomputed, so a renamed string may grow or shrink.
                    case 1 -> out.writeUTF(map(in.readUTF()));
                    // Long and Double take two slots, so i is advanced once more to skip the
                    // unusable second one.
                    case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                    // Integer, Float, the three member refs, NameAndType, Dynamic and
                    // InvokeDynamic each carry four bytes.
                    case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                    // Class, String, MethodType, Module and Package each carry one two-byte index.
                    case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                    // MethodHandle: a one-byte reference kind, then a two-byte index.
                    case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                    // The size of an unknown tag cannot be known, so every later entry would be
                    // misread; the class is refused instead.
                    default -> throw new IOException("constant pool tag " + tag);
                }
            }
            // Everything after the pool is copied byte for byte.
            in.transferTo(out);
            return bytes.toByteArray();
        }

        static String map(String s) {
            for (String[] m : MAP) {
                // Each pair is applied in slash and in dotted form, e.g.
                // "Landroid/support/v4/view/ViewPager$OnPageChangeListener;" becomes
                // "Landroidx/viewpager/widget/ViewPager$OnPageChangeListener;".
                s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
            }
            return s;
        }
    }

    // ---- resources -----------------------------------------------------------------------------------------------

    static final Pattern HIGH_API = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * DOTALL and a lazy body let a definition span lines without running on into the next macro.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    /**
     * Removes each <attr name="android:lStar"/> with its leading whitespace; writeRClasses then
     * aliases the X_android_lStar index names to the library's own X_lStar ones.
     */
    static final Pattern LSTAR = Pattern.compile("\\s*<attr name=\"android:lStar\"\\s*/>");

    /** Compiles an AAR's res/ (fixed for aapt2 2.19 and API 29) into a flat zip, once; notes its package. */
    static Path compileAarRes(Path aar, Set<String> packages) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path flat = target.resolve("aar-flat/" + name + ".zip");
        Path res = target.resolve("aar-res/" + name + "/res");
        // XML files are kept in memory, keyed by their output path, until every macro is known;
        // other files are written at once.
        Map<String, String> values = new TreeMap<>(); // every XML file: macros may stand anywhere
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            // The package is read before the reuse check below, so packages is filled even when
            // the flat zip is already built.
            ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
            if (manifest != null) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                if (m.find()) packages.add(m.group(1));
            }
            // An existing zip is reused without recompiling; delete it to pick up a changed AAR.
            if (Files.exists(flat)) return flat;
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (!n.startsWith("res/") || e.isDirectory()) continue;
                // The second path segment, e.g. "values-v31" in "res/values-v31/values.xml";
                // folders qualified v30 or higher are dropped.
                String folder = n.split("/")[1];
                Matcher v = HIGH_API.matcher(folder);
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                hasRes = true;
                Path out = res.resolve(n.substring(4));
                Files.createDirectories(out.getParent());
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (n.endsWith(".xml")) values.put(out.toString(), new String(data, StandardCharsets.UTF_8));
                else Files.write(out, data);
            }
        }
        if (!hasRes) return null;
        // Every macro is gathered before any file is written, because a reference may stand in a
        // file other than the one defining it.
        Map<String, String> macros = new HashMap<>();
        for (String xml : values.values()) {
            Matcher m = MACRO.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, String> e : values.entrySet()) {
            String xml = LSTAR.matcher(MACRO.matcher(e.getValue()).replaceAll("")).replaceAll("");
            // A reference is replaced only where "<" or a quote follows it, so @macro/m does not
            // touch @macro/m2; five rounds resolve macros that name other macros, e.g.
            // <item>@macro/a</item> with a -> "@macro/b" and b -> "@color/x" ends as
            // <item>@color/x</item>, and any reference left after that is written as it stands.
            for (int round = 0; round < 5 && xml.contains("@macro/"); round++) {
                for (Map.Entry<String, String> m : macros.entrySet()) {
                    xml = xml.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                            .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
                }
            }
            // The key is out.toString(), so Path.of gives back the same file.
            Files.writeString(Path.of(e.getKey()), xml);
        }
        Files.createDirectories(flat.getParent());
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
        return flat;
    }

    /** Copies src/main/res with a values/public.xml that pins every id of R.java, and compiles it. */
    static Path compileAppRes(Map<String, String> appR) throws Exception {
        Path res = target.resolve("app-res");
        // The copy is rebuilt on every run, deepest paths first so each folder is empty before it
        // is deleted; otherwise Files.copy would fail on files already there and resources removed
        // from src/main/res would linger.
        if (Files.exists(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Path src = base.resolve("src/main/res");
        // Maps a style's R field name back to its resource name, e.g. Theme_App to Theme.App,
        // since R.java turns dots into underscores.
        Map<String, String> styleNames = new HashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path out = res.resolve(src.relativize(p).toString());
                    Files.createDirectories(out.getParent());
                    Files.copy(p, out);
                    if (p.getParent().getFileName().toString().startsWith("values")) {
                        Matcher m = style.matcher(Files.readString(p));
                        while (m.find()) styleNames.put(m.group(1).replace('.', '_'), m.group(1));
                    }
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> pinned = new HashSet<>();
        // Each non-styleable entry becomes a public tag fixing its id, e.g. "style Theme_App" =
        // 0x7f0f0001 gives <public type="style" name="Theme.App" id="0x7f0f0001"/>; styleable
        // entries are skipped, as they are indices and arrays, not resources.
        appR.forEach((key, value) -> {
            String[] tn = key.split(" ");
            if (tn[0].equals("styleable") || tn[0].equals("styleable[]")) return;
            String n = tn[0].equals("style") ? styleNames.getOrDefault(tn[1], tn[1]) : tn[1];
            pinned.add(tn[0] + " " + tn[1]);
            pub.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(n)
                    .append("\" id=\"").append(value).append("\"/>\n");
        });
        // attrs that R.java names only inside a styleable array
        appR.forEach((key, value) -> {
            // An index field gives its attr the id at that index of the array, e.g. MyView =
            // "0x7f040001,0x7f040002" and MyView_color = "1" pin attr color to 0x7f040002;
            // android_ attrs belong to the framework, and pinned.add returning false stops a
            // second tag for the same attr.
            if (!key.startsWith("styleable[] ")) return;
            String array = key.substring(12);
            List<String> ids = Arrays.asList(value.split(","));
            appR.forEach((k, index) -> {
                if (!k.startsWith("styleable " + array + "_")) return;
                String attr = k.substring(("styleable " + array + "_").length());
                String id = ids.get(Integer.decode(index));
                if (!attr.startsWith("android_") && pinned.add("attr " + attr)) {
                    pub.append("  <public type=\"attr\" name=\"").append(attr).append("\" id=\"").append(id).append("\"/>\n");
                }
            });
        });
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), pub.append("</resources>\n").toString());
        Path flat = target.resolve("app-res.zip");
        // The zip is deleted first, so the compile writes it fresh.
        Files.deleteIfExists(flat);
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
        return flat;
    }

    /** "type name" -> "0x7f…" (styleable index fields as "styleable X_y" -> "n", arrays as "styleable[] X" -> "0x…,0x…"). */
    static Map<String, String> parseRJava(String java) {
        Map<String, String> r = new TreeMap<>();
        String type = null;
        // Three alternatives: a class header sets the current type, an int field (a missing
        // initializer counts as 0) and an int array; only fields written exactly "public static
        // int" match, so final fields are not read.
        Matcher cls = Pattern.compile("class (\\w+) \\{|public static int (\\w+)( = ([^;]+))?;|public static int\\[\\] (\\w+) = \\{([^}]*)\\};").matcher(java);
        while (cls.find()) {
            if (cls.group(1) != null) type = cls.group(1);
            else if (cls.group(2) != null) r.put(type + " " + cls.group(2), norm(cls.group(4) == null ? "0" : cls.group(4)));
            else r.put("styleable[] " + cls.group(5), Arrays.stream(cls.group(6).split(","))
                    .map(String::trim).filter(s -> !s.isEmpty()).map(AndroidBuild::norm).collect(Collectors.joining(",")));
        }
        return r;
    }

    static Map<String, String> parseRTxt(List<String> lines) {
        Map<String, String> r = new LinkedHashMap<>();
        for (String l : lines) {
            // Split into four parts at most, so the value of an int[] line keeps its spaces and
            // braces; shorter lines are skipped.
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) {
                r.put("styleable[] " + p[2], Arrays.stream(p[3].replaceAll("[{}]", "").split(","))
                        .map(String::trim).filter(s -> !s.isEmpty()).map(AndroidBuild::norm).collect(Collectors.joining(",")));
            } else {
                r.put(p[1] + " " + p[2], norm(p[3]));
            }
        }
        return r;
    }

    static String norm(String v) {
        v = v.trim();
        // Hex becomes eight lowercase digits, e.g. "0x7F01" gives "0x00007f01", and a decimal such
        // as "12" stays "12", so both sources compare equal.
        return v.startsWith("0x") ? String.format("0x%08x", Long.decode(v)) : String.valueOf(Integer.decode(v));
    }

    /** One full R in FULL_R; for each library package an R whose nested classes extend the full R's. */
    static void writeRClasses(Map<String, String> linked, Set<String> packages) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        // Used to add the android_lStar alias only where the link did not already produce that
        // name.
        Set<String> keys = linked.keySet();
        for (Map.Entry<String, String> e : linked.entrySet()) {
            String[] tn = e.getKey().split(" ");
            if (tn[0].equals("styleable[]")) {
                types.computeIfAbsent("styleable", t -> new StringBuilder())
                        .append("    public static final int[] ").append(tn[1]).append(" = a(\"").append(e.getValue()).append("\");\n");
            } else {
                StringBuilder b = types.computeIfAbsent(tn[0], t -> new StringBuilder());
                b.append("    public static final int ").append(tn[1]).append(" = ").append(e.getValue()).append(";\n");
                if (tn[0].equals("styleable") && tn[1].endsWith("_lStar") && !tn[1].endsWith("_android_lStar")) {
                    String alias = tn[1].substring(0, tn[1].length() - 6) + "_android_lStar";
                    if (!keys.contains("styleable " + alias)) {
                        b.append("    public static final int ").append(alias).append(" = ").append(e.getValue()).append(";\n");
                    }
                }
            }
        }
        Path dir = target.resolve("generated-sources/r");
        // Fields here are final, and arrays are decoded by a() when the class initializes, e.g.
        // a("0x7f040001,0x7f040002").
        StringBuilder full = new StringBuilder("package " + FULL_R + ";\n\n/** Generated from the linked resources. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            full.append("  public static class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        full.append("  static int[] a(String s) {\n    return java.util.Arrays.stream(s.split(\",\")).filter(x -> !x.isEmpty())"
                + ".mapToInt(x -> Integer.decode(x)).toArray();\n  }\n}\n");
        writeJava(dir, FULL_R, full.toString());
        // Static fields are inherited, so a library's R.string.foo resolves to the field in the
        // complete R; every type is emitted for every package, whether or not that library has
        // resources of it.
        for (String p : packages) {
            StringBuilder b = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (String t : types.keySet()) {
                b.append("  public static final class ").append(t).append(" extends ").append(FULL_R).append(".R.").append(t).append(" {}\n");
            }
            writeJava(dir, p, b.append("}\n").toString());
        }
    }

    static void writeJava(Path dir, String pkg, String text) throws IOException {
        Path f = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // The file is rewritten only when its text changes, so an unchanged R keeps its timestamp
        // and does not force recompilation.
        if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The tool's output goes straight to the console; the exception names only the first two
        // words, e.g. "failed: aapt2 link".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }
}
