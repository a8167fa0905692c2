/*
 * main first compares the newest modification time of the inputs with WORK/.stamp and returns
 * early when nothing changed. Otherwise it reads each AAR once, exploding its jars into the class
 * directory of its scope, copying its res/ files under WORK/res/<name> and keeping its R.txt lines
 * and manifest package in an Aar record. Those records go either to linkResources, which runs
 * aapt2 and compiles the R.java files it writes, or to madeUpR, which writes R sources itself
 * through rSource. Both compile through javac. The stamp is written last, so a run that throws
 * leaves it older than the inputs and the next build repeats the work.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Maven build helper for Android libraries (AARs), run by exec-maven-plugin in JDK source-file mode, no build of its own:
 *
 *   java -cp ANDROID_ALL_JAR tools/AarTool.java MAIN_AARS MAIN_CLASSES TEST_AARS TEST_CLASSES WORK [MANIFEST LINK_JAR [APP_RES APP_ASSETS]]
 *
 * 1. Explodes classes.jar and libs/*.jar of every *.aar in MAIN_AARS into MAIN_CLASSES (target/classes) and of those in
 *    TEST_AARS into TEST_CLASSES (target/test-classes): directories that kotlinc, javac and surefire already have on
 *    their class path, so no AAR has to be on a Maven class path.
 * 2. Gives the AAR code the R classes an app build would generate (library bytecode reads e.g. androidx.core.R$id):
 *    - with MANIFEST and LINK_JAR and an aapt2 on the PATH: aapt2 compiles every AAR's res/, links them with MANIFEST
 *      against LINK_JAR (an android-all jar that aapt2 can read: 14-robolectric-10818077; the SDK 35 one it can't) into
 *      WORK/resources.apk, and writes R for every AAR package (--extra-packages). TEST_CLASSES gets
 *      com/android/tools/test_config.properties naming that APK and MANIFEST, the keys AGP writes for Robolectric, so
 *      tests see the libraries' resources (strings, themes) and the activities MANIFEST declares;
 *    - otherwise: R classes from each AAR's R.txt with made-up ids, unique per (type, name): keys only (View.setTag);
 *      getString(id) and the like fail, and no manifest reaches Robolectric.
 * The app's own APP_RES and APP_ASSETS are linked in too; its R (the MANIFEST package) goes to MAIN_CLASSES.
 * Does nothing while WORK/.stamp is newer than every AAR, than MANIFEST and than the app's resources and assets.
 */
public class AarTool {
    /**
     * scope is 0 for MAIN_AARS and 1 for TEST_AARS, the index into outs; rtxt is empty when the
     * AAR has no R.txt, and pkg is null when its manifest has no package attribute.
     */
    record Aar(Path file, int scope, String pkg, List<String> rtxt, boolean hasRes) {}
    /**
     * Set by main before either R path runs; linkResources reads them to compile and link the
     * app's own res and assets.
     */
    static Path appRes, appAssets;

