package com.maciej916.indreb.common.config;

import net.minecraftforge.common.ForgeConfigSpec;

// Replacement for Industrial Reborn's server config.
public class ServerConfig {
    /**
     * Fixed at 20; the real value comes from server config.
     */
    public static final ForgeConfigSpec.IntValue geo_generator_tick_generate = new ForgeConfigSpec.IntValue(20);
}
