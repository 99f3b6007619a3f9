/*
 * Sizes and places named views in one pass over VWsHashMap, as fractions of the layout's Width and
 * Height. The views form bands stacked down the screen: operationpanel, adress, timing, a row of
 * playreview with allquestion and jostreported, report, and two buttons at the bottom. The views
 * inside operationpanel, adress and timing are then placed from those bands' sizes. Many
 * statements read a size or position that an earlier statement wrote, so the order matters. A key
 * missing from the map makes get return null, and the .vw access then throws NullPointerException.
 */
package Renleren.edu.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_reviewlayout {
public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map <String, LayoutBuilder.ViewWrapperAndAnchor> VWsHashMap, int Width, int Height, float scale) throws Exception {
// Runs once, before any size or position is written.
LayoutBuilder.setScaleRate(0.3);
// Band heights are fractions of Height; for Height=2000 they are 180, 160, 280, 140, 140, 180 and
// 940.
VWsHashMap.get("operationpanel").vw.setHeight((int)(0.09D*Height));
VWsHashMap.get("adress").vw.setHeight((int)(0.08D*Height));

VWsHashMap.get("playreview").vw.setHeight((int)(0.14D*Height));
VWsHashMap.get("allquestion").vw.setHeight((int)(0.07D*Height));
VWsHashMap.get("jostreported").vw.setHeight((int)(0.07D*Height));
VWsHashMap.get("timing").vw.setHeight((int)(0.09D*Height));
VWsHashMap.get("report").vw.setHeight((int)(0.47D*Height));

VWsHashMap.get("operationpanel").vw.setWidth((int)(1D*Width));
VWsHashMap.get("adress").vw.setWidth((int)(1D*Width));
// This width comes from Height rather than Width, so for Height=2000 playreview is 200 wide and
// 280 tall.
VWsHashMap.get("playreview").vw.setWidth((int)(0.1D*Height));
// With Width=1000 and Height=2000 this gives 900-400=500.
VWsHashMap.get("allquestion").vw.setWidth((int)(0.9D*Width -0.2D*Height));
// Copies the width set on the line above, so it must stay after it.
VWsHashMap.get("jostreported").vw.setWidth(VWsHashMap.get("allquestion").vw.getWidth());
VWsHashMap.get("timing").vw.setWidth((int)(1D*Width));
VWsHashMap.get("report").vw.setWidth((int)(0.9D*Width));
VWsHashMap.get("clearreport").vw.setWidth((int)(0.48D*Width));
VWsHashMap.get("editquestion").vw.setWidth((int)(0.48D*Width));

VWsHashMap.get("operationpanel").vw.setLeft(0);
VWsHashMap.get("adress").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("adress").vw.getWidth()/2));
// Puts playreview's right edge at 0.9*Width, e.g. 900-200=700.
VWsHashMap.get("playreview").vw.setLeft((int)(0.9D*Width-VWsHashMap.get("playreview").vw.getWidth()));
// allquestion ends where playreview begins: 700-500=200.
VWsHashMap.get("allquestion").vw.setLeft(VWsHashMap.get("playreview").vw.getLeft()-VWsHashMap.get("allquestion").vw.getWidth());
VWsHashMap.get("jostreported").vw.setLeft(VWsHashMap.get("allquestion").vw.getLeft());
VWsHashMap.get("timing").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("timing").vw.getWidth()/2));
VWsHashMap.get("report").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("report").vw.getWidth()/2));
VWsHashMap.get("clearreport").vw.setLeft((int)(0.01D*Width));
VWsHashMap.get("editquestion").vw.setLeft((int)(0.99D*Width-VWsHashMap.get("editquestion").vw.getWidth()));

