package com.maciej916.indreb.common.energy.interfaces;

import net.minecraft.core.Direction;

// Replacement for Industrial Reborn's energy block.
public interface IEnergyBlock {
    default boolean canExtractEnergyDir(Direction side) {
        return false;
    }

    default boolean canReceiveEnergyDir(Direction side) {
        return false;
    }
}
