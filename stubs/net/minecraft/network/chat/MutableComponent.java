// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.loading.ClasspathResources;

public class MutableComponent implements Component {
    private static Map<String, String> translations;

    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> formats = new ArrayList<>();

    private MutableComponent(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(Objects.requireNonNull(text), null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object[] args) {
        return new MutableComponent(null, Objects.requireNonNull(key), args == null ? new Object[0] : args.clone());
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130946_(String text) {
        return m_7220_(Component.m_237113_(text));
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(key == null ? literal : resolve());
        for (Component sibling : siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    /**
     * Other sequences such as %d are copied as they stand here; Minecraft treats them as a format
     * error and shows the pattern unformatted.
     */
    private String resolve() {
        String pattern = translations().get(key);
        if (pattern == null) {
            return key;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '%' || i + 1 >= pattern.length()) {
                out.append(c);
                continue;
            }
            char d = pattern.charAt(i + 1);
            if (d == '%') {
                out.append('%');
                i++;
            } else if (d == 's') {
                out.append(arg(next++));
                i++;
            } else if (Character.isDigit(d)) {
                int j = i + 1;
                while (j < pattern.length() && Character.isDigit(pattern.charAt(j))) {
                    j++;
                }
                if (j + 1 < pattern.length() && pattern.charAt(j) == '$' && pattern.charAt(j + 1) == 's') {
                    out.append(arg(Integer.parseInt(pattern.substring(i + 1, j)) - 1));
                    i = j + 1;
                } else {
                    out.append(c);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private String arg(int index) {
        // An index past the arguments gives empty text here; Minecraft shows the pattern
        // unformatted instead.
        if (index < 0 || index >= args.length) {
            return "";
        }
        Object a = args[index];
        return a instanceof Component c ? c.getString() : String.valueOf(a);
    }

    /**
     * Loaded once from every en_us.json on the classpath; Minecraft reads the selected language,
     * which can change.
     */
    private static synchronized Map<String, String> translations() {
        if (translations == null) {
            Map<String, String> map = new HashMap<>();
            for (String ns : ClasspathResources.namespaces("assets")) {
                for (java.net.URL url : ClasspathResources.all("assets/" + ns + "/lang/en_us.json")) {
                    JsonElement json = ClasspathResources.readJson(url);
                    if (json != null && json.isJsonObject()) {
                        JsonObject obj = json.getAsJsonObject();
                        for (String k : obj.keySet()) {
                            map.put(k, obj.get(k).getAsString());
                        }
                    }
                }
            }
            translations = map;
        }
        return translations;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent other && Objects.equals(literal, other.literal)
                && Objects.equals(key, other.key) && Arrays.deepEquals(args, other.args)
                && siblings.equals(other.siblings) && formats.equals(other.formats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.deepHashCode(args), siblings, formats);
    }

    @Override
    public String toString() {
        return getString();
    }
}
