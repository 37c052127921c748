/* Stand-in for the Basic4Android runtime: plays one clip at a time with Android's MediaPlayer. */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		// ba and eventName are ignored, so no Complete event is raised, unlike Basic4Android's
		// Initialize2.
		setObject(new MediaPlayer());
	}

	/** Replaces the clip loaded before. */
	public void Load(String dir, String file) throws IOException {
		MediaPlayer player = getObject();
		player.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
				player.setDataSource(fd);
			}
		} else {
			player.setDataSource(new File(dir, file).toString());
		}
		player.prepare();
	}

	public void Play() {
		getObject().start();
	}
}
