// Stand-in for Forge 47, not Forge.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	/** Makes sure the capability of that type exists, before any token asks for it. */
	public <T> void register(Class<T> type) {
		CapabilityManager.get(type.getName());
	}
}
