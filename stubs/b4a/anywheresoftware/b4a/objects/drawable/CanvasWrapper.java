// Stand-in for the B4A runtime's CanvasWrapper: draws on a view's own mutable bitmap (its background), which the
// caller invalidates to show it; Bitmap, Rect and Path wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	private Bitmap bitmap;
	private Canvas canvas;

	/**
	 * Draws on the view's bitmap, its size taken from the layout params. A view already holding a canvas bitmap of
	 * that size keeps it (and what was drawn); otherwise a new bitmap starts with what the background showed.
	 */
	public void Initialize(View view) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int w = Math.max(1, lp != null && lp.width >= 0 ? lp.width : view.getWidth());
		int h = Math.max(1, lp != null && lp.height >= 0 ? lp.height : view.getHeight());
		Drawable bg = view.getBackground();
		if (bg instanceof ViewBitmap && ((ViewBitmap) bg).getBitmap().getWidth() == w
				&& ((ViewBitmap) bg).getBitmap().getHeight() == h)
			bitmap = ((ViewBitmap) bg).getBitmap();
		else {
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			if (bg != null) {
				bg.setBounds(0, 0, w, h);
				bg.draw(new Canvas(bitmap));
			}
			view.setBackground(new ViewBitmap(bitmap));
		}
		canvas = new Canvas(bitmap);
	}

	/** The background a canvas draws on. */
	static class ViewBitmap extends android.graphics.drawable.BitmapDrawable {
		ViewBitmap(Bitmap bitmap) {
			super(null, bitmap);
			setTargetDensity(bitmap.getDensity());
		}
	}

	/** A transparent colour clears the pixels it covers. */
	private Paint paint(int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		p.setStrokeCap(Paint.Cap.ROUND);
		p.setStrokeJoin(Paint.Join.ROUND);
		if (Color.alpha(color) == 0)
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		return p;
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		canvas.drawRect(rect, paint(color, filled, strokeWidth));
	}

	public void DrawPath(Path path, int color, boolean filled, float strokeWidth) {
		canvas.drawPath(path, paint(color, filled, strokeWidth));
	}

	/** Draws the src part of the bitmap (all of it when null) scaled into dst. */
	public void DrawBitmap(Bitmap b, Rect src, Rect dst) {
		canvas.drawBitmap(b, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
	}

	/** The bitmap drawn on. */
	public BitmapWrapper getBitmap() {
		BitmapWrapper bw = new BitmapWrapper();
		bw.setObject(bitmap);
		return bw;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads dir/file: an asset, a file, or whatever else File.OpenInput opens. */
		public void Initialize(String dir, String file) throws IOException {
			InputStream in = File.OpenInput(dir, file).getObject();
			try {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new IOException("Error loading bitmap: " + file);
				setObject(b);
			} finally {
				in.close();
			}
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		/** format is a Bitmap.CompressFormat (the code passes BA.getEnumFromString's result). */
		public void WriteToStream(OutputStream out, int quality, Object format) {
			getObject().compress((Bitmap.CompressFormat) format, quality, out);
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int left) {
			getObject().left = left;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int top) {
			getObject().top = top;
		}

		public int getRight() {
			return getObject().right;
		}

		public void setRight(int right) {
			getObject().right = right;
		}

		public int getBottom() {
			return getObject().bottom;
		}

		public void setBottom(int bottom) {
			getObject().bottom = bottom;
		}

		public int getWidth() {
			return getObject().width();
		}

		public int getHeight() {
			return getObject().height();
		}
	}

	public static class PathWrapper extends AbsObjectWrapper<Path> {
		/** A path starting at x, y. */
		public void Initialize(float x, float y) {
			Path p = new Path();
			p.moveTo(x, y);
			setObject(p);
		}

		public void LineTo(float x, float y) {
			getObject().lineTo(x, y);
		}
	}
}
