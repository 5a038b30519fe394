// Stand-in for Minecraft's BlockState: one state for each block the stand-in server and tests place.
package net.minecraft.world.level.block.state;

public final class BlockState {
    /**
     * Minecraft gets states from blocks, such as Blocks.STONE.defaultBlockState(), not from fixed
     * constants.
     */
    public static final BlockState AIR = new BlockState(), STONE = new BlockState(), LAVA = new BlockState();

    private BlockState() {
    }

    public boolean isAir() {
        return this == AIR;
    }
}
