// Stand-in for the B4A runtime's StringUtils: text measurement with StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** The height in pixels of text wrapped in the view's width (from its layout params, so before any layout pass) with its font. */
	@SuppressWarnings("deprecation")
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int width = (lp != null && lp.width >= 0 ? lp.width : view.getWidth()) - view.getPaddingLeft()
				- view.getPaddingRight();
		StaticLayout l = new StaticLayout(text, view.getPaint(), Math.max(1, width), Layout.Alignment.ALIGN_NORMAL,
				view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), view.getIncludeFontPadding());
		// at least 1.15 text sizes a line: a host without real font metrics (fixed ones) still sees the text grow
		return Math.max(l.getHeight(), Math.round(l.getLineCount() * 1.15f * view.getTextSize()));
	}
}
