/*
 * Plays the quiz as a user would, one test per job: starting a round, scoring answers, finishing
 * it, playing again across a restart, the About and Settings screens, and exiting. assertSaved
 * checks the saved order and position on disk. assertQuestion compares each question screen with
 * the data file's row. Files written before start let a test fix which rows come first.
 */
package com.galriVex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.objects.ImageViewWrapper;

/** One test a job, driven as a user drives main. */
public class QuizTest extends QuizHost {
	/**
	 * Expected centre colours of the clicked button's image after a right and after a wrong
	 * answer; the tests only compare them with pixel.
	 */
	private static final int GREEN = 0xFF2E7D32, RED = 0xFFC62828;

	/** The round's order and position are saved as main holds them. */
	private static int[] assertSaved(int position) throws Exception {
		int[] order = (int[]) readFile("QNumber.dat");
		assertArrayEquals(main._qnumbers, order);
		assertEquals(position, readFile("QPos.dat"));
		return order;
	}

	/** The question screen shows that question of the round, the score, and the row's question and answers. */
	private static void assertQuestion(int number, int score, int row) throws Exception {
		main m = main.mostCurrent;
		assertEquals("Question " + number + " of 10", text(m._lblquestion1));
		assertEquals("Score : " + score + " out of 10", text(m._lblscore));
		assertEquals(row, main._thequestion);
		String[] fields = rows().get(row - 1);
		assertEquals(fields[1].replace('~', '"'), text(m._lblactualquestion));
		Set<String> expected = new HashSet<String>(Arrays.asList(fields).subList(2, 5));
		Set<String> shown = new HashSet<String>();
		if (fields[0].equals("Q")) {
			assertTrue(shown(m._label1) && !shown(m._pic1));
			for (String answer : Arrays.asList(text(m._label1), text(m._label2), text(m._label3)))
				shown.add(answer.replace('\n', '^'));
		} else {
			assertTrue(shown(m._pic1) && !shown(m._label1));
			for (ImageViewWrapper pic : Arrays.asList(m._pic1, m._pic2, m._pic3)) {
				for (String answer : expected) {
					if (bitmap(pic).sameAs(asset("pic" + answer + ".jpg")))
						shown.add(answer);
				}
			}
		}
		assertEquals(expected, shown);
	}

	/** Answers the ten questions, the first ones right, and returns the last button clicked. */
	private static ImageViewWrapper playRound(int rightAnswers) {
		// playRound(3) answers three right, then seven wrong, leaving a score of 3.
		ImageViewWrapper last = null;
		for (int i = 0; i < 10; i++)
			last = answer(i < rightAnswers);
		return last;
	}

	@Test
	public void startShowsFirstQuestionOfShuffledOrder() throws Exception {
		main m = start();
		click(m._startbut);
		assertTrue(shown(m._questionpanel) && !shown(m._startpanel));
		int[] order = assertSaved(1);
		assertQuestion(1, 0, order[0]);
	}

	@Test
	public void rightAnswerScoresAndWrongDoesNot() throws Exception {
		// A saved order that puts a picture row (4) first and a text row (1) second.
		int[] order = new int[40];
		for (int i = 0; i < 40; i++)
			order[i] = i < 4 ? (i + 3) % 4 + 1 : i + 1;
		writeFile("QNumber.dat", order);
		writeFile("QPos.dat", 1);
		main m = start();
		click(m._startbut);
		// Question 1 shows row 4 at score 0; after a right answer question 2 shows row 1 at score
		// 1, and the wrong answer then leaves the score at 1.
		assertQuestion(1, 0, 4);
		answer(true);
		assertQuestion(2, 1, 1);
		answer(false);
		assertQuestion(3, 1, 2);
		// A second quick tap, handled while the first one's check waits, is not counted.
		new Handler(Looper.getMainLooper()).post(m._anbut1.getObject()::performClick);
		answer(true);
		assertQuestion(4, 2, 3);
	}

	@Test
	public void tenthAnswerShowsDoneScreenAndExitEndsProcess() throws Exception {
		main m = start();
		click(m._startbut);
		// The tenth answer is wrong: its cross stays on the question screen behind the done screen.
		assertEquals(RED, pixel(playRound(3)));
		assertTrue(shown(m._donepanel) && !shown(m._questionpanel));
		assertEquals("Your final score is 3 out of 10", text(m._donelabel));
		assertTrue(text(m._resultlabel).startsWith("If we get out of this"));
		assertClip("if_we.mp3", true);
		// Eleven marks the round of ten as finished.
		assertSaved(11);
		// The end button is reached by its layout tag, as the test holds no wrapper for it.
		click(m._donepanel.getObject().findViewWithTag("endbut"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void playAgainAndRestartContinueTheSavedOrder() throws Exception {
		main m = start();
		click(m._startbut);
		// With all ten right, the last button clicked shows GREEN.
		assertEquals(GREEN, pixel(playRound(10)));
		int[] order = assertSaved(11);
		click(m._donebut);
		assertTrue(shown(m._questionpanel) && !shown(m._donepanel));
		// The next round continues at order[10], the eleventh row, without a reshuffle.
		assertQuestion(1, 0, order[10]);
		// After a restart the order is read back from disk, and the round starts again at the same
		// saved row.
		m = restart();
		click(m._startbut);
		assertArrayEquals(order, main._qnumbers);
		assertQuestion(1, 0, order[10]);
	}

	@Test
	public void aboutShowsVersionGoesBackAndOpensWebsite() throws Exception {
		main m = start();
		menu("About");
		assertTrue(shown(m._aboutpanel) && !shown(m._startpanel));
		assertEquals("Version 1.0", text(m._abouttitle2));
		click(m._aboutbut);
		assertTrue(shown(m._startpanel) && !shown(m._aboutpanel));
		assertTrue(text(m._startlabel).contains("There are 40 questions"));
		menu("About");
		// The web button, found by its tag, must start a VIEW intent; getNextStartedActivity
		// returns the intent Robolectric recorded instead of opening a browser.
		click(m._aboutpanel.getObject().findViewWithTag("webbut"));
		Intent browser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.quizmaker.example/android", browser.getDataString());
	}

	@Test
	public void soundOffIsSavedAndSilencesTheNextStart() throws Exception {
		main m = start();
		menu("Settings");
		assertTrue(shown(m._settingspanel) && !shown(m._startpanel));
		// Sound starts on.
		assertTrue(m._checkbox1.getObject().isChecked());
		click(m._checkbox1);
		assertEquals("Sound Off", text(m._checklabel));
		// Unchecking saves 0 to Settings.dat at once; StartTest expects 1 after a first start.
		assertEquals(0, readFile("Settings.dat"));
		click(m._settingspanel.getObject().findViewWithTag("settbut"));
		assertTrue(shown(m._startpanel) && !shown(m._settingspanel));
		m = restart();
		// With sound saved off, a new start loads the drum clip but does not start it.
		assertClip("csdrums2.mp3", false);
		menu("Settings");
		assertFalse(m._checkbox1.getObject().isChecked());
		assertEquals("Sound Off", text(m._checklabel));
	}

	@Test
	public void exitFromMenuEndsProcess() {
		start();
		menu("Exit");
		// ShadowProcess records the pid passed to killProcess instead of ending the JVM, so the
		// test can go on to check it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
