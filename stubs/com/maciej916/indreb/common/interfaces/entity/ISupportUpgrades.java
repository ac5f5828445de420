package com.maciej916.indreb.common.interfaces.entity;

// Replacement for Industrial Reborn's upgrades marker.
public interface ISupportUpgrades {
}
