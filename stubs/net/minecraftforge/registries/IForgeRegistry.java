// Stand-in for Forge 47, not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry of the game, one for each registry key. */
public class IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
	private final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	private IForgeRegistry(ResourceKey<? extends Registry<V>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) ALL.computeIfAbsent(key, k -> new IForgeRegistry<>(key));
	}

	public ResourceKey<? extends Registry<V>> getRegistryKey() {
		return key;
	}

	public void register(ResourceLocation id, V value) {
		if (entries.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
	}

	/**
	 * Missing ids give null, where Forge's defaulted registries, such as blocks, give their
	 * default.
	 */
	public V getValue(ResourceLocation id) {
		return entries.get(id);
	}

	public ResourceLocation getKey(V value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