    public static void main(String[] args) throws Exception {
        Path[] aarDirs = {Paths.get(args[0]), Paths.get(args[2])};
        Path[] outs = {abs(args[1]), abs(args[3])};
        Path work = abs(args[4]);
        Path manifest = args.length > 5 ? abs(args[5]) : null;
        Path linkJar = args.length > 6 ? abs(args[6]) : null;
        appRes = args.length > 7 ? abs(args[7]) : null;
        appAssets = args.length > 8 ? abs(args[8]) : null;
        List<Path> files = new ArrayList<>();
        long newest = manifest != null && Files.exists(manifest) ? Files.getLastModifiedTime(manifest).toMillis() : 0;
        for (Path d : new Path[] {appRes, appAssets}) {
            if (d == null || !Files.isDirectory(d)) continue;
            // Files.walk includes each directory as well as its files, so adding or removing a
            // file also counts as a change through the directory's own time.
            try (var s = Files.walk(d)) { for (Path p : s.toList()) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis()); }
        }
        for (Path d : aarDirs) {
            if (!Files.isDirectory(d)) continue;
            // The files are sorted by name, so exploding is ordered: when two jars hold the same
            // entry, the AAR later in that order overwrites it.
            try (var s = Files.list(d)) { for (Path p : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) files.add(p); }
        }
        for (Path f : files) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
        Path stamp = work.resolve(".stamp");
        // The META-INF check makes a cleaned main class directory force a rerun even with a fresh
        // stamp; since explode skips META-INF/MANIFEST.MF, it holds only when some jar has another
        // META-INF entry.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() > newest && Files.isDirectory(outs[0].resolve("META-INF"))) {
            System.out.println("AarTool: up to date (" + files.size() + " AARs)");
            return;
        }
        Files.createDirectories(work);
        Path resRoot = work.resolve("res");
        // The res tree is rebuilt each run so files of an AAR that has since been removed are not
        // compiled again.
        deleteTree(resRoot);
        List<Aar> aars = new ArrayList<>();
        int[] count = new int[2];
        for (Path f : files) {
            // Files.list returns children of the directory it lists, so a file starts with
            // aarDirs[0] only when it came from MAIN_AARS; if both arguments name the same
            // directory, every AAR is main.
            int scope = f.startsWith(aarDirs[0]) ? 0 : 1;
            Files.createDirectories(outs[scope]);
            String name = f.getFileName().toString().replaceFirst("\\.aar$", "");
            String pkg = null;
            List<String> rtxt = List.of();
            boolean hasRes = false;
            try (ZipFile z = new ZipFile(f.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) { count[scope] += explode(in, outs[scope]); }
                    } else if (n.equals("R.txt")) {
                        // Splitting on a bare newline leaves a trailing carriage return on
                        // Windows-style lines; the callers trim each line before splitting it on
                        // whitespace.
                        try (InputStream in = z.getInputStream(e)) { rtxt = Arrays.asList(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        try (InputStream in = z.getInputStream(e)) {
                            // The first package attribute in the raw manifest text is taken; the
                            // manifest is read as UTF-8 text, not parsed as XML.
                            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            if (m.find()) pkg = m.group(1);
                        }
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        // Entries keep their res/ prefix, so this AAR's files sit in
                        // WORK/res/<name>/res, the directory linkResources compiles; an entry like
                        // res/../../x normalizes outside resRoot and is refused.
                        Path t = resRoot.resolve(name).resolve(n).normalize();
                        if (!t.startsWith(resRoot)) throw new IOException("entry outside target: " + n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                        // Only an AAR with at least one file under res/ gets an aapt2 compile
                        // step.
                        hasRes = true;
                    }
                }
            }
            aars.add(new Aar(f, scope, pkg, rtxt, hasRes));
        }
        System.out.println("AarTool: exploded " + aars.stream().filter(a -> a.scope == 0).count() + " AARs (" + count[0] + " files) into " + outs[0]
                + " and " + aars.stream().filter(a -> a.scope == 1).count() + " (" + count[1] + " files) into " + outs[1]);
        Path testConfig = outs[1].resolve("com/android/tools/test_config.properties");
        // Deleted on every run so that the fallback path, which writes no config, leaves no file
        // pointing at an APK from an earlier run.
        Files.deleteIfExists(testConfig);
        String env = System.getenv("AAPT2");   // a path, or "none" to force the fallback
        // AAPT2 unset means a PATH lookup, "none" forces the fallback, and any other value is used
        // as the executable's path as it stands.
        String aapt2 = env == null ? findOnPath("aapt2") : env.equals("none") ? null : env;
        if (manifest != null && linkJar != null && aapt2 != null && Files.exists(manifest) && Files.exists(linkJar)) {
            linkResources(aapt2, aars, resRoot, work, manifest, linkJar, outs, testConfig);
        } else {
            System.out.println("AarTool: WARNING no aapt2 / manifest / link jar: R classes with made-up ids, no resource table for Robolectric");
            madeUpR(aars, work, outs);
        }
        Files.write(stamp, new byte[0]);
    }

    static void linkResources(String aapt2, List<Aar> aars, Path resRoot, Path work, Path manifest, Path linkJar, Path[] outs, Path testConfig) throws Exception {
        Path flat = work.resolve("flat");
        deleteTree(flat);
        Files.createDirectories(flat);
        // --non-final-ids makes the R fields non-final; --auto-add-overlay lets a later -R input
        // add resources that earlier inputs lack instead of only overriding them.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-I", linkJar.toString(), "--manifest", manifest.toString(), "--auto-add-overlay", "--non-final-ids"));
        for (Aar a : aars) {
            if (!a.hasRes) continue;
            String name = a.file.getFileName().toString().replaceFirst("\\.aar$", "");
            Path z = flat.resolve(name + ".zip");
            run(List.of(aapt2, "compile", "--dir", resRoot.resolve(name).resolve("res").toString(), "-o", z.toString()));
            link.addAll(List.of("-R", z.toString()));
        }
        // The app's res is added after every AAR's, so as the last overlay its values win over
        // library resources of the same type and name.
        if (appRes != null && Files.isDirectory(appRes)) {
            Path z = flat.resolve("app-res.zip");
            run(List.of(aapt2, "compile", "--dir", appRes.toString(), "-o", z.toString()));
            link.addAll(List.of("-R", z.toString()));
        }
        if (appAssets != null && Files.isDirectory(appAssets)) link.addAll(List.of("-A", appAssets.toString()));
        TreeSet<String> pkgs = new TreeSet<>();
        // A package gets an R class only when its R.txt has a non-blank line; the TreeSet drops
        // duplicate packages and sorts them for the colon-joined list.
        for (Aar a : aars) if (a.pkg != null && a.rtxt.stream().anyMatch(l -> !l.isBlank())) pkgs.add(a.pkg);
        Path apk = work.resolve("resources.apk"), rsrc = work.resolve("r-src");
        deleteTree(rsrc);
        Files.createDirectories(rsrc);
        if (!pkgs.isEmpty()) link.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        link.addAll(List.of("--java", rsrc.toString(), "-o", apk.toString()));
        run(link);
        // R of a package that a main-scope AAR names goes to the main classes, the rest (test AARs, manifest package) to the test classes
        Set<String> mainPkgs = new HashSet<>();
        for (Aar a : aars) if (a.scope == 0 && a.pkg != null) mainPkgs.add(a.pkg);
        // With APP_RES given, the manifest package joins the main set; if the manifest has no
        // package attribute, matchFirst gives null, which the HashSet holds without matching any
        // path.
        if (appRes != null) mainPkgs.add(matchFirst(Files.readString(manifest), "package\\s*=\\s*\"([^\"]+)\""));
        List<File> main = new ArrayList<>(), test = new ArrayList<>();
        try (var s = Files.walk(rsrc)) {
            for (Path p : s.filter(p -> p.getFileName().toString().equals("R.java")).toList()) {
                // The package comes from the R.java's directory under r-src, e.g.
                // r-src/androidx/core/R.java gives androidx.core.
                String pkg = rsrc.relativize(p.getParent()).toString().replace(File.separatorChar, '.');
                (mainPkgs.contains(pkg) ? main : test).add(p.toFile());
            }
        }
        javac(main, outs[0]);
        javac(test, outs[1]);
        String manifestPkg = matchFirst(Files.readString(manifest), "package\\s*=\\s*\"([^\"]+)\"");
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig, "# written by tools/AarTool.java: the keys AGP writes for Robolectric\n"
                + "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + manifestPkg + "\n");
        // The -R count includes the app's own res zip when APP_RES is a directory.
        System.out.println("AarTool: aapt2 linked " + link.stream().filter("-R"::equals).count() + " AAR res dirs into " + apk
                + "; R classes for " + main.size() + " + " + test.size() + " packages");
    }

    /**
     * Each (type, name) across all AARs gets one id, so a name shared by several packages has the
     * same value in every R class; styleable is left out because its int values are array indices.
     */
    static void madeUpR(List<Aar> aars, Path work, Path[] outs) throws IOException {
        TreeMap<String, TreeSet<String>> names = new TreeMap<>();
        for (Aar a : aars) for (String line : a.rtxt) {
            String[] f = line.trim().split("\\s+");
            if (f.length >= 3 && f[0].equals("int") && !f[1].equals("styleable")) names.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
        }
        Map<String, Integer> ids = new HashMap<>();
        int t = 1;
        for (var e : names.entrySet()) {
            int n = 0;
            // With types in sorted order, the first type gets t = 1 and its sorted names
            // 0x7f010000, 0x7f010001 and so on; ids stay distinct while there are under 256 types
            // and at most 65536 names per type.
            for (String name : e.getValue()) ids.put(e.getKey() + "/" + name, 0x7f000000 | (t << 16) | n++);
            t++;
        }
        for (int s = 0; s < 2; s++) {
            Map<String, List<String>> byPkg = new TreeMap<>();
            Set<String> mainPkgs = new HashSet<>();
            for (Aar a : aars) if (a.scope == 0 && a.pkg != null) mainPkgs.add(a.pkg);
            for (Aar a : aars) {
                // Test scope skips a package that a main AAR names, because its R is already
                // compiled into the main classes, which Maven puts on the test class path.
                if (a.pkg == null || a.scope != s || (s == 1 && mainPkgs.contains(a.pkg))) continue;
                // AARs that share a package merge their R.txt lines; a field listed twice keeps a
                // single entry through the TreeMap in rSource.
                byPkg.computeIfAbsent(a.pkg, k -> new ArrayList<>()).addAll(a.rtxt);
            }
            Path src = work.resolve("r-src-madeup-" + s);
            deleteTree(src);
            List<File> files = new ArrayList<>();
            for (var p : byPkg.entrySet()) {
                Path f = src.resolve(p.getKey().replace('.', '/')).resolve("R.java");
                Files.createDirectories(f.getParent());
                Files.writeString(f, rSource(p.getKey(), p.getValue(), ids));
                files.add(f.toFile());
            }
            javac(files, outs[s]);
            System.out.println("AarTool: R classes with made-up ids for " + files.size() + " packages into " + outs[s]);
        }
    }

    static String rSource(String pkg, List<String> lines, Map<String, Integer> ids) {
        TreeMap<String, TreeMap<String, String>> classes = new TreeMap<>();
        List<String> arrays = new ArrayList<>();
        for (String line : lines) {
            // The first pass only gathers the int[] names, so each styleable index field can be
            // matched to its array in the second pass, whatever their order in R.txt.
            String[] f = line.trim().split("\\s+");
            if (f.length >= 3 && f[0].equals("int[]")) arrays.add(f[2]);
        }
        TreeMap<String, TreeMap<Integer, String>> children = new TreeMap<>();
        for (String line : lines) {
            String[] f = line.trim().split("\\s+");
            // int[] lines are skipped here, and each plain int keeps its name but gets the made-up
            // id instead of its R.txt value.
            if (f.length < 4 || !f[0].equals("int")) continue;
            var fields = classes.computeIfAbsent(f[1], k -> new TreeMap<>());
            if (f[1].equals("styleable")) {
                fields.put(f[2], "int " + f[2] + " = " + f[3]);
                String parent = null;
                // The longest matching array name wins: with arrays Foo and Foo_Bar, Foo_Bar_size
                // belongs to Foo_Bar with attribute size, not to Foo.
                for (String a : arrays) if (f[2].startsWith(a + "_") && (parent == null || a.length() > parent.length())) parent = a;
                // Children are keyed by their decoded index (Integer.decode reads hex or decimal),
                // so the array lists attribute ids in index order.
                if (parent != null) children.computeIfAbsent(parent, k -> new TreeMap<>()).put(Integer.decode(f[3]), f[2].substring(parent.length() + 1));
            } else {
                fields.put(f[2], "int " + f[2] + " = 0x" + Integer.toHexString(ids.get(f[1] + "/" + f[2])));
            }
        }
        for (String a : arrays) {
            StringBuilder sb = new StringBuilder("int[] " + a + " = { ");
            for (String attr : children.getOrDefault(a, new TreeMap<>()).values()) {
                // A child such as android_textColor takes the framework value of textColor (the
                // prefix is 8 characters); any attribute without a known id is written as 0.
                Integer id = attr.startsWith("android_") ? frameworkAttr(attr.substring(8)) : ids.get("attr/" + attr);
                sb.append("0x").append(Integer.toHexString(id == null ? 0 : id)).append(", ");
            }
            classes.computeIfAbsent("styleable", k -> new TreeMap<>()).put(a, sb.append("}").toString());
        }
        // Inner classes come out sorted by resource type and fields by name, through the TreeMaps.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (var c : classes.entrySet()) {
            sb.append("  public static final class ").append(c.getKey()).append(" {\n");
            for (String v : c.getValue().values()) sb.append("    public static ").append(v).append(";\n");
            sb.append("  }\n");
        }
        return sb.append("}\n").toString();
    }

    /** android.R.attr value, read from the android-all jar on this tool's class path; 0 without it. */
    static Integer frameworkAttr(String name) {
        try { return Class.forName("android.R$attr").getField(name).getInt(null); }
        catch (ReflectiveOperationException | LinkageError e) { return 0; }
    }

    static int explode(ZipInputStream in, Path out) throws IOException {
        int n = 0;
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            // Every jar carries its own MANIFEST.MF and may carry module-info.class; skipping them
            // keeps the many jars' copies from overwriting each other in the shared directory.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) continue;
            Path t = out.resolve(name).normalize();
            // An entry whose normalized path leaves the output directory throws instead of being
            // written.
            if (!t.startsWith(out)) throw new IOException("entry outside target: " + name);
            Files.createDirectories(t.getParent());
            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            // The count includes files that overwrite an entry already written by another jar.
            n++;
        }
        return n;
    }

    static void javac(List<File> files, Path out) throws IOException {
        if (files.isEmpty()) return;
        Files.createDirectories(out);
        // This needs a JDK: on a runtime without a compiler getSystemJavaCompiler gives null.
        var javac = javax.tools.ToolProvider.getSystemJavaCompiler();
        try (var fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Release 8 class files are written, and -implicit:none stops javac from emitting
            // classes for other sources it reads.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", out.toString(), "--release", "8", "-nowarn", "-Xlint:-options", "-implicit:none"),
                    null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IOException("javac failed on R classes");
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout and read fully before waitFor, so the process cannot stall
        // on a full pipe, and the message shows its output after the first two arguments, e.g.
        // "aapt2 link".
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
    }

    static String findOnPath(String exe) {
        for (String d : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            Path p = Paths.get(d, exe);
            // Only the exact file name is tried in each PATH entry, with no extension added.
            if (Files.isExecutable(p)) return p.toString();
        }
        return null;
    }

    static String matchFirst(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    static Path abs(String s) { return Paths.get(s).toAbsolutePath().normalize(); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order puts children before their parents, so each directory is empty when it is
        // deleted.
        try (var s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q); }
    }
}
