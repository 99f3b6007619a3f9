// Stand-in for the B4A runtime's BitmapDrawable wrapper: an android BitmapDrawable (stretched over the view unless Gravity says otherwise).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
	/** Drawn at the bitmap's own pixel size where Gravity does not stretch it. */
	public void Initialize(Bitmap bitmap) {
		android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(null, bitmap);
		d.setTargetDensity(bitmap.getDensity());
		setObject(d);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
