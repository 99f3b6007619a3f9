// Stand-in for the B4A runtime's SeekBarWrapper: a SeekBar (Max 100) raising ValueChanged(value, userChanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/**
 * ValueChanged passes Android's fromUser flag as userChanged, hooked only when the module defines
 * that sub.
 */
public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	protected SeekBar newView(Context context) {
		return new SeekBar(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (ba.subExists(eventName + "_valuechanged"))
			getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar sb, int value, boolean fromUser) {
					ba.raiseEvent(sb, eventName + "_valuechanged", value, fromUser);
				}

				public void onStartTrackingTouch(SeekBar sb) {
				}

				public void onStopTrackingTouch(SeekBar sb) {
				}
			});
	}

	/** A new value raises ValueChanged(value, False). */
	public void setValue(int value) {
		getObject().setProgress(value);
	}
}
