// Stand-in for the B4A File library: files in the app's folders, the assets (through the AssetManager) and picked content.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Joins the folder and file name into a java.io.File for Exists, Delete, MakeDir, Size, OpenOutput
 * and ListFiles. Only OpenInput treats the two markers specially, opening assets through the
 * AssetManager and picked content through the ContentResolver. Copy, ReadString and WriteString
 * build on OpenInput and OpenOutput and close the streams they open, and the string methods use
 * UTF-8.
 */
public class File {
	/** The folder markers: the assets, and the content a chooser picks (the file name is then its URI). */
	private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getAbsolutePath();
	}

	public static boolean Exists(String dir, String file) {
		return new java.io.File(dir, file).exists();
	}

	public static boolean Delete(String dir, String file) {
		return new java.io.File(dir, file).delete();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static long Size(String dir, String file) {
		return new java.io.File(dir, file).length();
	}

	public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
		InputStream in;
		if (dir.equals(ASSETS))
			in = BA.applicationContext.getAssets().open(file);
		else if (dir.equals(CONTENT))
			in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(file));
		else
			in = new java.io.FileInputStream(new java.io.File(dir, file));
		InputStreamWrapper w = new InputStreamWrapper();
		w.setObject(in);
		return w;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
		OutputStreamWrapper w = new OutputStreamWrapper();
		w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
		return w;
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject();
		Copy2(OpenInput(dirSource, fileSource).getObject(), out);
		out.close();
	}

	/** Copies the input to its end and closes it; the output stays open. */
	public static void Copy2(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
		in.close();
	}

	public static String ReadString(String dir, String file) throws IOException {
		InputStream in = OpenInput(dir, file).getObject();
		String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		in.close();
		return s;
	}

	public static void WriteString(String dir, String file, String text) throws IOException {
		OutputStream out = OpenOutput(dir, file, false).getObject();
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.close();
	}

	/** The names in the folder (none when it does not exist). */
	public static List ListFiles(String dir) {
		List l = new List();
		l.Initialize();
		String[] names = new java.io.File(dir).list();
		if (names != null)
			for (String n : names)
				l.Add(n);
		return l;
	}
}
