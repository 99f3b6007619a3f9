/*
 * Lays out an editing screen: a header bar holding three controls, a text area, a strip below it,
 * and a group of square views sized from that strip. Each view's size and position come from
 * width, height, Scale or views set earlier. onvan feeds save, save feeds preview and name,
 * matntashrih feeds pichal, and matnshow0 feeds the last three, so reordering the statements would
 * read stale sizes.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_tashrihlayout{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
 // onvan: full-width header bar at the top
views.get("onvan").vw.setHeight(((int)(Math.min(0.12*height,80.0*Scale)))); 
views.get("onvan").vw.setWidth(((int)(width*1.0))); 
views.get("onvan").vw.setTop(((int)(0))); 
views.get("onvan").vw.setLeft(((int)(width*0.5-(views.get("onvan").vw.getWidth()/2)))); 
 // save: square button at the left of the header
views.get("save").vw.setHeight(((int)(views.get("onvan").vw.getHeight()-height*0.015))); 
views.get("save").vw.setWidth(((int)(views.get("save").vw.getHeight()))); 
views.get("save").vw.setTop(((int)(height*0.01))); 
views.get("save").vw.setLeft(((int)(width*0.02))); 
 // preview: same size as save, to its right
views.get("preview").vw.setHeight(((int)(views.get("save").vw.getHeight()))); 
views.get("preview").vw.setWidth(((int)(views.get("preview").vw.getHeight()))); 
views.get("preview").vw.setTop((views.get("save").vw.getTop())); 
// Starts 1% of the width past save's right edge; width 720 gives 14 + 133 + 7.2, truncated to 154.
views.get("preview").vw.setLeft(((int)(width*0.01+(views.get("save").vw.getLeft()+views.get("save").vw.getWidth())))); 
 // name: fills the rest of the header
views.get("name").vw.setHeight(((int)(views.get("save").vw.getHeight()))); 
// Width runs from preview's right edge to 97% of the screen, and the left is then taken from 98%,
// so with preview ending at 287 the width is 411 and the left is 294, about 1% of the width past
// preview.
views.get("name").vw.setWidth(((int)(width*0.97-(views.get("preview").vw.getLeft()+views.get("preview").vw.getWidth())))); 
views.get("name").vw.setLeft(((int)(width*0.98-views.get("name").vw.getWidth()))); 
views.get("name").vw.setTop(((int)(height*0.01))); 
 // matntashrih: text area below the header
views.get("matntashrih").vw.setHeight(((int)(0.5*height))); 
views.get("matntashrih").vw.setWidth(((int)(width*0.98))); 
views.get("matntashrih").vw.setTop(((int)(views.get("onvan").vw.getTop()+views.get("onvan").vw.getHeight()+height*0.01))); 
views.get("matntashrih").vw.setLeft(((int)(width*0.5-(views.get("matntashrih").vw.getWidth()/2)))); 
 // pichal: strip below the text area
views.get("pichal").vw.setHeight(((int)(0.1*height))); 
views.get("pichal").vw.setWidth(((int)(views.get("matntashrih").vw.getWidth()))); 
views.get("pichal").vw.setTop(((int)(views.get("matntashrih").vw.getTop()+views.get("matntashrih").vw.getHeight()+0.02*height))); 
views.get("pichal").vw.setLeft(((int)(width*0.5-(views.get("pichal").vw.getWidth()/2)))); 
// Square whose side is the strip height less 2% of the width; its top and left use fixed screen
// fractions rather than pichal's position.
views.get("matnshow0").vw.setHeight(((int)(views.get("pichal").vw.getHeight()-width*0.02))); 
views.get("matnshow0").vw.setWidth(((int)(views.get("matnshow0").vw.getHeight()))); 
views.get("matnshow0").vw.setLeft(((int)(width*0.97-views.get("matnshow0").vw.getWidth()))); 
views.get("matnshow0").vw.setTop(((int)(width*0.01))); 
 // picedit0 and newpic0 are stacked below matnshow0, right-aligned with it
views.get("picedit0").vw.setHeight(((int)(views.get("matnshow0").vw.getHeight()))); 
views.get("picedit0").vw.setWidth(((int)(views.get("picedit0").vw.getHeight()))); 
// Right edge lines up with matnshow0's right edge; because both share one side length, the left
// equals matnshow0's left.
views.get("picedit0").vw.setLeft(((int)(views.get("matnshow0").vw.getLeft()+views.get("matnshow0").vw.getWidth()-views.get("picedit0").vw.getWidth()))); 
views.get("picedit0").vw.setTop(((int)(views.get("matnshow0").vw.getTop()+views.get("matnshow0").vw.getHeight()+width*0.01))); 
views.get("newpic0").vw.setHeight(((int)(views.get("matnshow0").vw.getHeight()))); 
views.get("newpic0").vw.setWidth(((int)(views.get("newpic0").vw.getHeight()))); 
views.get("newpic0").vw.setLeft(((int)(views.get("matnshow0").vw.getLeft()+views.get("matnshow0").vw.getWidth()-views.get("newpic0").vw.getWidth()))); 
views.get("newpic0").vw.setTop(((int)(views.get("picedit0").vw.getTop()+views.get("picedit0").vw.getHeight()+width*0.01))); 
views.get("picshow0").vw.setHeight(((int)(views.get("matnshow0").vw.getHeight()))); 
views.get("picshow0").vw.setWidth(((int)(0.7*width))); 
views.get("picshow0").vw.setLeft(((int)(width*0.5-(views.get("picshow0").vw.getWidth()/2)))); 
views.get("picshow0").vw.setTop((views.get("matnshow0").vw.getTop())); 
// Square with side 30% of the height less 2% of the width, centred and sharing matnshow0's top, as
// picshow0 also does.
views.get("pic0viewer").vw.setHeight(((int)(height*0.3-width*0.02))); 
views.get("pic0viewer").vw.setWidth(((int)(views.get("pic0viewer").vw.getHeight()))); 
views.get("pic0viewer").vw.setLeft(((int)(width*0.5-(views.get("pic0viewer").vw.getWidth()/2)))); 
views.get("pic0viewer").vw.setTop((views.get("matnshow0").vw.getTop())); 
}
}
