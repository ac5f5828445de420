/*
 * Declares both converter blocks in a deferred block register under the mod id. The RegistryObject
 * fields only resolve to real blocks after setup has attached the register to the mod event bus
 * and registration has run. ModItems and ModTileEntities therefore read them lazily inside their
 * suppliers.
 */
package com.rennelin.energyconverters.init;

import com.rennelin.energyconverters.EnergyConverters;
import com.rennelin.energyconverters.block.BlockFEToIE;
import com.rennelin.energyconverters.block.BlockIEToFE;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, EnergyConverters.MODID);


    /**
     * The names ie_to_fe_bridge and fe_to_ie_bridge are reused for the matching items and
     * block-entity types.
     */
    public static final RegistryObject<BlockIEToFE> BLOCK_IE_TO_FE = BLOCKS.register("ie_to_fe_bridge", BlockIEToFE::new);

    public static final RegistryObject<BlockFEToIE> BLOCK_FE_TO_IE = BLOCKS.register("fe_to_ie_bridge", BlockFEToIE::new);

    public static void setup() {
        // Must run during mod construction, before registry events fire, or neither block is ever
        // registered.
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
