// Stand-in for NeoForge's NetworkRegistry (net.neoforged.neoforge.network.registration): payload types with their codec and handler.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class NetworkRegistry {
    /** Stand-in: direction of a registration. */
    public enum Direction { TO_SERVER, TO_CLIENT, BIDIRECTIONAL }

    /** Stand-in: one registered payload type. */
    public record Registration<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler, Direction direction, String version) {}

    private static final Map<ResourceLocation, Registration<?>> REGISTRATIONS = new LinkedHashMap<>();

    /** Stand-in. */
    public static synchronized void add(Registration<?> registration) {
        if (REGISTRATIONS.putIfAbsent(registration.type().id(), registration) != null) {
            throw new IllegalStateException("Payload type " + registration.type().id() + " registered twice");
        }
    }

    /** Stand-in. */
    @Nullable public static synchronized Registration<?> get(ResourceLocation id) { return REGISTRATIONS.get(id); }

    /** Stand-in: every registration, in order. */
    public static synchronized Map<ResourceLocation, Registration<?>> all() { return new LinkedHashMap<>(REGISTRATIONS); }
}
