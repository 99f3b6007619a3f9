/*
 * Lays out onvan as a title bar with a square synch view at its left, then centres scrollview1
 * below to fill the rest of the parent. Later sizes read earlier ones, so the order matters.
 */
package Renleren.edu.designerscripts;

public class LS_questionpagelayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _anchors, int PWidth, int PHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
_anchors.get("onvan").vw.setHeight((int) (Math.min(60.0*(Scale), ((PHeight))*((0.1)))));
// onvan's width leaves room for synch: its left edge, 0.02*PWidth plus the height, sits 1% of the
// width past synch's right edge.
_anchors.get("onvan").vw.setWidth((int) (0.97*PWidth-_anchors.get("onvan").vw.getHeight()));
_anchors.get("onvan").vw.setTop((int) (0.01* PWidth));
_anchors.get("onvan").vw.setLeft((int) (0.99*PWidth-_anchors.get("onvan").vw.getWidth()));
_anchors.get("synch").vw.setHeight(_anchors.get("onvan").vw.getHeight());
_anchors.get("synch").vw.setWidth(_anchors.get("synch").vw.getHeight());
_anchors.get("synch").vw.setLeft((int) (0.01* PWidth));
_anchors.get("synch").vw.setTop((int) (0.01* PWidth));
// scrollview1 ends 1% of the width above the parent's bottom, because its top adds another 1% gap
// below onvan.
_anchors.get("scrollview1").vw.setHeight((int) (1.0* PHeight-(_anchors.get("onvan").vw.getTop()+_anchors.get("onvan").vw.getHeight())-0.02* PWidth));
_anchors.get("scrollview1").vw.setWidth((int) (0.98 * PWidth));
_anchors.get("scrollview1").vw.setTop((int) (_anchors.get("onvan").vw.getTop()+_anchors.get("onvan").vw.getHeight()+0.01* PWidth));
// getWidth()/2 is integer division. With PWidth 1001 the width is 980 and left = (int)(500.5 -
// 490) = 10.
_anchors.get("scrollview1").vw.setLeft((int) (0.5*PWidth-(_anchors.get("scrollview1").vw.getWidth()/2)));
}
}
