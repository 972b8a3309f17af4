// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

/**
 * Five of the game's tab keys; the game has no TABS list.
 */
public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256788_ = new ResourceKey<>("minecraft:building_blocks");
	public static final ResourceKey<CreativeModeTab> f_256791_ = new ResourceKey<>("minecraft:functional_blocks");
	public static final ResourceKey<CreativeModeTab> f_256797_ = new ResourceKey<>("minecraft:combat");
	public static final ResourceKey<CreativeModeTab> f_256839_ = new ResourceKey<>("minecraft:food_and_drinks");
	public static final ResourceKey<CreativeModeTab> f_256968_ = new ResourceKey<>("minecraft:ingredients");
	/** The tabs this stand-in builds. */
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(f_256788_, f_256791_, f_256797_, f_256839_, f_256968_);
}
