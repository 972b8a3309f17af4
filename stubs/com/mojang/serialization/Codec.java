// Stand-in for Minecraft 1.20.1, not the game.
package com.mojang.serialization;

import com.google.gson.JsonObject;

/** Decodes a value from its JSON form. */
public interface Codec<A> {
	A parse(JsonObject json);
}
