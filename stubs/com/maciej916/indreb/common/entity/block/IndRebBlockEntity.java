package com.maciej916.indreb.common.entity.block;

import com.maciej916.indreb.common.energy.interfaces.IEnergy;
import com.maciej916.indreb.common.enums.EnergyTier;
import com.maciej916.indreb.common.enums.EnergyType;
import com.maciej916.indreb.common.interfaces.entity.ICooldown;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

// Replacement for Industrial Reborn's machine block entity.
public abstract class IndRebBlockEntity extends BlockEntity {
    private int energy;
    private int capacity;
    private int cooldown;
    private boolean active;
    private final IEnergy energyStorage = new IEnergy() {
        @Override
        public int energyStored() {
            return energy;
        }

        @Override
        public int generateEnergy(int amount, boolean simulate) {
            int added = Math.min(amount, capacity - energy);
            if (!simulate) {
                energy += added;
            }
            return added;
        }

        @Override
        public int consumeEnergy(int amount, boolean simulate) {
            int taken = Math.min(amount, energy);
            if (!simulate) {
                energy -= taken;
            }
            return taken;
        }

        @Override
        public void updateGenerated(int amount) {
        }

        @Override
        public void updateConsumed(int amount) {
        }
    };

    public IndRebBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Type and tier are ignored here; Industrial Reborn's storage uses them.
     */
    public void createEnergyStorage(int stored, int capacity, EnergyType energyType, EnergyTier energyTier) {
        this.energy = stored;
        this.capacity = capacity;
    }

    public IEnergy getEnergyStorage() {
        return energyStorage;
    }

    public void tickServer(BlockState state) {
        if (this instanceof ICooldown && cooldown > 0) {
            cooldown--;
        }
        tickWork(state);
    }

    public void tickWork(BlockState state) {
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // No world here to show the active flag in.
    public void updateBlockState() {
    }

    public float getSpeedFactor() {
        return 1;
    }

    public float getEnergyUsageFactor() {
        return 1;
    }

    public CompoundTag save(CompoundTag tag) {
        tag.m_128405_("energy", energy);
        return tag;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        energy = tag.m_128451_("energy");
    }
}