VWsHashMap.get("operationpanel").vw.setTop((int)(0.005D*Height));
// Each band starts 0.005*Height below the previous one; for Height=2000 the tops are 10, 200, 370
// and then 560 for playreview.
VWsHashMap.get("adress").vw.setTop((int)(VWsHashMap.get("operationpanel").vw.getTop()+VWsHashMap.get("operationpanel").vw.getHeight()+0.005D*Height));
VWsHashMap.get("timing").vw.setTop((int)(VWsHashMap.get("adress").vw.getTop()+VWsHashMap.get("adress").vw.getHeight()+0.005D*Height));
VWsHashMap.get("playreview").vw.setTop((int)(VWsHashMap.get("timing").vw.getTop()+VWsHashMap.get("timing").vw.getHeight()+0.005D*Height));
VWsHashMap.get("allquestion").vw.setTop(VWsHashMap.get("playreview").vw.getTop());
// Aligns jostreported's bottom with playreview's bottom. Both fields are 0.07*Height tall, so
// allquestion and jostreported together fill playreview's 0.14*Height.
VWsHashMap.get("jostreported").vw.setTop(VWsHashMap.get("playreview").vw.getTop()+VWsHashMap.get("playreview").vw.getHeight()-VWsHashMap.get("jostreported").vw.getHeight());
// With Height=2000, report starts at 560+280+20=860 and ends at 1800.
VWsHashMap.get("report").vw.setTop((int)(VWsHashMap.get("playreview").vw.getTop()+VWsHashMap.get("playreview").vw.getHeight()+0.01D*Height));
VWsHashMap.get("clearreport").vw.setTop((int)(1D*Height-VWsHashMap.get("clearreport").vw.getHeight()));
VWsHashMap.get("editquestion").vw.setTop((int)(1D*Height-VWsHashMap.get("editquestion").vw.getHeight()));

// These views take their sizes from operationpanel, and myquiz's top of 0.1 times the panel height
// leaves equal 10% margins around its 0.8 height.
VWsHashMap.get("myquiz").vw.setHeight((int)(0.8D*VWsHashMap.get("operationpanel").vw.getHeight()));
VWsHashMap.get("h1").vw.setHeight(VWsHashMap.get("myquiz").vw.getHeight());
VWsHashMap.get("h2").vw.setHeight(VWsHashMap.get("myquiz").vw.getHeight());
VWsHashMap.get("h3").vw.setHeight(VWsHashMap.get("myquiz").vw.getHeight());
VWsHashMap.get("adminstrator").vw.setHeight(VWsHashMap.get("myquiz").vw.getHeight());

VWsHashMap.get("myquiz").vw.setWidth((int)(VWsHashMap.get("operationpanel").vw.getWidth()/3D));
VWsHashMap.get("h1").vw.setWidth((int)(2D/3*VWsHashMap.get("myquiz").vw.getWidth()));
VWsHashMap.get("h2").vw.setWidth((int)(2D/3*VWsHashMap.get("myquiz").vw.getWidth()));
VWsHashMap.get("h3").vw.setWidth((int)(2D/3*VWsHashMap.get("myquiz").vw.getWidth()));
VWsHashMap.get("adminstrator").vw.setWidth(VWsHashMap.get("myquiz").vw.getWidth());

// Uses operationpanel's width but not its left, so the x values start at the panel's own left
// edge. With Width=1000, myquiz is 333 wide at 667, and h1, h2 and h3 are each 222 wide at 445,
// 223 and 1.
VWsHashMap.get("myquiz").vw.setLeft(VWsHashMap.get("operationpanel").vw.getWidth()-VWsHashMap.get("myquiz").vw.getWidth());
VWsHashMap.get("h1").vw.setLeft(VWsHashMap.get("myquiz").vw.getLeft()-VWsHashMap.get("h1").vw.getWidth());
VWsHashMap.get("h2").vw.setLeft(VWsHashMap.get("h1").vw.getLeft()-VWsHashMap.get("h2").vw.getWidth());
VWsHashMap.get("h3").vw.setLeft(VWsHashMap.get("h2").vw.getLeft()-VWsHashMap.get("h3").vw.getWidth());
// Centred on the layout's middle (Width, not the panel width), with the same width as myquiz.
VWsHashMap.get("adminstrator").vw.setLeft((int)(0.5D*Width-VWsHashMap.get("adminstrator").vw.getWidth()/2));

VWsHashMap.get("myquiz").vw.setTop((int)(0.1D*VWsHashMap.get("operationpanel").vw.getHeight()));
VWsHashMap.get("h1").vw.setTop(VWsHashMap.get("myquiz").vw.getTop());
VWsHashMap.get("h2").vw.setTop(VWsHashMap.get("myquiz").vw.getTop());
VWsHashMap.get("h3").vw.setTop(VWsHashMap.get("myquiz").vw.getTop());
VWsHashMap.get("adminstrator").vw.setTop(VWsHashMap.get("myquiz").vw.getTop());

