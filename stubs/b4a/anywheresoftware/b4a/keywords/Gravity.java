// Stand-in for the B4A Gravity keyword: Android's gravity constants.
package anywheresoftware.b4a.keywords;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, LEFT = android.view.Gravity.LEFT,
			RIGHT = android.view.Gravity.RIGHT, TOP = android.view.Gravity.TOP;
}
