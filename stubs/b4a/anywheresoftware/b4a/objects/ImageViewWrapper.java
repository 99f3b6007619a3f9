// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView whose picture is its background.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView newView(Context context) {
		return new ImageView(context);
	}

	/** Places the background picture (e.g. Gravity.TOP + Gravity.LEFT keeps it unscaled at the corner). */
	public void setGravity(int gravity) {
		Drawable d = getObject().getBackground();
		if (d instanceof BitmapDrawable)
			((BitmapDrawable) d).setGravity(gravity);
	}

	/** What the view shows: the bitmap of its background (a loaded picture or what a Canvas drew); null when none. */
	public Bitmap getBitmap() {
		Drawable d = getObject().getBackground();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}
}
