/*
 * Checks a first start: the splash panel is gone, the start screen shows its title, version and
 * text, the options menu holds About, Settings and Exit in that order, sound is saved as on, and
 * the drum clip is loaded and playing.
 */
package com.galriVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class StartTest extends QuizHost {
	@Test
	public void firstStartShowsStartScreenMenuAndPlaysDrums() throws Exception {
		main m = start();
		assertTrue(!shown(m._splashpanel));
		assertTrue(shown(m._titlelbl));
		assertEquals("Version 1.0", text(m._verlbl));
		String start = text(m._startlabel);
		assertTrue(start, start.contains("There are 40 questions in total") && start.contains("you can play 4 times"));
		assertTrue(shown(m._startbut));
		RoboMenu menu = new RoboMenu(m);
		// onCreateOptionsMenu must return true, or Android would not show the menu.
		assertTrue(m.onCreateOptionsMenu(menu));
		assertEquals(3, menu.size());
		assertEquals("About", menu.getItem(0).getTitle());
		assertEquals("Settings", menu.getItem(1).getTitle());
		assertEquals("Exit", menu.getItem(2).getTitle());
		// 1 in Settings.dat means sound on, the opposite of the 0 that unchecking saves in
		// QuizTest.
		assertEquals(1, readFile("Settings.dat"));
		assertClip("csdrums2.mp3", true);
	}
}
