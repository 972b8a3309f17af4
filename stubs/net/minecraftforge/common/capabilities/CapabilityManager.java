// Stand-in for Forge 47, not Forge.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

/** One Capability for each type name, whoever asks for it first. */
public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return (Capability<T>) get(type.getType());
	}

	static Capability<?> get(String name) {
		return CAPABILITIES.computeIfAbsent(name, n -> new Capability<>());
	}
}
