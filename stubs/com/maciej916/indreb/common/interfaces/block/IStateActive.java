package com.maciej916.indreb.common.interfaces.block;

// Replacement for Industrial Reborn's block state marker.
public interface IStateActive {
}
