package com.maciej916.indreb.common.entity.block;

import net.minecraft.nbt.CompoundTag;

// Replacement for Industrial Reborn's machine progress.
public class BlockEntityProgress {
    private float progress = -1;
    private float progressMax = -1;
    private boolean changed;

    public float getProgress() {
        return progress;
    }

    public float getProgressMax() {
        return progressMax;
    }

    public void setData(float progress, float progressMax) {
        changed |= this.progress != progress || this.progressMax != progressMax;
        this.progress = progress;
        this.progressMax = progressMax;
    }

    public void setProgressMax(float progressMax) {
        setData(progress, progressMax);
    }

    public void setBoth(float value) {
        setData(value, value);
    }

    public void incProgress(float amount) {
        setData(progress + amount, progressMax);
    }

    public boolean changed() {
        return changed;
    }

    public void clearChanged() {
        changed = false;
    }

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128350_("progress", progress);
        tag.m_128350_("progressMax", progressMax);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        setData(tag.m_128457_("progress"), tag.m_128457_("progressMax"));
    }
}
