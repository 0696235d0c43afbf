/*
 * Checks the YAML files under plugins/CustomPlayerPoints: the defaults written on enable and again
 * on disable, a reload reading an edited unit, and the players.yml entry made when a player joins.
 */
package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class FilesTest extends ServerTest {

	@Test
	void enablingWritesTheDefaultsAndDisablingSavesThem() {
		assertDefaults();
		for (String name : new String[] { "config.yml", "shop.yml", "players.yml" }) {
			new File(DATA, name).delete();
		}
		// All three files were deleted, so the second check passes only if disabling writes them
		// again with the same defaults.
		server.disable();
		assertDefaults();
	}

	private static void assertDefaults() {
		assertEquals("Points", file("config.yml").getString("CPP.options.WhatUnitYouHave"));
		assertEquals(10, file("config.yml").getInt("CPP.options.PlayerKilled.reward"));
		assertEquals(2, file("shop.yml").getInt("PlayerKillMob.ZOMBIE_REWARD"));
		assertTrue(file("shop.yml").getBoolean("PlayerKillMob.enableReward"));
		assertEquals(20, file("shop.yml").getInt("Enchant.fire.2"));
		assertEquals(100, points("SamplePlayerA"));
		assertEquals(100, points("SamplePlayerB"));
	}

	@Test
	void reloadShowsAnEditedUnit() throws Exception {
		edit("config.yml", "WhatUnitYouHave: Points", "WhatUnitYouHave: Coins");
		told(run("Admin /cppreload", "Admin /cppme"), "Reload Completed!", "[Admin] [CPP] You have 0 Coins");
	}

	@Test
	void aJoiningPlayerGetsAnEntryOfZeroAndEarlierPointsAreKept() {
		run("kill Admin ZOMBIE", "join Dave", "kill Admin ZOMBIE");
		// The join entry is the text "0", and Admin's two ZOMBIE kills, one on each side of the
		// join, make 4.
		assertEquals("0", file("players.yml").getString("Player.Dave"));
		assertEquals(4, points("Admin"));
		assertEquals(100, points("SamplePlayerA"));
	}
}
