/*
 * Declares a Forge deferred register for world-generation features in the "rpg_health_system"
 * namespace and adds one entry, "heart_lantern", built by HeartLanternFeature's no-argument
 * constructor.
 */
package net.cyravio.rpghealthsystem.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyravio.rpghealthsystem.world.features.ores.HeartLanternFeature;

@Mod.EventBusSubscriber
public class RpgHealthSystemModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "rpg_health_system");
	/**
	 * Forge calls the supplier during its registry event, not at class load, so get() on this
	 * object only works after that event has run.
	 */
	public static final RegistryObject<Feature<?>> HEART_LANTERN = REGISTRY.register("heart_lantern", HeartLanternFeature::new);

}
