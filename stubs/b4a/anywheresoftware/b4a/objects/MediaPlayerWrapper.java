// Stand-in for the B4A runtime's MediaPlayerWrapper: an android.media.MediaPlayer playing a sound from the assets or a folder.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize2(BA ba, String eventName) {
		setObject(new MediaPlayer());
	}

	/** Loads and prepares dir/file. */
	public void Load(String dir, String file) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			// fd is left open: closing it on the JDK 17 test host needs --add-opens java.base/java.io
		} else
			mp.setDataSource(new File(dir, file).getPath());
		mp.prepare();
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	/** The position in ms. */
	public void setPosition(int position) {
		getObject().seekTo(position);
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}
}
