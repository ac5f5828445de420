package com.maciej916.indreb.common.energy.interfaces;

// Replacement for Industrial Reborn's energy storage.
public interface IEnergy {
    int energyStored();

    int generateEnergy(int amount, boolean simulate);

    int consumeEnergy(int amount, boolean simulate);

    void updateGenerated(int amount);

    void updateConsumed(int amount);
}
