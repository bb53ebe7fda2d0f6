import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (as `java build/AarPrep.java key=value ...`) at generate-sources.
 *
 * 1. Unzips every AAR listed (in Maven's resolution order) into work/NAME, normalises its res/ so that
 *    Debian's aapt v1 (API 29) accepts it, and extracts classes.jar + libs/*.jar into the class output
 *    folder (main AARs -> target/classes, test-only AARs -> target/test-classes).
 * 2. Reads the hand-kept app R.java and every top-level R$type.java in src/main/java, and writes a
 *    public.xml pinning those ids (names that exist in the merged res; attr must stay type 0x01 in aapt v1).
 * 3. aapt package (app res first, then library res in resolution order) -> the resources .apk that
 *    Robolectric loads (android_resource_apk) + R.txt with the final ids.
 * 4. Fails if a pinned id came out different; writes target/generated-sources/aapt-r/app-r/PKG/R.java (the
 *    hand-kept R with the unpinnable values replaced; the pom excludes the original from javac) and one
 *    R.java per library package (symbols of the library's own R.txt, final ids), leaving out any nested
 *    class that a hand-written top-level R$type in the same package replaces.
 */
public class AarPrep {
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Only the first '=' splits, so a value may itself contain '='. An argument with no '=' makes
    // indexOf return -1, and substring then throws.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    long t0 = System.currentTimeMillis();
    Path work = Paths.get(a.get("work"));
    Files.createDirectories(work);
    List<Path> mainAars = readList(a.get("aarList"));
    // testAarList holds every AAR the tests see, main ones included. testOnly is what remains
    // after removing main AARs by file name.
    List<Path> allAars = readList(a.get("testAarList"));
    Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
    // The match is by file name only, so a same-named AAR at another path still counts as main.
    List<Path> testOnly = allAars.stream().filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

    List<Path> libRes = new ArrayList<>();
    // libRes keeps Maven's resolution order, and both aapt passes pass the -S folders in that
    // order.
    for (Path aar : mainAars) {
      Path dir = unpack(aar, work);
      extractClasses(dir, Paths.get(a.get("classes")));
      Path res = dir.resolve("res");
      // A res folder with no entries is never passed to aapt.
      if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) libRes.add(res);
    }
    // Test-only AARs contribute classes only. Their res is not packaged.
    for (Path aar : testOnly) extractClasses(unpack(aar, work), Paths.get(a.get("testClasses")));

    Path manifest = Paths.get(a.get("manifest"));
    String appPkg = manifestPackage(manifest);
    Path javaSrc = Paths.get(a.get("javaSrc"));

    // ---- hand-kept ids: type -> (javaName -> id)
    Map<String, Map<String, Integer>> pins = new TreeMap<>();
    Set<String> handWrittenNested = new TreeSet<>(); // "pkg/type" of top-level R$type classes
    Map<String, Set<String>> handWrittenFields = new HashMap<>();
    Path appR = javaSrc.resolve(appPkg.replace('.', '/')).resolve("R.java");
    if (Files.exists(appR)) parseR(appR, true, pins, "app R.java");
    // These are the types from the app R alone. The app R is rewritten below with aapt's values,
    // whereas top-level R$type files are compiled as written.
    Set<String> appTypes = new TreeSet<>(pins.keySet());
    try (Stream<Path> s = Files.walk(javaSrc)) {
      // Any file named R$NAME.java under javaSrc counts, in any package.
      for (Path p : s.filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).collect(Collectors.toList())) {
        String type = p.getFileName().toString().replaceAll("R\\$(\\w+)\\.java", "$1");
        String pkg = packageOf(p);
        handWrittenNested.add(pkg + "/" + type);
        Set<String> names = new HashSet<>();
        // Array fields are collected too, so that the library R step can count the symbols the
        // hand-written class lacks.
        Matcher fm = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int(?:\\[\\])?\\s+(\\w+)").matcher(Files.readString(p));
        while (fm.find()) names.add(fm.group(1));
        handWrittenFields.put(pkg + "/" + type, names);
        parseTopLevel(p, type, pins);
      }
    }

    String aapt = a.getOrDefault("aapt", "aapt");
    String framework = a.get("framework");
    Path appRes = Paths.get(a.get("res"));

    // ---- pass 1: learn real resource names (java names use '_' where resource names may use '.')
    Path p1 = work.resolve("pass1");
    // Cleared so that stale output of an earlier build never reaches the dump.
    deleteTree(p1);
    Files.createDirectories(p1.resolve("gen"));
    List<String> base = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", framework));
    List<String> cmd1 = new ArrayList<>(base);
    cmd1.addAll(List.of("-S", appRes.toString()));
    for (Path r : libRes) cmd1.addAll(List.of("-S", r.toString()));
    cmd1.addAll(List.of("-F", p1.resolve("pass1.apk").toString(), "-J", p1.resolve("gen").toString()));
    // Pass 1 has no public.xml. It only serves to list the real names.
    run(cmd1, false);
    Map<String, String> javaToReal = new HashMap<>(); // "type/javaName" -> realName
    for (String line : runOut(List.of(aapt, "dump", "resources", p1.resolve("pass1.apk").toString()))) {
      Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ [^:]+:(\\w+)/(\\S+):").matcher(line);
      // For example, "spec resource 0x7f0b0001 p:style/Theme.App:" maps "style/Theme_App" to
      // "Theme.App". When two real names share one Java name, the last one wins.
      if (m.find()) javaToReal.put(m.group(1) + "/" + m.group(2).replaceAll("[.\\-:]", "_"), m.group(2));
    }

    // ---- aapt v1 aborts with "First type is not attr!" unless attr is type 0x01: an R numbered by aapt2
    //      (anim=0x01, attr=0x04, ...) cannot be pinned for attr, nor for whatever type holds 0x01.
    Set<String> unpinnable = new TreeSet<>();
    for (Map.Entry<String, Map<String, Integer>> t : pins.entrySet()) {
      // This is bits 16-23, so 0x7f040012 gives 0x04. Every map in pins holds at least one entry,
      // because pin creates a map only when it adds to it.
      int typeByte = t.getValue().values().iterator().next() >>> 16 & 0xff;
      // attr must sit at 0x01, and any other type at 0x01 would collide with it.
      if (t.getKey().equals("attr") ? typeByte != 1 : typeByte == 1) unpinnable.add(t.getKey());
    }
    if (!unpinnable.isEmpty()) {
      System.out.println("[AarPrep] NOTE: types " + unpinnable + " cannot be pinned under aapt v1 (attr must be type 0x01); "
          + "their values in the compiled app R come from aapt");
      for (String t : unpinnable) {
        // A top-level R$type is compiled unchanged, so aapt's values could never reach it.
        if (!appTypes.contains(t)) throw new IllegalStateException("hand-written R$" + t + " holds ids aapt v1 cannot produce");
        pins.remove(t);
      }
    }

    // ---- public.xml
    Path pubRes = work.resolve("public-res");
    deleteTree(pubRes);
    Files.createDirectories(pubRes.resolve("values"));
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int pinned = 0;
    List<String> skipped = new ArrayList<>();
    for (Map.Entry<String, Map<String, Integer>> t : pins.entrySet()) {
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        String real = javaToReal.get(t.getKey() + "/" + e.getKey());
        // The name was not in pass 1's dump. Such names get no public entry and are listed in the
        // warning below.
        if (real == null) { skipped.add(t.getKey() + "/" + e.getKey()); continue; }
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), real, e.getValue()));
        // aapt v1 checks public symbols before it sees layout @+id's: declare pinned ids in values too
        if (t.getKey().equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
        pinned++;
      }
    }
    pub.append("</resources>\n");
    Files.writeString(pubRes.resolve("values/public.xml"), pub.toString());
    Files.writeString(pubRes.resolve("values/pinned-ids.xml"), ids.append("</resources>\n").toString());
    // At most 15 names are printed.
    if (!skipped.isEmpty())
      System.out.println("[AarPrep] WARNING: " + skipped.size() + " hand-kept ids name no resource in the merged res and were not pinned: "
          + skipped.subList(0, Math.min(15, skipped.size())) + (skipped.size() > 15 ? " ..." : ""));

    // ---- pass 2: the real package
    Path apk = Paths.get(a.get("apk"));
    Files.createDirectories(apk.getParent());
    Path rRaw = work.resolve("r-raw");
    Path p2 = work.resolve("pass2");
    deleteTree(rRaw); deleteTree(p2);
    Files.createDirectories(rRaw); Files.createDirectories(p2);
    List<String> cmd = new ArrayList<>(base);
    // public-res comes first, so that public.xml and pinned-ids.xml take part in the same -S chain
    // as the app and library res.
    cmd.addAll(List.of("-S", pubRes.toString(), "-S", appRes.toString()));
    // the app's assets (asset database, fonts, JSON, HTML) go into the same .apk for Robolectric
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
    for (Path r : libRes) cmd.addAll(List.of("-S", r.toString()));
    // --output-text-symbols writes p2/R.txt, which every step below reads.
    cmd.addAll(List.of("-F", apk.toString(), "-J", rRaw.toString(), "--non-constant-id", "--output-text-symbols", p2.toString()));
    // The exact command is kept so the aapt run can be repeated by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    run(cmd, true);

    // rOut is emptied before any R.java is written, so a library that is no longer listed leaves
    // no old R.java behind.
    deleteTree(Paths.get(a.get("rOut")));
    // ---- verify pinned ids
    Map<String, Integer> got = new HashMap<>();
    for (String line : Files.readAllLines(p2.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // R.txt lines read "int type name 0x7f...". The int[] styleable lines fail the f[0] test.
      if (f.length == 4 && f[0].equals("int") && f[3].startsWith("0x")) got.put(f[1] + "/" + f[2], (int) Long.parseLong(f[3].substring(2), 16));
    }
    int bad = 0;
    for (Map.Entry<String, Map<String, Integer>> t : pins.entrySet())
      for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
        Integer g = got.get(t.getKey() + "/" + e.getKey());
        // A pinned name absent from R.txt is not counted. Only a differing value fails.
        if (g != null && !g.equals(e.getValue())) {
          bad++;
          System.out.printf("[AarPrep] ERROR id mismatch %s/%s kept=0x%08x aapt=0x%08x%n", t.getKey(), e.getKey(), e.getValue(), g);
        }
      }
    if (bad > 0) throw new IllegalStateException(bad + " pinned ids did not come out as pinned");

    // ---- the app's R as compiled: the hand-kept R.java, with only the values aapt could not be pinned to
    //      (unpinnable types, styleable arrays) replaced by aapt's. The pom excludes the original from javac.
    Map<String, String> finVals = new HashMap<>();
    for (String line : Files.readAllLines(p2.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) finVals.put(f[1] + "/" + f[2], f[3]);
    }
    if (Files.exists(appR)) {
      StringBuilder out = new StringBuilder();
      String type = null;
      int changed = 0;
      Pattern fld = Pattern.compile("(public\\s+static\\s+(?:final\\s+)?int(\\[\\])?\\s+(\\w+)\\s*=\\s*)([^;]+);");
      for (String line : Files.readAllLines(appR)) {
        Matcher c = Pattern.compile("class\\s+(\\w+)").matcher(line);
        // type follows the latest nested class. The outer class R does not reset it.
        if (c.find() && !c.group(1).equals("R")) type = c.group(1);
        Matcher m = fld.matcher(line);
        if (m.find() && type != null) {
          String v = finVals.get(type + "/" + m.group(3));
          if (v == null) {
            System.out.println("[AarPrep] WARNING: app R " + type + "/" + m.group(3) + " names no resource");
          } else {
            // Arrays only have their whitespace collapsed. Scalar hex becomes decimal, so
            // 0x7f040001 gives 2130968577.
            String nv = m.group(2) != null ? v.replaceAll("\\s+", " ") : v.startsWith("0x") ? String.valueOf((int) Long.parseLong(v.substring(2), 16)) : v;
            String old = m.group(4).trim();
            boolean same = m.group(2) != null ? old.replaceAll("\\s+", "").equals(nv.replaceAll("\\s+", "").replaceAll("0x([0-9a-f]+)", "$1"))
                : decode(old) == decode(nv);
            if (m.group(2) != null) { // compare arrays numerically
              int[] o1 = Arrays.stream(old.replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty()).mapToInt(AarPrep::decode).toArray();
              int[] n1 = Arrays.stream(nv.replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty()).mapToInt(AarPrep::decode).toArray();
              same = Arrays.equals(o1, n1);
            }
            if (!same) {
              changed++;
              // Anything after the original ';' on this line is dropped.
              line = line.substring(0, m.start()) + m.group(1) + nv + "; // from aapt; hand-kept value was " + old;
            }
          }
        }
        out.append(line).append('\n');
      }
      Path appOut = Paths.get(a.get("rOut")).resolve("app-r").resolve(appPkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(appOut.getParent());
      Files.writeString(appOut, "// Copied by build/AarPrep.java from " + appR + " with " + changed + " value(s) taken from aapt\n" + out);
      System.out.println("[AarPrep] app R: " + changed + " value(s) differ from the hand-kept R.java and were replaced (types " + unpinnable + " / styleable)");
    }

    // ---- library R classes: like AGP, each library package gets the symbols of its own R.txt, with the
    //      final ids of the merged table (aapt --extra-packages would write the whole table into every package:
    //      42 x 45k-line files here). The app's R is NOT generated: the hand-kept R.java is the app's R.
    Map<String, String[]> fin = new HashMap<>(); // "type/name" -> {kind, value}
    // Each entry holds the kind ("int" or "int[]") and the value text, both copied verbatim into
    // the generated source.
    for (String line : Files.readAllLines(p2.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) fin.put(f[1] + "/" + f[2], new String[] {f[0], f[3]});
    }
    Path rOut = Paths.get(a.get("rOut"));
    int files = 0, missing = 0;
    Map<String, Map<String, Set<String>>> perPkg = new LinkedHashMap<>(); // pkg -> type -> names
    for (Path aar : mainAars) {
      // This derives the same folder name that unpack uses.
      Path dir = work.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      // An AAR with no manifest package, with the app's own package, or with no R.txt gets no R
      // class.
      if (pkg == null || pkg.equals(appPkg) || !Files.exists(rtxt)) continue;
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        // Types are kept sorted, while names keep their R.txt order.
        if (f.length == 4) perPkg.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(f[1], k -> new LinkedHashSet<>()).add(f[2]);
      }
    }
    for (Map.Entry<String, Map<String, Set<String>>> e : perPkg.entrySet()) {
      String pkg = e.getKey();
      StringBuilder sb = new StringBuilder("/* Generated by build/AarPrep.java from aapt's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Set<String>> t : e.getValue().entrySet()) {
        // Omission is on unless omitHandWritten is exactly "false".
        if (handWrittenNested.contains(pkg + "/" + t.getKey()) && !"false".equals(a.get("omitHandWritten"))) {
          sb.append("  /* nested class ").append(t.getKey()).append(" omitted: hand-written top-level R$").append(t.getKey()).append(" in src/main/java */\n");
          Set<String> hw = handWrittenFields.getOrDefault(pkg + "/" + t.getKey(), Set.of());
          long lacking = t.getValue().stream().filter(n -> !hw.contains(n)).count();
          if (lacking > 0) System.out.println("[AarPrep] NOTE: hand-written " + pkg + ".R$" + t.getKey() + " lacks " + lacking + " of the "
              + t.getValue().size() + " symbols in the library's R.txt (NoSuchFieldError if library code reads one)");
          continue;
        }
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String n : t.getValue()) {
          String[] v = fin.get(t.getKey() + "/" + n);
          if (v == null) { missing++; continue; }
          // No "final" is written, so library fields are not compile-time constants.
          sb.append("    public static ").append(v[0]).append(' ').append(n).append(" = ").append(v[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
      files++;
    }
    if (missing > 0) System.out.println("[AarPrep] NOTE: " + missing + " library R.txt symbols are not in the merged table (left out)");
    System.out.printf("[AarPrep] %d main AARs (%d with res), %d test-only AARs, %d ids pinned, %d R files, %.1fs%n",
        mainAars.size(), libRes.size(), testOnly.size(), pinned, files, (System.currentTimeMillis() - t0) / 1000.0);
  }

  // ---------------------------------------------------------------- AAR handling
  static List<Path> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return new ArrayList<>();
    // Entries are split on the platform path separator, and anything not ending in .aar is
    // dropped.
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).filter(x -> x.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
  }

  static Path unpack(Path aar, Path work) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = work.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    // The stamp marks a finished unpack. It is written last, so an interrupted unpack is redone.
    // Deleting it forces a fresh unpack and normalisation.
    if (Files.exists(stamp)) return dir;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        // An entry whose normalised path leaves dir is skipped.
        if (!out.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    if (Files.isDirectory(dir.resolve("res"))) normaliseRes(dir.resolve("res"));
    Files.writeString(stamp, "");
    return dir;
  }

  static void extractClasses(Path dir, Path target) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path jar : jars) {
      try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          // Only .class files outside META-INF are copied. classes.jar goes first and libs jars
          // after, so a later jar overwrites the same class path.
          if (e.isDirectory() || e.getName().startsWith("META-INF/") || !e.getName().endsWith(".class")) continue;
          Path out = target.resolve(e.getName()).normalize();
          if (!out.startsWith(target)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // The first package="..." in the file wins. With none, the result is null.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** Rewrites what aapt2 accepts but aapt v1 (API 29) rejects; each rewrite keeps the resource's name and type. */
  static void normaliseRes(Path res) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path p : xmls) {
      String s = Files.readString(p, StandardCharsets.UTF_8), o = s;
      // This also matches qualified folders such as values-v31.
      boolean values = p.getParent().getFileName().toString().startsWith("values");
      if (values) {
        // 1. <id name="x"/> (lifecycle >= 2.3, savedstate >= 1.1): aapt v1 only knows <item type="id">
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // 2. android: attrs inside declare-styleable given a format, or listed twice (constraintlayout 2.x)
        Matcher m = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          String body = m.group()
              .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
              .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
          // seen is reset per styleable, so only a repeat inside one declare-styleable is dropped,
          // and the first copy is kept. Only self-closing tags are matched.
          Set<String> seen = new HashSet<>();
          Matcher am = Pattern.compile("<attr name=\"(android:[^\"]+)\"\\s*/>").matcher(body);
          StringBuffer bb = new StringBuffer();
          while (am.find()) am.appendReplacement(bb, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
          am.appendTail(bb);
          // The body can hold '$' or '\', which appendReplacement would otherwise read as group
          // references.
          m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        s = sb.toString();
        // 3. percentages in <dimen> (material >= 1.6): aapt v1 wants format="fraction" spelled out
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else {
        // 4. forward references @id/x to ids declared later in the same layout (material >= 1.4)
        s = s.replace("\"@id/", "\"@+id/");
      }
      // 5. API 31 system palette colours (material >= 1.6 values-v31): not in API 29 framework-res
      s = s.replaceAll("@android:color/system_[a-z0-9_]+", "#ff808080");
      // Files are rewritten only when a rule changed them.
      if (!s.equals(o)) Files.writeString(p, s, StandardCharsets.UTF_8);
    }
  }

  // ---------------------------------------------------------------- hand-kept R parsing
  static final Pattern FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

  static void parseR(Path f, boolean nested, Map<String, Map<String, Integer>> pins, String what) throws IOException {
    String type = null;
    for (String line : Files.readAllLines(f)) {
      Matcher c = Pattern.compile("class\\s+(\\w+)").matcher(line);
      if (c.find() && !c.group(1).equals("R")) type = c.group(1);
      Matcher m = FIELD.matcher(line);
      // Styleable holds arrays and indices, not ids, so it is never pinned.
      if (m.find() && type != null && !type.equals("styleable")) pin(pins, type, m.group(1), decode(m.group(2)), f);
    }
  }

  static void parseTopLevel(Path f, String type, Map<String, Map<String, Integer>> pins) throws IOException {
    if (type.equals("styleable")) return;
    for (String line : Files.readAllLines(f)) {
      Matcher m = FIELD.matcher(line);
      if (m.find()) pin(pins, type, m.group(1), decode(m.group(2)), f);
    }
  }

  /**
   * Parsing as long lets ids at or above 0x80000000 through, and the cast keeps the low 32 bits,
   * so 0xffffffff gives -1. An uppercase "0X" falls through to parseInt and throws.
   */
  static int decode(String v) { return v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v); }

  static void pin(Map<String, Map<String, Integer>> pins, String type, String name, int id, Path from) {
    // Only package 0x7f ids are pinned. Framework ids, and any other package, are ignored.
    if ((id >>> 24) != 0x7f) return;
    Integer old = pins.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name, id);
    // The same id seen again is accepted. A second, different id for one name fails.
    if (old != null && old != id) throw new IllegalStateException(String.format("%s/%s pinned twice: 0x%08x vs 0x%08x (%s)", type, name, old, id, from));
  }

  static String packageOf(Path f) throws IOException {
    Matcher m = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(Files.readString(f));
    // With no package line the key becomes "/type".
    return m.find() ? m.group(1) : "";
  }

  /** Removes `public static [final] class NAME { ... }` from a generated R.java. */
  static String stripNested(String src, String name) {
    Matcher m = Pattern.compile("public\\s+static\\s+(?:final\\s+)?class\\s+" + name + "\\s*\\{").matcher(src);
    if (!m.find()) return src;
    int depth = 0, i = m.end() - 1;
    for (; i < src.length(); i++) {
      if (src.charAt(i) == '{') depth++;
      else if (src.charAt(i) == '}' && --depth == 0) break;
    }
    return src.substring(0, m.start()) + "/* nested class " + name + " removed: hand-written top-level R$" + name + " */" + src.substring(i + 1);
  }

  // ---------------------------------------------------------------- process / file utils
  static void run(List<String> cmd, boolean echo) throws IOException, InterruptedException {
    // Four or more consecutive -S arguments are echoed as a single "-S ...".
    if (echo) System.out.println("[AarPrep] " + String.join(" ", cmd).replaceAll("(-S \\S+ ){4,}", "-S ... "));
    List<String> out = runOut(cmd);
    // aapt prints warnings for things it tolerates; keep errors visible
    for (String l : out) if (l.contains("rror")) System.out.println("[aapt] " + l);
  }

  static List<String> runOut(List<String> cmd) throws IOException, InterruptedException {
    // stderr is merged into stdout, and all output is read before waitFor, so neither pipe can
    // fill up and stall the process.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    List<String> lines;
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      lines = r.lines().collect(Collectors.toList());
    }
    int rc = p.waitFor();
    if (rc != 0) {
      // On failure only the first 40 output lines are shown.
      lines.stream().limit(40).forEach(l -> System.out.println("[aapt] " + l));
      throw new IllegalStateException("command failed (" + rc + "): " + cmd.get(0) + " " + cmd.get(1));
    }
    return lines;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent folders.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
