package com.maciej916.indreb.common.enums;

// Replacement for Industrial Reborn's energy directions.
public enum EnergyType {
    BOTH
}
