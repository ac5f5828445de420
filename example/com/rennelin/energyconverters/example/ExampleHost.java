/*
 * load finds the mod class named in mods.toml, constructs it and posts each registry map to the
 * mod event bus so its deferred entries fill the maps. place then builds block entities from those
 * ids, so load must come first. fe and ie fetch a bridge's FE and IE capabilities, and saveAndLoad
 * round-trips one through a fresh entity. main feeds both bridges, ticks them eleven times, then
 * drains and round-trips them.
 */
package com.rennelin.energyconverters.example;

import com.maciej916.indreb.common.energy.interfaces.IEnergy;
import com.maciej916.indreb.common.entity.block.IndRebBlockEntity;
import com.maciej916.indreb.common.registries.ModCapabilities;
import com.rennelin.energyconverters.tiles.TileEntityBridgeFEToIE;
import com.rennelin.energyconverters.tiles.TileEntityBridgeIEToFE;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Example host: plays Forge's and the world's part to run the mod's bridges.
public class ExampleHost {
    public static final String FE_TO_IE = "energyconverters:fe_to_ie_bridge";
    public static final String IE_TO_FE = "energyconverters:ie_to_fe_bridge";
    /**
     * load posts these in this order, so a supplier in a later map that reads a block's
     * RegistryObject finds it filled, since get throws until its entry has run.
     */
    public static final List<Map<String, ?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES);
    public static final BlockState STATE = new BlockState();

    public static void main(String[] args) throws Exception {
        int fe = args.length > 0 ? Integer.parseInt(args[0]) : 1000;
        int ie = args.length > 1 ? Integer.parseInt(args[1]) : 500;
        load();

        TileEntityBridgeFEToIE feToIe = (TileEntityBridgeFEToIE) place(FE_TO_IE);
        // The condition does the work: each pass offers the FE still left and subtracts what was
        // taken. It stops once nothing is left or the bridge accepts 0, so a per-call limit is
        // overcome by repeating.
        for (int step; fe > 0 && (step = fe(feToIe).receiveEnergy(fe, false)) > 0; fe -= step) {
        }
        TileEntityBridgeIEToFE ieToFe = (TileEntityBridgeIEToFE) place(IE_TO_FE);
        ie(ieToFe, ieToFe::canReceiveEnergyDir).generateEnergy(ie, false);
        for (int tick = 1; tick <= 11; tick++) {
            feToIe.tickServer(STATE);
            ieToFe.tickServer(STATE);
            System.out.printf("tick %d: FE to IE has FE %d, IE %d, active %b; IE to FE has progress %.0f/%.0f, IE %d, FE %d%n", tick,
                    fe(feToIe).getEnergyStored(), feToIe.getEnergyStorage().energyStored(), feToIe.getActive(),
                    ieToFe.progress.getProgress(), ieToFe.progress.getProgressMax(), ieToFe.getEnergyStorage().energyStored(), fe(ieToFe).getEnergyStored());
        }
        IEnergy ieOut = ie(feToIe, feToIe::canExtractEnergyDir);
        System.out.println("IE taken from FE to IE: " + ieOut.consumeEnergy(ieOut.energyStored(), false));
        System.out.println("FE taken from IE to FE: " + fe(ieToFe).extractEnergy(fe(ieToFe).getEnergyStored(), false));
        System.out.println("FE to IE saved and loaded: " + saveAndLoad(feToIe, FE_TO_IE));
        System.out.println("IE to FE saved and loaded: " + saveAndLoad(ieToFe, IE_TO_FE));
    }

    public static void load() throws Exception {
        // Takes the first modId="..." value in mods.toml; with no match the regex leaves the whole
        // text, so no class below matches.
        String modId = new String(ExampleHost.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).replaceAll("(?s).*?modId=\"(\\w+)\".*", "$1");
        // The location of ExampleHost's compiled classes; the walk finds class files only when
        // this is a directory, not a jar.
        Path classes = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Strips .class and loads without running static initialisers; only the matching
                // mod class is constructed.
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor().newInstance();
                }
            }
        }
        // Posts each map as the event; a DeferredRegister listener runs its entries only for the
        // map it was created with.
        REGISTRIES.forEach(FMLJavaModLoadingContext.get().getModEventBus()::post);
    }

    public static IndRebBlockEntity place(String id) {
        // Each call gives a new block entity at 0,64,0; an unknown id makes the lookup null and
        // the call throws NullPointerException.
        return (IndRebBlockEntity) ((EntityBlock) ForgeRegistries.BLOCKS.get(id)).m_142194_(new BlockPos(0, 64, 0), STATE);
    }

    public static IEnergyStorage fe(IndRebBlockEntity bridge) {
        return bridge.getCapability(ForgeCapabilities.ENERGY, Direction.NORTH).resolve().orElseThrow();
    }

    public static IEnergy ie(IndRebBlockEntity bridge, Predicate<Direction> allowed) {
        // Picks the first side in Direction order (DOWN, UP, NORTH, SOUTH, WEST, EAST) that the
        // predicate accepts, and throws if none does.
        Direction side = Stream.of(Direction.values()).filter(allowed).findFirst().orElseThrow();
        return bridge.getCapability(ModCapabilities.ENERGY, side).resolve().orElseThrow();
    }

    public static CompoundTag saveAndLoad(IndRebBlockEntity bridge, String id) {
        IndRebBlockEntity fresh = place(id);
        // Loads the saved tag into a fresh entity and saves again, so the result shows only what
        // survives a round trip.
        fresh.m_142466_(bridge.save(new CompoundTag()));
        return fresh.save(new CompoundTag());
    }
}
