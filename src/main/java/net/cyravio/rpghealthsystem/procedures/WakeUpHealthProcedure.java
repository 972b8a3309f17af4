/*
 * When a player wakes up, rereads the JSON config and, if wakeup_health is on, raises the player's
 * health based on the health they woke with. The current value is first saved to wake_up_health in
 * the player-variables capability and synced, then a chain of checks reads that stored value back
 * and compares it with exact whole numbers to pick the value passed to m_21153_. The event handler
 * and the public execute(Entity) share the private method, which never reads the event.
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

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cyravio.rpghealthsystem.network.RpgHealthSystemModVariables;

/**
 * The annotation uses the default Forge bus, so the static handler is found without an instance.
 */
@Mod.EventBusSubscriber
public class WakeUpHealthProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same logic without an event; the null event passed on is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before the config file is opened.
		if (entity == null)
			return;
		// The path is rebuilt from the game directory on every call, so the file is reread at each
		// wake-up and edits apply to the next one.
		File rpg_hs_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/RPG Health System", File.separator + "rpg_hs_config.json");
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(rpg_hs_config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// Lines are concatenated without newlines, which JSON parsing tolerates.
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();

			JsonObject mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

			// Nothing below runs unless wakeup_health is true in the config; an empty file or a
			// missing key counts as off.
			if (mainjsonobject != null && mainjsonobject.has("wakeup_health") && mainjsonobject.get("wakeup_health").getAsBoolean()) {
				// Non-living entities store -1, which no check below matches, so their health is
				// never set.
				double wakeUpHealth = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
				// The value is stored and synced before the comparisons so every check reads this
				// wake-up's health; if the capability is absent, ifPresent skips both steps.
				entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wake_up_health = wakeUpHealth;
					capability.syncPlayerVariables(entity);
				});
				// Each check fetches the capability again and, when it is missing, reads a new
				// PlayerVariables instead, so the outcome then rests on that object's default
				// wake_up_health. Matching is exact, so 19.5 hits nothing. The ifs are not chained
				// with else, but m_21153_ changes the entity and not the stored value, so at most
				// one fires.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 20) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 19) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 18) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 17) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 16) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 15) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 14) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 13) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 12) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 11) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 10) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(20);
				}
				// Below 10 the target is the stored value plus 10, e.g. 9 gives 19 and 3 gives 13;
				// from 10 to 20 every value gives 20.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 9) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(19);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 8) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(18);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 7) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(17);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 6) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(16);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 5) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(15);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 4) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(14);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 3) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(13);
				}
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(12);
				}
				// 1 is the lowest value handled, giving 11; a stored 0, a negative or anything
				// above 20 falls through every check and leaves health unchanged.
				if ((entity.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RpgHealthSystemModVariables.PlayerVariables())).wake_up_health == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(11);
				}
			}
		} catch (IOException | JsonParseException e) {
			// Any IOException, including a missing config file, and malformed text are only
			// printed, and the player's values are left as they were.
			e.printStackTrace();
		}
	}
}
