// Stand-in for Forge 47, not Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** Sends a message by encoding it, decoding the bytes and handing the copy to the receiving side's handler. */
public class SimpleChannel {
	private record Message<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		void deliver(Object message) {
			FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
			encoder.accept(type.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context();
			messageConsumer.accept(decoder.apply(buffer), () -> context);
		}
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(messageType, new Message<>(messageType, encoder, decoder, messageConsumer));
	}

	/**
	 * Ignores the target and handles the decoded copy at once on this thread, where Forge sends it
	 * over the network.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		messages.get(message.getClass()).deliver(message);
	}
}
