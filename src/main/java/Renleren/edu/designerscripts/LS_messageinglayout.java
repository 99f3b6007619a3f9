/*
 * Splits the screen into a scroll area above an input row. scaleAll runs over every entry of
 * targetDic first; the explicit sets below then give scrollview1, body and send bounds from pw and
 * ph, and those values stay in effect for these views. body and send read scrollview1's bounds and
 * body's width, so those must be set before them.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_messageinglayout {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues defaultValues, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetDic, int pw, int ph, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(targetDic);

                            targetDic.get("scrollview1").vw.setHeight((int)(0.93*ph));
                            targetDic.get("scrollview1").vw.setWidth((int)(pw*1));
                            targetDic.get("scrollview1").vw.setTop(0);
                            targetDic.get("scrollview1").vw.setLeft(0);

                                        // With pw=1000, ph=1600, scrollview1 is 1488 tall; body is
                                        // 888 by 112 at x 0 and send a 112 square at x 888, both
                                        // at top 1488, so the row ends at 0.93*ph+0.07*ph = ph.
                                        targetDic.get("body").vw.setHeight((int)(ph*0.07));
                                        targetDic.get("send").vw.setHeight((int)(ph*0.07));
                                        targetDic.get("send").vw.setWidth((int)(ph*0.07));
                                        targetDic.get("body").vw.setWidth((int)(pw*1-ph*0.07));
                                        targetDic.get("body").vw.setLeft(0);
                                        targetDic.get("send").vw.setLeft((int)(targetDic.get("body").vw.getLeft()+targetDic.get("body").vw.getWidth()));
                                        targetDic.get("body").vw.setTop((int)(targetDic.get("scrollview1").vw.getTop()+targetDic.get("scrollview1").vw.getHeight()));
                                        targetDic.get("send").vw.setTop((int)(targetDic.get("scrollview1").vw.getTop()+targetDic.get("scrollview1").vw.getHeight()));

}
}
