// Stand-in for Minecraft 1.21.1's EntityModelSet (baked entity model layers): bakes from the LayerDefinitions registered through NeoForge's ClientHooks.
package net.minecraft.client.model.geom;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.neoforge.client.ClientHooks;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation location) {
        Supplier<LayerDefinition> definition = ClientHooks.getLayerDefinitions().get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.get().bakeRoot();
    }
}
