// Stand-in for the B4A JSON library: JSONParser and JSONGenerator over org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	/** The next value, which must be an array; its objects become Map.MyMap and its arrays ArrayList. */
	@SuppressWarnings("unchecked")
	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject((java.util.List<Object>) plain((JSONArray) tokener.nextValue()));
		return l;
	}

	/** The next value, which must be an object. */
	@SuppressWarnings("unchecked")
	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject((java.util.Map<Object, Object>) plain((JSONObject) tokener.nextValue()));
		return m;
	}

	/** Strings stay strings and numbers stay numbers (Integer, Long or Double); JSON null becomes null. */
	private static Object plain(Object v) throws JSONException {
		if (v instanceof JSONObject) {
			JSONObject o = (JSONObject) v;
			Map.MyMap m = new Map.MyMap();
			for (Iterator<String> it = o.keys(); it.hasNext();) {
				String k = it.next();
				m.put(k, plain(o.get(k)));
			}
			return m;
		}
		if (v instanceof JSONArray) {
			JSONArray a = (JSONArray) v;
			ArrayList<Object> l = new ArrayList<Object>(a.length());
			for (int i = 0; i < a.length(); i++)
				l.add(plain(a.get(i)));
			return l;
		}
		return v == JSONObject.NULL ? null : v;
	}

	/** Writes a Map (nested java.util.Map and java.util.List values included) as JSON text. */
	public static class JSONGenerator {
		private JSONObject json;

		public void Initialize(Map map) {
			json = new JSONObject(map.getObject());
		}

		public String ToString() {
			return json.toString();
		}
	}
}
