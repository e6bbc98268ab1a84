// Stand-in for NeoForge 21.1's ClientHooks (client hooks): the layer definitions registered by mods.
package net.neoforged.neoforge.client;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ClientHooks {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layerDefinitions = new LinkedHashMap<>();

    public static synchronized void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
        layerDefinitions.put(layerLocation, supplier);
    }

    /** Stand-in: the registered layer definitions, read by EntityModelSet.bakeLayer. */
    public static Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
        return Collections.unmodifiableMap(layerDefinitions);
    }
}
