package de.galvito.sophisticatedatm;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.fml.loading.FMLLoader;

/** The game the tests run in: loaded once a JVM by the stand-in loader, with the mixins applied by the agent. */
final class Game {
    /**
     * Every test places its block at this one position, so a new place overwrites the last.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);

    private Game() {}

    static void load() {
        try {
            FMLLoader.load(SophisticatedAtm.class.getName());
        } catch (ReflectiveOperationException e) {
            // Wraps the checked exception so the @BeforeAll methods can call this without
            // declaring it.
            throw new IllegalStateException(e);
        }
    }

    /** Places the block at POS in the level, and returns its block entity. */
    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T place(Level level, Block block) {
        level.setBlock(POS, block.defaultBlockState(), Block.UPDATE_ALL);
        // The cast is unchecked. A wrong T shows up as a ClassCastException where the caller uses
        // the result.
        return (T) level.getBlockEntity(POS);
    }
}
