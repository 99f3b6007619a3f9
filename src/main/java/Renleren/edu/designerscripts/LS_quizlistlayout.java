/*
 * Builds a toolbar row of starlab, a square at the left edge, followed by two equal-width views
 * edame and gotoup. It centres onvan beneath the row at half the parent width and fits scvlist
 * between onvan and the bottom. Every size after the first derives from starlab's height, so the
 * statement order must be kept.
 */
package Renleren.edu.designerscripts;

public class LS_quizlistlayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _anchors, int PWidth, int PHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Same capped-square rule with a limit of 50: Scale 2 and PHeight 2000 give min(100, 160) = 100.
_anchors.get("starlab").vw.setHeight((int) (Math.min(50.0*(Scale), ((PHeight))*((0.08)))));
_anchors.get("starlab").vw.setWidth(_anchors.get("starlab").vw.getHeight());
_anchors.get("starlab").vw.setLeft((int) (0));
_anchors.get("starlab").vw.setTop((int) (0.02* PWidth));
_anchors.get("edame").vw.setHeight(_anchors.get("starlab").vw.getHeight());
// A width of 0.485*PWidth minus the square makes edame end at 0.495*PWidth; with PWidth 1000 it
// spans 110 to 495.
_anchors.get("edame").vw.setWidth((int) (PWidth*0.485-_anchors.get("starlab").vw.getWidth()));
_anchors.get("edame").vw.setLeft((int) ((_anchors.get("starlab").vw.getLeft()+_anchors.get("starlab").vw.getWidth())+ 0.01* PWidth));
_anchors.get("edame").vw.setTop(_anchors.get("starlab").vw.getTop());
_anchors.get("gotoup").vw.setHeight(_anchors.get("edame").vw.getHeight());
_anchors.get("gotoup").vw.setWidth(_anchors.get("edame").vw.getWidth());
// gotoup then runs from 505 to 890, so the row stops one square width short of 0.99*PWidth.
_anchors.get("gotoup").vw.setLeft((int) ((_anchors.get("edame").vw.getLeft()+ _anchors.get("edame").vw.getWidth())+0.01* PWidth));
_anchors.get("gotoup").vw.setTop(_anchors.get("edame").vw.getTop());
_anchors.get("onvan").vw.setHeight(_anchors.get("edame").vw.getHeight());
_anchors.get("onvan").vw.setWidth((int) (0.5* PWidth));
_anchors.get("onvan").vw.setTop((int) (_anchors.get("edame").vw.getTop()+ _anchors.get("edame").vw.getHeight()+ 0.01* PWidth));
_anchors.get("onvan").vw.setLeft((int) (PWidth*0.5-_anchors.get("onvan").vw.getWidth()/2));
_anchors.get("scvlist").vw.setHeight((int) (1.0* PHeight-(_anchors.get("onvan").vw.getTop()+ _anchors.get("onvan").vw.getHeight())-0.01* PWidth));
_anchors.get("scvlist").vw.setWidth((int) (1.0* PWidth));
// The top is taken from the bottom so the list sits flush with the parent's bottom: 2000 - 1760 =
// 240, a 10-pixel gap below onvan, which ends at 130 + 100.
_anchors.get("scvlist").vw.setTop((int) (PHeight-_anchors.get("scvlist").vw.getHeight()));
_anchors.get("scvlist").vw.setLeft((int) (0));
}
}
