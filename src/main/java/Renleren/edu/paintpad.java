/*
 * Implements a drawing pad screen on the BA runtime. Finger strokes are collected into two
 * parallel coordinate lists and drawn onto an image view, and a seek bar and color buttons set the
 * pen. An imported picture can be scaled into the view, and a dimmed overlay panel lets the user
 * drag a selection rectangle and crop the view to it. Saving writes the view's bitmap as a PNG
 * into an internal cache folder, shrinks it when it exceeds 200000 bytes, and records the file
 * name in a Question table row. Lifecycle callbacks wait for the first layout, then raise globals,
 * activity_create and activity_resume in that order, while static handlers reach the live views
 * through mostCurrent.
 */
package Renleren.edu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts both the Android lifecycle glue and the screen's event handlers. Event names raised
 * through processBA, such as activity_create or pnlaction_touch, reach the matching
 * underscore-prefixed static method, so renaming a handler detaches it from its event.
 */
public class paintpad extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static handlers work on. It is set in onCreate and onResume, and
	 * cleared in onPause unless dontPause is set, so handlers that run while it is null would fail
	 * on their first view access.
	 */
	public static paintpad mostCurrent;
	/**
	 * Set to false by each onCreate and to true by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-run flag; it becomes false after the first create
	 * event of the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by later instances;
	 * every event and hook of this screen is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context created in afterFirstLayout; it stays null until then, which onResume
	 * uses to tell a first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance when it is still alive and is not itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause = false;
        /**
         * Cached result of the subExists lookup for activity_keypress; null means not checked yet,
         * and the value is computed once per instance.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Crop rectangle edges in overlay panel coordinates. They are committed on ACTION_UP, and each
     * move event adds the finger offset to these values, so a drag is always measured from its
     * start and not accumulated.
     */
    public static int _left = 0;
public static int _top = 0;
public static int _right = 0;
public static int _bottom = 0;
/**
 * Color used for strokes by _drow; the eraser sets it to Transparent.
 */
public static int _pencolor = 0;
/**
 * Color of the preview circle in the sample panel; it follows the pen color set by the buttons.
 */
public static int _pensample = 0;
/**
 * Stroke width in pixels and the diameter of a single-tap dot. The seek bar value is five times
 * this: globals sets 10, so resume moves the bar to 50.
 */
public static int _pensize = 0;
/**
 * Index into _columnpic that picks the database column written by save; it also appears in the
 * saved file name after "Pic".
 */
public static int _column = 0;
/**
 * Half-width of the square hit area around each crop corner; set to 10 dip when the crop overlay
 * opens.
 */
public static int _deltadot = 0;
/**
 * Finger offset from the touch-down point, recomputed on each move event of the crop overlay.
 */
public static int _deltax = 0;
public static int _deltay = 0;
/**
 * Fill color of the sample panel before the preview circle is drawn; the eraser uses gray so the
 * preview stands apart from the color modes.
 */
public static int _backcolor = 0;
/**
 * Touch-down position on the overlay, the origin for the move offsets.
 */
public static int _startx = 0;
public static int _starty = 0;
/**
 * Content chooser, initialized lazily with the "chooser" prefix so a picked image arrives in
 * _chooser_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
/**
 * Handle grabbed at touch-down; the else-if chain sets at most one of these five flags, and none
 * when the touch misses every handle.
 */
public static boolean _ftopleft = false;
public static boolean _ftopright = false;
public static boolean _fbottomleft = false;
public static boolean _fbottomright = false;
public static boolean _fcenter = false;
/**
 * Canvas that is re-initialized onto whichever view is being painted: the sample panel for the
 * preview or the image view for strokes and saving.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
/**
 * Parallel lists of stroke points: index i of each list holds one point. Both are filled during a
 * stroke and cleared on touch-up.
 */
public anywheresoftware.b4a.objects.collections.List _xpoint = null;
public anywheresoftware.b4a.objects.collections.List _ypoint = null;
/**
 * Picture loaded from the chooser's directory and file name, drawn scaled into the image view.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _formol = null;
public anywheresoftware.b4a.objects.PanelWrapper _pointsample = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsaction = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvscrop = null;
/**
 * Selection rectangle; in overlay coordinates while dragging, then shifted into image view
 * coordinates when the crop is applied.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectimage = null;
/**
 * Destination rectangle for the cropped area, anchored at 0,0 of the image view.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _desrect = null;
/**
 * Destination rectangle for an imported picture, sized to the fitted image view.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _imagevierratio = null;
/**
 * Snapshot of the image view's bitmap taken after an import and at crop confirmation; the crop
 * draws from it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
/**
 * Picture reloaded in activity_create when non-empty; save deletes this file when _previusepic is
 * true.
 */
public static String _picname = "";
public static String _dirname = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public static boolean _previusepic = false;
/**
 * Horizontal strip of link buttons built by _addbookmarks.
 */
public flm.b4a.scrollview2d.ScrollView2DWrapper _bookmarks = null;
public anywheresoftware.b4a.objects.ButtonWrapper _link1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _link2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _link3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _link4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _linkpic = null;
/**
 * Name of the PNG produced by the last save, shared with _verifysize.
 */
