// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * The game's class extends ByteBuf itself.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeDouble(double value) {
		return source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}
}
