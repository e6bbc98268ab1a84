// Stand-in helper (no NeoForge counterpart): lists resource and class names on the class path (directories and jars, following manifest Class-Path).
package net.neoforged.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;

public final class StandInClassPath {
    private static volatile List<String> cached;

    private StandInClassPath() {}

    /** Every resource name ("a/b/C.class", "assets/x/lang/en_us.json") on the class path; cached. */
    public static List<String> resourceNames() {
        List<String> c = cached;
        if (c == null) {
            synchronized (StandInClassPath.class) {
                if (cached == null) cached = Collections.unmodifiableList(new ArrayList<>(scan()));
                c = cached;
            }
        }
        return c;
    }

    /** Binary names of classes whose package starts with the given prefix ("com.example"). */
    public static List<String> classNames(String packagePrefix) {
        String p = packagePrefix.replace('.', '/') + "/";
        List<String> out = new ArrayList<>();
        for (String n : resourceNames()) {
            if (n.startsWith(p) && n.endsWith(".class") && !n.endsWith("module-info.class") && !n.endsWith("package-info.class")) {
                out.add(n.substring(0, n.length() - 6).replace('/', '.'));
            }
        }
        return out;
    }

    private static Set<String> scan() {
        Set<Path> roots = new LinkedHashSet<>();
        String cp = System.getProperty("java.class.path", "");
        for (String e : cp.split(File.pathSeparator)) if (!e.isEmpty()) addRoot(Paths.get(e).toAbsolutePath(), roots);
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = StandInClassPath.class.getClassLoader();
        for (String probe : new String[]{"META-INF/neoforge.mods.toml", "assets", "data", "com", "net/minecraft"}) {
            try {
                for (URL u : Collections.list(cl.getResources(probe))) {
                    Path root = rootOf(u, probe);
                    if (root != null) addRoot(root, roots);
                }
            } catch (IOException ignored) {
            }
        }
        Set<String> names = new LinkedHashSet<>();
        for (Path root : roots) {
            try {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> s = Files.walk(root)) {
                        s.filter(Files::isRegularFile).forEach(f -> names.add(root.relativize(f).toString().replace(File.separatorChar, '/')));
                    }
                } else if (Files.isRegularFile(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        for (JarEntry je : Collections.list(jar.entries())) if (!je.isDirectory()) names.add(je.getName());
                    }
                }
            } catch (IOException ignored) {
            }
        }
        return names;
    }

    private static Path rootOf(URL u, String probe) {
        try {
            String s = u.toString();
            if (s.startsWith("jar:")) {
                String file = s.substring(4, s.indexOf("!/"));
                return Paths.get(new URI(file));
            }
            if (s.startsWith("file:")) {
                Path p = Paths.get(u.toURI());
                for (int i = 0; i < probe.split("/").length; i++) p = p.getParent();
                return p;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static void addRoot(Path p, Set<Path> roots) {
        if (!roots.add(p)) return;
        if (Files.isRegularFile(p) && p.toString().endsWith(".jar")) {
            try (JarFile jar = new JarFile(p.toFile())) {
                Manifest mf = jar.getManifest();
                String classPath = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
                if (classPath != null) {
                    for (String entry : classPath.trim().split("\\s+")) {
                        if (entry.isEmpty()) continue;
                        try {
                            URI uri = p.toUri().resolve(entry);
                            addRoot(Paths.get(uri), roots);
                        } catch (Exception ignored) {
                        }
                    }
                }
            } catch (IOException ignored) {
            }
        }
    }
}