public static String _newpicname = "";
public adr.stringfunctions.stringfunctions _strf = null;
public anywheresoftware.b4a.objects.ButtonWrapper _help = null;
public anywheresoftware.b4a.objects.ButtonWrapper _black = null;
public anywheresoftware.b4a.objects.ButtonWrapper _red = null;
public anywheresoftware.b4a.objects.ButtonWrapper _eraser = null;
public anywheresoftware.b4a.objects.ButtonWrapper _importpic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _crop = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _delete = null;
public anywheresoftware.b4a.objects.LabelWrapper _onvan = null;
/**
 * Question table column names; _column must be 0 to 6 to pick one of these seven.
 */
public static String[] _columnpic = null;
/**
 * References to the app's other modules; save reads the cache database from moalemquestlist and
 * the selected question from moalemquestedit.
 */
public Renleren.edu.main _main = null;
public Renleren.edu.star _star = null;
public Renleren.edu.fun _fun = null;
public Renleren.edu.check _check = null;
public Renleren.edu.feedback _feedback = null;
public Renleren.edu.finish _finish = null;
public Renleren.edu.getuserdate _getuserdate = null;
public Renleren.edu.guide _guide = null;
public Renleren.edu.halpage _halpage = null;
public Renleren.edu.messagingpanellist _messagingpanellist = null;
public Renleren.edu.moalemdarslist _moalemdarslist = null;
public Renleren.edu.moalemquestedit _moalemquestedit = null;
public Renleren.edu.moalemquestlist _moalemquestlist = null;
public Renleren.edu.moalemquestpreview _moalemquestpreview = null;
public Renleren.edu.moalemquizlist _moalemquizlist = null;
public Renleren.edu.moalemtashrihedit _moalemtashrihedit = null;
public Renleren.edu.pmtoadmin _pmtoadmin = null;
public Renleren.edu.publicdarslist _publicdarslist = null;
public Renleren.edu.publicquizlist _publicquizlist = null;
public Renleren.edu.reviewall _reviewall = null;
public Renleren.edu.sabtusermodule _sabtusermodule = null;
public Renleren.edu.selectexamtime _selectexamtime = null;
public Renleren.edu.startpublicexam _startpublicexam = null;
public Renleren.edu.tashrihpreview _tashrihpreview = null;
public Renleren.edu.verifymobilemodule _verifymobilemodule = null;
public Renleren.edu.httputils2service _httputils2service = null;

    /**
     * Creates processBA on the first creation in the process, or otherwise finishes a lingering
     * previous instance. The screen is then marked paused, gets a title-less window and a fresh
     * BALayout, and waits for that layout to be measured before any event code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.paintpad");
            processBA.loadHtSubs(this.getClass());
            // Stores the screen density so BALayout can scale dip values.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (paintpad).");
                p.finish();
            }
        }
        // Keeps the screen paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared activity context so nothing reaches the old instance's BA before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the layout reports a width, then pins the layout params to the
     * measured pixel size and runs afterFirstLayout. It stops early when that has already happened
     * or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // layout not measured yet, try again shortly
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the params to the measured size so the layout keeps the dimensions the event
            // code will read.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

/**
 * Calls the main module's initializeProcessGlobals by reflection, using the package name; any
 * failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
/**
 * Builds the screen once the layout exists. It loads the layout so the view wrappers are bound,
 * sets black pen colors, adds the crop overlay, builds the link strip, reloads a remembered
 * picture, and draws the preview dot. The preview radius is pensize/2, so the default 10 gives a
 * 5-pixel dot, matching what the seek bar later draws for value 50.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
mostCurrent._activity.LoadLayout("paintlayout",mostCurrent.activityBA);
mostCurrent._xpoint.Initialize();
mostCurrent._ypoint.Initialize();
_pencolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_pensample = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._formol.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Anchors the view's content at the top-left so drawn and cropped bitmaps line up with rectangles
// that start at 0,0.
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.TOP+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._crop.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crop.png").getObject()));
mostCurrent._pnlaction.Initialize(mostCurrent.activityBA,"pnlAction");
// The overlay covers the whole screen so it receives every touch while the crop is open; resume
// hides it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlaction.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
// Alpha 128 of 255 dims the screen to about half while cropping.
mostCurrent._pnlaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)));
mostCurrent._desrect.Initialize((int) (0),(int) (0),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight());
_addbookmarks();
// A non-empty picture name loads that file as if the chooser had just returned it.
if ((_picname.equals("") == false)) { 
_chooser_result(anywheresoftware.b4a.keywords.Common.True,_dirname,_picname);
 };
mostCurrent._strf._initialize(processBA);
mostCurrent._pointsample.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._c.Initialize((android.view.View)(mostCurrent._pointsample.getObject()));
mostCurrent._c.DrawCircle((float) (mostCurrent._pointsample.getWidth()/(double)2),(float) (mostCurrent._pointsample.getHeight()/(double)2),(float) (_pensize/(double)2),_pensample,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Fits the title label's text size to its height.
_lsettextsize(mostCurrent._onvan);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Syncs the seek bar to the pen size (10 gives 50), hides the crop overlay, and raises the overlay
 * and then the crop button. Raising the button last keeps it on top of the full-screen overlay, so
 * it can still be tapped to confirm a crop.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._seekbar1.setValue((int) (_pensize*5));
mostCurrent._pnlaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlaction.BringToFront();
mostCurrent._crop.BringToFront();
return "";
}
/**
 * Builds a horizontally scrolling strip of four image buttons under the shared "link" event
 * prefix. Tags 3 to 6 tell _link_click which page to open. The strip height is min(10% of the
 * screen height, 15% of the width), and each button keeps its picture's aspect ratio: a 300x150
 * picture at a 100-pixel height gives a 200-pixel-wide button.
 */
