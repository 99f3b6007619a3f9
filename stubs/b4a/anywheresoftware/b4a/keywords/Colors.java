// Stand-in for the B4A Colors keyword: Android's colour ints.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN,
			Blue = Color.BLUE, Gray = Color.GRAY, LightGray = Color.LTGRAY, Transparent = Color.TRANSPARENT;

	public static int ARGB(int alpha, int r, int g, int b) {
		return Color.argb(alpha, r, g, b);
	}

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}
}
