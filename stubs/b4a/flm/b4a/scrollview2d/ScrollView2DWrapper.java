// Stand-in for the ScrollView2D library: a panel of a set size scrolled both ways (a ScrollView around a HorizontalScrollView).
package flm.b4a.scrollview2d;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ScrollView2DWrapper extends ViewWrapper<ScrollView> {
	/** The inner panel starts width x height pixels. */
	public void Initialize(BA ba, int width, int height, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		HorizontalScrollView hsv = new HorizontalScrollView(ba.context);
		hsv.addView(new ScrollViewWrapper.ScrollPanel(ba.context), new FrameLayout.LayoutParams(width, height));
		sv.addView(hsv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setObject(sv);
		innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) ((ViewGroup) getObject().getChildAt(0)).getChildAt(0));
		return p;
	}
}
