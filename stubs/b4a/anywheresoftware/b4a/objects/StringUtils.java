// Stand-in for the B4A runtime's StringUtils: text measurement with StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** The height in pixels that the view needs for the text wrapped in its width (from its layout params, so before any layout pass), laid out as the view lays out its own text. */
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		int width = (lp != null && lp.width >= 0 ? lp.width : view.getWidth()) - view.getCompoundPaddingLeft()
				- view.getCompoundPaddingRight();
		StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width))
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setTextDirection(view.getTextDirectionHeuristic())
				.setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setIncludePad(view.getIncludeFontPadding()).setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing())
				.setBreakStrategy(view.getBreakStrategy()).setHyphenationFrequency(view.getHyphenationFrequency())
				.setJustificationMode(view.getJustificationMode()).build();
		return l.getHeight() + view.getCompoundPaddingTop() + view.getCompoundPaddingBottom();
	}
}
