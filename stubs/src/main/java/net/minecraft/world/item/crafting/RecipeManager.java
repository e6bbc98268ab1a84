// Stand-in for Minecraft 1.21.1's RecipeManager (net.minecraft.world.item.crafting): recipes read from data/<ns>/recipe/*.json on the class path, for the serializers that are registered.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();
    /** Stand-in: recipe files that were not loaded, with the reason ("id: reason"). */
    public final List<String> skipped = new ArrayList<>();

    /**
     * Stand-in: reads every data/<ns>/recipe/<path>.json on the class path now. A file whose "type"
     * names no registered RecipeSerializer is skipped (listed in {@link #skipped}); the others are
     * decoded with the serializer's codec(). Build it after the registries are filled.
     */
    public RecipeManager() {
        // Vanilla items and serializers register themselves when their classes load.
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(RecipeSerializer.SHAPELESS_RECIPE);
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = RecipeManager.class.getClassLoader();
        }
        // All recipes are read once, here in the constructor; the game's RecipeManager fills its
        // maps on each data-pack reload instead.
        Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = cl.getResources("data");
            while (roots.hasMoreElements()) {
                collect(roots.nextElement(), files);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not list recipes", e);
        }
        files.forEach(this::load);
    }

    private void load(ResourceLocation id, JsonObject json) {
        if (!json.has("type")) {
            this.skipped.add(id + ": no type");
            return;
        }
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
        if (serializer == null) {
            this.skipped.add(id + ": serializer " + type + " not registered");
            return;
        }
        try {
            // NeoForge's neoforge:conditions field is not checked before decoding, so a recipe the
            // game would drop because its conditions fail is still parsed here.
            Recipe<?> recipe = serializer.codec().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
            this.byName.put(id, new RecipeHolder<>(id, recipe));
        } catch (RuntimeException e) {
            this.skipped.add(id + ": " + e.getMessage());
        }
    }

    /** Stand-in: adds one recipe by hand. */
    public void add(RecipeHolder<?> holder) {
        this.byName.put(holder.id(), holder);
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        // Scans every stored recipe in insertion order; the game returns empty at once for an
        // input with no items, before looking at any recipe.
        return this.byName.values().stream().filter(h -> h.value().getType() == type && ((T) h.value()).matches(input, level)).map(h -> (RecipeHolder<T>) h).findFirst();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(this.byName.get(id));
    }

    private static void collect(URL root, Map<ResourceLocation, JsonObject> out) throws IOException {
        if ("file".equals(root.getProtocol())) {
            Path dataDir;
            try {
                dataDir = Paths.get(root.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> walk = Files.walk(dataDir)) {
                for (Path p : (Iterable<Path>) walk::iterator) {
                    String rel = dataDir.relativize(p).toString().replace('\\', '/');
                    ResourceLocation id = recipeId(rel);
                    if (id != null && Files.isRegularFile(p)) {
                        try (InputStream in = Files.newInputStream(p)) {
                            // putIfAbsent keeps the file from the first class-path root for an id;
                            // in the game, a recipe in a later data pack replaces an earlier one.
                            out.putIfAbsent(id, read(in));
                        }
                    }
                }
            }
        } else if ("jar".equals(root.getProtocol())) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            connection.setUseCaches(false);
            try (JarFile jar = connection.getJarFile()) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    if (entry.isDirectory() || !entry.getName().startsWith("data/")) {
                        continue;
                    }
                    ResourceLocation id = recipeId(entry.getName().substring("data/".length()));
                    if (id != null) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            out.putIfAbsent(id, read(in));
                        }
                    }
                }
            }
        }
    }

    /** "<ns>/recipe/<path>.json" to ns:path, else null. */
    private static ResourceLocation recipeId(String relative) {
        int slash = relative.indexOf('/');
        if (slash <= 0 || !relative.endsWith(".json")) {
            return null;
        }
        String namespace = relative.substring(0, slash);
        String rest = relative.substring(slash + 1);
        if (!rest.startsWith("recipe/")) {
            return null;
        }
        String path = rest.substring("recipe/".length(), rest.length() - ".json".length());
        return ResourceLocation.fromNamespaceAndPath(namespace, path);
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.getAsJsonObject();
        }
    }
}
