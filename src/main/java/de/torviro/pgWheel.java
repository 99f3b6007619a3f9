// The progress wheel: a small View drawing a rim and an arc that advances on each redraw.
package de.torviro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Initialize must run before any other member except IsInitialized, since each of them reads or
 * writes wheel, which stays null until then.
 */
@BA.Version(1.00f)
@BA.ShortName("pgWheel")
public class pgWheel {

	private Wheel wheel;

	public void Initialize(BA ba, String eventName) {
		wheel = new Wheel(ba.context);
	}

	public boolean IsInitialized() {
		return wheel != null;
	}

	/** Adds the wheel to parent (a BALayout) at left, top with width, height in pixels. */
	public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
		parent.addView(wheel, new BALayout.LayoutParams(left, top, width, height));
	}

	public int getBarWidth() {
		return wheel.barWidth;
	}

	/**
	 * Each style setter stores into the Wheel and calls invalidate, so the next onDraw draws with
	 * the new value.
	 */
	public void setBarWidth(int width) {
		wheel.barWidth = width;
		wheel.invalidate();
	}

	public void setBarColor(int color) {
		wheel.barColor = color;
		wheel.invalidate();
	}

	/** The arc's length in degrees. */
	public void setBarLength(int degrees) {
		wheel.barLength = degrees;
		wheel.invalidate();
	}

	public void setRimColor(int color) {
		wheel.rimColor = color;
		wheel.invalidate();
	}

	public void setRimWidth(int width) {
		wheel.rimWidth = width;
		wheel.invalidate();
	}

	/** Degrees the arc advances per redraw. */
	public void setSpinSpeed(int degrees) {
		// No invalidate here: the new speed is picked up at the next frame of a running spin.
		wheel.speed = degrees;
	}

	public void setVisible(boolean visible) {
		wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * spin only sets the flag and asks for one redraw; onDraw then keeps asking for the next frame
	 * while spinning holds, and stopSpinning ends that loop with a frame that draws the rim alone.
	 */
	public void spin() {
		wheel.spinning = true;
		wheel.invalidate();
	}

	public void stopSpinning() {
		wheel.spinning = false;
		wheel.invalidate();
	}

	public boolean isSpinning() {
		return wheel.spinning;
	}

	static class Wheel extends View {
		/**
		 * The defaults give a 20 px semi-transparent black arc of 60 degrees, and no rim, because
		 * rimWidth 0 skips the rim pass.
		 */
		int barWidth = 20, barColor = 0xAA000000, barLength = 60, rimColor = 0, rimWidth = 0, speed = 2;
		float angle;
		boolean spinning;
		private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		private final RectF oval = new RectF();

		Wheel(Context context) {
			super(context);
			paint.setStyle(Paint.Style.STROKE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// The oval is inset by half the wider stroke so both strokes stay inside the view:
			// with barWidth 20 and rimWidth 0 on a 100x100 view, the oval runs from 10 to 90.
			float inset = Math.max(barWidth, rimWidth) / 2f;
			oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
			if (rimWidth > 0) {
				paint.setColor(rimColor);
				paint.setStrokeWidth(rimWidth);
				canvas.drawArc(oval, 0, 360, false, paint);
			}
			if (spinning) {
				paint.setColor(barColor);
				paint.setStrokeWidth(barWidth);
				// Subtracting 90 puts angle 0 at the top of the oval, and the arc runs clockwise
				// for barLength degrees from there.
				canvas.drawArc(oval, angle - 90, barLength, false, paint);
				// The angle grows by speed each frame and wraps at 360: at speed 2 a full turn
				// takes 180 frames.
				angle = (angle + speed) % 360;
				invalidate();
			}
		}
	}
}
