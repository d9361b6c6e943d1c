// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class ClasspathResources {
    private ClasspathResources() {
    }

    public static ClassLoader loader() {
        ClassLoader cl = ClasspathResources.class.getClassLoader();
        return cl != null ? cl : ClassLoader.getSystemClassLoader();
    }

    public static List<URL> all(String path) {
        try {
            return Collections.list(loader().getResources(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static URL find(String path) {
        return loader().getResource(path);
    }

    public static String readText(URL url) {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The JSON at the classpath path, or null when there is none. */
    public static JsonElement readJson(String path) {
        URL url = find(path);
        return url == null ? null : readJson(url);
    }

    public static JsonElement readJson(URL url) {
        return JsonParser.parseString(readText(url));
    }

    public static List<String> namespaces(String top) {
        TreeSet<String> names = new TreeSet<>();
        for (URL root : roots(top)) {
            URL dirUrl;
            try {
                dirUrl = new URL(root, top);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            for (String entry : list(dirUrl, top)) {
                if (!entry.startsWith(top + "/")) {
                    continue;
                }
                int slash = entry.indexOf('/', top.length() + 1);
                String ns = slash < 0 ? entry.substring(top.length() + 1) : entry.substring(top.length() + 1, slash);
                if (!ns.isEmpty()) {
                    names.add(ns);
                }
            }
        }
        return new ArrayList<>(names);
    }

    private static List<URL> roots(String top) {
        java.util.LinkedHashSet<String> roots = new java.util.LinkedHashSet<>();
        for (URL url : all(top)) {
            roots.add(rootOf(url, top).toString());
        }
        for (URL url : all("META-INF/MANIFEST.MF")) {
            if ("jar".equals(url.getProtocol())) {
                roots.add(rootOf(url, "META-INF/MANIFEST.MF").toString());
            }
        }
        List<URL> out = new ArrayList<>();
        for (String r : roots) {
            try {
                out.add(new URL(r));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return out;
    }

    public static URL rootOf(URL url, String path) {
        String s = url.toString();
        try {
            return new URL(s.substring(0, s.length() - path.length()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Every entry under dir ("" for the whole root), as paths from the root.
    public static List<String> list(URL dirUrl, String dir) {
        String prefix = dir.isEmpty() ? "" : dir + "/";
        List<String> out = new ArrayList<>();
        try {
            if ("file".equals(dirUrl.getProtocol())) {
                Path base = Paths.get(dirUrl.toURI());
                if (!Files.exists(base)) {
                    return out;
                }
                try (Stream<Path> walk = Files.walk(base)) {
                    walk.forEach(p -> {
                        String rel = base.relativize(p).toString().replace('\\', '/');
                        out.add(rel.isEmpty() ? dir : prefix + rel);
                    });
                }
            } else if ("jar".equals(dirUrl.getProtocol())) {
                String spec = dirUrl.toString();
                URL jarFile = new URL(spec.substring("jar:".length(), spec.indexOf("!/")));
                try (JarFile jar = new JarFile(Paths.get(jarFile.toURI()).toFile())) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.endsWith("/")) {
                            name = name.substring(0, name.length() - 1);
                        }
                        if (name.equals(dir) || name.startsWith(prefix)) {
                            out.add(name);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
