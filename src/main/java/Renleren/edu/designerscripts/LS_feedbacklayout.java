/*
 * Stacks three horizontally centred views down the screen: a header label, a large text field and
 * a send view. Each top is computed from the bottom of the view above, so these steps must run in
 * this order.
 */
package Renleren.edu.designerscripts;

public class LS_feedbacklayout
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  itemsToBeResized,int width,int height,float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//mainview
itemsToBeResized.get("label1").vw.setHeight((int)(0.1d*height));
itemsToBeResized.get("label1").vw.setWidth((int)(0.9d*width));
itemsToBeResized.get("label1").vw.setTop((int)(20d*scale));
itemsToBeResized.get("label1").vw.setLeft((int)((0.5d*width)-(itemsToBeResized.get("label1").vw.getWidth()/2)));
itemsToBeResized.get("edittext1").vw.setHeight((int)(0.5d*height));
itemsToBeResized.get("edittext1").vw.setWidth((int)(0.8d*width));
// The gap is 2% of the height. With height 800 and scale 1, label1 runs from 20 to 100, so
// edittext1 starts at 116 and ends at 516.
itemsToBeResized.get("edittext1").vw.setTop((int)((itemsToBeResized.get("label1").vw.getTop()+itemsToBeResized.get("label1").vw.getHeight())+(0.02d*height)));
itemsToBeResized.get("edittext1").vw.setLeft((int)((0.5d*width)-(itemsToBeResized.get("edittext1").vw.getWidth()/2)));
itemsToBeResized.get("send").vw.setHeight((int)(0.1d*height));
// The width is taken from the height, so the send view is always twice as wide as it is tall: 160
// by 80 when the height is 800.
itemsToBeResized.get("send").vw.setWidth((int)(0.2d*height));
// With the same numbers, send starts 80 px below the text field, at 596.
itemsToBeResized.get("send").vw.setTop((int)((itemsToBeResized.get("edittext1").vw.getTop()+itemsToBeResized.get("edittext1").vw.getHeight())+(0.1d*height)));
itemsToBeResized.get("send").vw.setLeft((int)((0.5d*width)-(itemsToBeResized.get("send").vw.getWidth()/2)));

}
}
