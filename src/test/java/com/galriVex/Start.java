/*
 * Prints the start screen's title, version, start text and whether the start button is visible,
 * with no assertions, so a run shows what main puts on screen.
 */
package com.galriVex;

import android.view.View;

import org.junit.Test;

/** Starts the app with Robolectric as its host and prints the start screen: mvn -B test -Dtest=Start */
public class Start extends QuizHost {
	@Test
	public void printStartScreen() {
		main m = start();
		System.out.println(m._titlelbl.getObject().getText());
		System.out.println(m._verlbl.getObject().getText());
		System.out.println(m._startlabel.getObject().getText());
		System.out.println("Start visible: " + (m._startbut.getObject().getVisibility() == View.VISIBLE));
	}
}
