/*
 * Lays out a results screen from the given width and height in pixels. It places a full-size
 * panel, a small square at the top-left and a centred square image, followed by two centred text
 * bands, a table area, twenty square cells on that table and two equal buttons. Each view is
 * placed from the screen size or from a view set earlier, so the statements must keep this order:
 * moving a line above the one that sets the view it reads would use that view's earlier size.
 * Every key looked up here must be present in views.
 */
package Renleren.edu.designerscripts;

public class LS_finish {
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, 
  anywheresoftware.b4a.keywords.LayoutValues lvs,java.util.Map props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views ,int width,int height,float scale) throws Exception{
  // The scale rate is set to 0.3 before any view is touched. widthD is a double copy of the width.
  double ef = 0.3;anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(ef);double widthD = width;
  views.get("panel1").vw.setWidth((int) ( widthD * (1) ));
 views.get("panel1").vw.setHeight((int) ( height * (1) ));
 // starlab is square: its height is 12 percent of the width and its width copies that height. With
 // width 1000 it is 120 by 120 at the top-left corner.
 views.get("starlab").vw.setHeight((int) ( widthD * (0.12) ));
 views.get("starlab").vw.setWidth( views.get("starlab").vw.getHeight() );
 views.get("starlab").vw.setLeft((int) ( 0 ));
 views.get("starlab").vw.setTop((int) ( 0 ));
 // picresult is a centred square 30 percent of the width across. With 1000 by 2000 it has side
 // 300, top 40 and left 500 - 150 = 350.
 views.get("picresult").vw.setHeight((int) ( widthD * (0.3) ));
 views.get("picresult").vw.setWidth( views.get("picresult").vw.getHeight() );
 views.get("picresult").vw.setTop((int) ( height * (0.02) ));
 views.get("picresult").vw.setLeft((int) ( widthD * (0.5) - ( views.get("picresult").vw.getWidth() /2 ) ));
 // textresult and result are both 80 percent wide and centred, each placed below the one before.
 // With 1000 by 2000, textresult is 800 by 300 at top 360 and result is 800 by 100 at top 700.
 views.get("textresult").vw.setWidth((int) ( widthD * (0.8) ));
 views.get("textresult").vw.setHeight((int) ( height * (0.15) ));
 views.get("textresult").vw.setLeft((int) ( widthD * (0.5) - ( views.get("textresult").vw.getWidth() /2 ) ));
 views.get("textresult").vw.setTop((int) ( views.get("picresult").vw.getTop() + views.get("picresult").vw.getHeight() + height * (0.01) ));
 views.get("result").vw.setWidth((int) ( widthD * (0.8) ));
 views.get("result").vw.setHeight((int) ( height * (0.05) ));
 views.get("result").vw.setLeft((int) ( widthD * (0.5) - ( views.get("result").vw.getWidth() /2 ) ));
 views.get("result").vw.setTop((int) ( views.get("textresult").vw.getTop() + views.get("textresult").vw.getHeight() + height * (0.02) ));
 // The height fills the space from result's bottom to 80 percent of the screen height, but the top
 // adds another 3 percent gap, so the table ends past that line. Example: height 1600 - 800 = 800,
 // width 1.25 × 800 = 1000, left 0, top 860. If result ends below 80 percent, the height comes out
 // negative.
 views.get("table").vw.setHeight((int) ( height * (0.8) - ( views.get("result").vw.getTop() + views.get("result").vw.getHeight() ) ));
 views.get("table").vw.setWidth((int) ( 1.25* (  views.get("table").vw.getHeight() ) ));
 views.get("table").vw.setLeft((int) ( widthD * (0.5) - ( views.get("table").vw.getWidth() /2 ) ));
 views.get("table").vw.setTop((int) ( views.get("result").vw.getTop() + views.get("result").vw.getHeight() + height * (0.03) ));
 // answer cells are square, one sixth of the table width
 views.get("q1").vw.setWidth((int) ( ((views.get("table").vw.getWidth() / 6.0))  ));
 views.get("q1").vw.setHeight( (views.get("q1").vw.getWidth()) );
 // The other cells copy q1's width for both sides, so q1 must be sized first. With a 1000-wide
 // table each cell is 166 (166.67 truncated).
 views.get("q2").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q2").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q3").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q3").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q4").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q4").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q5").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q5").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q6").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q6").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q7").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q7").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q8").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q8").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q9").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q9").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q10").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q10").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q11").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q11").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q21").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q21").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q31").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q31").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q41").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q41").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q51").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q51").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q61").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q61").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q71").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q71").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q81").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q81").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q91").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q91").vw.setHeight( (views.get("q1").vw.getWidth()) );
 views.get("q101").vw.setWidth( (views.get("q1").vw.getWidth()) );
 views.get("q101").vw.setHeight( (views.get("q1").vw.getWidth()) );
 // The cells form four rows of five. The q11..q51 row sits 0.5 percent of the table height inside
 // its top, and the q1..q5 row sits directly below it. With table top 860 and height 800, these
 // rows start at 864 and 1030.
 views.get("q11").vw.setTop((int) ( views.get("table").vw.getTop() + views.get("table").vw.getHeight() * 0.005 ));
 views.get("q21").vw.setTop( views.get("q11").vw.getTop() );
 views.get("q31").vw.setTop( views.get("q11").vw.getTop() );
 views.get("q41").vw.setTop( views.get("q11").vw.getTop() );
 views.get("q51").vw.setTop( views.get("q11").vw.getTop() );
 views.get("q1").vw.setTop((int) ( views.get("q11").vw.getTop() + views.get("q11").vw.getHeight() ));
 views.get("q2").vw.setTop( views.get("q1").vw.getTop() );
 views.get("q3").vw.setTop( views.get("q1").vw.getTop() );
 views.get("q4").vw.setTop( views.get("q1").vw.getTop() );
 views.get("q5").vw.setTop( views.get("q1").vw.getTop() );
 // The lower two rows are anchored from the table's bottom. q6..q10 ends 1 percent of the table
 // height above it, and q61..q101 sits directly on top of that row. This reads q6's height, so the
 // heights above must already be set. Example tops: 1486 and 1320.
 views.get("q6").vw.setTop((int) ( views.get("table").vw.getTop() + views.get("table").vw.getHeight() - views.get("table").vw.getHeight() * 0.010 - views.get("q6").vw.getHeight() ));
 views.get("q7").vw.setTop( views.get("q6").vw.getTop() );
 views.get("q8").vw.setTop( views.get("q6").vw.getTop() );
 views.get("q9").vw.setTop( views.get("q6").vw.getTop() );
 views.get("q10").vw.setTop( views.get("q6").vw.getTop() );
 views.get("q61").vw.setTop((int) ( views.get("q6").vw.getTop() - views.get("q61").vw.getHeight() ));
 views.get("q71").vw.setTop( views.get("q61").vw.getTop() );
 views.get("q81").vw.setTop( views.get("q61").vw.getTop() );
 views.get("q91").vw.setTop( views.get("q61").vw.getTop() );
 views.get("q101").vw.setTop( views.get("q61").vw.getTop() );
 // columns are laid out right to left, starting at the table's right edge
 views.get("q11").vw.setLeft((int) ( views.get("table").vw.getLeft() + views.get("table").vw.getWidth() - views.get("table").vw.getHeight() * 0.005 - views.get("q11").vw.getWidth() ));
 views.get("q1").vw.setLeft((int) ( views.get("q11").vw.getLeft() + views.get("q11").vw.getWidth() - views.get("q1").vw.getWidth() ));
 views.get("q61").vw.setLeft( views.get("q11").vw.getLeft() + views.get("q11").vw.getWidth() - views.get("q61").vw.getWidth() );
 views.get("q6").vw.setLeft( views.get("q11").vw.getLeft() + views.get("q11").vw.getWidth() - views.get("q6").vw.getWidth() );
 // Each further column steps left by one cell plus a gap of 1/24 of the table width: 830 - 41.67 -
 // 166 = 622.33, cast to 622, then 414 and 206.
 views.get("q21").vw.setLeft((int) ( views.get("q11").vw.getLeft() - views.get("table").vw.getWidth() * 0.041666666666666666667 - views.get("q21").vw.getWidth() ));
 views.get("q2").vw.setLeft( views.get("q21").vw.getLeft() + views.get("q21").vw.getWidth() - views.get("q2").vw.getWidth() );
 views.get("q71").vw.setLeft( views.get("q21").vw.getLeft() + views.get("q21").vw.getWidth() - views.get("q71").vw.getWidth() );
 views.get("q7").vw.setLeft( views.get("q21").vw.getLeft() + views.get("q21").vw.getWidth() - views.get("q7").vw.getWidth() );
 views.get("q31").vw.setLeft((int) ( views.get("q21").vw.getLeft() - views.get("table").vw.getWidth() * 0.041666666666666666667 - views.get("q31").vw.getWidth() ));
 views.get("q3").vw.setLeft( views.get("q31").vw.getLeft() + views.get("q31").vw.getWidth() - views.get("q3").vw.getWidth() );
 views.get("q81").vw.setLeft( views.get("q31").vw.getLeft() + views.get("q31").vw.getWidth() - views.get("q81").vw.getWidth() );
 views.get("q8").vw.setLeft( views.get("q31").vw.getLeft() + views.get("q31").vw.getWidth() - views.get("q8").vw.getWidth() );
 views.get("q41").vw.setLeft((int) ( views.get("q31").vw.getLeft() - views.get("table").vw.getWidth() * 0.041666666666666666667 - views.get("q41").vw.getWidth() ));
 views.get("q4").vw.setLeft( views.get("q41").vw.getLeft() + views.get("q41").vw.getWidth() - views.get("q4").vw.getWidth() );
 views.get("q91").vw.setLeft( views.get("q41").vw.getLeft() + views.get("q41").vw.getWidth() - views.get("q91").vw.getWidth() );
 views.get("q9").vw.setLeft( views.get("q41").vw.getLeft() + views.get("q41").vw.getWidth() - views.get("q9").vw.getWidth() );
 // The leftmost column is anchored to the table's left edge, not to the chain of columns. Here it
 // sits at 4, leaving a 36-pixel gap to the column at 206 instead of about 42.
 views.get("q51").vw.setLeft((int) ( views.get("table").vw.getLeft() + views.get("table").vw.getHeight() * 0.005 ));
 views.get("q5").vw.setLeft( views.get("q51").vw.getLeft() + views.get("q51").vw.getWidth() - views.get("q5").vw.getWidth() );
 views.get("q101").vw.setLeft( views.get("q51").vw.getLeft() + views.get("q51").vw.getWidth() - views.get("q101").vw.getWidth() );
 views.get("q10").vw.setLeft( views.get("q51").vw.getLeft() + views.get("q51").vw.getWidth() - views.get("q10").vw.getWidth() );
 // The button height is the smaller of half the space below the table and 14 percent of the width.
 // With 2000 - 1660 = 340 below, min(170, 140) = 140, and the width is 2.17 × 140 = 303.
 views.get("nextexam").vw.setHeight((int) (Math.min( ( (height  - (views.get("table").vw.getTop()+views.get("table").vw.getHeight())) * 0.5),
 (widthD * 0.14) )  ));
 views.get("nextexam").vw.setWidth((int) ( 2.17* (  views.get("nextexam").vw.getHeight() ) ));
 // getWidth()/2 is integer division but /6.0 is not: 330 - 50.5 - 151 = 128.5, cast to 128. The
 // top sits half a button height below the table: 1660 + 70 = 1730.
 views.get("nextexam").vw.setLeft((int) (widthD * 0.33  -  ( views.get("nextexam").vw.getWidth() / 6.0)  -  ( views.get("nextexam").vw.getWidth() /2 ) ));
 views.get("nextexam").vw.setTop((int) ( views.get("table").vw.getTop() + views.get("table").vw.getHeight() + ( views.get("nextexam").vw.getHeight() * 0.5000000000000000000 ) ));
 views.get("repetexam").vw.setHeight( (views.get("nextexam").vw.getHeight()) );
 views.get("repetexam").vw.setWidth( (views.get("nextexam").vw.getWidth()) );
 // repetexam begins past nextexam's right edge by a gap equal to nextexam's left margin: 128 + 303
 // + 128 = 559.
 views.get("repetexam").vw.setLeft( views.get("nextexam").vw.getLeft() + views.get("nextexam").vw.getWidth() + views.get("nextexam").vw.getLeft() );
 views.get("repetexam").vw.setTop( views.get("nextexam").vw.getTop() );
 }
}
