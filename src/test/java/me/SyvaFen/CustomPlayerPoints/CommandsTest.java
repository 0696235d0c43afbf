/*
 * Runs each /cpp command as console lines through ServerTest's stub server and checks the replies
 * printed to senders and the totals read back from players.yml. Each test begins in a fresh folder
 * where Admin, an operator, and Bob, with no permission, have joined.
 */
package me.SyvaFen.CustomPlayerPoints;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void cppmeShowsOwnPoints() {
		told(run("Admin /cppadd Admin 7", "Admin /cppme"), "[Admin] [CPP] You have 7 Points");
	}

	@Test
	void cppShowsAnotherPlayersPoints() {
		told(run("Admin /cppadd Bob 5", "Admin /cpp bob"), "[Admin] [CPP] The player Bob has 5 Points!");
		// Bob is found from the lowercase "bob", and Ghost, who never joined, is not found.
		told(run("Admin /cpp Ghost"), "[Admin] [CPP] Player not found");
	}

	@Test
	void cppaddAddsToTheTotal() {
		// Two adds accumulate: 5 + 4 = 9.
		told(run("Admin /cppadd Bob 5", "Admin /cppadd Bob 4"), "He has now 9 Points");
		assertEquals(9, points("Bob"));
	}

	@Test
	void cppsetSetsTheTotal() {
		told(run("Admin /cppadd Bob 5", "Admin /cppset Bob 3"), "He has now 3 Points");
		assertEquals(3, points("Bob"));
	}

	@Test
	void cppclearSetsZero() {
		told(run("Admin /cppadd Bob 5", "Admin /cppclear Bob"), "Success");
		assertEquals(0, points("Bob"));
	}

	@Test
	void cpptakeMovesPointsToTheSenderUpToWhatTheTargetHas() {
		told(run("Admin /cppadd Bob 5", "Admin /cpptake Bob 2"), "He has now 3 Points", "You have now 2 Points");
		// With Bob at 3 and Admin at 2, each of these is refused: 4 exceeds Bob's 3, -1 is
		// negative, and Admin cannot take from himself.
		for (String command : new String[] { "/cpptake Bob 4", "/cpptake Bob -1", "/cpptake Admin 1" }) {
			told(run("Admin " + command), "Invalid amount");
		}
		assertEquals(3, points("Bob"));
		assertEquals(2, points("Admin"));
	}

	@Test
	void cppgiveMovesPointsFromTheSenderUpToWhatHeHas() {
		told(run("Admin /cppadd Admin 5", "Admin /cppgive Bob 2"), "He has now 2 Points", "You have now 3 Points");
		// Admin holds 3 after giving 2 of his 5, so 4 is too much.
		told(run("Admin /cppgive Bob 4"), "Invalid amount");
		told(run("Admin /cppgive Admin 1"), "Invalid amount");
		assertEquals(2, points("Bob"));
		assertEquals(3, points("Admin"));
	}

	@Test
	void highscoreNamesTheBestPlayer() {
		// The ZOMBIE kill pays Admin 2, and Bob, with no permission, still gets the highscore.
		told(run("kill Admin ZOMBIE", "Bob /highscore"), "[Bob] The best player is Admin with 2 Points");
	}

	@Test
	void highscoreNamesThePlayerRaisedByCppaddCppsetAndCppgive() {
		told(run("Admin /cppadd Bob 5", "Admin /highscore"), "The best player is Bob with 5 Points");
		told(run("join Carl", "Admin /cppset Carl 8", "Admin /highscore"), "The best player is Carl with 8 Points");
		// Admin, set to 7, gives 5, which lifts Bob from 5 to 10, past Carl's 8.
		told(run("Admin /cppset Admin 7", "Admin /cppgive Bob 5", "Admin /highscore"), "The best player is Bob with 10 Points");
	}

	@Test
	void cppremoveLowersTheNamedPlayersPointsAndRefusesMoreThanHeHas() {
		told(run("Admin /cppadd Bob 10", "Admin /cppremove Bob 4"), "He has now 6 Points");
		told(run("Admin /cppremove Bob 7"), "He hasnt enough points");
		assertEquals(6, points("Bob"));
	}

	@Test
	void cpphelpListsTheCommandsWithTheUnit() {
		told(run("Bob /cpphelp"), "[Bob] -----Help-----", "[Bob] /cppme To show your own Points", "[Bob] /cpphelp To view this help");
	}

	@Test
	void commandsNeedTheirPermission() {
		// Bob lacks every permission, so each of these is refused, and the refused /cppadd leaves
		// him at 0.
		for (String command : new String[] { "/cppme", "/cpp Admin", "/cppadd Bob 5", "/cppset Bob 5", "/cppremove Bob 0",
				"/cppclear Bob", "/cpptake Admin 0", "/cppgive Admin 0", "/cppe fire 1", "/cppreload" }) {
			told(run("Bob " + command), "No Permission");
		}
		assertEquals(0, points("Bob"));
	}

	@Test
	void theConsoleIsRefusedPlayerCommands() {
		// The stub console has every permission, so this refusal comes from the plugin's check
		// that the sender is a player.
		told(run("CONSOLE /cppadd Bob 5"), "[CONSOLE] [CPP] Only players can use this command");
		assertEquals(0, points("Bob"));
	}
}
