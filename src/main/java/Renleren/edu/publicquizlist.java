/*
 * Shows the public quizzes for the chosen lesson and, when one is tapped, downloads its questions
 * and pictures before moving on to the exam time screen. _activity_create sends a QuizList request
 * through _getpublicquiz, and _getpublicquiz_output builds one tappable label per quiz.
 * _quiz_click sends a QuestList request, whose reply replaces the Question table and starts one
 * _downloadpic request per file. The shared counter _numberofpic, decremented by _picdone, opens
 * selectexamtime once every picture has succeeded or failed. The lifecycle code around this builds
 * processBA once per process, waits for the first layout, then raises globals, activity_create and
 * activity_resume in that order.
 */
package Renleren.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class publicquizlist extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event subs reach views through it, and WaitForLayout and ResumeMessage compare against it to
	 * ignore stale instances.
	 */
	public static publicquizlist mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout, so the create sequence in
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * it as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because includeTitle is false, onCreate requests a window without a title bar before
	 * setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so a later onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Checked lazily on the first key press and cached; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
/**
 * Sent as SelectedDarsId with both the quiz list request and the question list request.
 */
public static String _selecteddarsid = "";
/**
 * Counts outstanding picture downloads plus one; _picdone decrements it and acts when it reaches
 * exactly zero.
 */
public static int _numberofpic = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvlist = null;
/**
 * Initialized in _activity_create with the prefix GetPublicQuiz, which matches
 * _getpublicquiz_output and _getpublicquiz_error below.
 */
public Renleren.edu.internetconnection _getpublicquiz = null;
/**
 * Initialized with the prefix DownloadPic, which matches _downloadpic_outputfile and
 * _downloadpic_error.
 */
public Renleren.edu.internetconnection _downloadpic = null;
/**
 * Here _main supplies the user id, Android id and the ConstantData and Question databases, and
 * _selectexamtime is the activity started by _picdone.
 */
public main _main;
public star _star;
public fun _fun;
public check _check;
public feedback _feedback;
public finish _finish;
public getuserdate _getuserdate;
public guide _guide;
public halpage _halpage;
public messagingpanellist _messagingpanellist;
public moalemdarslist _moalemdarslist;
public moalemquestedit _moalemquestedit;
public moalemquestlist _moalemquestlist;
public moalemquestpreview _moalemquestpreview;
public moalemquizlist _moalemquizlist;
public moalemtashrihedit _moalemtashrihedit;
public paintpad _paintpad;
public pmtoadmin _pmtoadmin;
public publicdarslist _publicdarslist;
public reviewall _reviewall;
public sabtusermodule _sabtusermodule;
public selectexamtime _selectexamtime;
public startpublicexam _startpublicexam;
public tashrihpreview _tashrihpreview;
public verifymobilemodule _verifymobilemodule;
public httputils2service _httputils2service;

