// Stand-in for the B4A runtime's AnimationWrapper: a scale or rotation about the view's centre that leaves the view
// as it was before it started, raising <event>_animationend.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<ObjectAnimator> {
	public static final int REPEAT_REVERSE = ValueAnimator.REVERSE;
	private float scaleX, scaleY, rotation;

	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, view, PropertyValuesHolder.ofFloat("scaleX", fromX, toX),
				PropertyValuesHolder.ofFloat("scaleY", fromY, toY));
	}

	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, view, PropertyValuesHolder.ofFloat("rotation", fromDegrees, toDegrees));
	}

	private void init(final BA ba, String eventName, View view, PropertyValuesHolder... values) {
		final ObjectAnimator a = ObjectAnimator.ofPropertyValuesHolder(view, values);
		final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
		a.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// This runs as a property animation, so the view's own scale and rotation change
				// while it plays, unlike the view animations of B4A's runtime. This listener puts
				// back the values that Start saved.
				View v = (View) a.getTarget();
				v.setScaleX(scaleX);
				v.setScaleY(scaleY);
				v.setRotation(rotation);
				ba.raiseEventFromUI(a, ev);
			}
		});
		setObject(a);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	/** The number of repeats after the first run. */
	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void Start(View view) {
		scaleX = view.getScaleX();
		scaleY = view.getScaleY();
		rotation = view.getRotation();
		getObject().setTarget(view);
		getObject().start();
	}
}
