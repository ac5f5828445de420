package com.maciej916.indreb.common.enums;

// Replacement for Industrial Reborn's energy tiers.
public enum EnergyTier {
    STANDARD, ADVANCED
}
