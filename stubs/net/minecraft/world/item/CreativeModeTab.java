package net.minecraft.world.item;

// Stand-in for Minecraft's CreativeModeTab.
public class CreativeModeTab {
    public static final CreativeModeTab f_40751_ = new CreativeModeTab();
}
