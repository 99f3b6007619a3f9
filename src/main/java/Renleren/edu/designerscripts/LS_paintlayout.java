/*
 * Lays out a drawing screen: help and seven buttons (black, red, eraser, importpic, crop, save,
 * delete) form a column of equal squares at the left, imageview1 and formol share one rectangle
 * right of that column, and sample is a bar along the bottom holding pointsample, onvan and
 * seekbar1. The statements run in four passes: heights, then widths, tops and lefts. A value may
 * only read sizes or positions written in an earlier pass or above it in the same pass. Each name
 * must be a key of targetDic, or the .vw access on the null result throws.
 */
package Renleren.edu.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_paintlayout {
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues defaultValues, java.util.Map props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetDic, int pw, int ph, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);

                // help is a square of side 0.09*ph with a 0.01*pw margin: with pw=1000, ph=1600 it
                // is 144 by 144 at (10,10), and each of the seven buttons copies that size.
                targetDic.get("help").vw.setHeight((int) (0.09*ph));
                targetDic.get("help").vw.setWidth((int) (targetDic.get("help").vw.getHeight()));
                targetDic.get("help").vw.setLeft((int) (0.01*pw));
                targetDic.get("help").vw.setTop((int) (0.01*pw));    

                                                     targetDic.get("black").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("red").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("eraser").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("importpic").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("crop").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("save").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                     targetDic.get("delete").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));

                                                          // Leaves room for the top band and sample:
                                                          // 0.9*1600-144-20=1276. With top 0.1*ph+0.01*pw, a
                                                          // 0.01*pw gap and sample's help-sized height, the
                                                          // stack ends at ph before truncation:
                                                          // 170+1276+10+144=1600.
                                                          targetDic.get("imageview1").vw.setHeight((int) (0.9*ph-targetDic.get("help").vw.getHeight()-0.02*pw) );

                                                             // formol copies imageview1's height here and its
                                                             // width, top and left in the later passes, so both
                                                             // views occupy one rectangle.
                                                             targetDic.get("formol").vw.setHeight((int) (targetDic.get("imageview1").vw.getHeight()));
    
                                                             targetDic.get("sample").vw.setHeight((int) (targetDic.get("help").vw.getHeight()));
                                                                // 0.02*pw shorter than sample (124); with its top 10
                                                                // inside sample it also leaves 10 below.
                                                                targetDic.get("pointsample").vw.setHeight((int) (targetDic.get("sample").vw.getHeight()-0.02*pw));
                                                                   targetDic.get("onvan").vw.setHeight((int) (0.5*targetDic.get("sample").vw.getHeight()));
                                                                    targetDic.get("seekbar1").vw.setHeight((int) (targetDic.get("pointsample").vw.getHeight()));

                                                         targetDic.get("black").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("red").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("eraser").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("importpic").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("crop").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("save").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));
                                                         targetDic.get("delete").vw.setWidth((int) (targetDic.get("help").vw.getWidth()));

                                                          // Runs from help's right edge to 0.98*pw:
                                                          // 980-(10+144)=826, so with the left of 164 set
                                                          // below the right edge lands at 990.
                                                          targetDic.get("imageview1").vw.setWidth((int) (pw*0.98-(targetDic.get("help").vw.getLeft()+targetDic.get("help").vw.getWidth() )) );

                                                             targetDic.get("formol").vw.setWidth((int) (targetDic.get("imageview1").vw.getWidth()));
    
                                                             targetDic.get("sample").vw.setWidth((int) (pw*0.98));
                                                                // pointsample is square; its width copies the height
                                                                // from the first pass, and seekbar1's width below
                                                                // reads this width, so this line must come first.
                                                                targetDic.get("pointsample").vw.setWidth((int) (targetDic.get("pointsample").vw.getHeight()));
                                                                   targetDic.get("onvan").vw.setWidth((int) (pw*0.3));
                                                                    // seekbar starts 0.01*pw right of pointsample and
                                                                    // ends at 0.97*pw in sample, 0.01*pw inside its right
                                                                    // edge.
                                                                    targetDic.get("seekbar1").vw.setWidth((int) (targetDic.get("sample").vw.getWidth()-0.03*pw-targetDic.get("pointsample").vw.getWidth()));

                                                          // Each button's top is the previous button's bottom
                                                          // plus 0.01*pw, so the chain must run in this order:
                                                          // 164, 318, 472, 626, 780, 934, 1088, with delete
                                                          // ending at 1232, above sample's top of 1456.
                                                          targetDic.get("black").vw.setTop((int) (targetDic.get("help").vw.getTop()+targetDic.get("help").vw.getHeight()+0.01*pw));
                                                          targetDic.get("red").vw.setTop((int) (targetDic.get("black").vw.getTop()+targetDic.get("black").vw.getHeight()+0.01*pw));
                                                          targetDic.get("eraser").vw.setTop((int) (targetDic.get("red").vw.getTop()+targetDic.get("red").vw.getHeight()+0.01*pw));
                                                          targetDic.get("importpic").vw.setTop((int) (targetDic.get("eraser").vw.getTop()+targetDic.get("eraser").vw.getHeight()+0.01*pw));
                                                          targetDic.get("crop").vw.setTop((int) (targetDic.get("importpic").vw.getTop()+targetDic.get("importpic").vw.getHeight()+0.01*pw));
                                                          targetDic.get("save").vw.setTop((int) (targetDic.get("crop").vw.getTop()+targetDic.get("crop").vw.getHeight()+0.01*pw));
                                                          targetDic.get("delete").vw.setTop((int) (targetDic.get("save").vw.getTop()+targetDic.get("save").vw.getHeight()+0.01*pw));

                                                              // Taken from ph and pw, not from help: 160+10=170,
                                                              // below help's bottom at 154.
                                                              targetDic.get("imageview1").vw.setTop((int) (0.1*ph+0.01*pw) );
                                                             targetDic.get("formol").vw.setTop((int) (targetDic.get("imageview1").vw.getTop()) );
    
                                                             // 0.01*pw below formol's bottom: 170+1276+10=1456.
                                                             targetDic.get("sample").vw.setTop((int) (targetDic.get("formol").vw.getTop()+targetDic.get("formol").vw.getHeight()+0.01*pw));
                                                                // pointsample, onvan and seekbar sit inside sample,
                                                                // so help's top is their margin in the sample bar.
                                                                targetDic.get("pointsample").vw.setTop((int) (targetDic.get("help").vw.getTop()) );
                                                                 targetDic.get("onvan").vw.setTop((int) (targetDic.get("pointsample").vw.getTop()) );
                                                                  // onvan and seekbar1 share pointsample's top, so all
                                                                  // three start 10 below sample's top in the example.
                                                                  targetDic.get("seekbar1").vw.setTop((int) (targetDic.get("pointsample").vw.getTop()) );

                                                          // All seven buttons take help's left edge, so they
                                                          // form one column.
                                                          targetDic.get("black").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("red").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("eraser").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("importpic").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("crop").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("save").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                          targetDic.get("delete").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));

                                                              // 0.01*pw right of the button column: 10+144+10=164.
                                                              targetDic.get("imageview1").vw.setLeft((int) (targetDic.get("help").vw.getLeft()+targetDic.get("help").vw.getWidth()+0.01*pw) );
                                                             targetDic.get("formol").vw.setLeft((int) targetDic.get("imageview1").vw.getLeft() );
    
                                                             // With width 0.98*pw, sample spans 10..990.
                                                             targetDic.get("sample").vw.setLeft((int) (targetDic.get("help").vw.getLeft()));
                                                                targetDic.get("pointsample").vw.setLeft((int) (targetDic.get("help").vw.getLeft())) ;
                                                                 // onvan's left, in sample, is half the panel's width less half its own.
                                                                 targetDic.get("onvan").vw.setLeft((int) (0.5*pw-targetDic.get("onvan").vw.getWidth()/2) );
                                                                  // 10+124+10=144; with width 980-30-124=826 the bar
                                                                  // ends at 970.
                                                                  targetDic.get("seekbar1").vw.setLeft((int) (targetDic.get("pointsample").vw.getLeft()+targetDic.get("pointsample").vw.getWidth()+0.01*pw)) ;

}
}
