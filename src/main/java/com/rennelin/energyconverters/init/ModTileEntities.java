/*
 * Registers one block-entity type per converter, binding each bridge class's constructor to the
 * single block allowed to hold it. Each bridge constructor looks up its own type through FE_TO_IE
 * or IE_TO_FE. A bridge can therefore only be built after this register has run, and each type can
 * only be built after its block exists.
 */
package com.rennelin.energyconverters.init;

import com.rennelin.energyconverters.EnergyConverters;
import com.rennelin.energyconverters.tiles.TileEntityBridgeFEToIE;
import com.rennelin.energyconverters.tiles.TileEntityBridgeIEToFE;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModTileEntities {
        private static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, EnergyConverters.MODID);
    /**
     * The block is fetched inside the supplier so it is read only when block-entity types are
     * registered, after blocks; the builder pairs the bridge constructor with that one valid
     * block.
     */
    public static final RegistryObject<BlockEntityType<TileEntityBridgeIEToFE>> IE_TO_FE = TILES.register("ie_to_fe_bridge", () ->BlockEntityType.Builder.m_155273_(TileEntityBridgeIEToFE::new, ModBlocks.BLOCK_IE_TO_FE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileEntityBridgeFEToIE>> FE_TO_IE = TILES.register("fe_to_ie_bridge", () ->BlockEntityType.Builder.m_155273_(TileEntityBridgeFEToIE::new, ModBlocks.BLOCK_FE_TO_IE.get()).m_58966_(null));


    public static void setup(){
                // Attaches the type register to the mod event bus; the mod constructor calls this
                // last, after blocks and items.
                TILES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
