// Stand-in for Minecraft's Level: client or server side, dark outside or not, and blocks by position
// (air where none is set).
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This class is concrete, unlike Minecraft's abstract Level, and dark outside is a plain flag
 * rather than worked out from the sky.
 */
public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private boolean darkOutside;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() { return clientSide; }
    public boolean isDarkOutside() { return darkOutside; }
    public void setDarkOutside(boolean darkOutside) { this.darkOutside = darkOutside; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }

    /** True when no non-air block stands at or above pos in its column. */
    public boolean canSeeSky(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(b -> !b.getValue().isAir()
                && b.getKey().x() == pos.x() && b.getKey().z() == pos.z() && b.getKey().y() >= pos.y());
    }
}