public static String  _addbookmarks() throws Exception{
int _rightedge = 0;
int _deltaheight = 0;
mostCurrent._link1.Initialize(mostCurrent.activityBA,"link");
mostCurrent._link2.Initialize(mostCurrent.activityBA,"link");
mostCurrent._link3.Initialize(mostCurrent.activityBA,"link");
mostCurrent._link4.Initialize(mostCurrent.activityBA,"link");
mostCurrent._link1.setTag((Object)(3));
mostCurrent._link2.setTag((Object)(4));
mostCurrent._link3.setTag((Object)(5));
mostCurrent._link4.setTag((Object)(6));
_rightedge = 0;
_deltaheight = 0;
// Takes the smaller value so the strip stays short on both portrait and landscape screens.
_deltaheight = (int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._bookmarks.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_deltaheight,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bookmarks.getObject()),mostCurrent._imageview1.getLeft(),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_deltaheight);
mostCurrent._linkpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mathway.png");
mostCurrent._link1.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._linkpic.getObject()));
mostCurrent._bookmarks.getPanel().AddView((android.view.View)(mostCurrent._link1.getObject()),(int) (0),(int) (0),(int) ((_deltaheight*mostCurrent._linkpic.getWidth())/(double)mostCurrent._linkpic.getHeight()),_deltaheight);
// Reads the width just set by AddView and adds a gap of 1% of the screen height to place the next
// button.
_rightedge = (int) (0+mostCurrent._link1.getWidth()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._linkpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WIRIS.png");
mostCurrent._link2.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._linkpic.getObject()));
mostCurrent._bookmarks.getPanel().AddView((android.view.View)(mostCurrent._link2.getObject()),_rightedge,(int) (0),(int) ((_deltaheight*mostCurrent._linkpic.getWidth())/(double)mostCurrent._linkpic.getHeight()),_deltaheight);
_rightedge = (int) (_rightedge+mostCurrent._link2.getWidth()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._linkpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"desmos.png");
mostCurrent._link3.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._linkpic.getObject()));
mostCurrent._bookmarks.getPanel().AddView((android.view.View)(mostCurrent._link3.getObject()),_rightedge,(int) (0),(int) ((_deltaheight*mostCurrent._linkpic.getWidth())/(double)mostCurrent._linkpic.getHeight()),_deltaheight);
_rightedge = (int) (_rightedge+mostCurrent._link3.getWidth()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._linkpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chemical equetion.png");
mostCurrent._link4.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._linkpic.getObject()));
mostCurrent._bookmarks.getPanel().AddView((android.view.View)(mostCurrent._link4.getObject()),_rightedge,(int) (0),(int) ((_deltaheight*mostCurrent._linkpic.getWidth())/(double)mostCurrent._linkpic.getHeight()),_deltaheight);
_rightedge = (int) (_rightedge+mostCurrent._link4.getWidth()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
// Sets the inner panel to the total button width so the strip scrolls when the buttons are wider
// than 90% of the screen.
mostCurrent._bookmarks.getPanel().setWidth(_rightedge);
mostCurrent._bookmarks.getPanel().setHeight(_deltaheight);
mostCurrent._bookmarks.SendToBack();
return "";
}
/**
 * Selects a black pen and refreshes the preview. Passing pensize*5 makes the seek bar handler
 * recompute the same size: 10 becomes 50, and 50/5 is 10 again.
 */
public static String  _black_click() throws Exception{
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_pencolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_pensample = anywheresoftware.b4a.keywords.Common.Colors.Black;
_seekbar1_valuechanged((int) (_pensize*5),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * On success, shrinks the image view to the free area (full width minus the help button width, 90%
 * of the height minus its height). It then fits the picture inside that area keeping the aspect
 * ratio, draws it into the view and snapshots the result into _bm. On failure it only shows a
 * toast.
 */
public static String  _chooser_result(boolean _success,String _dirname,String _picname) throws Exception{
// Local canvas that shadows the shared _c, so the stroke canvas is left untouched.
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
if (_success) { 
mostCurrent._imageview1.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._help.getWidth()));
mostCurrent._imageview1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)-mostCurrent._help.getHeight()));
_bitmap1.Initialize(_dirname,_picname);
// fit the picture into the view while keeping its aspect ratio
if (((mostCurrent._imageview1.getWidth()/(double)(_bitmap1.getWidth()))*_bitmap1.getHeight())>mostCurrent._imageview1.getHeight()) { 
mostCurrent._imageview1.setWidth((int) (_bitmap1.getWidth()*(mostCurrent._imageview1.getHeight()/(double)_bitmap1.getHeight())));
 }else {
mostCurrent._imageview1.setHeight((int) (_bitmap1.getHeight()*(mostCurrent._imageview1.getWidth()/(double)_bitmap1.getWidth())));
 };
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._imagevierratio.Initialize((int) (0),(int) (0),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight());
_c.Initialize((android.view.View)(mostCurrent._imageview1.getObject()));
// A null source rectangle draws the whole picture, stretched to the fitted view size.
_c.DrawBitmap((android.graphics.Bitmap)(_bitmap1.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._imagevierratio.getObject()));
mostCurrent._imageview1.Invalidate();
_bm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),mostCurrent._imageview1.getBitmap());
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u06a9\u0633\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Toggles the crop mode. The first tap opens the dimmed overlay with a starting selection in the
 * middle of the image view. The second tap applies the selection: it scales the selected area to
 * fill the view's width or height and shrinks the view to the result.
 */
