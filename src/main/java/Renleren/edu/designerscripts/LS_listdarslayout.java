/*
 * Sizes and places darkhast, teacherlist, help and scrollview1 by arithmetic on pw, ph and scale.
 * darkhast is set first, and the other three read its bounds through the getters, so the
 * statements must keep this order. Each name must be a key of targetDic, or get returns null and
 * the .vw access throws.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_listdarslayout {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues defaultValues, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetDic, int pw, int ph, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);

    // Height is the smaller of 60*scale and 0.1*ph: with pw=1000, ph=1600, scale=2 that is
    // min(120,160)=120, width 400, left 890-400=490, top 10.
    targetDic.get("darkhast").vw.setHeight((int) (Math.min(60.0 * scale, 0.1 * ph)));
    targetDic.get("darkhast").vw.setWidth((int) (0.4*pw));
    targetDic.get("darkhast").vw.setLeft((int) (0.89*pw -targetDic.get("darkhast").vw.getWidth()));
    targetDic.get("darkhast").vw.setTop((int) (0.01*pw));

    targetDic.get("teacherlist").vw.setHeight(targetDic.get("darkhast").vw.getHeight());
    // Leaves a gap of darkhast's height plus 0.03*pw: width 490-120-30=340, then left
    // 490-10-340=140, just right of help, which spans 10..130.
    targetDic.get("teacherlist").vw.setWidth((int) (targetDic.get("darkhast").vw.getLeft()-targetDic.get("darkhast").vw.getHeight()-0.03*pw));
    targetDic.get("teacherlist").vw.setTop(targetDic.get("darkhast").vw.getTop());
    targetDic.get("teacherlist").vw.setLeft((int) (targetDic.get("darkhast").vw.getLeft()-0.01*pw-targetDic.get("teacherlist").vw.getWidth()));

    targetDic.get("help").vw.setHeight(targetDic.get("darkhast").vw.getHeight());
    targetDic.get("help").vw.setWidth(targetDic.get("help").vw.getHeight());
    targetDic.get("help").vw.setLeft((int) (0.01*pw));
    targetDic.get("help").vw.setTop((int) (0.01*pw));

    // Top and height together reach ph: height 1584-130=1454 and top 130+16=146.
    targetDic.get("scrollview1").vw.setHeight((int) (0.99*ph-(targetDic.get("darkhast").vw.getTop()+targetDic.get("darkhast").vw.getHeight())));
    targetDic.get("scrollview1").vw.setWidth((int) (pw*1));
    targetDic.get("scrollview1").vw.setLeft(0);
    targetDic.get("scrollview1").vw.setTop((int) ((targetDic.get("darkhast").vw.getTop()+targetDic.get("darkhast").vw.getHeight())+0.01*ph));

}
}
