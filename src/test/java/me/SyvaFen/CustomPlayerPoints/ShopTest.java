/*
 * Checks the /cppe enchant shop and the [CPP] and [Highscore] signs, with the points each purchase
 * takes and the permission each sign needs.
 */
package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {

	@Test
	void cppeEnchantsTheHeldItemForItsPriceAndRefusesWithoutEnoughPoints() {
		// Fire at level 2 costs 20, leaving 5 of 25. Level 1 is then refused, and the held item
		// 276 keeps FIRE_ASPECT=2.
		run("hold Admin 276", "Admin /cppadd Admin 25", "Admin /cppe fire 2");
		assertEquals(5, points("Admin"));
		told(run("Admin /cppe fire 1", "inv Admin"), "You havent enough points", "in hand: 1 x 276 {FIRE_ASPECT=2}");
		assertEquals(5, points("Admin"));
	}

	@Test
	void knockbackarrowLevel2AndProtectProjectileCostTheirPrices() {
		// Arrow knockback at level 2 also takes 20 of 25, and protect_projectile at level 1 costs
		// more than the 5 left.
		run("hold Admin 261", "Admin /cppadd Admin 25", "Admin /cppe knockbackarrow 2");
		assertEquals(5, points("Admin"));
		told(run("hold Admin 311", "Admin /cppe protect_projectile 1"), "You havent enough points");
	}

	@Test
	void signsAreColouredWithTheirPermissionAndBrokenWithout() {
		// Bob writes a with cpp.shop and writes b before he has cpp.highscoresign, so only b
		// breaks. Carl, with neither permission, breaks d. The raw output keeps the colour codes
		// that run() strips.
		run("perm Bob cpp.shop", "sign Bob a [CPP]|264|2|30", "sign Bob b [Highscore]|||", "perm Bob cpp.highscoresign",
				"sign Bob c [Highscore]|||", "join Carl", "sign Carl d [cpp]|264|2|30");
		String raw = output.toString(StandardCharsets.UTF_8);
		told(raw, "[sign a] \u00A7e[CPP]|\u00A79264|\u00A7c2|\u00A7230", "[sign b] broken", "[sign d] broken",
				"[sign c] \u00A7e[Highscore]|\u00A79Righ click|\u00A7cthe sign for|\u00A72the Higscore");
	}

	@Test
	void shopSignSellsForItsCostFromThePointsThatCppmeShows() {
		run("perm Bob cpp.buy", "perm Bob cpp.me", "sign Admin shop [CPP]|264|2|30", "Admin /cppadd Bob 40");
		// The sign costs 30. Bob has 40 - 30 = 10, plus 2 for the ZOMBIE, which gives 12, too few
		// for a second purchase. The bad sign's "two" is not a number, so Bob only gains the 5
		// added and reaches 17.
		told(run("click Bob shop", "kill Bob ZOMBIE", "Bob /cppme"), "[Bob] [CPP] Success", "[Bob] [CPP] You have 12 Points");
		told(run("click Bob shop", "inv Bob"), "You havent enough points", "items: [2 x 264],");
		told(run("sign Admin bad [CPP]|264|two|1", "Admin /cppadd Bob 5", "click Bob bad", "inv Bob"), "[Bob] [CPP] Invalid shop sign",
				"items: [2 x 264],");
		assertEquals(17, points("Bob"));
	}

	@Test
	void highscoreSignShowsTheBestPlayer() {
		run("perm Bob cpp.geth", "sign Admin h [Highscore]|||", "kill Admin ZOMBIE");
		told(run("click Bob h"), "[Bob] The best player is Admin with 2 Points");
	}
}
