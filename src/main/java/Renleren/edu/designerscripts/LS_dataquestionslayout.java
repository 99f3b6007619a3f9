/*
 * Sets the size and place of four views from the layout's width, height and scale: a header strip
 * across the top, two equal views pinned to the bottom-left and bottom-right corners, and a panel
 * that fills the space between them. panel1 reads the final top and height of label1 and label3,
 * so those two must be placed before it. Most vertical margins here are fractions of the width,
 * not of the height.
 */
package Renleren.edu.designerscripts;

public class LS_dataquestionslayout
{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>  itemsToBeResized,int width,int height,float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//main view
itemsToBeResized.get("label1").vw.setHeight((int)(Math.min(0.15*height, 70d*scale)));
// label1's height is capped at 70 scaled units, so on tall screens it stops at 70*scale instead of
// 15% of the height.
itemsToBeResized.get("label1").vw.setWidth((int)(0.98d*width));
itemsToBeResized.get("label1").vw.setTop((int)(0.01d*width));
itemsToBeResized.get("label1").vw.setLeft((int)((0.5d*width)-(itemsToBeResized.get("label1").vw.getWidth()/2)));
itemsToBeResized.get("forward").vw.setHeight((int)(Math.min(0.1*height,0.1d*width)));
itemsToBeResized.get("forward").vw.setWidth((int)(0.3d*width));
itemsToBeResized.get("forward").vw.setLeft((int)(0.01d*width));
// The view's bottom sits one margin (1% of the width) above the bottom edge, and its top is worked
// out from the height set just above.
itemsToBeResized.get("forward").vw.setTop((int)((height)-(0.01d*width)-itemsToBeResized.get("forward").vw.getHeight()));
itemsToBeResized.get("label3").vw.setHeight((int)(Math.min(0.1*height,0.1d*width)));
itemsToBeResized.get("label3").vw.setWidth((int)(0.3d*width));
// Right-aligned, matching the 1% left margin of forward on the opposite side.
itemsToBeResized.get("label3").vw.setLeft((int)((0.99d*width)-itemsToBeResized.get("label3").vw.getWidth()));
itemsToBeResized.get("label3").vw.setTop((int)((height)-(0.01d*width)-itemsToBeResized.get("label3").vw.getHeight()));
// Fills the space from label1's bottom to label3's top, less 4% of the width. With width 400,
// height 800 and scale 1, label1 ends at 4+70=74 and label3 starts at 800-4-40=756, so the height
// is 756-74-16=666. With the top set below to 74+8=82, the panel ends at 748, 8 px above label3.
itemsToBeResized.get("panel1").vw.setHeight((int)((itemsToBeResized.get("label3").vw.getTop()-(itemsToBeResized.get("label1").vw.getTop()+itemsToBeResized.get("label1").vw.getHeight()))-(0.04d*width)));
itemsToBeResized.get("panel1").vw.setWidth((int)(0.98d*width));
itemsToBeResized.get("panel1").vw.setLeft((int)((0.5d*width)-(itemsToBeResized.get("panel1").vw.getWidth()/2)));
itemsToBeResized.get("panel1").vw.setTop((int)((itemsToBeResized.get("label1").vw.getTop()+itemsToBeResized.get("label1").vw.getHeight())+(0.02d*width)));

}
}
