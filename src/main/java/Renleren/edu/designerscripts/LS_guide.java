/*
 * Sizes scrollview1 to 90 percent of the width and 95 percent of the height and centres it both
 * ways. With 1000 by 2000 it is 900 by 1900 at left 50, top 50.
 */
package Renleren.edu.designerscripts;

public class LS_guide {
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, 
  anywheresoftware.b4a.keywords.LayoutValues lvs,java.util.Map props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width,int height,float scale) throws Exception{
  double ef = 0.3;anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(ef);double widthD = width;
  views.get("scrollview1").vw.setWidth((int) ( widthD * (0.9) ));
 views.get("scrollview1").vw.setHeight((int) ( height * (0.95) ));
 views.get("scrollview1").vw.setLeft((int) ( widthD * (0.5) - ( views.get("scrollview1").vw.getWidth() /2 ) ));
 views.get("scrollview1").vw.setTop((int) ( height * (0.5) - ( views.get("scrollview1").vw.getHeight() /2 ) ));
 }
}
