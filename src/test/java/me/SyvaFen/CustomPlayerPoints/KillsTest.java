package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KillsTest extends ServerTest {

	@Test
	void mobKillAddsItsShopRewardToTheKiller() {
		told(run("kill Admin ZOMBIE"), "[Admin] You killed a ZOMBIE");
		assertEquals(2, points("Admin"));
		assertEquals("", run("kill - ZOMBIE"));
		assertEquals(2, points("Admin"));
	}

	@Test
	void caveSpiderAndPigZombieKillsRewardTheirPrices() {
		run("kill Admin CAVE_SPIDER", "kill Admin PIG_ZOMBIE");
		assertEquals(4, points("Admin"));
	}

	@Test
	void playerKillAddsTheConfigRewardWhenEnabled() throws Exception {
		edit("shop.yml", " ZOMBIE_REWARD: 2", " ZOMBIE_REWARD: 5");
		run("kill Admin Bob", "kill Admin ZOMBIE");
		assertEquals(15, points("Admin"));
		edit("config.yml", "enableReward: 'true'", "enableReward: 'false'");
		run("Admin /cppreload", "kill Admin Bob");
		assertEquals(15, points("Admin"));
	}
}
