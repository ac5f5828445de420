package com.maciej916.indreb.common.block;

import com.maciej916.indreb.common.enums.EnergyTier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;

// Replacement for Industrial Reborn's electric machine block.
public abstract class BlockElectricMachine extends Block implements EntityBlock {
    public BlockElectricMachine(EnergyTier energyTier, int lightActive, int lightInactive) {
    }
}
