/*
 * Gives the quiz tests a Robolectric host for the main activity. start builds main through the
 * controller and returns main.mostCurrent. click and menu act on its views and options menu, then
 * idle the main looper so the work they post has run before the test reads anything. text, shown,
 * bitmap and pixel read what main shows; rows reads the data file from the assets; readFile and
 * writeFile read or seed the objects saved in the internal files folder. restart needs an earlier
 * start, since it tears down the controller that start set.
 */
package com.galriVex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

/** The host's part for the tests: starts main, clicks its views and menu, reads what it shows and saves. */
@RunWith(RobolectricTestRunner.class)
public abstract class QuizHost {
	/**
	 * Set by start and torn down by restart; it stays null until start has run.
	 */
	protected ActivityController<main> controller;

	/**
	 * Runs before each test: MediaInfo takes a duration of 600000 ms and a preparation delay of 0,
	 * so a prepared clip is ready at once.
	 */
	@Before
	public void mediaInfo() {
		// A long clip, so that one that was started is still playing when the test looks.
		ShadowMediaPlayer.setMediaInfoProvider(clip -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
	}

	/** Builds main and runs its looper until activity_create has finished. */
	protected main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		// setup has run create, start and resume; idling then runs the work main posted during
		// them, before mostCurrent is read.
		idle();
		return main.mostCurrent;
	}

	protected static void idle() {
		// The main looper's clock moves on by 100 ms and the tasks due by then run; a task posted
		// with a longer delay is still queued afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	protected static void click(ViewWrapper<?> view) {
		click(view.getObject());
	}

	protected static void click(View view) {
		view.performClick();
		idle();
	}

	protected static void menu(String title) {
		// A new menu each call, filled by main's own onCreateOptionsMenu, so the item is looked up
		// by the exact title main gives it, such as About, Settings or Exit.
		RoboMenu menu = new RoboMenu(main.mostCurrent);
		main.mostCurrent.onCreateOptionsMenu(menu);
		menu.findMenuItem(title).click();
		idle();
	}

	protected static String text(ViewWrapper<? extends TextView> label) {
		return label.getObject().getText().toString();
	}

	protected static boolean shown(ViewWrapper<?> view) {
		return view.getObject().isShown();
	}

	protected static Bitmap bitmap(ImageViewWrapper image) {
		// The cast holds only when the image shows a BitmapDrawable; any other drawable throws
		// ClassCastException.
		return ((BitmapDrawable) image.getObject().getDrawable()).getBitmap();
	}

	protected static Bitmap asset(String name) throws Exception {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** The colour at the centre of the image shown. */
	protected static int pixel(ImageViewWrapper image) {
		Bitmap bitmap = bitmap(image);
		// Integer halves: a 101 by 60 bitmap is sampled at (50, 30).
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/** The rows of the data file, as the file holds them. */
	protected static List<String[]> rows() throws Exception {
		List<String[]> rows = new ArrayList<String[]>();
		// split takes a regular expression, so the bar is escaped. The tests read field 0 as the
		// row type, 1 as the question, 2 to 4 as the answers and 5 as the right answer's number.
		// split drops trailing empty fields, so a line ending in bars gives fewer fields.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("cscarletdata.csv")))) {
			for (String line = in.readLine(); line != null; line = in.readLine())
				rows.add(line.split("\\|"));
		}
		return rows;
	}

	protected static Object readFile(String name) throws Exception {
		RandomAccessFile file = new RandomAccessFile();
		// Opened read-only on the app's internal files folder, where main's saved files are
		// checked, and the object is read from position 0.
		file.Initialize(RuntimeEnvironment.getApplication().getFilesDir().toString(), name, true);
		try {
			return file.ReadObject(0);
		} finally {
			file.Close();
		}
	}

	protected static void writeFile(String name, Object value) throws Exception {
		RandomAccessFile file = new RandomAccessFile();
		file.Initialize(RuntimeEnvironment.getApplication().getFilesDir().toString(), name, false);
		// Written compressed at position 0, where readFile reads, so a test can seed saved state
		// before start is called.
		file.WriteObject(value, true, 0);
		file.Close();
	}

	/** Asserts the clip loaded into main's player and whether it plays. */
	protected static void assertClip(String clip, boolean playing) throws Exception {
		// _sp wraps main's MediaPlayer; its shadow records the data source and the playback state.
		ShadowMediaPlayer player = shadowOf(main.mostCurrent._sp.getObject());
		try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(clip)) {
			// The expected data source is built from the asset's file descriptor, so the check
			// passes only when main loaded that exact asset.
			assertEquals(DataSource.toDataSource(fd), player.getDataSource());
		}
		// Only the STARTED state counts as playing; a paused, stopped or merely prepared player
		// counts as not playing.
		assertEquals(playing, player.getState() == ShadowMediaPlayer.State.STARTED);
	}

	/** Ends this process and starts main again as a new one, with the files left behind. */
	protected main restart() {
		// Destroying the activity keeps the JVM's static fields and the files written so far;
		// resetting isFirst makes the next start run main's first-time setup as a fresh process
		// would.
		controller.pause().stop().destroy();
		main.isFirst = true;
		return start();
	}

	/** Clicks the right answer of the question on screen, or a wrong one, and returns the button clicked. */
	protected static ImageViewWrapper answer(boolean right) {
		main m = main.mostCurrent;
		ImageViewWrapper[] buttons = {m._anbut1, m._anbut2, m._anbut3};
		// _canswer gives each row's right answer as a 1-based slot. Slot 3 becomes index 2, and a
		// wrong pick takes the next button round, (2 + 1) % 3 = 0, the first one.
		int slot = main._canswer[main._thequestion] - 1;
		ImageViewWrapper button = buttons[right ? slot : (slot + 1) % 3];
		click(button);
		return button;
	}
}
