/*
 * Declares the mod's two items in a deferred register that the mod constructor attaches to the mod
 * bus. Each supplier runs only when the item registry fires, which Forge does after blocks, so
 * HEART_LANTERN can look up its block then.
 */
package net.cyravio.rpghealthsystem.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RpgHealthSystemModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rpg_health_system");
	public static final RegistryObject<Item> LIFE_CRYSTAL_ITEM = REGISTRY.register("life_crystal_item", () -> new Item(new Item.Properties()));
	/**
	 * The heart lantern block's item, which is what its m_5456_() hands to the creative tab.
	 */
	public static final RegistryObject<Item> HEART_LANTERN = REGISTRY.register("heart_lantern", () -> new BlockItem(RpgHealthSystemModBlocks.HEART_LANTERN.get(), new Item.Properties()));
}
