/*
 * Mod entry point: the loader builds this class from the @Mod annotation, and its constructor
 * attaches the block, item and block-entity deferred registers to the mod event bus.
 */
package com.rennelin.energyconverters;

import com.rennelin.energyconverters.init.ModBlocks;
import com.rennelin.energyconverters.init.ModItems;
import com.rennelin.energyconverters.init.ModTileEntities;

import net.minecraftforge.fml.common.Mod;

@Mod(EnergyConverters.MODID)
public class EnergyConverters {
    public static final String MODID = "energyconverters";

    public EnergyConverters() {
        ModBlocks.setup();
        ModItems.setup();
        ModTileEntities.setup();

    }

}
