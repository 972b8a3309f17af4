/*
 * Each test points the game directory at a temporary folder holding a chosen config. It then posts
 * death or wake-up events for freshly built entities. Finally it checks the items added to the
 * level, the player's health and food, and the values synced to the client player.
 */
package net.cyravio.rpghealthsystem;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModItems;
import net.cyravio.rpghealthsystem.network.RpgHealthSystemModVariables;

/** The death drops and the two wake-up rules, through the events that the game posts on the Forge bus. */
class ProcedureTest extends StartedMod {
	static final String ON = "{\"life_crystal_drop_upon_death\": true, \"wakeup_health\": true, \"wakeup_hunger\": true}";
	static final String OFF = "{\"life_crystal_drop_upon_death\": false, \"wakeup_health\": false, \"wakeup_hunger\": false}";

	/** What the death of the entity made adds to its level; player or mob as asked. */
	static ServerLevel die(boolean player, float maxHealth) {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		LivingEntity entity = player ? new ServerPlayer(level, 1, 2, 3, maxHealth) : new LivingEntity(level, 1, 2, 3, maxHealth) {
		};
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
		return level;
	}

	static ServerPlayer wake(float health, int food) {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		// The client player is made first so that its capability exists when the sync message
		// arrives; client() reads that capability afterwards.
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(level, 0, 0, 0, 20);
		ServerPlayer player = new ServerPlayer(level, 0, 0, 0, 20);
		player.m_21153_(health);
		player.m_36324_().m_38705_(food);
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(player));
		return player;
	}

	static RpgHealthSystemModVariables.PlayerVariables client() {
		return Minecraft.m_91087_().f_91074_.getCapability(RpgHealthSystemModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void aPlayerWithMaxHealth24DropsTwoCrystalsWhereItDied(@TempDir Path dir) throws Exception {
		config(dir, ON);
		// Repeated 20 times so that a random count would show: a player with max health 24 must
		// drop exactly two crystals at its death spot (1, 2, 3), each with a pickup delay of 10,
		// while max health 21.5 gives one.
		for (int i = 0; i < 20; i++) {
			ServerLevel level = die(true, 24);
			for (Entity entity : level.entities) {
				ItemEntity item = (ItemEntity) entity;
				assertSame(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get(), item.m_32055_().m_41720_());
				assertEquals(10, item.pickupDelay());
				assertEquals(Set.of(1.0, 2.0, 3.0), Set.of(item.m_20185_(), item.m_20186_(), item.m_20189_()));
			}
			assertEquals(2, level.entities.size());
		}
		assertEquals(1, die(true, 21.5f).entities.size());
	}

	@Test
	void nothingDropsForOtherMaxHealthMobsTheRuleOffOrNoConfig(@TempDir Path dir) throws Exception {
		config(dir, ON);
		// A player with max health 20 drops nothing, and neither does a non-player mob with max
		// health 24, over 20 tries.
		assertTrue(die(true, 20).entities.isEmpty());
		for (int i = 0; i < 20; i++)
			assertTrue(die(false, 24).entities.isEmpty());
		config(dir, OFF);
		for (int i = 0; i < 20; i++)
			assertTrue(die(true, 24).entities.isEmpty());
		// A fresh folder with no config file: nothing drops, because the mod is not constructed
		// again to write one.
		config(dir.resolve("new"), null);
		assertTrue(die(true, 24).entities.isEmpty());
	}

	@Test
	void anEmptyMalformedOrKeylessConfigSwitchesEachRuleOff(@TempDir Path dir) throws Exception {
		// Empty text, cut-off JSON and an object without keys all count as every rule off: no
		// drop, and health 7 and food 8 stay unchanged.
		for (String json : new String[] { "", "{", "{}" }) {
			config(dir, json);
			assertTrue(die(true, 24).entities.isEmpty());
			ServerPlayer player = wake(7, 8);
			assertEquals(7, player.m_21223_());
			assertEquals(8, player.m_36324_().m_38702_());
		}
	}

	@Test
	void wakingRestoresHealthAndSyncsItToTheClient(@TempDir Path dir) throws Exception {
		config(dir, ON);
		// With max health 20, health 7 rises to 17, 15 stops at 20 because m_21153_ clamps to the
		// max, and 0.5 stays 0.5; the client's wake_up_health is 7, the value before waking.
		assertEquals(17, wake(7, 20).m_21223_());
		assertEquals(7, client().wake_up_health);
		assertEquals(20, wake(15, 20).m_21223_());
		assertEquals(0.5f, wake(0.5f, 20).m_21223_());
		config(dir, OFF);
		assertEquals(7, wake(7, 20).m_21223_());
	}

	@Test
	void wakingChangesHungerAndSyncsItToTheClient(@TempDir Path dir) throws Exception {
		config(dir, ON);
		// Food 2 drops to 0, 8 to 5 and 14 to 9, and the client records 8, the level before
		// waking; from 20 the result may be 12 or 13 across 20 tries.
		assertEquals(0, wake(20, 2).m_36324_().m_38702_());
		assertEquals(5, wake(20, 8).m_36324_().m_38702_());
		assertEquals(8, client().wake_up_hunger);
		assertEquals(9, wake(20, 14).m_36324_().m_38702_());
		for (int i = 0; i < 20; i++)
			assertTrue(Set.of(12, 13).contains(wake(20, 20).m_36324_().m_38702_()));
		config(dir, OFF);
		assertEquals(8, wake(20, 8).m_36324_().m_38702_());
	}
}