/**
 * Calls main's initializeProcessGlobals by reflection, using the package name; any failure is
 * rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static Class<?> getObject() {
    return publicquizlist.class;
}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout, posted below, finds this instance.
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its subs and sets the
        // device scale; a later creation instead finishes a different instance left in
        // previousOne.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.publicquizlist");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (publicquizlist).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires window features to be requested before setContentView, so this must
        	// come first.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the old activity's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted only when startFromActivity returns true; when it returns false,
        // this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, then pins the layout to its
	 * measured size and runs the create sequence once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once if another instance has become current; otherwise builds activityBA and
	 * raises globals, activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.publicquizlist");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.publicquizlist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then activity globals must exist before activity_create, because
        // _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (publicquizlist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may cause another instance to become current, and in that case this one
		// must not raise resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (publicquizlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated through reflection, so items added
        // during activity_create get built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Creates the list on the first call; items are turned into real menu entries in
     * onCreateOptionsMenu.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists; reflection errors are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem mm = menu.add(mi.title);
            if (mi.drawable != null)
                mm.setIcon(mi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // Items marked addToBar are passed 1 to setShowAsAction through
				        // reflection; other items stay in the overflow menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased so that it matches the sub names stored in processBA.
            mm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // That item id is raised as activity_actionbarhomeclick; any other item goes to the default
    // handling.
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
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwarded only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
        // Raises eventName_click with the item title as the sender.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public boolean onKeyDown(int _keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key is always consumed here, and the decision is made
            // later in HandleKeyDelayed.run; other keys are decided inline.
            if (_keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = _keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(_keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(_keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key; a false result for the
         * back key finishes the activity; for example, returning False for back closes this
         * screen, while False for another key falls through to super.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override 
	 public boolean onKeyUp(int _keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as activity_keypress, but without a delay: a null or true result consumes the
        // key.
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(_keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Returns when the create sequence has not run yet or when another instance is current, so
        // no stray pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (publicquizlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (publicquizlist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is kept so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a destroyed instance is not finished a second time.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage checks
        	// again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference; run does nothing if a different instance is current or none is,
     * otherwise it clears the paused flag and raises activity_resume.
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
            BA.LogInfo("** Activity (publicquizlist) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the request and result codes, not the returned intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 (PERMISSION_GRANTED) is reported as true; each permission raises
            // its own activity_permissionresult event.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads questionlistlayout, then makes the scroll panel transparent so the layout background shows
// behind the labels.
mostCurrent._activity.LoadLayout("questionlistlayout",mostCurrent.activityBA);
mostCurrent._scvlist.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The lesson chosen in publicdarslist is read back from ConstantData; startpublicexam sends it too.
_selecteddarsid = mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedDarsId FROM ConstantData");
// The event prefix decides which subs receive the reply, so these strings must match the sub names
// below.
mostCurrent._getpublicquiz._initialize(processBA,getObject(),"GetPublicQuiz");
mostCurrent._downloadpic._initialize(processBA,getObject(),"DownloadPic");
// The dialog cannot be cancelled; it stays until _getpublicquiz_output, _getpublicquiz_error or
// _picdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("دریافت لیست آزمون ها"),anywheresoftware.b4a.keywords.Common.False);
// State QuizList makes the reply arrive at case 0 of _getpublicquiz_output.
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("QuizList"),(Object)("SelectedDarsId"),(Object)(_selecteddarsid),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Every downloaded or failed picture counts down; the last one opens the exam time screen. A picture
 * that failed is simply missing, and the exam shows that question without it.
 */
public static String  _downloadpic_error(Object _request,String _jobname) throws Exception{
_picdone();
return "";
}
public static String  _downloadpic_outputfile(Object _request,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _resultstream) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_request));
// The request map is the one built at the download call, so its FileName names the file written
// under the internal cache's Renleren/Temp folder, replacing any earlier file rather than
// appending.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_m.Get((Object)("FileName"))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_resultstream.getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
// The count goes down only after the file is written and closed.
_picdone();
return "";
}
public static String  _getpublicquiz_error(String _error,String _jobname) throws Exception{
// Only hides the dialog; after a failed QuestList request _numberofpic is never set up or
// decremented, so selectexamtime is not started.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _getpublicquiz_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.LabelWrapper _quiz = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _top = 0;
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// QuizList maps to case 0 and QuestList to case 1; any other State matches neither case, and
// nothing is done, not even hiding the dialog.
switch (BA.switchObjectToInt(_output.Get((Object)("State")),"QuizList","QuestList")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("QuizList"))));
_rowlist = _parser.NextArray();
// Removing the old labels keeps a repeated reply from stacking a second list.
mostCurrent._scvlist.getPanel().RemoveAllViews();
// Each label is 10% of the height tall and rows step by 12%, so for three quizzes the tops are at
// 2%, 14% and 26% and the panel ends at 38%.
_top = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA);
// One rounded label per quiz; its tag carries the QuizId sent back when it is tapped.
for (_i = 0; _i <= _rowlist.getSize()-1; _i++) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get(_i)));
_quiz = new anywheresoftware.b4a.objects.LabelWrapper();
_quiz.Initialize(mostCurrent.activityBA,"Quiz");
_quiz.setTag(_map.Get((Object)("QuizId")));
_quiz.setText(BA.ObjectToCharSequence(_map.Get((Object)("QuizTitle"))));
_quiz.setTextSize((float) (20));
_quiz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_quiz.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The background is green (34,139,34) with 10 dip rounded corners and a 1 dip black border.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_quiz.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._scvlist.getPanel().AddView((android.view.View)(_quiz.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
 }
;
// Setting the panel height to the final _top lets the scroll view reach every label; with an empty
// list it stays at 2%.
mostCurrent._scvlist.getPanel().setHeight(_top);
 break; }