VWsHashMap.get("shomareazmon").vw.setHeight(VWsHashMap.get("adress").vw.getHeight());
// The number fields are 4*scale shorter than adress and are centred vertically further down.
VWsHashMap.get("quiznumber").vw.setHeight((int)(VWsHashMap.get("adress").vw.getHeight()-4D*scale));
VWsHashMap.get("shomaresoal").vw.setHeight(VWsHashMap.get("adress").vw.getHeight());
VWsHashMap.get("questnumber").vw.setHeight((int)(VWsHashMap.get("adress").vw.getHeight()-4D*scale));

// The fractions 0.38+0.12+0.38+0.12 add up to 1, so the four views fill adress from right to left.
// With a width of 1000 their lefts are 620, 500, 120 and 0.
VWsHashMap.get("shomareazmon").vw.setWidth((int)(0.38D*VWsHashMap.get("adress").vw.getWidth()));
VWsHashMap.get("quiznumber").vw.setWidth((int)(0.12D*VWsHashMap.get("adress").vw.getWidth()));
VWsHashMap.get("shomaresoal").vw.setWidth((int)(0.38D*VWsHashMap.get("adress").vw.getWidth()));
VWsHashMap.get("questnumber").vw.setWidth((int)(0.12D*VWsHashMap.get("adress").vw.getWidth()));

VWsHashMap.get("shomareazmon").vw.setLeft(VWsHashMap.get("adress").vw.getWidth()-VWsHashMap.get("shomareazmon").vw.getWidth());
VWsHashMap.get("quiznumber").vw.setLeft(VWsHashMap.get("shomareazmon").vw.getLeft()-VWsHashMap.get("quiznumber").vw.getWidth());
VWsHashMap.get("shomaresoal").vw.setLeft(VWsHashMap.get("quiznumber").vw.getLeft()-VWsHashMap.get("shomaresoal").vw.getWidth());
VWsHashMap.get("questnumber").vw.setLeft(VWsHashMap.get("shomaresoal").vw.getLeft()-VWsHashMap.get("questnumber").vw.getWidth());

// Centres the field in adress using integer halves; with adress 160 tall and scale 2, the field is
// 152 tall at top 4.
VWsHashMap.get("questnumber").vw.setTop((int)(VWsHashMap.get("adress").vw.getHeight()/2D-VWsHashMap.get("questnumber").vw.getHeight()/2));
VWsHashMap.get("quiznumber").vw.setTop((int)(VWsHashMap.get("adress").vw.getHeight()/2D-VWsHashMap.get("quiznumber").vw.getHeight()/2));

VWsHashMap.get("zamanmoror").vw.setHeight(VWsHashMap.get("timing").vw.getHeight());
// The 0.01*Width subtraction leaves room to centre the s views vertically.
VWsHashMap.get("s1").vw.setHeight((int)(VWsHashMap.get("timing").vw.getHeight()-0.01D*Width));
VWsHashMap.get("s2").vw.setHeight(VWsHashMap.get("s1").vw.getHeight());
VWsHashMap.get("s3").vw.setHeight(VWsHashMap.get("s1").vw.getHeight());
VWsHashMap.get("s4").vw.setHeight(VWsHashMap.get("s1").vw.getHeight());
VWsHashMap.get("s5").vw.setHeight(VWsHashMap.get("s1").vw.getHeight());
 
VWsHashMap.get("zamanmoror").vw.setWidth((int)(0.4D*VWsHashMap.get("timing").vw.getWidth()));

// Gives five equal slots left of zamanmoror, minus the gaps. With Width=1000 the result is
// (1000-400-10)/5-10=108.
VWsHashMap.get("s1").vw.setWidth((int)((VWsHashMap.get("timing").vw.getWidth()-VWsHashMap.get("zamanmoror").vw.getWidth()-0.01D*Width)/5-0.01D*Width));
VWsHashMap.get("s2").vw.setWidth(VWsHashMap.get("s1").vw.getWidth());
VWsHashMap.get("s3").vw.setWidth(VWsHashMap.get("s1").vw.getWidth());
VWsHashMap.get("s4").vw.setWidth(VWsHashMap.get("s1").vw.getWidth());
VWsHashMap.get("s5").vw.setWidth(VWsHashMap.get("s1").vw.getWidth());
  
