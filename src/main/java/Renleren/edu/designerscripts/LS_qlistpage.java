/*
 * Positions a header row and a list area inside a parent of PWidth by PHeight pixels. addquiz and
 * rev are equal squares in the top corners, alertr sits in rev's lower-left quarter, testsubject
 * fills the gap between them, and scrollview1 takes the space below. Each view is looked up by
 * name in _anchors and sized from values set on earlier lines, so the statement order must stay as
 * it is.
 */
package Renleren.edu.designerscripts;

public class LS_qlistpage {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _anchors, int PWidth, int PHeight, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Height is capped at 60 scaled pixels or 8% of the parent height, so Scale 2 with PHeight 2000
// gives min(120, 160) = 120.
_anchors.get("addquiz").vw.setHeight((int) (Math.min(60.0*(Scale), ((PHeight))*((0.08)))));
_anchors.get("addquiz").vw.setWidth(_anchors.get("addquiz").vw.getHeight());
_anchors.get("addquiz").vw.setTop((int) (0.01*PHeight));
_anchors.get("addquiz").vw.setLeft((int) (0.99*PWidth-_anchors.get("addquiz").vw.getWidth()));
_anchors.get("rev").vw.setHeight(_anchors.get("addquiz").vw.getHeight());
_anchors.get("rev").vw.setWidth(_anchors.get("rev").vw.getHeight());
_anchors.get("rev").vw.setTop(_anchors.get("addquiz").vw.getTop());
_anchors.get("rev").vw.setLeft((int) (0.01*PWidth));
_anchors.get("alertr").vw.setHeight((int) (_anchors.get("rev").vw.getHeight()/(double)2));
_anchors.get("alertr").vw.setWidth(_anchors.get("alertr").vw.getHeight());
// Bottom-aligns alertr with rev: 20 + 120 - 60 = 80.
_anchors.get("alertr").vw.setTop((int) (_anchors.get("rev").vw.getTop()+_anchors.get("rev").vw.getHeight()-_anchors.get("alertr").vw.getHeight()));
_anchors.get("alertr").vw.setLeft(_anchors.get("rev").vw.getLeft());
_anchors.get("testsubject").vw.setHeight(_anchors.get("addquiz").vw.getHeight());
_anchors.get("testsubject").vw.setTop(_anchors.get("addquiz").vw.getTop());
// With PWidth 1000 the width is 870 - 130 - 20 = 720, which leaves a gap of 1% of the width on
// each side.
_anchors.get("testsubject").vw.setWidth((int) ((_anchors.get("addquiz").vw.getLeft()-(_anchors.get("rev").vw.getLeft()+_anchors.get("rev").vw.getWidth()))-0.02*PWidth));
_anchors.get("testsubject").vw.setLeft((int) ((_anchors.get("rev").vw.getLeft()+_anchors.get("rev").vw.getWidth())+0.01*PWidth));
_anchors.get("scrollview1").vw.setWidth((int) (1.0*PWidth));
// The gap below the header uses 1% of the width, not the height. Here 2000 - 20 - 120 - 10 = 1850,
// and with top 150 the list ends exactly at the parent's bottom.
_anchors.get("scrollview1").vw.setHeight((int) (1.0*PHeight-_anchors.get("addquiz").vw.getTop()-_anchors.get("addquiz").vw.getHeight()-0.01*PWidth));
_anchors.get("scrollview1").vw.setTop((int) ((_anchors.get("addquiz").vw.getTop()+_anchors.get("addquiz").vw.getHeight())+0.01* PWidth));
_anchors.get("scrollview1").vw.setLeft((int) (0));
// label1 spans the whole band above scrollview1, so it has to be placed after scrollview1's top is
// set.
_anchors.get("label1").vw.setHeight(_anchors.get("scrollview1").vw.getTop());
_anchors.get("label1").vw.setWidth((int) (1.0*PWidth));
_anchors.get("label1").vw.setTop((int) (0));
_anchors.get("label1").vw.setLeft((int) (0));
}
}
