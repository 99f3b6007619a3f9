// Stand-in for the B4A runtime's IntentWrapper: an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND;

	/** An intent for action on the data uri ("" for none). */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof String)
			getObject().putExtra(name, (String) value);
		else if (value instanceof Integer)
			getObject().putExtra(name, (int) (Integer) value);
		else
			getObject().putExtra(name, (Serializable) value);
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	/** Replaces the intent with a chooser of the apps that can take it. */
	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
