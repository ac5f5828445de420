/*
 * Block entity that takes in IE energy on any side into its inherited storage and moves it into an
 * FE buffer exposed through the Forge energy capability. Work runs in cycles tracked by progress.
 * Each tick that can afford the usage-scaled cost advances progress by 1 and consumes that cost.
 * When progress reaches its maximum, stored IE is moved into the FE buffer up to its free space,
 * and progress returns to -1 so the next tick starts a new cycle.
 */
package com.rennelin.energyconverters.tiles;

import com.maciej916.indreb.common.energy.interfaces.IEnergy;
import com.maciej916.indreb.common.energy.interfaces.IEnergyBlock;
import com.maciej916.indreb.common.entity.block.BlockEntityProgress;
import com.maciej916.indreb.common.entity.block.IndRebBlockEntity;
import com.maciej916.indreb.common.enums.EnergyTier;
import com.maciej916.indreb.common.enums.EnergyType;
import com.maciej916.indreb.common.interfaces.entity.ISupportUpgrades;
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

public class TileEntityBridgeIEToFE extends IndRebBlockEntity implements IEnergyBlock, ISupportUpgrades {
    private boolean rolledChance;
    public BlockEntityProgress progress;
    private boolean active;
    /**
     * Overwritten with 10 at the start of every tick, so the value set in the constructor is never
     * used for a cost.
     */
    private int energyCostPerTick;
    private int duration;
    /**
     * FE output buffer, filled only when a cycle completes; its stored amount is persisted under
     * the energyFE tag.
     */
    private final ModEnergyFE energyFE = new ModEnergyFE(100000, 1000);
    private final LazyOptional<IEnergyStorage> energyCap = LazyOptional.of(() -> energyFE);
    /**
     * Lazy for the same reason as in the other bridge: the IE storage is created only in the
     * constructor body, after the field initialisers run.
     */
    private final LazyOptional<IEnergy> energy = LazyOptional.of(this::getEnergyStorage);


    public TileEntityBridgeIEToFE(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModTileEntities.IE_TO_FE.get(), pWorldPosition, pBlockState);
        this.progress = new BlockEntityProgress();
        this.energyCostPerTick = 0;
        // Standard tier here, whereas the FE-to-IE bridge uses the advanced tier for its IE
        // storage.
        createEnergyStorage(0, 100000, EnergyType.BOTH, EnergyTier.STANDARD);

    }





    @Override
    public void tickWork(BlockState state) {
        // Clears the changed flag first, so that progress.changed() at the end reflects only this
        // tick's edits.
        progress.clearChanged();
        // Starts each tick inactive; it becomes active only when a progress step is paid for.
        active = false;
        getEnergyStorage().updateConsumed(0);

            energyCostPerTick = 10;
            duration = 10;

        if (!rolledChance) {
            rolledChance = true;
        }

        // -1 means no cycle is running, either after one completed or after canWork failed; a new
        // cycle starts at 0 out of duration.
        if (progress.getProgress() == -1) {
            progress.setData(0f, duration);
        }


        if (canWork()) {


            // The maximum is recomputed every tick from the speed factor, so upgrades take effect
            // mid-cycle; for example, a factor of 0.5 with duration 10 gives a maximum of 5.
            progress.setProgressMax(getSpeedFactor() * duration);
            // The cast truncates: a usage factor of 1.5 gives a cost of 15, and a factor of 0.25
            // gives 2.5, which becomes 2.
            int energyCost = (int) (energyCostPerTick * getEnergyUsageFactor());
            // The simulated consume must return the full cost, so a partial balance never advances
            // the cycle; energy is only really taken after this check passes.
            if (getEnergyStorage().consumeEnergy(energyCost, true) == energyCost && progress.getProgress() <= progress.getProgressMax()) {
                active = true;

                progress.incProgress(1);
                getEnergyStorage().consumeEnergy(energyCost, false);
                getEnergyStorage().updateConsumed(energyCost);
            }
            // Cycle finished: push stored IE energy into the FE buffer
            if(progress.getProgress()>=progress.getProgressMax()) {
                // The request equals the FE buffer's free space. For example, if the buffer
                // reports a maximum of 100000 with 99000 stored, 1000 IE is requested, and
                // whatever consumeEnergy returns is generated into FE.
                energyFE.generatePower(getEnergyStorage().consumeEnergy(energyFE.getMaxEnergyStored() - energyFE.getEnergyStored(), false));
                // Resetting to -1 makes the next tick start a fresh cycle through setData rather
                // than completing again.
                progress.setBoth(-1);

                rolledChance = false;

            }

        } else {
            // When canWork fails, any partial progress is discarded.
            progress.setBoth(-1);

        }

        // Unlike the other bridge, the flag is set every tick, but the block state is only
        // refreshed when progress changed.
        setActive(active);
        if (progress.changed()) {
            super.updateBlockState();
        }
    }


    private boolean canWork() {
        // True if the FE buffer reports it can extract or receive, or if the IE storage holds any
        // energy.
        if (energyFE.canExtract() || energyFE.canReceive() || getEnergyStorage().energyStored()!=0) return true;
        return false;
    }


    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads back the keys that save writes; they must match exactly for state to survive
        // reloads.
        this.active = tag.m_128471_("active");
        this.progress.deserializeNBT(tag.m_128469_("progress"));
        this.energyFE.setEnergy(tag.m_128451_("energyFE"));
    }

    @Override
    public boolean canReceiveEnergyDir(Direction side) {
        // Any side may push IE energy into this block.
        return true;
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        tag.m_128379_("active", this.active);
        tag.m_128365_("progress", this.progress.serializeNBT());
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
