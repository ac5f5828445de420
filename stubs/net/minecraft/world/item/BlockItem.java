package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

// Stand-in for Minecraft's BlockItem.
public class BlockItem extends Item {
    /**
     * Ignores the block, which Minecraft's BlockItem keeps.
     */
    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
    }
}