public static String  _crop_click() throws Exception{
if (mostCurrent._pnlaction.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)));
mostCurrent._pnlaction.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._crop.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png").getObject()));
mostCurrent._cvsaction.Initialize((android.view.View)(mostCurrent._pnlaction.getObject()));
mostCurrent._desrect.Initialize((int) (0),(int) (0),mostCurrent._imageview1.getWidth(),mostCurrent._imageview1.getHeight());
// The starting selection spans the middle third vertically and the middle half horizontally. For a
// view at 0,100 sized 800x600 this gives left 200, top 300, right 600, bottom 500.
_top = (int) (mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()/(double)3);
_bottom = (int) (mostCurrent._imageview1.getTop()+(mostCurrent._imageview1.getHeight()*2)/(double)3);
_left = (int) (mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()/(double)4);
_right = (int) (mostCurrent._imageview1.getLeft()+(mostCurrent._imageview1.getWidth()*3)/(double)4);
mostCurrent._rectimage.Initialize(_left,_top,_right,_bottom);
// Paints the selection with Transparent over the dimmed overlay; the move handler repaints the
// previous area dimmed before painting the new one, so only one window shows.
mostCurrent._cvsaction.DrawRect(mostCurrent._rectimage.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// Scaled to dip so the corner hit area has the same physical size on every density.
_deltadot = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 }else {
mostCurrent._pnlaction.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._crop.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"crop.png").getObject()));
// The snapshot is taken before the view's color is reset, and the crop below draws from this
// snapshot, not from the view.
_bm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),mostCurrent._imageview1.getBitmap());
mostCurrent._imageview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// selection rectangle from panel coordinates to image view coordinates
mostCurrent._rectimage.setLeft((int) (mostCurrent._rectimage.getLeft()-mostCurrent._imageview1.getLeft()));
mostCurrent._rectimage.setRight((int) (mostCurrent._rectimage.getRight()-mostCurrent._imageview1.getLeft()));
mostCurrent._rectimage.setTop((int) (mostCurrent._rectimage.getTop()-mostCurrent._imageview1.getTop()));
mostCurrent._rectimage.setBottom((int) (mostCurrent._rectimage.getBottom()-mostCurrent._imageview1.getTop()));
// For a 400x200 selection in an 800x600 view, 800/400*200 = 400 is not above 600, so the area is
// fitted to the width: right 800, bottom 400.
if (((mostCurrent._imageview1.getWidth()/(double)(mostCurrent._rectimage.getWidth()))*mostCurrent._rectimage.getHeight())>mostCurrent._imageview1.getHeight()) { 
mostCurrent._desrect.setBottom(mostCurrent._imageview1.getHeight());
mostCurrent._desrect.setRight((int) (mostCurrent._rectimage.getWidth()*(mostCurrent._imageview1.getHeight()/(double)mostCurrent._rectimage.getHeight())));
 }else {
mostCurrent._desrect.setRight(mostCurrent._imageview1.getWidth());
mostCurrent._desrect.setBottom((int) (mostCurrent._rectimage.getHeight()*(mostCurrent._imageview1.getWidth()/(double)mostCurrent._rectimage.getWidth())));
 };
// Shrinks the view to the fitted size before the new canvas is bound, so the canvas covers exactly
// the destination rectangle.
mostCurrent._imageview1.setWidth(mostCurrent._desrect.getWidth());
mostCurrent._imageview1.setHeight(mostCurrent._desrect.getHeight());
mostCurrent._cvscrop.Initialize((android.view.View)(mostCurrent._imageview1.getObject()));
mostCurrent._cvscrop.DrawBitmap((android.graphics.Bitmap)(_bm.getObject()),(android.graphics.Rect)(mostCurrent._rectimage.getObject()),(android.graphics.Rect)(mostCurrent._desrect.getObject()));
mostCurrent._imageview1.Invalidate();
// The cropped result becomes the new snapshot, so a later crop starts from it.
_bm = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),mostCurrent._imageview1.getBitmap());
 };
return "";
}
/**
 * Starts the resumable clear-page flow, which continues after the confirmation dialog answers.
 */
public static void  _delete_click() throws Exception{
ResumableSub_Delete_Click rsub = new ResumableSub_Delete_Click(null);
rsub.resume(processBA, null);
}
/**
 * State machine for clearing the page. State 0 shows the confirmation and waits for msgbox_result,
 * state 5 stores the answer, state 1 routes to state 3 only on a positive answer, state 3 clears
 * the view, and state 4 sets -1 to end. Each resume loops through states until it returns.
 */
