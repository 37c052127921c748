package com.galriVex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app with Robolectric as its host and prints the start screen: mvn -B test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		// The host tells Robolectric's MediaPlayer what each clip holds.
		ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(400, 0));
		Robolectric.buildActivity(main.class).setup();
		// Runs main's posted WaitForLayout, which runs activity_create to the start screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		main m = main.mostCurrent;
		System.out.println(m._titlelbl.getObject().getText());
		System.out.println(m._verlbl.getObject().getText());
		System.out.println(m._startlabel.getObject().getText());
		System.out.println("Start visible: " + (m._startbut.getObject().getVisibility() == View.VISIBLE));
	}
}
