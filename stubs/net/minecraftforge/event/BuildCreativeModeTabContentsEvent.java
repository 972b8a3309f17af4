// Stand-in for Forge 47, not Forge.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus once for each tab; what is accepted goes into that tab's items. */
public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<Item> items;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<Item> items) {
		this.tabKey = tabKey;
		this.items = items;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public void m_246326_(ItemLike item) {
		items.add(item.m_5456_());
	}
}
