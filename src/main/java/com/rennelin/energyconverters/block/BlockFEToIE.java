/*
 * Block for the converter that turns buffered FE into IE energy. It reuses the electric-machine
 * block's facing and active states, and gives each placed instance a TileEntityBridgeFEToIE, which
 * does the actual conversion.
 */
package com.rennelin.energyconverters.block;

import com.maciej916.indreb.common.block.BlockElectricMachine;
import com.maciej916.indreb.common.enums.EnergyTier;
import com.maciej916.indreb.common.interfaces.block.IStateActive;
import com.maciej916.indreb.common.interfaces.block.IStateFacing;
import com.rennelin.energyconverters.tiles.TileEntityBridgeFEToIE;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockFEToIE extends BlockElectricMachine implements IStateFacing, IStateActive {


    public BlockFEToIE() {
        // Advanced energy tier; the two zero arguments are passed unchanged to the base machine
        // block.
        super(EnergyTier.ADVANCED, 0, 0);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityBridgeFEToIE(pos,state);
    }


}