// The progress dialog is not hidden here; it stays up until _picdone counts down to zero.
case 1: {
// The chosen quiz replaces the Question rows of Cache.db, with no answers and zero counts.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("QuestList"))));
_rowlist = _parser.NextArray();
// Every old question is deleted first, so only the chosen quiz remains.
mostCurrent._main._questiondata.ExecNonQuery("DELETE FROM Question");
for (_i = 0; _i <= _rowlist.getSize()-1; _i++) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get(_i)));
// Seventeen values come from the reply; pasokhKarbar, ansvalidation, TrueCount and FalseCount are
// fixed at 0, empty, 0 and 0.
mostCurrent._main._questiondata.ExecNonQuery2("INSERT INTO Question (QuestNumber,qtitle,qansatitle,qansbtitle,qansctitle,PicS,PicA,PicB,PicC,imgHeight,trueans,qsharha,qsharhb,qsharhc,PicH1,PicH2,PicH3,pasokhKarbar,ansvalidation,TrueCount,FalseCount) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,0,'',0,0)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_map.Get((Object)("QuestNumber")),_map.Get((Object)("qtitle")),_map.Get((Object)("qansatitle")),_map.Get((Object)("qansbtitle")),_map.Get((Object)("qansctitle")),_map.Get((Object)("PicS")),_map.Get((Object)("PicA")),_map.Get((Object)("PicB")),_map.Get((Object)("PicC")),_map.Get((Object)("imgHeight")),_map.Get((Object)("trueans")),_map.Get((Object)("qsharha")),_map.Get((Object)("qsharhb")),_map.Get((Object)("qsharhc")),_map.Get((Object)("PicH1")),_map.Get((Object)("PicH2")),_map.Get((Object)("PicH3"))}));
 }
;
// The pictures are fetched from Path into the cache folder that the exam screens read.
_rowlist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_output.Get((Object)("FileList"))));
// The extra one is consumed by the direct _picdone call after the loop; for three files the count
// is 4, three callbacks plus that call bring it to 0, and with no files that call alone reaches 0.
_numberofpic = (int) (_rowlist.getSize()+1);
for (_i = 0; _i <= _rowlist.getSize()-1; _i++) {
// Link is Path followed by the file name, and the same map comes back as the request in
// _downloadpic_outputfile, which reads FileName from it.
mostCurrent._downloadpic._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Link"),(Object)(BA.ObjectToString(_output.Get((Object)("Path")))+BA.ObjectToString(_rowlist.Get(_i))),(Object)("FileName"),_rowlist.Get(_i)}),"DownloadPic");
 }
;
_picdone();
 break; }
}
;
return "";
}
public static String  _globals() throws Exception{
// New wrappers are made for each activity instance, so old views and connections are not reused.
mostCurrent._scvlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._getpublicquiz = new internetconnection();
mostCurrent._downloadpic = new internetconnection();
return "";
}
/**
 * Acts only at exactly zero, so extra calls push the count below zero and never start the next
 * screen a second time.
 */
public static String  _picdone() throws Exception{
_numberofpic = (int) (_numberofpic-1);
if (_numberofpic==0) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._selectexamtime.getObject()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide values once per process, before any activity_create.
_selecteddarsid = "";
_numberofpic = 0;
return "";
}
public static String  _quiz_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _quiz = null;
// The sender is the tapped quiz label, whose tag holds the QuizId set in _getpublicquiz_output.
_quiz = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("دریافت سوالات"),anywheresoftware.b4a.keywords.Common.False);
// State QuestList sends the tag as SelectedQuiz, and the reply is handled by case 1 of
// _getpublicquiz_output.
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("QuestList"),(Object)("SelectedDarsId"),(Object)(_selecteddarsid),(Object)("SelectedQuiz"),_quiz.getTag(),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
return "";
}
}
