/*
 * Lays out three pairs of views in one centred column, each pair a qsharh view followed by a
 * qimgsharh view. All six are 16 percent of the height tall and share qsharha's horizontal centre.
 * The qsharh views are 90 percent of the width wide and the images half that.
 */
package Renleren.edu.designerscripts;

public class LS_halviewer {
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, 
  anywheresoftware.b4a.keywords.LayoutValues lvs,java.util.Map props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width,int height,float scale) throws Exception{
  double ef = 0.3;anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(ef);
 double widthD = width;
 // scaleAll runs over every view first. The lines below then overwrite the width, height, left and
 // top of the six views, so for these views those values come from this code alone.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
  views.get("qsharha").vw.setWidth((int) ( widthD * (0.9) ));
 views.get("qimgsharha").vw.setWidth((int) ( ((views.get("qsharha").vw.getWidth() * 0.5))  ));
 views.get("qsharhb").vw.setWidth( (views.get("qsharha").vw.getWidth()) );
 views.get("qimgsharhb").vw.setWidth((int) ( ((views.get("qsharha").vw.getWidth() * 0.5))  ));
 views.get("qsharhc").vw.setWidth( (views.get("qsharha").vw.getWidth()) );
 views.get("qimgsharhc").vw.setWidth((int) ( ((views.get("qsharha").vw.getWidth() * 0.5))  ));
 views.get("qsharha").vw.setHeight((int) ( height * (0.16) ));
 views.get("qsharhb").vw.setHeight( (views.get("qsharha").vw.getHeight()) );
 views.get("qimgsharha").vw.setHeight( (views.get("qsharha").vw.getHeight()) );
 views.get("qimgsharhb").vw.setHeight( (views.get("qsharha").vw.getHeight()) );
 views.get("qsharhc").vw.setHeight( (views.get("qsharha").vw.getHeight()) );
 views.get("qimgsharhc").vw.setHeight( (views.get("qsharha").vw.getHeight()) );
 views.get("qsharha").vw.setLeft((int) ( widthD * (0.5) - ( views.get("qsharha").vw.getWidth() /2 ) ));
 // Each view is centred on qsharha, so qsharha's left must be set first. With width 1000, qsharha
 // is 900 wide at left 50, and each image is 450 wide at left 50 + 450 - 225 = 275.
 views.get("qsharhb").vw.setLeft((int) ( views.get("qsharha").vw.getLeft() + (views.get("qsharha").vw.getWidth() ) /2  - (views.get("qsharhb").vw.getWidth() ) /2 ));
 views.get("qimgsharha").vw.setLeft((int) ( views.get("qsharha").vw.getLeft() + (views.get("qsharha").vw.getWidth() ) /2  - (views.get("qimgsharha").vw.getWidth() ) /2 ));
 views.get("qimgsharhb").vw.setLeft((int) ( views.get("qsharha").vw.getLeft() + (views.get("qsharha").vw.getWidth() ) /2  - (views.get("qimgsharhb").vw.getWidth() ) /2 ));
 views.get("qsharhc").vw.setLeft((int) ( views.get("qsharha").vw.getLeft() + (views.get("qsharha").vw.getWidth() ) /2  - (views.get("qsharhc").vw.getWidth() ) /2 ));
 views.get("qimgsharhc").vw.setLeft((int) ( views.get("qsharha").vw.getLeft() + (views.get("qsharha").vw.getWidth() ) /2  - (views.get("qimgsharhc").vw.getWidth() ) /2 ));
 // The first top is 2 percent of the width, not the height, so the column spans 0.02 × width + 6 ×
 // 0.16 × height. With 1000 by 2000 the tops are 20, 340, 660, 980, 1300 and 1620, and the last
 // view ends at 1940.
 views.get("qsharha").vw.setTop((int) ( widthD * (0.02) ));
 // the remaining views are stacked directly below each other
 views.get("qimgsharha").vw.setTop((int) ( views.get("qsharha").vw.getTop() + views.get("qsharha").vw.getHeight() ));
 views.get("qsharhb").vw.setTop((int) ( views.get("qimgsharha").vw.getTop() + views.get("qimgsharha").vw.getHeight() ));
 views.get("qimgsharhb").vw.setTop((int) ( views.get("qsharhb").vw.getTop() + views.get("qsharhb").vw.getHeight() ));
 views.get("qsharhc").vw.setTop((int) ( views.get("qimgsharhb").vw.getTop() + views.get("qimgsharhb").vw.getHeight() ));
 views.get("qimgsharhc").vw.setTop((int) ( views.get("qsharhc").vw.getTop() + views.get("qsharhc").vw.getHeight() ));
 }
}
