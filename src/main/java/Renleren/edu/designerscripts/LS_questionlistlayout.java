/*
 * Stretches scvlist over the whole parent, using neither Scale nor any margin.
 */
package Renleren.edu.designerscripts;

public class LS_questionlistlayout {

public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _anchors, int PWidth, int PHeight, float Scale) throws Exception{
// Sets the layout builder's scale rate before any view is sized.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
_anchors.get("scvlist").vw.setHeight((int) (1.0*PHeight));
_anchors.get("scvlist").vw.setWidth((int) (1.0*PWidth));
_anchors.get("scvlist").vw.setTop((int) (0));
_anchors.get("scvlist").vw.setLeft((int) (0));
}
}
