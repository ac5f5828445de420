package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;

// Stand-in for Forge's built-in capabilities.
public class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
}
