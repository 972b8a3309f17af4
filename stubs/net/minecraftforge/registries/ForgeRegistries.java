// Stand-in for Forge 47, not Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Holds only three registries, where Forge has many more.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.of(new ResourceKey<>("minecraft:block"));
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(new ResourceKey<>("minecraft:item"));
	public static final IForgeRegistry<Feature<?>> FEATURES = IForgeRegistry.of(new ResourceKey<>("minecraft:worldgen/feature"));
}
