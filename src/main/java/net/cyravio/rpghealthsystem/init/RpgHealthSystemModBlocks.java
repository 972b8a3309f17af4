/*
 * Registers three blocks under the rpg_health_system namespace through one deferred register. Each
 * supplier builds its block only when the register fires, and the RegistryObject handles stay
 * empty until REGISTRY has been registered on the mod event bus.
 */
package net.cyravio.rpghealthsystem.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyravio.rpghealthsystem.block.HeartLanternBlock;
import net.cyravio.rpghealthsystem.block.LifeCrystalAirBlock;
import net.cyravio.rpghealthsystem.block.LifeCrystalBlock;

public class RpgHealthSystemModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "rpg_health_system");
	/**
	 * Other classes reach these blocks through get(), as the tab code does with HEART_LANTERN.
	 */
	public static final RegistryObject<Block> LIFE_CRYSTAL = REGISTRY.register("life_crystal", () -> new LifeCrystalBlock());
	public static final RegistryObject<Block> HEART_LANTERN = REGISTRY.register("heart_lantern", () -> new HeartLanternBlock());
	public static final RegistryObject<Block> LIFE_CRYSTAL_AIR = REGISTRY.register("life_crystal_air", () -> new LifeCrystalAirBlock());
}
