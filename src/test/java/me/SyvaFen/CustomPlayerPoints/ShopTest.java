package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ShopTest extends ServerTest {

	@BeforeEach
	void join() {
		run("join Admin", "op Admin", "join Bob");
	}

	@Test
	void cppeEnchantsTheHeldItemForItsPriceAndRefusesWithoutEnoughPoints() {
		run("hold Admin 276", "Admin /cppadd Admin 25", "Admin /cppe fire 2");
		assertEquals(5, points("Admin"));
		told(run("Admin /cppe fire 1", "inv Admin"), "You havent enough points", "in hand: 1 x 276 {FIRE_ASPECT=2}");
		assertEquals(5, points("Admin"));
	}
}
