/*
 * Registers a placeable item for each converter block, under the same name as its block, with item
 * properties that carry a creative tab. Each supplier reads its block's RegistryObject only when
 * the item register runs, after block registration, which is why ModBlocks.setup is called first
 * in the mod constructor.
 */
package com.rennelin.energyconverters.init;

import com.rennelin.energyconverters.EnergyConverters;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, EnergyConverters.MODID);


    /**
     * The block lookup stays inside the supplier because a ModBlocks entry cannot be read before
     * blocks are registered; calling get() eagerly while the class loads would fail.
     */
    public static final RegistryObject<BlockItem> BLOCK_IE_TO_FE = ITEMS.register("ie_to_fe_bridge", () -> new BlockItem(ModBlocks.BLOCK_IE_TO_FE.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));


    public static final RegistryObject<BlockItem> BLOCK_FE_TO_IE = ITEMS.register("fe_to_ie_bridge", () -> new BlockItem(ModBlocks.BLOCK_FE_TO_IE.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));


    public static void setup(){
        // Attaches the item register to the mod event bus; the mod constructor calls this after
        // ModBlocks.setup.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
