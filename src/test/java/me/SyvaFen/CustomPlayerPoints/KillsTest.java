/*
 * Checks the points a kill gives: shop.yml prices for mobs, the config reward for killing a
 * player, and the rewards of the friendly-mob listeners created here one by one.
 */
package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class KillsTest extends ServerTest {

	@Test
	void mobKillAddsItsShopRewardToTheKiller() {
		told(run("kill Admin ZOMBIE"), "[Admin] You killed a ZOMBIE");
		assertEquals(2, points("Admin"));
		// A kill with no killer prints nothing and pays no one.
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
		// Bob's death pays the default player reward of 10, and the edited ZOMBIE price pays 5, so
		// Admin has 15.
		assertEquals(15, points("Admin"));
		edit("config.yml", "enableReward: 'true'", "enableReward: 'false'");
		run("Admin /cppreload", "kill Admin Bob");
		// After enableReward is set to 'false' and the config is reloaded, killing Bob adds
		// nothing.
		assertEquals(15, points("Admin"));
	}

	@Test
	void friendlyMobListenersAddTheirConfigRewardToTheKillersPointsAndHighscore() throws Exception {
		// Nothing registers these listeners; each registers itself when it is created.
		Field field = Server.class.getDeclaredField("plugin");
		field.setAccessible(true);
		// The stub server keeps the plugin in a private field, which is read here by reflection.
		CustomPlayerPoints plugin = (CustomPlayerPoints) field.get(server);
		plugin.getConfig().set("CPP.PlayerKillMob.enableReward", true);
		String[] mobs = { "Chicken CHICKEN Chicken", "IronGolem IRON_GOLEM IronGolem", "Mooshroom MUSHROOM_COW Mooshroomcow",
				"Ocelot OCELOT Ocelot", "Sheep SHEEP Sheep", "SnowGolem SNOWMAN Snowman" };
		for (String mob : mobs) {
			String[] names = mob.split(" ");
			plugin.getConfig().set("CPP.PlayerKillMob." + names[2], true);
			plugin.getConfig().set("CPP.PlayerKillMob." + names[2] + "Reward", 5);
			Class.forName("me.SyvaFen.CustomPlayerPoints.friendlyMobs." + names[0]).getConstructor(CustomPlayerPoints.class).newInstance(plugin);
			told(run("kill Admin " + names[1], "Bob /highscore"), "The best player is Admin with " + points("Admin") + " Points");
		}
		// Each of the six kills adds 2 + 5 = 7, the 5 being the reward set above, so Admin ends at
		// 42.
		assertEquals(6 * (2 + 5), points("Admin"));
	}
}
