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
		return new StaticLayout(text, view.getPaint(), Math.max(1, width), Layout.Alignment.ALIGN_NORMAL,
				view.getLineSpacingMultiplier(), view.getLineSpacingExtra(), view.getIncludeFontPadding()).getHeight();
	}
}