public static class ResumableSub_Delete_Click extends BA.ResumableSub {
public ResumableSub_Delete_Click(Renleren.edu.paintpad parent) {
this.parent = parent;
}
Renleren.edu.paintpad parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ask for confirmation, execution continues in state 5 with the answer
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0635\u0641\u062d\u0647 \u06a9\u0627\u0645\u0644\u0627\u064b \u067e\u0627\u06a9 \u0634\u0648\u062f\u061f"),BA.ObjectToCharSequence("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u0635\u0641\u062d\u0647"),"\u0628\u0644\u0647","","\u0646\u0647",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The first event argument is the dialog response.
this._result = (Integer) result[0];
;
 if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._imageview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Restores the view height to the full screen minus the smaller of 10% of the width and 10% of the
// height; at 1080x1920 this is 1920 - 108 = 1812.
mostCurrent._imageview1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Redraws the current stroke onto the image view from all collected points. A single point becomes
 * a filled dot of diameter pensize, and more points become an unfilled polyline of width pensize.
 * Both lists must hold at least one point, since index 0 is read first.
 */
public static String  _drow() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _p = null;
mostCurrent._c.Initialize((android.view.View)(mostCurrent._imageview1.getObject()));
_i = 0;
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (BA.ObjectToNumber(mostCurrent._xpoint.Get((int) (0)))),(float) (BA.ObjectToNumber(mostCurrent._ypoint.Get((int) (0)))));
// A tap without movement reaches here with one point: touch-down adds it and touch-up draws it as
// a dot.
if (mostCurrent._xpoint.getSize()==1) { 
mostCurrent._c.DrawCircle((float) (BA.ObjectToNumber(mostCurrent._xpoint.Get((int) (0)))),(float) (BA.ObjectToNumber(mostCurrent._ypoint.Get((int) (0)))),(float) (_pensize/(double)2),_pencolor,anywheresoftware.b4a.keywords.Common.True,_pensize);
 }else {
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._xpoint.getSize()-1);
_i = (int) (1) ;
// Joins points 1 to size-1 after the path starts at point 0; five points give four segments.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_p.LineTo((float) (BA.ObjectToNumber(mostCurrent._xpoint.Get(_i))),(float) (BA.ObjectToNumber(mostCurrent._ypoint.Get(_i))));
 }
};
// The path restarts from the first point on every call, so each move redraws the whole stroke so
// far on top of the earlier drawing.
mostCurrent._c.DrawPath((android.graphics.Path)(_p.getObject()),_pencolor,anywheresoftware.b4a.keywords.Common.False,(float) (_pensize));
 };
mostCurrent._imageview1.Invalidate();
return "";
}
/**
 * Switches the pen and the preview to Transparent on a gray preview background, then refreshes the
 * preview without changing the pen size.
 */
public static String  _eraser_click() throws Exception{
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (192),(int) (192));
_pencolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_pensample = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_seekbar1_valuechanged((int) (_pensize*5),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Collects stroke points from the drawing panel. The action codes follow Android MotionEvent: 0
 * down, 1 up, 2 move.
 */
public static String  _formol_touch(int _action,float _x,float _y) throws Exception{
switch (_action) {
case 0: {
// touch down
mostCurrent._xpoint.Add((Object)(_x));
mostCurrent._ypoint.Add((Object)(_y));
 break; }
case 1: {
// touch up
_drow();
mostCurrent._xpoint.Clear();
mostCurrent._ypoint.Clear();
 break; }
case 2: {
// move
mostCurrent._xpoint.Add((Object)(_x));
mostCurrent._ypoint.Add((Object)(_y));
_drow();
 break; }
}
;
return "";
}
/**
 * Creates the per-instance wrappers and resets the instance state. It is raised by
 * initializeGlobals before activity_create, which needs these objects before the layout binds
 * them.
 */
public static String  _globals() throws Exception{
mostCurrent._c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._xpoint = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ypoint = new anywheresoftware.b4a.objects.collections.List();
_pencolor = 0;
_pensize = 10;
_pensample = 0;
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._formol = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pointsample = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvsaction = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvscrop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._rectimage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._desrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._imagevierratio = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bookmarks = new flm.b4a.scrollview2d.ScrollView2DWrapper();
mostCurrent._link1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._link2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._link3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._link4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._linkpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_newpicname = "";
mostCurrent._strf = new adr.stringfunctions.stringfunctions();
 // This second assignment overrides the empty string, so after globals the name holds "png" until
 // a save builds the real name.
 _newpicname = "png";
mostCurrent._help = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._black = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._red = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._eraser = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._importpic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._crop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._onvan = new anywheresoftware.b4a.objects.LabelWrapper();
_backcolor = 0;
// Order matters: _column indexes this array, so index 0 is PicS and index 6 is PicH3.
_columnpic = new String[]{"PicS","PicA","PicB","PicC","PicH1","PicH2","PicH3"};
return "";
}
/**
 * Opens the help page in a browser through a view intent.
 */
public static String  _help_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("http://paintpad-help.example/help/paintpad.html")));
return "";
}
/**
 * Initializes the chooser only once and asks for any image MIME type; the picked file or a failure
 * comes back through _chooser_result.
 */
public static String  _importpic_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_cc.IsInitialized())) { 
_cc.Initialize("chooser");};
_cc.Show(processBA,"image/*","\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633");
return "";
}
/**
 * Opens the web page that belongs to the tapped strip button. Sender gives the button, and
 * switchObjectToInt maps tags 3, 4, 5 and 6 to cases 0 to 3. Any other tag gives no match, and
 * nothing opens.
 */
public static String  _link_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_btn.getTag(),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://www.mathway.com/Algebra")));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("http://www.wiris.com/editor/demo/en/")));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("https://www.desmos.com/calculator")));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("http://chemequations.com/en/")));
 break; }
}
;
return "";
}
/**
 * Increases the text size in steps of 2 while the measured text height is less than the label
 * height, then steps back to the last size that fitted.
 */
