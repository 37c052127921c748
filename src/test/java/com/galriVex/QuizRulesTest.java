/*
 * Checks the rules under the quiz rather than a played round. These are that main decodes each row
 * of the data file and keeps its right answer through shuffles, that a saved position past the
 * last row starts a fresh order from position one, and that the done screen's text and clip follow
 * the score. Each test starts main and taps start first, after which the tests find the data
 * loaded.
 */
package com.galriVex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The rules that the jobs rest on: the data file, the answer shuffle, the saved order and the end of a round. */
public class QuizRulesTest extends QuizHost {
	@Test
	public void dataFileIsDecodedAndShufflesKeepTheRightAnswer() throws Exception {
		main m = start();
		click(m._startbut);
		List<String[]> rows = rows();
		// Rows are 1-based in main's arrays, so row r is read from list index r - 1.
		assertEquals(40, rows.size());
		for (int row = 1; row <= 40; row++) {
			String[] fields = rows.get(row - 1);
			// Six calls of _swapanswers per row; afterwards the right answer's index must still
			// point at its text.
			for (int shuffle = 0; shuffle < 6; shuffle++)
				main._swapanswers(row);
			assertEquals(fields[0], main._questtype[row]);
			// In the file '~' stands for a quote in the question and '^' for a line break in an
			// answer.
			assertEquals(fields[1].replace('~', '"'), main._tquest[row]);
			HashSet<String> answers = new HashSet<String>();
			for (int i = 2; i <= 4; i++)
				answers.add(fields[i].replace('^', '\n'));
			// Compared as sets, because the shuffles are free to reorder the three answers.
			assertEquals(answers, new HashSet<String>(Arrays.asList(main._answer[1][row], main._answer[2][row], main._answer[3][row])));
			// Field 5 numbers the right answer from 1 to 3, so "2" selects fields[3], the second
			// answer.
			String right = fields[1 + Integer.parseInt(fields[5])].replace('^', '\n');
			assertEquals(right, main._answer[main._canswer[row]][row]);
		}
	}

	@Test
	public void savedPositionPastTheLastQuestionReshufflesFromOne() throws Exception {
		int[] used = new int[40];
		for (int i = 0; i < 40; i++)
			used[i] = i + 1;
		writeFile("QNumber.dat", used);
		// One past the last of the 40 saved rows, as after four rounds of ten.
		writeFile("QPos.dat", 41);
		main m = start();
		click(m._startbut);
		// The reset must show as position 1 both in memory and on disk, and the first question
		// shown must be the new order's first row.
		assertEquals(1, main._questionpos);
		assertEquals(1, readFile("QPos.dat"));
		int[] order = (int[]) readFile("QNumber.dat");
		assertArrayEquals(main._qnumbers, order);
		assertEquals(order[0], main._thequestion);
		int[] sorted = order.clone();
		Arrays.sort(sorted);
		assertArrayEquals(used, sorted);
		// The sort proves the new order holds each of 1 to 40 once; it must also differ from the
		// ascending order written.
		assertTrue(!Arrays.equals(used, order));
	}

	@Test
	public void doneMessageAndClipFollowTheScore() throws Exception {
		main m = start();
		click(m._startbut);
		// Loading the done layout directly gives _donebit its labels without playing ten answers.
		m._thepanel.LoadLayout("donep", m.activityBA);
		// Each case holds a score, the start of its result text and its clip; 5 and 6 sit on
		// either side of one change of message.
		String[][] cases = {{"0", "Believe me", "believe_me.mp3"}, {"5", "If we get out", "if_we.mp3"},
				{"6", "If you do run", "if_you.mp3"}, {"10", "Leading the fight", "leading_the.mp3"}};
		for (String[] c : cases) {
			main._thescore = Integer.parseInt(c[0]);
			main._donebit();
			assertEquals("Your final score is " + c[0] + " out of 10", text(m._donelabel));
			assertTrue(text(m._resultlabel), text(m._resultlabel).startsWith(c[1]));
			assertClip(c[2], true);
		}
	}
}
