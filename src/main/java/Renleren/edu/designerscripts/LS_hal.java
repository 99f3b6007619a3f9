/*
 * Places two views along the top edge. number is 10 percent of the height tall and half the width
 * wide, flush right; backbtn is a square of the same height at the top-left. With 1000 by 2000,
 * number is 500 by 200 at left 500 and backbtn is 200 by 200 at left 0.
 */
package Renleren.edu.designerscripts;

public class LS_hal {
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, 
  anywheresoftware.b4a.keywords.LayoutValues lvs,java.util.Map props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width,int height,float scale) throws Exception{
  double ef = 0.3;anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(ef);double widthD = width;
  views.get("number").vw.setHeight((int) ( height * (0.1) ));
 views.get("number").vw.setWidth((int) ( widthD * (0.5) ));
 views.get("backbtn").vw.setHeight( (views.get("number").vw.getHeight()) );
 views.get("backbtn").vw.setWidth( (views.get("backbtn").vw.getHeight()) );
 views.get("number").vw.setTop((int) ( 0 ));
 views.get("backbtn").vw.setTop((int) ( 0 ));
 views.get("number").vw.setLeft((int) ( widthD * (1.0) - ( views.get("number").vw.getWidth() )));
 views.get("backbtn").vw.setLeft((int) ( 0 ));
 }
}