// Right-aligns zamanmoror with timing's right edge (600 for Width=1000).
VWsHashMap.get("zamanmoror").vw.setLeft(VWsHashMap.get("timing").vw.getLeft()+VWsHashMap.get("timing").vw.getWidth()-VWsHashMap.get("zamanmoror").vw.getWidth());
// s5 sits 0.005*Width left of zamanmoror and each later one sits 0.01*Width further left. Each
// line reads the left of the view set just before it, so the order runs s5 to s1; the lefts are
// 487, 369, 251, 133 and 15.
VWsHashMap.get("s5").vw.setLeft((int)(VWsHashMap.get("zamanmoror").vw.getLeft()-0.005D*Width-VWsHashMap.get("s5").vw.getWidth()));
VWsHashMap.get("s4").vw.setLeft((int)(VWsHashMap.get("s5").vw.getLeft()-0.01D*Width-VWsHashMap.get("s4").vw.getWidth()));
VWsHashMap.get("s3").vw.setLeft((int)(VWsHashMap.get("s4").vw.getLeft()-0.01D*Width-VWsHashMap.get("s3").vw.getWidth()));
VWsHashMap.get("s2").vw.setLeft((int)(VWsHashMap.get("s3").vw.getLeft()-0.01D*Width-VWsHashMap.get("s2").vw.getWidth()));
VWsHashMap.get("s1").vw.setLeft((int)(VWsHashMap.get("s2").vw.getLeft()-0.01D*Width-VWsHashMap.get("s1").vw.getWidth()));

VWsHashMap.get("zamanmoror").vw.setTop(0);
// Centres each s view on zamanmoror's vertical middle; with timing 180 tall, 0+90-85=5.
VWsHashMap.get("s5").vw.setTop(VWsHashMap.get("zamanmoror").vw.getTop()+VWsHashMap.get("zamanmoror").vw.getHeight()/2-VWsHashMap.get("s5").vw.getHeight()/2);
VWsHashMap.get("s4").vw.setTop(VWsHashMap.get("zamanmoror").vw.getTop()+VWsHashMap.get("zamanmoror").vw.getHeight()/2-VWsHashMap.get("s4").vw.getHeight()/2);
VWsHashMap.get("s3").vw.setTop(VWsHashMap.get("zamanmoror").vw.getTop()+VWsHashMap.get("zamanmoror").vw.getHeight()/2-VWsHashMap.get("s3").vw.getHeight()/2);
VWsHashMap.get("s2").vw.setTop(VWsHashMap.get("zamanmoror").vw.getTop()+VWsHashMap.get("zamanmoror").vw.getHeight()/2-VWsHashMap.get("s2").vw.getHeight()/2);
VWsHashMap.get("s1").vw.setTop(VWsHashMap.get("zamanmoror").vw.getTop()+VWsHashMap.get("zamanmoror").vw.getHeight()/2-VWsHashMap.get("s1").vw.getHeight()/2);

VWsHashMap.get("examviewer").vw.setHeight((int)(1D*Height));
VWsHashMap.get("examviewer").vw.setWidth((int)(1D*Width));
// examviewer starts one full layout width to the right of the origin.
VWsHashMap.get("examviewer").vw.setLeft((int)(1D*Width));
VWsHashMap.get("examviewer").vw.setTop(0);

VWsHashMap.get("halviewer").vw.setHeight((int)(1D*Height));
VWsHashMap.get("halviewer").vw.setWidth((int)(1D*Width));
// halviewer starts two layout widths to the right, next to examviewer.
VWsHashMap.get("halviewer").vw.setLeft((int)(2D*Width));
VWsHashMap.get("halviewer").vw.setTop(0);

// Fills the gap from report's bottom to 0.98*Height, so it must follow report's top and height.
// For Height=2000 that gives 1960-1800=160.
VWsHashMap.get("clearreport").vw.setHeight((int)(0.98D*Height-(VWsHashMap.get("report").vw.getTop()+VWsHashMap.get("report").vw.getHeight())));
VWsHashMap.get("editquestion").vw.setHeight(VWsHashMap.get("clearreport").vw.getHeight());
// Bottom-aligns both buttons at 0.995*Height, so for Height=2000 they sit at 1990-160=1830.
VWsHashMap.get("clearreport").vw.setTop((int)(0.995D*Height-VWsHashMap.get("clearreport").vw.getHeight()));
VWsHashMap.get("editquestion").vw.setTop((int)(0.995D*Height-VWsHashMap.get("editquestion").vw.getHeight()));
}
}
