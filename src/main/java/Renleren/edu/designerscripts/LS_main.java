/*
 * Lays out a screen from pw, ph and scale by explicit arithmetic: panel1 takes pw by ph, label1
 * anchors the upper part, start and other fix the vertical bands, and the remaining views take
 * their sizes and positions from bounds already written above them. Because later statements read
 * earlier results through the getters, reordering them makes a view read values not yet set. Each
 * name must be a key of targetDic, or the .vw access on the null result throws.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_main {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues defaultValues, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetDic, int pw, int ph, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);

    targetDic.get("panel1").vw.setHeight((int) (1*ph));
    targetDic.get("panel1").vw.setWidth((int) (1*pw));
// label1 is a centred square with side 0.7 of the smaller of pw and ph: with pw=1000, ph=1600 that
// is 700, left 500-350=150, top 128.
targetDic.get("label1").vw.setWidth((int) (Math.min(0.7*pw,0.7*ph)));
     targetDic.get("label1").vw.setHeight(targetDic.get("label1").vw.getWidth());
      targetDic.get("label1").vw.setLeft((int)(0.5*pw-targetDic.get("label1").vw.getWidth()/2));
        targetDic.get("label1").vw.setTop((int)(0.08*ph));

       // A quarter of the space below label1, capped at 100*scale: (1600-828)/4=193 against 200
       // gives 193, and the width becomes 386.
       targetDic.get("start").vw.setHeight((int) (Math.min(   (1*ph-(targetDic.get("label1").vw.getTop()+targetDic.get("label1").vw.getHeight()))/4.0, 100.0*scale)));
         targetDic.get("start").vw.setWidth((int)(targetDic.get("start").vw.getHeight()*2));
             // start's bottom is aligned with label1's bottom, so start overlaps label1's lower
             // part: top 828-193=635.
             targetDic.get("start").vw.setTop((int)(targetDic.get("label1").vw.getTop()+targetDic.get("label1").vw.getHeight()-targetDic.get("start").vw.getHeight()));
                 targetDic.get("start").vw.setLeft((int)(0.5*pw-targetDic.get("start").vw.getWidth()/2));
                  
                   targetDic.get("other").vw.setHeight((int)(targetDic.get("start").vw.getHeight()*0.6));
                      targetDic.get("other").vw.setWidth((int)(pw*0.4));
                        targetDic.get("other").vw.setLeft((int)(0.5*pw-targetDic.get("other").vw.getWidth()/2));
                          // other is bottom-aligned at 0.9*ph: height 115, top 1440-115=1325,
                          // spanning 300..700.
                          targetDic.get("other").vw.setTop((int) (0.9*ph-targetDic.get("other").vw.getHeight()));

                              // ads and share are squares of 1.5 times label1's top (192), set in
                              // the two upper corners with 0.01*pw as both the top and side
                              // margin.
                              targetDic.get("ads").vw.setHeight((int)((targetDic.get("label1").vw.getTop())*1.5));
                              targetDic.get("ads").vw.setWidth(targetDic.get("ads").vw.getHeight());
                                 targetDic.get("ads").vw.setLeft((int)(pw*0.01));
                                    targetDic.get("ads").vw.setTop((int)(pw*0.01));

                                       targetDic.get("share").vw.setHeight((int)((targetDic.get("label1").vw.getTop())*1.5));
                                          targetDic.get("share").vw.setWidth(targetDic.get("share").vw.getHeight());
                                            targetDic.get("share").vw.setTop((int)(pw*0.01));
                                               targetDic.get("share").vw.setLeft((int)(0.99*pw-targetDic.get("share").vw.getWidth()));

                                                  targetDic.get("guid").vw.setHeight((int)(0.6*targetDic.get("start").vw.getHeight()));
                                                     // guid and server mirror each other in the margins
                                                     // beside other: width 0.8*other's left (240), server
                                                     // from 30 to 270, guid from 730 to 970, both ending
                                                     // 0.005*ph above the bottom.
                                                     targetDic.get("guid").vw.setWidth((int)(0.8*targetDic.get("other").vw.getLeft()));
                                                       targetDic.get("guid").vw.setTop((int)(0.995*ph-targetDic.get("guid").vw.getHeight()));
                                                           targetDic.get("guid").vw.setLeft((int)(1*pw-0.1*targetDic.get("other").vw.getLeft()-targetDic.get("guid").vw.getWidth()));
 

                                                     targetDic.get("server").vw.setHeight((int)(0.6*targetDic.get("start").vw.getHeight()));
                                                        targetDic.get("server").vw.setWidth((int)(0.8*targetDic.get("other").vw.getLeft()));
                                                          targetDic.get("server").vw.setTop((int)(0.995*ph-targetDic.get("server").vw.getHeight()));
                                                              targetDic.get("server").vw.setLeft((int)(0.1* targetDic.get("other").vw.getLeft()));

                                                         // A square two thirds of server's height (76 for
                                                         // 115), left- and bottom-aligned inside server: top
                                                         // 1477+115-76=1516.
                                                         targetDic.get("alertm").vw.setHeight((int) ((targetDic.get("server").vw.getHeight())*2.0/3.0));
                                                            targetDic.get("alertm").vw.setWidth((int)targetDic.get("alertm").vw.getHeight());
                                                              targetDic.get("alertm").vw.setLeft((int)targetDic.get("server").vw.getLeft()); 
                                                                 targetDic.get("alertm").vw.setTop((int)(targetDic.get("server").vw.getTop()+targetDic.get("server").vw.getHeight()-targetDic.get("alertm").vw.getHeight()));
                                                                   
                                                                     // Fills the gap from start's bottom (828) to other's
                                                                     // top (1325) less 0.02*ph: height 465, top 844.
                                                                     targetDic.get("adminpm").vw.setHeight((int)((targetDic.get("other").vw.getTop()-(targetDic.get("start").vw.getTop()+targetDic.get("start").vw.getHeight()))-0.02*ph));
                                                                        targetDic.get("adminpm").vw.setWidth((int)(pw*0.95));
                                                                           targetDic.get("adminpm").vw.setLeft((int)(0.5*pw-targetDic.get("adminpm").vw.getWidth()/2));
                                                                             targetDic.get("adminpm").vw.setTop((int)(targetDic.get("start").vw.getTop()+targetDic.get("start").vw.getHeight()+0.01*ph));
                                                                      
                 // Centred, with server's width and bottom edge: height 92, top 1477+115-92=1500.
                 targetDic.get("version").vw.setHeight((int) (0.8*targetDic.get("server").vw.getHeight()));
                 targetDic.get("version").vw.setWidth(targetDic.get("server").vw.getWidth());
                 targetDic.get("version").vw.setLeft((int) (0.5*pw-targetDic.get("version").vw.getWidth()/2));
                 targetDic.get("version").vw.setTop((int) (targetDic.get("server").vw.getTop()+targetDic.get("server").vw.getHeight()-targetDic.get("version").vw.getHeight()));

}
}
