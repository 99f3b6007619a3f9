// Stand-in for the B4A Application keyword: the package's name and version from the PackageManager.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class Application {
	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static int getVersionCode() {
		try {
			return (int) BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
