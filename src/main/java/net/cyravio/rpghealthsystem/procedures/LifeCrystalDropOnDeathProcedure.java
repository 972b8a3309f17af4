/*
 * Drops Life Crystal items where a player dies, but only when a JSON config file turns this on,
 * with the number of crystals set by the player's max health. Forge calls onEntityDeath for each
 * LivingDeathEvent. It takes the world and the position from the dying entity and passes them,
 * with the entity, to the private execute. The public overload reaches the same method with a null
 * event. execute reads and parses the config file from disk on every call, checks the
 * life_crystal_drop_upon_death flag, and then spawns up to ten single-item crystal entities at the
 * given point. No state is kept between calls apart from the file itself.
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

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModItems;

@Mod.EventBusSubscriber
public class LifeCrystalDropOnDeathProcedure {
	/**
	 * Forge passes each LivingDeathEvent to this method. Only LivingDeathEvent reaches it, so
	 * other death-like events are not seen here.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// The null guard makes a missing event or entity return quietly. Without it, the chained
		// calls on getEntity() would throw inside the event bus.
		if (event != null && event.getEntity() != null) {
			// The dying entity supplies everything: the result of its m_9236_() is passed as the
			// world, and its m_20185_(), m_20186_() and m_20189_() results are passed as x, y and
			// z. The event itself goes along as the first argument.
			execute(event, event.getEntity().m_9236_(),
					event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity());
		}
	}

	/**
	 * This entry point is for callers that have no event. It passes null for the event, and the
	 * private body never reads that parameter, so the two entry points behave the same for the
	 * same world, position and entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * All work happens here. The order is a null check on the entity, a read of the config, a flag
	 * check, a Player check, a max health check and then the spawning. A failure at any step
	 * before the spawning ends the call with nothing dropped.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			Entity entity) {
		// A null entity returns before the config file is touched, so no disk read or parse cost
		// is paid for it.
		if (entity == null)
			return;
		
		// The path is built under the game directory, in config/RPG Health
		// System/rpg_hs_config.json. File joins the parent and child names, so the leading
		// separator on the child gives a single path. The file is read again on each death with no
		// caching, so an edit takes effect at the next death without a restart.
		File rpg_hs_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/RPG Health System", File.separator + "rpg_hs_config.json");
		try {
			// A missing file makes the FileReader constructor throw FileNotFoundException, which
			// is an IOException. The catch below handles it, so the method never reaches the
			// parsing or spawning steps.
			BufferedReader bufferedReader = new BufferedReader(new FileReader(rpg_hs_config));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			// readLine returns each line without its terminator and returns null at the end of the
			// file. That null is the only thing that ends this loop.
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			// The reader is closed only after the whole file has been collected, and before any
			// parsing. The parse then works purely on the in-memory string.
			bufferedReader.close();
			// The file's lines are joined with no separator. JSON still parses because newlines
			// are only whitespace between tokens. An empty file gives a null object here.
			// Malformed text throws a JsonSyntaxException, which the handler below catches.
			JsonObject mainjsonobject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			
			// An empty file, a missing key or a false value skips every drop.
			if(mainjsonobject != null && mainjsonobject.has("life_crystal_drop_upon_death") && mainjsonobject.get("life_crystal_drop_upon_death").getAsBoolean()) {
				
				// Only Player deaths drop crystals. The max health is rounded up to a whole number,
				// and each check tests it against its own pair. The pair fixes how many crystals
				// spawn: 21 and 22 give 1, 23 and 24 give 2, and so on up to 39 and 40, which give
				// 10. The ten pairs share no number, so at most one block spawns.
				if (entity instanceof Player _plr) {
					// The rounding decides the pair. A max health of 20 stays 20 and drops
					// nothing, because it is below 21. A value of 20.5 becomes 21 and drops one
					// crystal. A value of 22.3 becomes 23 and drops two. A value of 40.2 becomes
					// 41, which is above every pair, so it drops nothing.
					double maxHealth = Math.ceil(_plr.m_21233_());
					// The number of crystals dropped grows with the player's max health
					if (maxHealth >= 21 && maxHealth <= 22 && world instanceof ServerLevel _level2) {
						// The ItemStack built from the item has a count of one. So each block adds
						// one separate item entity, and a drop of ten crystals is ten entities,
						// not one stack of ten.
						ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
								new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
						// m_32010_(10) is called on the new entity before m_7967_ adds it to the
						// level, so the value is already set when the level first holds the
						// entity.
						entityToSpawn.m_32010_(10);
						// Until m_7967_ runs, the ItemEntity exists only as a Java object. Leaving
						// out this call would build the entity but put nothing into the world.
						_level2.m_7967_(entityToSpawn);
					}
					// Two crystals. This block, like every one after it, makes its own check.
					if (maxHealth >= 23 && maxHealth <= 24) {
						// Each spawn block re-checks the world type on its own. The world cannot
						// change mid-call, so the checks either all pass or all fail for a given
						// death.
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 25 and 26 gives three crystals, one for each of the three identical
					// spawn blocks inside.
					if (maxHealth >= 25 && maxHealth <= 26) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 27 and 28 gives four crystals. As in every block, all of them spawn at
					// the same x, y and z, which is the position handed to execute.
					if (maxHealth >= 27 && maxHealth <= 28) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 29 and 30 gives five crystals. For example, a max health of 29.4 rounds
					// up to 30, which still falls in this pair.
					if (maxHealth >= 29 && maxHealth <= 30) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 31 and 32 gives six crystals. A value of exactly 30.0 stays 30 and
					// lands in the earlier five-crystal pair, not this one.
					if (maxHealth >= 31 && maxHealth <= 32) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 33 and 34 gives seven crystals. Each of the seven blocks below builds a
					// fresh ItemEntity, so no entity object is reused between spawns.
					if (maxHealth >= 33 && maxHealth <= 34) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 35 and 36 gives eight crystals.
					if (maxHealth >= 35 && maxHealth <= 36) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Pair 37 and 38 gives nine crystals. The count is the pair index: (upper
					// bound − 20) / 2, so (38 − 20) / 2 = 9.
					if (maxHealth >= 37 && maxHealth <= 38) {
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
					}
					// Ten crystals, the largest count. There is no block past the 39 and 40 pair.
					// A value that matches none of the ten pairs drops nothing.
					if (maxHealth >= 39 && maxHealth <= 40) {
						// The same rule gives (40 − 20) / 2 = 10 for this pair, and the ten blocks
						// below each add one crystal.
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							_level2.m_7967_(entityToSpawn);
						}
						// This is the tenth and last spawn block. When it finishes, execute
						// returns with no further checks, because the catch below only runs on a
						// read or parse failure.
						if (world instanceof ServerLevel _level2) {
							ItemEntity entityToSpawn = new ItemEntity(_level2, x, y, z,
									new ItemStack(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()));
							entityToSpawn.m_32010_(10);
							// The entity is added last, after its value from m_32010_ is set. This
							// keeps the same order as every earlier block.
							_level2.m_7967_(entityToSpawn);
						}
					}
				}
			
			}
			
		} catch (IOException | JsonParseException e) {
			// Any read failure, including a missing file, and malformed text are only printed. The
			// death goes on with no crystals dropped.
			e.printStackTrace();
		}
		
	}
}
