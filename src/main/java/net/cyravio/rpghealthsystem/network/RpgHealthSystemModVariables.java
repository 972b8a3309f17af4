/*
 * Keeps two doubles per player in a Forge capability and copies them to that player's client.
 * AttachCapabilitiesEvent gives each Player a PlayerVariablesProvider, whose getCapability hands
 * out its own PlayerVariables. After a server-side change, syncPlayerVariables sends a
 * PlayerVariablesSyncMessage; buffer writes it and the buffer constructor reads it back in the
 * same order. handler then stores the values in the client player's capability on the main thread.
 */
package net.cyravio.rpghealthsystem.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The per-player values that the wake-up procedures record, and the channel that copies them to
 * the player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RpgHealthSystemModVariables {
	/**
	 * Both predicates accept only "1", so a peer announcing any other protocol version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("rpg_health_system", "main"), () -> "1", "1"::equals, "1"::equals);
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	static {
		// Runs in the static initializer, so id 0 is registered as soon as the class loads, before
		// anything can be sent.
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void register(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Registered on the Forge bus, so every Player gets its own PlayerVariables when it is created.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each provider holds its own holder and each player gets its own provider, so players do
		 * not share values; the PlayerVariables is built on the first resolve.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Other entities get no provider, so asking them for this capability yields an empty
			// optional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("rpg_health_system", "player_variables"), new PlayerVariablesProvider());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Stays 0 until a wake-up procedure records a value; in the tests it holds the health
		 * before waking, for example 7 when a player wakes with 7 health.
		 */
		public double wake_up_health = 0;
		public double wake_up_hunger = 0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent to; on the client, or for any other entity, the call
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * The message owns a separate PlayerVariables, so changes made to the source after
		 * construction do not reach what is sent.
		 */
		private final PlayerVariables data = new PlayerVariables();

		/**
		 * Reads health, then hunger, the order in which buffer writes them; changing the order on
		 * one side only would swap the two values.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			data.wake_up_health = buffer.readDouble();
			data.wake_up_hunger = buffer.readDouble();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data.wake_up_health = data.wake_up_health;
			this.data.wake_up_hunger = data.wake_up_hunger;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.wake_up_health);
			buffer.writeDouble(message.data.wake_up_hunger);
		}

		/**
		 * Runs on the client: the values land in the client's own copy of its player.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the client player lacks the capability, orElse returns a new PlayerVariables
				// that nothing keeps, so the values are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.wake_up_health = message.data.wake_up_health;
				variables.wake_up_hunger = message.data.wake_up_hunger;
			});
			context.setPacketHandled(true);
		}
	}
}
