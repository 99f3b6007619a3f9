/*
 * Sizes and places the views in VWsHashMap for a full-size panel, a square corner view, three
 * centred blocks stacked down the screen and a full-width strip across the vertical middle.
 */
package Renleren.edu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_selectexamtime {
public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map <String, LayoutBuilder.ViewWrapperAndAnchor> VWsHashMap, int Width, int Height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3);
VWsHashMap.get("panel1").vw.setWidth((int)(1D*Width));
VWsHashMap.get("panel1").vw.setHeight((int)(1D*Height));
VWsHashMap.get("panel1").vw.setTop(0);
VWsHashMap.get("panel1").vw.setLeft(0);

// starlab is a square 0.12*Width wide in the top-left corner.
VWsHashMap.get("starlab").vw.setHeight((int)(0.12D*Width));
VWsHashMap.get("starlab").vw.setWidth((int)(0.12D*Width));
VWsHashMap.get("starlab").vw.setLeft(0);
VWsHashMap.get("starlab").vw.setTop(0);

VWsHashMap.get("m1").vw.setHeight((int)(0.15D*Height));
// m3 and m6 also take 1.9 times m1's height, which equals their own height.
VWsHashMap.get("m1").vw.setWidth((int)(1.9D*VWsHashMap.get("m1").vw.getHeight()));
VWsHashMap.get("m1").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("m1").vw.getWidth()/2));
VWsHashMap.get("m1").vw.setTop((int)(0.15D*Height));

VWsHashMap.get("m3").vw.setHeight((int)(0.15D*Height));
VWsHashMap.get("m3").vw.setWidth((int)(1.9D*VWsHashMap.get("m1").vw.getHeight()));
VWsHashMap.get("m3").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("m3").vw.getWidth()/2));
// The blocks are stacked with 0.1*Height gaps; for Height=1000 their tops are 150, 400 and 650.
VWsHashMap.get("m3").vw.setTop((int)(VWsHashMap.get("m1").vw.getTop()+VWsHashMap.get("m1").vw.getHeight()+0.1D*Height));

VWsHashMap.get("m6").vw.setHeight((int)(0.15D*Height));
VWsHashMap.get("m6").vw.setWidth((int)(1.9D*VWsHashMap.get("m1").vw.getHeight()));
VWsHashMap.get("m6").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("m6").vw.getWidth()/2));
VWsHashMap.get("m6").vw.setTop((int)(VWsHashMap.get("m3").vw.getTop()+VWsHashMap.get("m3").vw.getHeight()+0.1D*Height));

VWsHashMap.get("atention").vw.setHeight((int)(0.1D*Height));
VWsHashMap.get("atention").vw.setWidth((int)(1D*Width));
// Centres atention vertically; for Height=1000 it spans 450 to 550.
VWsHashMap.get("atention").vw.setTop((int)(0.5D*Height-VWsHashMap.get("atention").vw.getHeight()/2));
VWsHashMap.get("atention").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("atention").vw.getWidth()/2));
}
}
