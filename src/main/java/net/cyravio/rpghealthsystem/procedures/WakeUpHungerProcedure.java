/*
 * When a player wakes up, rereads the JSON config and, if wakeup_hunger is on, replaces the
 * player's value from m_36324_() with one derived from the value they woke with. The reading from
 * m_38702_() is saved to wake_up_hunger in the player-variables capability and synced, and a chain
 * of checks reads it back to pick what is passed to m_38705_. Low readings drop to 0, readings in
 * the middle follow a fixed table, and the top readings get a random value. The event handler and
 * the public execute(Entity) share the private method, which never reads the event.
 */
package net.cyravio.rpghealthsystem.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cyravio.rpghealthsystem.network.RpgHealthSystemModVariables;

@Mod.EventBusSubscriber
public class WakeUpHungerProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The path is rebuilt on every call, so the file is reread at each wake-up and edits apply
		// to the next one.
		File rpg_hs_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/RPG Health System", File.separator + "rpg_hs_config.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(rpg_hs_config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();

			JsonObject mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

			// Nothing below runs unless wakeup_hunger is true in the config; an empty file or a
			// missing key counts as off.
			if (mainjsonobject != null && mainjsonobject.has("wakeup_hunger") && mainjsonobject.get("wakeup_hunger").getAsBoolean()) {
				// Non-players store 0, which meets the <=3 check below, but that branch also needs
				// a Player, so nothing changes.
				double wakeUpHunger = (entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0);
				// Storing and syncing before the comparisons lets every check read this wake-up's
				// value; if the capability is absent both steps are skipped and the checks read a
				// new PlayerVariables instead.
				entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wake_up_hunger = wakeUpHunger;
					capability.syncPlayerVariables(entity);
				});
				// Unlike the exact matches that follow, this bound covers every value at or below
				// 3, negatives and fractions included, e.g. 2.5 gives 0. The ifs are independent,
				// but m_38705_ does not touch the stored value, so at most one fires.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger <= 3) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(0);
				}
				// From 4 to 11 the new value is the stored one minus 3, e.g. 4 gives 1 and 11
				// gives 8; matching is exact, so 4.5 hits no branch and leaves the value as it
				// was.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 4) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(1);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 5) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(2);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 6) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(3);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 7) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(4);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 8) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(5);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 9) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(6);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 10) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(7);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 11) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(8);
				}
				// From 12 on, pairs of values share a target: 12 gives 8 like 11, then 13 and 14
				// give 9, 15 and 16 give 10, and 17 and 18 give 11.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 12) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(8);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 13) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(9);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 14) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(9);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 15) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(10);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 16) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(10);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 17) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(11);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger == 18) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_(11);
				}
				// Any value of 19 or more, fractions included, gets the int cast of Mth.m_216263_
				// with bounds 12 and 14, so unlike every other branch the result is not a fixed
				// table entry.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_hunger >= 19) {
					if (entity instanceof Player _player)
						_player.m_36324_().m_38705_((int) Mth.m_216263_(RandomSource.m_216327_(), 12, 14));
				}
			}
		} catch (IOException | JsonParseException e) {
			// Any IOException, including a missing config file, and malformed text are only
			// printed, and hunger is left as it was.
			e.printStackTrace();
		}
	}
}
