package com.maciej916.indreb.common.registries;

import com.maciej916.indreb.common.energy.interfaces.IEnergy;

import net.minecraftforge.common.capabilities.Capability;

// Replacement for Industrial Reborn's capabilities.
public class ModCapabilities {
    public static final Capability<IEnergy> ENERGY = new Capability<>();
}
