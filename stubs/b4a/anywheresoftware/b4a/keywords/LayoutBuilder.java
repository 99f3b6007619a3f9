// Stand-in for the B4A runtime's LayoutBuilder: builds a layout from its JSON asset, then runs its designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The parent's size and the scale of the layout being loaded, and the rate its script set. */
	private static int pw, ph;
	private static float scale;
	private static double rate;

	/**
	 * Holds only the wrapper. It has none of the anchor settings that B4A's runtime keeps beside
	 * each view, so no anchoring is applied.
	 */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double scaleRate) {
		rate = scaleRate;
	}

	/** Grows every view (place, size and text) by the rate's share of how much the screen exceeds 320 x 480 dip. */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		// The factor compares the screen diagonal with that of 320 x 480 dip. B4A's runtime
		// instead sets delta to (width + height) / (320 + 430 dip) - 1 and the factor to 1 + rate
		// * delta.
		double f = 1 + rate * (Math.hypot(pw / scale, ph / scale) / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<?> v = a.vw;
			v.setLeft((int) (v.getLeft() * f));
			v.setTop((int) (v.getTop() * f));
			v.setWidth((int) (v.getWidth() * f));
			v.setHeight((int) (v.getHeight() * f));
			if (v.getObject() instanceof TextView) {
				TextView t = (TextView) v.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}

	/**
	 * Reads assets/<name lower-cased>.json (views, parents first), makes each view with the wrapper class of the
	 * module field _<name> (set to it) or of its type, adds it to parent, then calls LS_<name>.LS_general if any.
	 */
	public static void loadLayout(String name, BA ba, ViewGroup parent) {
		try {
			name = name.toLowerCase(BA.cul);
			// Reads the views from a JSON asset, whereas B4A's runtime loads the designer's binary
			// .bal layout files.
			InputStream in = ba.context.getAssets().open(name + ".json");
			JSONArray a = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			in.close();
			Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
			LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
			for (int i = 0; i < a.length(); i++) {
				JSONObject o = a.getJSONObject(i);
				String n = o.getString("name"), type = o.getString("type");
				Field f = null;
				try {
					f = module == null ? null : module.getClass().getField("_" + n);
				} catch (NoSuchFieldException e) {
				}
				if (f != null && !ViewWrapper.class.isAssignableFrom(f.getType()))
					f = null;
				Class<?> c = f != null ? f.getType() : Class.forName("anywheresoftware.b4a.objects."
						+ (type.equals("CheckBox") ? "CompoundButtonWrapper$CheckBoxWrapper" : type + "Wrapper"));
				ViewWrapper<?> vw = (ViewWrapper<?>) c.getDeclaredConstructor().newInstance();
				vw.Initialize(ba, o.optString("event", n));
				View v = vw.getObject();
				if (v instanceof TextView) {
					TextView t = (TextView) v;
					if (o.has("text"))
						t.setText(o.getString("text"));
					if (o.has("textSize"))
						t.setTextSize((float) o.getDouble("textSize"));
					if (o.has("textColor"))
						t.setTextColor(Color.parseColor(o.getString("textColor")));
					if (o.has("gravity"))
						t.setGravity(o.getInt("gravity"));
					String tf = o.optString("typeface", "DEFAULT");
					t.setTypeface(tf.equals("DEFAULT") ? android.graphics.Typeface.DEFAULT
							: tf.equals("DEFAULT_BOLD") ? android.graphics.Typeface.DEFAULT_BOLD : Typeface.LoadFromAssets(tf));
				}
				if (v instanceof android.widget.Button)
					v.setPadding(0, 0, 0, 0);
				if (o.has("color"))
					v.setBackgroundColor(Color.parseColor(o.getString("color")));
				if (o.has("tag"))
					v.setTag(o.getString("tag"));
				v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
				v.setEnabled(o.optBoolean("enabled", true));
				ViewGroup p = parent;
				String pn = o.optString("parent", "");
				if (pn.length() > 0) {
					ViewWrapper<?> pv = views.get(pn).vw;
					p = (ViewGroup) (pv instanceof ScrollViewWrapper ? ((ScrollViewWrapper) pv).getPanel().getObject() : pv.getObject());
				}
				p.addView(v, new BALayout.LayoutParams(dip(o, "left"), dip(o, "top"), dip(o, "width"), dip(o, "height")));
				if (f != null)
					f.set(module, vw);
				views.put(n, new ViewWrapperAndAnchor(vw));
			}
			Class<?> script;
			try {
				script = Class.forName("Renleren.edu.designerscripts.LS_" + name);
			} catch (ClassNotFoundException e) {
				return;
			}
			pw = size(parent, true);
			ph = size(parent, false);
			scale = Common.Density;
			script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class,
					int.class, float.class).invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views, pw, ph, scale);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static int dip(JSONObject o, String key) {
		return (int) (o.optDouble(key, 0) * Common.Density);
	}

	/** The parent's size from its layout params, else from its last layout. */
	private static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? 0 : width ? lp.width : lp.height;
		return s > 0 ? s : width ? v.getWidth() : v.getHeight();
	}
}
