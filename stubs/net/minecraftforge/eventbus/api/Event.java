// Stand-in for Forge 47, not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
