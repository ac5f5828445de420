package com.maciej916.indreb.common.interfaces.entity;

// Replacement for Industrial Reborn's cooldown marker.
public interface ICooldown {
}
