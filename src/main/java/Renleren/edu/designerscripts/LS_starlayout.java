/*
 * Places six named views of one screen by setting each view's height, width, top and left in turn
 * from width, height and Scale, after fixing the scale rate at 0.3. Many sizes are read back from
 * views set earlier: loading feeds label3, label3 feeds label1 and imageview1, and imageview1 and
 * label2 feed scrollview1. The statements must therefore stay in this order.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_starlayout{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
 // loading: small view in the top-right corner
views.get("loading").vw.setHeight(((int)(Math.min(width*0.1,100.0*Scale)))); 
views.get("loading").vw.setWidth(((int)(width*0.1))); 
views.get("loading").vw.setLeft(((int)(width*0.99-(views.get("loading").vw.getWidth())))); 
views.get("loading").vw.setTop(((int)(width*0.01))); 
 // label3: square in the top-left corner
views.get("label3").vw.setHeight(((int)(Math.min(1.5*(views.get("loading").vw.getHeight()),150.0*Scale)))); 
views.get("label3").vw.setWidth(((int)(views.get("label3").vw.getHeight()))); 
views.get("label3").vw.setLeft(((int)(width*0.01))); 
views.get("label3").vw.setTop(((int)(width*0.01))); 
 // label1: horizontally centred title
views.get("label1").vw.setWidth(((int)(width*0.95-(views.get("label3").vw.getLeft()+views.get("label3").vw.getWidth())*2))); 
views.get("label1").vw.setHeight(((int)(1.5*(views.get("label3").vw.getHeight())))); 
views.get("label1").vw.setTop(((int)(width*0.05))); 
views.get("label1").vw.setLeft(((int)(width*0.5-(views.get("label1").vw.getWidth()/2)))); 
 // label2: strip along the bottom edge
views.get("label2").vw.setHeight(((int)(Math.min(width*0.15,100.0*Scale)))); 
views.get("label2").vw.setWidth(((int)(width*0.98))); 
views.get("label2").vw.setTop(((int)(height*1.0-(width*0.01)-views.get("label2").vw.getHeight()))); 
views.get("label2").vw.setLeft(((int)(width*0.01))); 
 // imageview1: full width, below label3
views.get("imageview1").vw.setWidth(((int)(width*1.0))); 
views.get("imageview1").vw.setHeight(((int)(views.get("imageview1").vw.getWidth()*0.8))); 
views.get("imageview1").vw.setTop(((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()))); 
views.get("imageview1").vw.setLeft(((int)(width*0.5-(views.get("imageview1").vw.getWidth()/2)))); 
 // scrollview1: fills the space between imageview1 and label2
views.get("scrollview1").vw.setHeight(((int)(height*1.0-(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())-(views.get("label2").vw.getHeight())-(width*0.03)))); 
views.get("scrollview1").vw.setWidth(((int)(width*0.98))); 
views.get("scrollview1").vw.setTop(((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()))); 
views.get("scrollview1").vw.setLeft(((int)(width*0.01))); 
}
}
