/*
 * Prepares Android libraries and resources so Maven compilation and Robolectric tests can use
 * them. main unpacks each archive from target/aars once, copies its jars into target/classes
 * through explode (which passes class files through rewriteSupport), and patches its res folder
 * with fixResources. Every run then collects each unpacked manifest package and non-empty res
 * folder. It hands these, with the project's own manifest, res and assets, to a single aapt call
 * whose failure stops the build.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven at initialize (see pom.xml): Maven puts no AAR on a class path, so this
 * unpacks every AAR of target/aars, explodes its classes into target/classes, rewrites the resource
 * forms that Debian's aapt 1 rejects, and runs aapt to make R (for the app package, the extra
 * packages given and every AAR package) and the resources apk that Robolectric reads.
 * Arguments: the project folder, then the app package and any extra packages, ':'-separated.
 */
public class PrepareAndroid {
    /**
     * Given to aapt with -I so that android: attributes and styles in every resource folder
     * resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /** android.support names that some AARs were built against, and their androidx homes. */
    static final String[][] SUPPORT = {
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String packages = args[1];
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path unpacked = target.resolve("aar");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        // The first colon-separated name is the app package and the rest are extras; the
        // LinkedHashSet drops duplicates and keeps order, so a:b:b gives app a and extras [b].
        Set<String> extra = new LinkedHashSet<>(Arrays.asList(packages.split(":")));
        String appPackage = extra.iterator().next();
        extra.remove(appPackage);
        // Sorting by file name makes explode write jars, and aapt receive res folders, in the same
        // order on every run; a later jar overwrites a class file at the same path from an earlier
        // one.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            Path dir = unpacked.resolve(aar.getName().replace(".aar", ""));
            // Unpacking, exploding and patching happen once per archive name; the marker is
            // created last, so a run that fails midway redoes that whole archive next time.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(aar.toPath(), dir);
                for (Path jar : jars(dir)) explode(jar, classes);
                fixResources(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            // The manifest scan and res listing run on every build, even for archives already
            // done, because aapt needs the full package and folder lists each time.
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package="..." attribute counts; a manifest without one adds no
                // package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) extra.add(m.group(1));
            }
            Path res = dir.resolve("res");
            // Only non-empty res folders go to aapt; requireNonNull turns a null listing into an
            // exception rather than a silent skip.
            if (Files.isDirectory(res) && Objects.requireNonNull(res.toFile().list()).length > 0) resDirs.add(res.toString());
        }
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m writes R.java under package folders inside -J, and --extra-packages makes an R with
        // the same ids for each extra package; -f overwrites earlier output.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path ownRes = base.resolve("src/main/res");
        // The project's res folder is added before the archive folders, so the -S order is project
        // first, then archives in sorted order.
        if (Files.isDirectory(ownRes)) { cmd.add("-S"); cmd.add(ownRes.toString()); }
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", rDir.toString(), "--extra-packages", String.join(":", extra),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's messages to the build log; waitFor blocks until aapt exits, and
        // any non-zero status throws.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) out.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) { s.forEach(out::add); }
        return out;
    }

    /**
     * Extracts every file entry under dir, replacing existing files; folders come from
     * createDirectories on each parent. An entry whose normalized path leaves dir, such as ../x,
     * is skipped.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * module-info.class and META-INF are dropped, except Kotlin module files and service
     * registrations, which are kept in the shared classes folder. Entries whose path leaves
     * classes are skipped.
     */
    static void explode(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(jar.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.endsWith("module-info.class")) continue;
                if (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module") && !name.startsWith("META-INF/services/")) continue;
                Path out = classes.resolve(name).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                byte[] data = in.readAllBytes();
                // Only class files outside android/ and androidx/ are rewritten; all other entries
                // are written byte for byte.
                if (name.endsWith(".class") && !name.startsWith("androidx/") && !name.startsWith("android/")) data = rewriteSupport(data);
                Files.write(out, data);
            }
        }
    }

    /** Rewrites android.support names in a class file's UTF-8 constants; the rest is copied as it is. */
    static byte[] rewriteSupport(byte[] data) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this is a plain byte search; a class that
        // never names android/support/ comes back as the same array, unparsed.
        if (!new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) return data;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number, then the minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // Entries are numbered 1 to count-1, so a count of 10 means nine slots; longs and doubles
        // (tags 5 and 6) fill two slots, hence the extra i++.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the class file's two-byte length plus modified
                    // UTF-8 form, so a string that grows is written with its new length. Nothing
                    // after the pool points at byte offsets inside it, so the shift needs no other
                    // change.
                    String s = in.readUTF();
                    for (String[] pair : SUPPORT) s = s.replace(pair[0], pair[1]);
                    out.writeUTF(s);
                    break;
                }
                // Fixed-size bodies: four bytes for numbers, refs, name-and-type and dynamic
                // entries; two-byte indexes for class, string, method type, module and package; a
                // kind byte plus an index for method handles.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // The pool cannot be walked past an unknown tag, so the step fails rather than
                // writing a broken class.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes reach constants only by index, so they are copied byte
        // for byte.
        in.transferTo(out);
        return buf.toByteArray();
    }

    /** aapt 1 reads neither aapt2's bare id items nor a format on an android: attr inside a styleable. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (var files = Files.walk(res)) {
            // Walks every regular file under res; dir is the enclosing folder name, such as
            // values-v21 or layout-land, and picks the rules.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String dir = f.getParent().getFileName().toString();
                if (!f.toString().endsWith(".xml")) continue;
                String text = Files.readString(f), fixed = text;
                if (dir.startsWith("values")) {
                    // A self-closing <id name="foo"/> becomes <item type="id" name="foo"/>. The
                    // next two rules drop format from an android: attr in either attribute order,
                    // anywhere in the file. Tags with other attributes, order or quoting are left
                    // alone.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    fixed = fixed.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                    fixed = fixed.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                } else if (dir.startsWith("layout")) {
                    // Each @id/ reference becomes @+id/, so aapt creates the id even where no file
                    // it reads declares it.
                    fixed = fixed.replace("=\"@id/", "=\"@+id/");
                }
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }
}