public static String  _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _lblcaption) throws Exception{
int _tsize = 0;
anywheresoftware.b4a.objects.StringUtils _s = null;
// Starting at 1 and stepping by 2: if the label is 40 high and the text measures under 40 at size
// 19 but not at 21, the loop stops at 21 and the label ends at 19.
_tsize = 1;
_lblcaption.setTextSize((float) (1));
_s = new anywheresoftware.b4a.objects.StringUtils();
// grow the text until it no longer fits the label height
while (_s.MeasureMultilineTextHeight((android.widget.TextView)(_lblcaption.getObject()),BA.ObjectToCharSequence(_lblcaption.getText()))<_lblcaption.getHeight()) {
_tsize = (int) (_tsize+2);
_lblcaption.setTextSize((float) (_tsize));
 }
;
// When the loop never runs, because the label height is 0 or the text is already too tall at size
// 1, this step leaves the size at -1.
_tsize = (int) (_tsize-2);
_lblcaption.setTextSize((float) (_tsize));
return "";
}
/**
 * Empty target for the dialog result event; the clear-page flow receives the answer through
 * WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Drags the crop selection on the overlay. Down picks a handle, and each move redraws the
 * selection from the edges saved at touch-down plus the finger offset. Up commits the shown
 * rectangle back to the edge fields.
 */
public static String  _pnlaction_touch(int _action,float _x,float _y) throws Exception{
int _a = 0;
// Maps ACTION_DOWN, ACTION_MOVE and ACTION_UP to cases 0, 1 and 2; other actions are ignored.
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
case 0: {
_ftopleft = anywheresoftware.b4a.keywords.Common.False;
_ftopright = anywheresoftware.b4a.keywords.Common.False;
_fbottomleft = anywheresoftware.b4a.keywords.Common.False;
_fbottomright = anywheresoftware.b4a.keywords.Common.False;
_fcenter = anywheresoftware.b4a.keywords.Common.False;
// find which corner (or the center) of the selection was touched
if (_x>=_left-_deltadot && _x<=_left+_deltadot && _y>=_top-_deltadot && _y<=_top+_deltadot) { 
_ftopleft = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("TopLeft"));
 }else if(_x>=_left-_deltadot && _x<=_left+_deltadot && _y>=_bottom-_deltadot && _y<=_bottom+_deltadot) { 
_fbottomleft = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("BottomLeft"));
 }else if(_x>=_right-_deltadot && _x<=_right+_deltadot && _y>=_top-_deltadot && _y<=_top+_deltadot) { 
_ftopright = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("TopRight"));
 }else if(_x>=_right-_deltadot && _x<=_right+_deltadot && _y>=_bottom-_deltadot && _y<=_bottom+_deltadot) { 
_fbottomright = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("BottomRight"));
 }else if(_x>=_left+_deltadot && _x<_right-_deltadot && _y>=_top+_deltadot && _y<_bottom-_deltadot) { 
_fcenter = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Center"));
 };
// Remembers the touch-down point; moves are measured from here.
_startx = (int) (_x);
_starty = (int) (_y);
 break; }
case 1: {
_deltax = (int) (_x-_startx);
_deltay = (int) (_y-_starty);
// Repaints the previous selection with the dim color and invalidates just that area, erasing the
// old window before the new one is drawn.
mostCurrent._cvsaction.DrawRect(mostCurrent._rectimage.getObject(),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(mostCurrent._rectimage.getObject()));
// The center handle moves the whole rectangle by the offset and keeps its size.
if (_fcenter) { 
mostCurrent._rectimage.setLeft((int) (_left+_deltax));
mostCurrent._rectimage.setRight((int) (_right+_deltax));
mostCurrent._rectimage.setTop((int) (_top+_deltay));
mostCurrent._rectimage.setBottom((int) (_bottom+_deltay));
// keep the moved rectangle inside the image view
if (mostCurrent._rectimage.getLeft()<mostCurrent._imageview1.getLeft()) { 
_a = (int) (mostCurrent._imageview1.getLeft()-mostCurrent._rectimage.getLeft());
mostCurrent._rectimage.setLeft(mostCurrent._imageview1.getLeft());
mostCurrent._rectimage.setRight((int) (mostCurrent._rectimage.getRight()+_a));
 };
if (mostCurrent._rectimage.getTop()<mostCurrent._imageview1.getTop()) { 
_a = (int) (mostCurrent._imageview1.getTop()-mostCurrent._rectimage.getTop());
mostCurrent._rectimage.setTop(mostCurrent._imageview1.getTop());
mostCurrent._rectimage.setBottom((int) (mostCurrent._rectimage.getBottom()+_a));
 };
if (mostCurrent._rectimage.getRight()>mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()) { 
_a = (int) (mostCurrent._rectimage.getRight()-(mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()));
mostCurrent._rectimage.setRight((int) (mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth()));
mostCurrent._rectimage.setLeft((int) (mostCurrent._rectimage.getLeft()-_a));
 };
if (mostCurrent._rectimage.getBottom()>mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()) { 
_a = (int) (mostCurrent._rectimage.getBottom()-(mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()));
mostCurrent._rectimage.setBottom((int) (mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()));
mostCurrent._rectimage.setTop((int) (mostCurrent._rectimage.getTop()-_a));
 };
 }else {
// A corner moves only when its new position stays strictly inside the image view; otherwise that
// move leaves the rectangle as it was.
if (_ftopleft && (_left+_deltax>mostCurrent._imageview1.getLeft()) && (_top+_deltay>mostCurrent._imageview1.getTop())) { 
mostCurrent._rectimage.setLeft((int) (_left+_deltax));
mostCurrent._rectimage.setTop((int) (_top+_deltay));
 };
if (_ftopright && (_top+_deltay>mostCurrent._imageview1.getTop()) && (_right+_deltax<mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth())) { 
mostCurrent._rectimage.setTop((int) (_top+_deltay));
mostCurrent._rectimage.setRight((int) (_right+_deltax));
 };
if (_fbottomleft && (_bottom+_deltay<mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()) && (_left+_deltax>mostCurrent._imageview1.getLeft())) { 
mostCurrent._rectimage.setBottom((int) (_bottom+_deltay));
mostCurrent._rectimage.setLeft((int) (_left+_deltax));
 };
if (_fbottomright && (_bottom+_deltay<mostCurrent._imageview1.getTop()+mostCurrent._imageview1.getHeight()) && (_right+_deltax<mostCurrent._imageview1.getLeft()+mostCurrent._imageview1.getWidth())) { 
mostCurrent._rectimage.setBottom((int) (_bottom+_deltay));
mostCurrent._rectimage.setRight((int) (_right+_deltax));
 };
 };
// Paints the updated selection as the transparent window and invalidates its area.
mostCurrent._cvsaction.DrawRect(mostCurrent._rectimage.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(mostCurrent._rectimage.getObject()));
 break; }
