/*
 * Stretches panel1 to the full width and height given to this layout.
 */
package Renleren.edu.designerscripts;

public class LS_exams
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  itemsToBeResized,int width,int height,float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//mainview
itemsToBeResized.get("panel1").vw.setWidth((int)(1.0d*width));
itemsToBeResized.get("panel1").vw.setHeight((int)(1.0d*height));

}
}
