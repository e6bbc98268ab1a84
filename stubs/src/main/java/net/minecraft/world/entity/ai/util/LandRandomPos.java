// Stand-in for Minecraft 1.21.1's LandRandomPos (net.minecraft.world.entity.ai.util): a random non-solid spot within the ranges, dropped to stand on a solid block.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** Up to 10 tries: offset by [-radius, radius] horizontally and [-vertical, vertical], moved up out of solids then down to ground (at most vertical blocks). */
    @Nullable
    public static Vec3 getPos(PathfinderMob mob, int radius, int verticalRange) {
        RandomSource random = mob.getRandom();
        Level level = mob.level();
        BlockPos origin = mob.blockPosition();
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos pos = origin.offset(random.nextInt(2 * radius + 1) - radius,
                    random.nextInt(2 * verticalRange + 1) - verticalRange,
                    random.nextInt(2 * radius + 1) - radius);
            int up = 0;
            while (level.getBlockState(pos).isSolid() && up++ < verticalRange) {
                pos = pos.above();
            }
            if (level.getBlockState(pos).isSolid()) {
                continue;
            }
            int down = 0;
            while (!level.getBlockState(pos.below()).isSolid() && down++ < verticalRange) {
                pos = pos.below();
            }
            if (level.getBlockState(pos.below()).isSolid()) {
                return Vec3.atBottomCenterOf(pos);
            }
        }
        return null;
    }
}
