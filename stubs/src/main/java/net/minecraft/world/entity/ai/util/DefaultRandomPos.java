// Stand-in for Minecraft 1.21.1's DefaultRandomPos (net.minecraft.world.entity.ai.util): a random non-solid spot within the ranges.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    @Nullable
    public static Vec3 getPos(PathfinderMob mob, int radius, int verticalDistance) {
        RandomSource random = mob.getRandom();
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos pos = mob.blockPosition().offset(random.nextInt(2 * radius + 1) - radius,
                    random.nextInt(2 * verticalDistance + 1) - verticalDistance,
                    random.nextInt(2 * radius + 1) - radius);
            if (!mob.level().getBlockState(pos).isSolid()) {
                return Vec3.atBottomCenterOf(pos);
            }
        }
        return null;
    }
}
