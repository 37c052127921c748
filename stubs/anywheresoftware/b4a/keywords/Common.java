/* Stand-in for the Basic4Android runtime: the keywords that main calls. */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/** The display's density, set by BALayout.setDeviceScale. */
	public static float Density = 1;
	public static final Files File = new Files();
	public static final DateTimeClock DateTime = new DateTimeClock();
	private static final Random random = new Random();

	/** The app's files: the assets folder and the internal folder. */
	public static class Files {
		private static final String ASSETS = "AssetsDir";

		public String getDirAssets() {
			return ASSETS;
		}

		public String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public boolean Exists(String dir, String name) throws IOException {
			if (dir.equals(ASSETS))
				return Arrays.asList(BA.applicationContext.getAssets().list("")).contains(name);
			return new File(dir, name).exists();
		}

		public InputStream open(String dir, String name) throws IOException {
			if (dir.equals(ASSETS))
				return BA.applicationContext.getAssets().open(name);
			return new FileInputStream(new File(dir, name));
		}
	}

	public static class DateTimeClock {
		/** The wall clock in milliseconds. */
		public long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String file) throws IOException {
		try (InputStream in = File.open(dir, file)) {
			return new AbsObjectWrapper<Bitmap>(BitmapFactory.decodeStream(in));
		}
	}

	/** A random int, min <= n < max. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * Density);
	}

	/** MessageQueue.next, hidden in Android: takes the next message, as the looper does. */
	private static Method nextMessage;

	/** Runs the messages that are due on this thread's looper, such as a tap made while main waits. */
	public static void DoEvents() {
		MessageQueue queue = Looper.myQueue();
		try {
			if (nextMessage == null) {
				nextMessage = MessageQueue.class.getDeclaredMethod("next");
				nextMessage.setAccessible(true);
			}
			while (!queue.isIdle()) {
				Message message = (Message) nextMessage.invoke(queue);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		Thread.yield();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.context.startActivity((Intent) intent);
	}
}
