// Stand-in for Minecraft 1.21.1's RegistrationInfo (net.minecraft.core): registration metadata (unused).
package net.minecraft.core;

public record RegistrationInfo(java.util.Optional<Object> knownPackInfo, Object lifecycle) {
    public static final RegistrationInfo BUILT_IN = new RegistrationInfo(java.util.Optional.empty(), "stable");
}