case 2: {
// Commits the rectangle so the next drag and the crop confirmation start from what is on screen.
_left = mostCurrent._rectimage.getLeft();
_top = mostCurrent._rectimage.getTop();
_right = mostCurrent._rectimage.getRight();
_bottom = mostCurrent._rectimage.getBottom();
mostCurrent._cvsaction.DrawRect(mostCurrent._rectimage.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._pnlaction.Invalidate2((android.graphics.Rect)(mostCurrent._rectimage.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
 break; }
}
;
return "";
}
/**
 * Resets the process-wide state: crop edges, handle flags, chooser, bitmaps and the remembered
 * picture.
 */
public static String  _process_globals() throws Exception{
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_left = 0;
_top = 0;
_right = 0;
_bottom = 0;
_column = 0;
_deltadot = 0;
_deltax = 0;
_deltay = 0;
_startx = 0;
_starty = 0;
_ftopleft = false;
_ftopright = false;
_fbottomleft = false;
_fbottomright = false;
_fcenter = false;
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_picname = "";
_dirname = "";
_previusepic = false;
return "";
}
/**
 * Selects a red pen and refreshes the preview without changing the pen size.
 */
public static String  _red_click() throws Exception{
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_pencolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_pensample = anywheresoftware.b4a.keywords.Common.Colors.Red;
_seekbar1_valuechanged((int) (_pensize*5),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Writes the image view's bitmap as a PNG into the internal cache folder Renleren/Temp and checks
 * its size. When the size passes, it removes the previous picture if flagged, stores the new name
 * in the chosen Question column for the selected question, marks the data as needing sync and
 * closes the screen. When it fails, it shows a message and keeps the screen open.
 */
public static String  _save_click() throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _packedmfile = null;
// The name is "Pic", the column, "_", the text from _vvvvv0(8,0), then day of year, hour, minute
// and second without padding. For column 2 on day 45 at 9:05:07 it ends in "45957.png".
_newpicname = "Pic"+BA.NumberToString(_column)+"_"+mostCurrent._strf._vvvvv0((int) (8),(int) (0))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+".png";
_packedmfile = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The canvas is bound to the image view so getBitmap below returns that view's drawing.
mostCurrent._c.Initialize((android.view.View)(mostCurrent._imageview1.getObject()));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname);
 };
// The false argument opens the file without appending, starting it empty.
_packedmfile = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c.getBitmap().WriteToStream((java.io.OutputStream)(_packedmfile.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"PNG"));
// The stream must be closed before _verifysize reads the file size.
_packedmfile.Close();
if (_verifysize()) { 
if (_previusepic) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_dirname,_picname);};
// The column name is spliced from the fixed _columnpic array, while the file name and question
// number are bound as parameters.
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("UPDATE `Question` SET `"+_columnpic[_column]+"`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newpicname,BA.NumberToString(mostCurrent._moalemquestedit._selectedquestion)}));
// This update has no WHERE clause, so it marks every row of the Data table.
mostCurrent._moalemquestlist._mcache.ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
mostCurrent._activity.Finish();
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062d\u062c\u0645 \u0639\u06a9\u0633 \u0628\u0627\u0644\u0627\u0633\u062a. \u0644\u0637\u0641\u0627\u064b \u0627\u0632 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u0634\u0627\u062a \u06af\u0631\u0641\u062a\u0647 \u0648 \u0627\u0632 \u0627\u0633\u06a9\u0631\u06cc\u0646 \u0634\u0627\u062a \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u0639\u06a9\u0633 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static String  _sample_click() throws Exception{
return "";
}
/**
 * Fills the sample panel with _backcolor and draws the preview circle with radius value/10, then
 * sets the pen size to value/5 truncated. Value 37 gives radius 3.7 and pen size 7.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._pointsample.setColor(_backcolor);
mostCurrent._c.Initialize((android.view.View)(mostCurrent._pointsample.getObject()));
mostCurrent._c.DrawCircle((float) (mostCurrent._pointsample.getWidth()/(double)2),(float) (mostCurrent._pointsample.getHeight()/(double)2),(float) (_value/(double)10),_pensample,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_pensize = (int) (_value/(double)5);
return "";
}
public static boolean  _verifysize() throws Exception{
// Local compressor object; it does not touch the shared canvas _c.
de.torviro.Compressorwrapper _c = null;
// pictures above 200000 bytes are compressed once; still too big means failure
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname)>200000) { 
// Moves the file to the Comp folder so the compressor can write its output back into Temp under
// the same name.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Comp",_newpicname);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname);
_c = new de.torviro.Compressorwrapper();
_c.Initialize(processBA,"Compressor");
_c.setDestinationDirectoryPath(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp");
// The compressed file is expected in Temp under the same name; the size check below reads it
// there.
_c.compressToFile(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Comp",_newpicname);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Comp",_newpicname);
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_newpicname)>200000) { 
// Still above 200000 bytes after one compression, so save shows its message instead of storing the
// name.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Runs once per creation after the layout is measured, and only for the current instance. It
 * creates the activity context and wrapper, raises process globals, globals and activity_create,
 * then unpauses and raises activity_resume. The order matters because activity_create relies on
 * the wrappers made by globals.
 */
private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.paintpad");
		// Publishes the new context through a weak reference, replacing the null set in onCreate.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this creation adds.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new screen before the normal create events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.paintpad", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
		initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (paintpad) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have left this instance no longer current, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (paintpad) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks for the options menu to be rebuilt so items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	 /**
	  * Collects menu items in the order they are added; onCreateOptionsMenu turns them into
	  * Android menu entries.
	  */
	 public void addMenuItem(B4AMenuItem item) {
	        if (menuItems == null)
	            menuItems = new ArrayList<B4AMenuItem>();
	        menuItems.add(item);
	 }
	 /**
	  * Enables the action bar home button when a home-click handler exists, then lets a hook take
	  * over the menu. Otherwise it adds each collected item with its title, optional icon and
	  * click listener. It returns false when no items were added, so no menu is shown.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
            	e.printStackTrace();
        	}
		  if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
	        if (menuItems == null)
	        	return false;
	        for (final B4AMenuItem bmi : menuItems) {
	            android.view.MenuItem mi = menu.add(bmi.title);
	            if (bmi.drawable != null)
                    mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in
				            // the action bar when there is room.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
	            // The event name is lowercased with the runtime's locale so it matches the handler
	            // lookup.
	            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	        }
	        
			return true;
		} 
        
		@Override
		 public boolean onOptionsItemSelected(android.view.MenuItem item) {
            // 16908332 is android.R.id.home, the action bar home button.
            if (item.getItemId() == 16908332) {
                processBA.raiseEvent(null, "activity_actionbarhomeclick");
                return true;
            }
            else
                return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
		    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
        }
		 @Override
		 protected void onStart() {
			 super.onStart();
			 processBA.runHook("onstart", this, null);
		 }
		 @Override
		 protected void onStop() {
		    super.onStop();
			processBA.runHook("onstop", this, null);
		 }
        /**
         * Forwards focus changes only when a handler for them exists.
         */
        public void onWindowFocusChanged(boolean hasFocus) {
       	 	super.onWindowFocusChanged(hasFocus);
       	 	if (processBA.subExists("activity_windowfocuschanged"))
       	 		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Raises "<event>_click" with the item title as sender and always reports the click as
    	 * handled.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(android.view.MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
    public static Class<?> getObject() {
		return paintpad.class;
	}
    /**
     * Gives a hook the first chance at the key. When a keypress handler exists, the back key on
     * API 18 and later is posted to run later and reported as handled at once, while other keys go
     * straight to the handler. Keys left unhandled reach the default Android behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Raises activity_keypress. A true or null result consumes the key. A false result for the
     * back key finishes the screen and still consumes it, and a false result for any other key
     * returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    /**
     * Same pattern as key-down without the back-key special case: a true or null result from
     * activity_keyup consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Replaces the stored intent so getIntent returns the newest one.
     */
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores pauses of an instance whose create never finished or that is no longer current.
     * Otherwise it dismisses open dialogs and raises activity_pause with the finishing flag as the
     * user-closed argument. Unless dontPause is set, it marks the runtime paused and clears
     * mostCurrent. A pause without finishing is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (paintpad) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (paintpad) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets the remembered instance once this one is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current. Later resumes post a ResumeMessage, while the first resume
     * after creation comes from afterFirstLayout.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume that holds the activity weakly. It raises activity_resume only when the same
     * instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (paintpad) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	     /**
	      * Forwards activity results to the runtime so a pending request, such as the content
	      * chooser, can deliver its result; the hook receives only the codes.
	      */
	     @Override
		protected void onActivityResult(int requestCode, int resultCode,
		      android.content.Intent data) {
			processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
        /**
         * Raises the globals event, which runs _globals for the new instance.
         */
        private static void initializeGlobals() {
            processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        }
    /**
     * Raises one activity_permissionresult event per permission. Each carries the permission name
     * and whether its grant result equals 0, the value of PackageManager.PERMISSION_GRANTED.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
}
