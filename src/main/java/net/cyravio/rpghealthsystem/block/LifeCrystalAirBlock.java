/*
 * A block with no behaviour beyond Block, built from the properties m_284310_() returns.
 */
package net.cyravio.rpghealthsystem.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LifeCrystalAirBlock extends Block {
	public LifeCrystalAirBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
