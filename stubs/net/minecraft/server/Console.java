// Stand-in for the Minecraft server's console, not the game: each command plays the game's part for one of the mod's features.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.cyravio.rpghealthsystem.network.RpgHealthSystemModVariables;

public class Console {
	private static final String USAGE = "usage: tabs | die player|mob MAXHEALTH | wake HEALTH FOOD | generate overworld|the_nether|the_end";

	public static void main(String[] args) throws Exception {
		FMLPaths.loadAbsolutePaths(Path.of("run"));
		ModLoader.load();
		System.out.println("rpg_health_system loaded; game directory run/. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line.trim().split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println(USAGE);
			}
		}
	}

	private static void run(String[] words) throws Exception {
		ServerLevel level = new ServerLevel(words[0].equals("generate") ? dimension(words[1]) : Level.f_46428_);
		switch (words[0]) {
			case "tabs" -> ModLoader.TAB_CONTENTS.forEach((tab, items) -> System.out.println(tab.location() + ": " + items.stream().map(ForgeRegistries.ITEMS::getKey).toList()));
			case "die" -> {
				float maxHealth = Float.parseFloat(words[2]);
				LivingEntity entity = switch (words[1]) {
					case "player" -> new ServerPlayer(level, 8.5, 64, -3.5, maxHealth);
					case "mob" -> new LivingEntity(level, 8.5, 64, -3.5, maxHealth) {
					};
					default -> throw new IllegalArgumentException(words[1]);
				};
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
				if (level.entities.isEmpty())
					System.out.println("nothing was dropped");
				for (Entity added : level.entities)
					if (added instanceof ItemEntity item)
						System.out.printf("%s x%d at (%s, %s, %s), pickup delay %d%n", ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()), item.m_32055_().m_41613_(),
								item.m_20185_(), item.m_20186_(), item.m_20189_(), item.pickupDelay());
			}
			case "wake" -> {
				float health = Float.parseFloat(words[1]);
				int food = Integer.parseInt(words[2]);
				Minecraft.m_91087_().f_91074_ = new LocalPlayer(level, 0, 64, 0, 20);
				ServerPlayer player = new ServerPlayer(level, 0, 64, 0, 20);
				player.m_21153_(health);
				player.m_36324_().m_38705_(food);
				MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
				RpgHealthSystemModVariables.PlayerVariables client = Minecraft.m_91087_().f_91074_.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(null);
				System.out.println("health " + player.m_21223_() + ", food " + player.m_36324_().m_38702_() + "; the client's copy: wake_up_health "
						+ client.wake_up_health + ", wake_up_hunger " + client.wake_up_hunger);
			}
			case "generate" -> {
				BlockPos origin = new BlockPos(0, 0, 0);
				boolean placed = ConfiguredFeature.load(new ResourceLocation("rpg_health_system:heart_lantern")).place(level, origin);
				Block block = level.blocks.get(origin);
				System.out.println("placed: " + placed + "; block at the origin: " + (block == null ? "none" : ForgeRegistries.BLOCKS.getKey(block)));
			}
			default -> throw new IllegalArgumentException(words[0]);
		}
	}

	private static ResourceKey<Level> dimension(String name) {
		return switch (name) {
			case "overworld" -> Level.f_46428_;
			case "the_nether" -> Level.f_46429_;
			case "the_end" -> Level.f_46430_;
			default -> throw new IllegalArgumentException(name);
		};
	}
}
