// Stand-in for the B4A runtime's CSBuilder: builds styled text; Color(c) colours what is appended until PopAll.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Color(int color) {
		open.add(new Object[] {new ForegroundColorSpan(color), getObject().length()});
		return this;
	}

	/** Closes every open colour; an inner (later) colour wins over the outer ones. */
	public CSBuilder PopAll() {
		int end = getObject().length();
		for (Object[] o : open)
			if ((Integer) o[1] < end)
				getObject().setSpan(o[0], (Integer) o[1], end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}
}
