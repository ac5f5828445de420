/*
 * Block for the converter that turns IE energy into buffered FE. It shares the electric-machine
 * block's facing and active states, and gives each placed instance a TileEntityBridgeIEToFE, which
 * runs the conversion cycles.
 */
package com.rennelin.energyconverters.block;

import com.maciej916.indreb.common.block.BlockElectricMachine;
import com.maciej916.indreb.common.enums.EnergyTier;
import com.maciej916.indreb.common.interfaces.block.IStateActive;
import com.maciej916.indreb.common.interfaces.block.IStateFacing;
import com.rennelin.energyconverters.tiles.TileEntityBridgeIEToFE;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlockIEToFE extends BlockElectricMachine implements IStateFacing, IStateActive {



    public BlockIEToFE() {
        // Same tier and arguments as the other bridge block; the tier of the IE storage itself is
        // chosen separately in the block entity.
        super(EnergyTier.ADVANCED, 0, 0);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileEntityBridgeIEToFE(pos, state);
    }

}
