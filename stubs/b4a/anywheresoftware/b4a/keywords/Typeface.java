// Stand-in for the B4A Typeface keyword: fonts read from the assets.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Typeface {
	public static android.graphics.Typeface LoadFromAssets(String file) {
		return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
	}
}
