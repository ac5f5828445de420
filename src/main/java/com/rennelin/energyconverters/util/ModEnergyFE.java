/*
 * Holds FE up to a fixed capacity, starting empty. receiveEnergy and extractEnergy cap each call
 * at maxTransfer, while extractEnergyInternal and generatePower skip that cap. Simulated calls
 * return the amount but leave energy unchanged.
 */
package com.rennelin.energyconverters.util;

import net.minecraftforge.energy.IEnergyStorage;

public class ModEnergyFE implements IEnergyStorage {
    private final int capacity;
    private final int maxTransfer;
    private int energy;

    public ModEnergyFE(int capacity, int maxTransfer) {
        this.capacity = capacity;
        this.maxTransfer = maxTransfer;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // With capacity 1000, maxTransfer 100, 950 stored and 500 offered, min(50, min(100, 500))
        // gives 50.
        int received = Math.min(capacity - energy, Math.min(maxTransfer, maxReceive));
        if (!simulate) {
            energy += received;
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        return extractEnergyInternal(Math.min(maxTransfer, maxExtract), simulate);
    }

    /**
     * Only the stored amount limits this.
     */
    public int extractEnergyInternal(int maxExtract, boolean simulate) {
        int extracted = Math.min(energy, maxExtract);
        if (!simulate) {
            energy -= extracted;
        }
        return extracted;
    }

    /**
     * Clamps at capacity and has no simulate mode.
     */
    public void generatePower(int amount) {
        energy = Math.min(capacity, energy + amount);
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return maxTransfer > 0;
    }

    @Override
    public boolean canReceive() {
        return maxTransfer > 0;
    }
}
