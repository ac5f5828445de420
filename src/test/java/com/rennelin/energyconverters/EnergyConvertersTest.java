/*
 * Runs the mod through ExampleHost once; each test then places fresh bridges, feeds and ticks
 * them, and checks amounts, timing and saved tags. Tick counts in a test add to the ticks its
 * helper already ran.
 */
package com.rennelin.energyconverters;

import static com.rennelin.energyconverters.example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.rennelin.energyconverters.init.ModTileEntities;
import com.rennelin.energyconverters.tiles.TileEntityBridgeFEToIE;
import com.rennelin.energyconverters.tiles.TileEntityBridgeIEToFE;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnergyConvertersTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, so every test shares the registries it fills.
        load();
    }

    private static TileEntityBridgeFEToIE feToIe(int fe, int ticks) {
        TileEntityBridgeFEToIE bridge = (TileEntityBridgeFEToIE) place(FE_TO_IE);
        fe(bridge).receiveEnergy(fe, false);
        for (int tick = 0; tick < ticks; tick++) {
            bridge.tickServer(STATE);
        }
        return bridge;
    }

    /**
     * Ticks once after feeding, so callers start one tick in.
     */
    private static TileEntityBridgeIEToFE ieToFe(int ie) {
        TileEntityBridgeIEToFE bridge = (TileEntityBridgeIEToFE) place(IE_TO_FE);
        ie(bridge, bridge::canReceiveEnergyDir).generateEnergy(ie, false);
        bridge.tickServer(STATE);
        return bridge;
    }

    @Test
    void loadRegistersEachBridgeInEachRegistry() {
        // Each map holds exactly these two keys, IE_TO_FE first, in the order the entries ran.
        REGISTRIES.forEach(registry -> assertEquals(List.of(IE_TO_FE, FE_TO_IE), List.copyOf(registry.keySet())));
        assertSame(ModTileEntities.FE_TO_IE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.get(FE_TO_IE));
    }

    @Test
    void feToIeTurnsBufferedFeIntoIeEveryTenTicks() {
        // After ten ticks the buffer reads 980; the eleventh takes it to 960, and 40 IE can then
        // be drawn out.
        TileEntityBridgeFEToIE bridge = feToIe(1500, 10);
        assertEquals(980, fe(bridge).getEnergyStored());
        assertTrue(bridge.getActive());
        bridge.tickServer(STATE);
        assertEquals(960, fe(bridge).getEnergyStored());
        assertEquals(40, ie(bridge, bridge::canExtractEnergyDir).consumeEnergy(5000, false));
    }

    @Test
    void ieToFeFillsFeBufferAtEndOfCycle() {
        TileEntityBridgeIEToFE bridge = ieToFe(500);
        // Ticks 2 to 9 plus the helper's tick make nine, matching progress 9. The tenth ends the
        // cycle, resetting progress to -1 and leaving 400 FE and no IE.
        for (int tick = 2; tick < 10; tick++) {
            bridge.tickServer(STATE);
        }
        assertEquals(9, bridge.progress.getProgress());
        assertEquals(0, fe(bridge).getEnergyStored());
        bridge.tickServer(STATE);
        assertEquals(-1, bridge.progress.getProgress());
        assertEquals(400, fe(bridge).extractEnergy(1000, false));
        assertEquals(0, bridge.getEnergyStorage().energyStored());
    }

    @Test
    void saveAndLoadCarryActiveProgressAndEnergy() {
        TileEntityBridgeIEToFE bridge = ieToFe(500);
        fe(bridge).receiveEnergy(7, false);
        // One tick took IE from 500 to 490; keys print sorted because the tag map is a TreeMap.
        assertEquals("{active=true, energy=490, energyFE=7, progress={progress=1.0, progressMax=10.0}}", saveAndLoad(bridge, IE_TO_FE).toString());
    }

    @Test
    void feToIeWithEmptyBufferStaysIdle() {
        TileEntityBridgeFEToIE bridge = feToIe(0, 11);
        assertFalse(bridge.getActive());
        assertEquals(0, bridge.getEnergyStorage().energyStored());
    }

    @Test
    void ieToFeWithLessIeThanTickCostMakesNoProgress() {
        // The nine IE stays untouched and progress sits at 0, not the initial -1.
        TileEntityBridgeIEToFE bridge = ieToFe(9);
        assertEquals(0, bridge.progress.getProgress());
        assertEquals(9, bridge.getEnergyStorage().energyStored());
    }

    @Test
    void capabilityNeitherBridgeOffersIsEmpty() {
        // A new Capability that neither bridge serves, asked for both without and with a side.
        Capability<Object> other = new Capability<>();
        assertTrue(feToIe(0, 0).getCapability(other).resolve().isEmpty());
        assertTrue(ieToFe(0).getCapability(other, Direction.UP).resolve().isEmpty());
    }
}
