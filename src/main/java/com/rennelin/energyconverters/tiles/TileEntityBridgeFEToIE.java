/*
 * Block entity that receives FE through the Forge energy capability into a local buffer and turns
 * it into IE energy in its inherited energy storage. On each tick with no cooldown pending, it
 * takes up to the configured per-tick amount from the FE buffer and generates the same amount as
 * IE. If FE still remains after that, it sets a cooldown of 10. Both capabilities return the same
 * two buffers for every side. The FE buffer's contents, the active flag and progress are written
 * by save and read back by the load override.
 */
package com.rennelin.energyconverters.tiles;

import com.maciej916.indreb.common.config.ServerConfig;
import com.maciej916.indreb.common.energy.interfaces.IEnergy;
import com.maciej916.indreb.common.energy.interfaces.IEnergyBlock;
import com.maciej916.indreb.common.entity.block.BlockEntityProgress;
import com.maciej916.indreb.common.entity.block.IndRebBlockEntity;
import com.maciej916.indreb.common.enums.EnergyTier;
import com.maciej916.indreb.common.enums.EnergyType;
import com.maciej916.indreb.common.interfaces.entity.ICooldown;
import com.maciej916.indreb.common.registries.ModCapabilities;
import com.rennelin.energyconverters.init.ModTileEntities;
import com.rennelin.energyconverters.util.ModEnergyFE;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TileEntityBridgeFEToIE extends IndRebBlockEntity implements ICooldown, IEnergyBlock {
    public BlockEntityProgress progress;
    private boolean active;
    /**
     * FE side of the bridge; this is the only source of the energy converted in tickWork, and its
     * stored amount is persisted under the energyFE tag.
     */
    private final ModEnergyFE energyFE = new ModEnergyFE(100000, 1000);
    /**
     * The supplier always returns the same buffer instance, so every capability caller fills the
     * one buffer that tickWork drains.
     */
    private final LazyOptional<IEnergyStorage> energyCap = LazyOptional.of(() -> energyFE);
    /**
     * Resolved lazily because the field initialiser runs before the constructor body calls
     * createEnergyStorage; reading the storage eagerly here would happen too early.
     */
    private final LazyOptional<IEnergy> energy = LazyOptional.of(this::getEnergyStorage);


    public TileEntityBridgeFEToIE(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModTileEntities.FE_TO_IE.get(), pWorldPosition, pBlockState);
        this.progress = new BlockEntityProgress();
        // Creates the inherited IE storage that tickWork fills and the ModCapabilities.ENERGY
        // capability exposes; it must exist before the first tick or capability lookup.
        createEnergyStorage(0, 100000, EnergyType.BOTH, EnergyTier.ADVANCED);

    }





    @Override
    public void tickWork(BlockState state) {
        // Resets the reported generation each tick, so it reads 0 unless a transfer happens below.
        getEnergyStorage().updateGenerated(0);
        if (getCooldown() == 0) {


            // Drain FE buffer and generate the matching IE energy
            if (energyFE.extractEnergyInternal(ServerConfig.geo_generator_tick_generate.get(), true) >1) {

                // The simulated call above only passes when it returns more than 1, so a result of
                // exactly 1 is never moved. This real call requests the configured amount, and
                // whatever it returns is exactly what is generated as IE and reported.
                int extracted = energyFE.extractEnergyInternal(ServerConfig.geo_generator_tick_generate.get(),false);
                getEnergyStorage().generateEnergy(extracted, false);
                getEnergyStorage().updateGenerated(extracted);
                active = true;
            }
            // The cooldown is set only after a transfer, and only while more than 1 FE would still
            // come out. Once the buffer has drained, no cooldown is set, and the next tick tries
            // again straight away.
            if(active) {
                if(energyFE.extractEnergyInternal(ServerConfig.geo_generator_tick_generate.get(), true) >1) {
                    setCooldown(10);
                }
            }

            }


        // The block state is only rewritten when the flag differs from the block's current active
        // state, which avoids a block update every tick.
        if (getActive() != active) {
            setActive(active);
            updateBlockState();
        }
    }



    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads back exactly the keys that save writes, so renaming a key on one side breaks
        // persistence.
        this.active = tag.m_128471_("active");
        this.progress.deserializeNBT(tag.m_128469_("progress"));
        this.energyFE.setEnergy(tag.m_128451_("energyFE"));
    }

    @Override
    public boolean canExtractEnergyDir(Direction side) {
        // Any side may pull IE energy out of this block.
        return true;
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        tag.m_128379_("active", this.active);
        tag.m_128365_("progress", this.progress.serializeNBT());
        // The FE buffer is stored as a plain amount, and load restores it through setEnergy.
        tag.m_128405_("energyFE", this.energyFE.getEnergyStored());
        return super.save(tag);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
        // Both overloads return the same buffers whatever the side, including a null side.
        if (cap == ForgeCapabilities.ENERGY) {
            return energyCap.cast();
        }
        if (cap == ModCapabilities.ENERGY) {
            return energy.cast();
        }
        return super.getCapability(cap);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ENERGY) {
            return energyCap.cast();
        }
        if (cap == ModCapabilities.ENERGY) {
            return energy.cast();
        }
        return super.getCapability(cap, side);
    }
}
