/*
 * Shows a two-level list fetched from a remote service: first a list of grades, then the lessons
 * of the chosen grade. Tapping a lesson stores its ids and title in the local ConstantData table
 * and opens the publicquizlist activity. The lifecycle methods drive the BA runtime: they create
 * the shared processBA, wait for the first layout pass, then raise globals, activity_create and
 * activity_resume, which reach the static underscore methods registered through loadHtSubs. Each
 * activity_resume sends a GradeList request through the internetconnection object. Its reply
 * handler either rebuilds the grade list or, when the stored SelectedGrade matches a grade id,
 * sends a DarsList request whose reply fills the scroll view. SelectedGrade in ConstantData
 * decides which level is shown, and the click handlers ignore taps while the wheel _prg spins.
 */
package Renleren.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import de.torviro.pgWheel;

import java.lang.ref.WeakReference;

public class publicdarslist extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Every static event handler below reaches its views and BA through
	 * this field without a null check.
	 */
	public static publicdarslist mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, and reset in each onCreate so that a new
	 * instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed as
	 * the firstrun argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when this instance is not finishing, so the next onCreate in the same process
     * can finish that older instance. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached results of subExists, looked up on the first key press; null means the lookup has not
     * happened yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public ScrollViewWrapper _scvlist;
public LabelWrapper _starlab;
public LabelWrapper _gotoup;
public LabelWrapper _edame;
public LabelWrapper _onvan;
public internetconnection _getpublicquiz;
/**
 * Holds the last tag split by _darsid_click. It is static, so it outlives the instance; _globals
 * resets it to an empty array.
 */
public static String[] _components;
/**
 * Grade names in display order. Index 0 is a header entry, and it is filled only by a GradeList
 * reply.
 */
public List _gradeslist;
/**
 * Grade ids parallel to _gradeslist. The index of the stored SelectedGrade here picks the grade
 * name to show as the title.
 */
public List _gradeorder;
/**
 * Progress wheel. While it spins, each click handler below ignores taps, so it also serves as a
 * busy flag.
 */
public pgWheel _prg;
/**
 * References to the app's other modules. Of these, only _main, _fun, _star and _publicquizlist are
 * read in this activity.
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
public publicquizlist _publicquizlist;
public reviewall _reviewall;
public sabtusermodule _sabtusermodule;
public selectexamtime _selectexamtime;
public startpublicexam _startpublicexam;
public tashrihpreview _tashrihpreview;
public verifymobilemodule _verifymobilemodule;
public httputils2service _httputils2service;

/**
 * Finds the main class of this package by reflection and calls its static
 * initializeProcessGlobals. This sets the process-wide variables before this activity's own
 * globals. Any failure is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static Class<?> getObject() {
    return publicdarslist.class;
}
@Override
	public void onCreate(Bundle savedInstanceState) {
        // Only the first activity created in the process builds processBA. Later creations instead
        // finish an older instance recorded in previousOne.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.publicdarslist");
		// Registers this class's methods with the BA, so events raised by name, such as
		// activity_create, find their static handlers.
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        // The display density becomes the scale that BALayout uses for every later layout.
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (publicdarslist).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout clears the flag, after it has
        // raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature has to run before setContentView below; Android rejects a feature
        	// request made after the content is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Cleared so that nothing reaches an older instance's activity BA before afterFirstLayout
        // shares the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true.
        // When it returns false, this method posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // If the activity has been paused and mostCurrent cleared, the polling simply stops.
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
	 * Runs the create-then-resume sequence. It builds activityBA, shares it through a weak
	 * reference, resets view ids, raises globals and activity_create, and then activity_resume. It
	 * returns early if another instance has become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.publicdarslist");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			// In shell mode the runtime is told about this activity first, and the activity
			// wrapper is then rebound for the shell.
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.publicdarslist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before this activity's globals, and both are set before
        // activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (publicdarslist) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent is checked again, because it can change while activity_create runs. A stale
		// instance then skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (publicdarslist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu exists only from API 11, so it is called by reflection. A
				// failure is printed, not thrown.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects menu items before the menu is built; onCreateOptionsMenu reads this list.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled by reflection only when an
                // activity_actionbarhomeclick handler exists.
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem mm = menu.add(mi.title);
            if (mi.drawable != null)
                mm.setIcon(mi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is the one routed to activity_actionbarhomeclick and reported handled.
    // Every other item goes to the default handling.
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
    // onStart and onStop do nothing here beyond passing the call on to registered hooks.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises eventName_click with the item's title as the sender, and always reports the click as
 * handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * A hook can consume the key first. With an activity_keypress handler present, Back on API 18
     * and above is handled on a later turn and reported consumed at once. Other keys are handled
     * now and fall through to the default only when runDirectly returns false.
     */
    public boolean onKeyDown(int _keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (_keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // Posting defers the handler, and any finish it causes, to a later turn of the
                // main thread, while true is returned immediately.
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
         * A null or true result from activity_keypress consumes the key. A false result for Back
         * finishes the activity, so Back is always consumed here. A false result for any other key
         * returns false, and the system handles that key. For example, when SelectedGrade is '0',
         * the handler returns False and Back closes this screen.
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
        // Mirrors onKeyDown for key releases, without the delayed path. A null or true result from
        // activity_keyup consumes the release.
        if (processBA.runHook("onkeyup", this, new Object[] {_keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (publicdarslist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (publicdarslist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The resume event is posted rather than raised at once. ResumeMessage drops it if a
        // different instance is current by the time it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (publicdarslist) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the BA first. Hooks then receive only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and gives this instance fresh wrappers for every view
	 * field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, in the order given. A grant
        // result of 0 is reported as true and any other value as false. Both arrays are indexed
        // together, so they must have equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public static String  _activity_create(boolean _firstrun) throws Exception{
mostCurrent._activity.LoadLayout("QuizListLayout",mostCurrent.activityBA);
// The scroll panel starts one screen tall. The reply handlers later set its height to fit the
// labels they add.
mostCurrent._scvlist.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._scvlist.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._prg.Initialize(processBA,"pgw");
// The wheel sits at the top right: its left edge is at 90% of the width, its top at 0, and it is a
// square 10% of the width on each side.
mostCurrent._prg.AddToParent(mostCurrent._activity.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._prg.setBarWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._prg.setBarColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._prg.setBarLength((int) (90));
mostCurrent._prg.setSpinSpeed((int) (10));
// _gotoup is sized here from its layout height. _onvan and _edame are sized later, each time their
// text is set.
_lsettextsize(mostCurrent._gotoup);
// Both lists start empty here; only a GradeList reply fills them.
mostCurrent._gradeslist.Initialize();
mostCurrent._gradeorder.Initialize();
return "";
}
/**
 * Back steps from lessons up to grades. If a grade is stored, the handler resets SelectedGrade to
 * '0', reloads, and returns True so the key is consumed. When '0' is stored, or for any other key,
 * it returns False, and runDirectly then finishes the activity on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData ")).equals("0") == false) { 
mostCurrent._main._constantdata.ExecNonQuery("UPDATE ConstantData SET SelectedGrade='0' ");
// Reloading sends a GradeList request. Because SelectedGrade is now '0', that reply leads to the
// grade list instead of a lesson list.
_activity_resume();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on each resume and whenever the user steps back to the grades. It starts the wheel, empties
 * the scroll panel and sends a GradeList request, whose reply arrives in _getpublicquiz_output, or
 * in _getpublicquiz_error on failure.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
mostCurrent._scvlist.getPanel().RemoveAllViews();
// The connection is initialized once per instance, with this activity as the target of its
// GetPublicQuiz events.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._getpublicquiz.IsInitialized())) { 
mostCurrent._getpublicquiz._initialize(processBA,publicdarslist.getObject(),"GetPublicQuiz");
 };
// The request map carries the user id, the device id, the state GradeList and the app's version
// code.
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("GradeList"),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
return "";
}
/**
 * Handles taps on lesson labels, whose event name is DarsId. The tap is ignored while the wheel
 * spins. Otherwise the handler stores the four parts of the tag as the selected lesson and opens
 * publicquizlist.
 */
public static String  _darsid_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _darlab = null;
_darlab = new anywheresoftware.b4a.objects.LabelWrapper();
_darlab = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
// The tag is built in the DarsList handler as DarsId-UserId-Grade-DarsTitle, so "12-7-3-Algebra"
// splits into four parts. The title is all the text after the third "-", so a title that contains
// "-" is stored whole, and an empty one is stored as "".
_components = BA.ObjectToString(_darlab.getTag()).split("-",4);
// values are bound as parameters so titles containing quotes are stored safely
mostCurrent._main._constantdata.ExecQuerySingleResult2("UPDATE ConstantData SET SelectedDarsId = ?,SelectedUserId = ?,SelectedGrade = ?, SelectedDarsTitle = ? ",new String[]{_components[(int) (0)],_components[(int) (1)],_components[(int) (2)],_components[(int) (3)]});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._publicquizlist.getObject()));
 };
return "";
}
/**
 * Opens publicquizlist with whatever lesson is already stored, so it continues the last choice.
 * The _edame label is made visible only when the stored SelectedDarsId is above 0.
 */
public static String  _edame_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._publicquizlist.getObject()));
 };
return "";
}
/**
 * Starts a resumable sub that waits 3 seconds and then resends the GradeList request. A failure of
 * either request kind therefore restarts from the grade stage, and the wheel is left as it was.
 */
public static void  _getpublicquiz_error(String _error,String _jobname) throws Exception{
ResumableSub_GetPublicQuiz_Error rsub = new ResumableSub_GetPublicQuiz_Error(null,_error,_jobname);
rsub.resume(processBA, null);
}
/**
 * A two-step state machine. State 0 calls Sleep and returns; the runtime calls resume again after
 * the delay, and state 1 sends the request and ends at -1.
 */
public static class ResumableSub_GetPublicQuiz_Error extends BA.ResumableSub {
public ResumableSub_GetPublicQuiz_Error(publicdarslist parent,String _error,String _jobname) {
this.parent = parent;
this._error = _error;
this._jobname = _jobname;
}
publicdarslist parent;
String _error;
String _jobname;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
return;}
case 0:
// wait before retrying the request
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (3000));
this.state = 1;
return;
case 1:
this.state = -1;
// If this request also fails and the error event is raised again, another 3-second retry follows
// in the same way.
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("GradeList"),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
 if (true) break;

            }
        }
    }
}
/**
 * Entry point for every reply. The work runs in a resumable sub, because the lesson list pauses
 * between labels.
 */
public static void  _getpublicquiz_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetPublicQuiz_Output rsub = new ResumableSub_GetPublicQuiz_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * States: 1 dispatches on the reply's State field, 3 to 16 handle GradeList, 18 to 28 and 34
 * handle DarsList, and 29 finishes both. States 30-31 and 32-33 are the test and increment of the
 * two for loops. A state that calls Sleep returns, and the next resume continues from the state
 * set just before it.
 */
public static class ResumableSub_GetPublicQuiz_Output extends BA.ResumableSub {
public ResumableSub_GetPublicQuiz_Output(publicdarslist parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
publicdarslist parent;
anywheresoftware.b4a.objects.collections.Map _output;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _i = 0;
int _panelheight = 0;
int _temptop = 0;
anywheresoftware.b4a.objects.LabelWrapper _idinfo = null;
/**
 * Loop bounds are kept as fields so that they survive across separate resume calls.
 */
int step14;
int limit14;
int step49;
int limit49;


@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
return;}
case 0:
this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_map = new anywheresoftware.b4a.objects.collections.Map();
_rowlist = new anywheresoftware.b4a.objects.collections.List();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (true) break;

case 1:
this.state = 29;
// A State matching neither name picks no case. The state then stays 29, and only the finishing
// step runs.
switch (BA.switchObjectToInt(_output.Get((Object)("State")),"GradeList","DarsList")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 18;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
// GradeList arrives as a JSON array in string form. Each element is an object whose Grades value
// is the name and whose id value is the grade id.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("GradeList"))));
_rowlist.Initialize();
_rowlist = _parser.NextArray();
// Both lists are rebuilt on every GradeList reply, so grades from an earlier reply never linger.
mostCurrent._gradeslist.Initialize();
mostCurrent._gradeorder.Initialize();
// Index 0 of both lists is a header, and real grades start at index 1. Both lists must stay the
// same length and in step.
mostCurrent._gradeslist.Add((Object)("لیست پایه ها"));
mostCurrent._gradeorder.Add((Object)(0));
if (true) break;

case 4:
this.state = 7;
step14 = 1;
// _i starts at 0 and the limit is size minus 1, so every row is read. With an empty array the
// limit is -1 and the body never runs.
limit14 = (int) (_rowlist.getSize()-1);
_i = (int) (0) ;
this.state = 30;
if (true) break;

case 6:
this.state = 31;
_map = (anywheresoftware.b4a.objects.collections.Map) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get(_i))));
mostCurrent._gradeslist.Add(_map.Get((Object)("Grades")));
mostCurrent._gradeorder.Add(_map.Get((Object)("id")));
 if (true) break;

case 7:
this.state = 16;
// The stored SelectedGrade is looked up among the grade ids. A hit keeps that grade and requests
// its lessons (states 9 to 13). A miss goes to state 15, which falls back to the grade list.
if (mostCurrent._gradeorder.IndexOf((Object)(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData ")))!=-1) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
// The title shows the grade name that sits at the same index as the matching id in _gradeorder.
mostCurrent._onvan.setText(BA.ObjectToCharSequence(mostCurrent._gradeslist.Get(mostCurrent._gradeorder.IndexOf((Object)(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData "))))));
_lsettextsize(mostCurrent._onvan);
if (true) break;

case 10:
this.state = 13;
// The stored lesson id is parsed as a number, so it must hold numeric text. A value above 0 shows
// the continue label with that lesson's stored title.
if (Double.parseDouble(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedDarsId FROM ConstantData"))>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._edame.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edame.setText(BA.ObjectToCharSequence("ادامه ی "+mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedDarsTitle FROM ConstantData")));
_lsettextsize(mostCurrent._edame);
mostCurrent._gotoup.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 13:
this.state = 16;
// Its reply comes back through this same handler, with State set to DarsList.
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("DarsList"),(Object)("SelectedGrade"),(Object)(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData ")),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
 if (true) break;

case 15:
this.state = 16;
// For example, with a stored grade not found among the ids, SelectedGrade becomes '0'. That parses
// to 0, so the title is set to item 0 of _gradeslist, the header text.
mostCurrent._main._constantdata.ExecNonQuery("UPDATE ConstantData SET SelectedGrade ='0' ");
mostCurrent._onvan.setText(BA.ObjectToCharSequence(mostCurrent._gradeslist.Get((int) (Double.parseDouble(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData "))))));
_lsettextsize(mostCurrent._onvan);
mostCurrent._edame.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gotoup.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _showgradelist returns at its first Sleep, after adding the first grade label, and this sub goes
// on to state 29 without waiting for the rest.
_showgradelist();
 if (true) break;

case 16:
this.state = 29;
 if (true) break;

case 18:
this.state = 19;
// _panelheight is the top position for the next label, starting 10 dip below the panel's top.
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._onvan.setText(BA.ObjectToCharSequence(mostCurrent._gradeslist.Get(mostCurrent._gradeorder.IndexOf((Object)(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData "))))));
_lsettextsize(mostCurrent._onvan);
// _gotoup is shown in the lesson view and hidden again by _showgradelist.
mostCurrent._gotoup.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lsettextsize(mostCurrent._edame);
// DarsList is also a JSON array string. Each row supplies the DarsId, UserId, Grade and DarsTitle
// values read below.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("DarsList"))));
_rowlist.Initialize();
_rowlist = _parser.NextArray();
if (true) break;

case 19:
this.state = 28;
// An empty array goes to state 27, which shows only the BottonPm text.
if (_rowlist.getSize()>0) { 
this.state = 21;
}else {
this.state = 27;
}if (true) break;

case 21:
this.state = 22;
// Old labels are removed before the new lessons are laid out from the top.
mostCurrent._scvlist.getPanel().RemoveAllViews();
_temptop = (int) (0);
if (true) break;

case 22:
this.state = 25;
step49 = 1;
limit49 = (int) (_rowlist.getSize()-1);
_i = (int) (0) ;
this.state = 32;
if (true) break;

case 24:
this.state = 33;
_map = (anywheresoftware.b4a.objects.collections.Map) (AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get(_i))));
_idinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_idinfo.Initialize(mostCurrent.activityBA,"DarsId");
// The tag joins the four fields with '-' so that _darsid_click can split them back apart.
_idinfo.setTag((Object)(BA.ObjectToString(_map.Get((Object)("DarsId")))+"-"+BA.ObjectToString(_map.Get((Object)("UserId")))+"-"+BA.ObjectToString(_map.Get((Object)("Grade")))+"-"+BA.ObjectToString(_map.Get((Object)("DarsTitle")))));
_idinfo.setTextSize((float) (20));
_idinfo.setText(BA.ObjectToCharSequence(_map.Get((Object)("DarsTitle"))));
_idinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_idinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// added off-screen, then slid into place by SetLayoutAnimated below
mostCurrent._scvlist.getPanel().AddView((android.view.View)(_idinfo.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),_lablehight(_idinfo.getText()));
// _temptop keeps this label's top for the animation, while _panelheight moves on by the label
// height plus 2% of the screen height. For example, with 10 dip equal to 20 px, labels 60 px high
// and a 2% gap of 30 px, the labels sit at tops 20, 110 and 200.
_temptop = _panelheight;
_panelheight = (int) (_panelheight+_lablehight(_idinfo.getText())+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The panel height stays one more 2% gap beyond _panelheight, so the panel extends below the last
// label.
mostCurrent._scvlist.getPanel().setHeight((int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
// The corner radius is half the label's height, the height given in AddView, which fully rounds
// the ends.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)),(int) ((_idinfo.getHeight()/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_idinfo.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_idinfo.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_temptop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_idinfo.getHeight());
// The 50 ms pause staggers the slide-in of the labels. Taps are blocked during these pauses only
// if the wheel is spinning, and state 29 stops it after the loop.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 34;
return;
case 34:
this.state = 33;
 if (true) break;

case 25:
this.state = 28;
// After the lessons, one more label with the reply's BottonPm text is appended below them. Its box
// height comes from a fixed sample string, and _lsettextsize then fits the real text to that
// height.
_idinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_idinfo.Initialize(mostCurrent.activityBA,"Onvan");
_idinfo.setText(BA.ObjectToCharSequence(_output.Get((Object)("BottonPm"))));
_idinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_idinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scvlist.getPanel().AddView((android.view.View)(_idinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_lablehight("متن نمونه"));
_lsettextsize(_idinfo);
// _panelheight grows by the height measured for the real text here, not by the sample's height
// used for the box.
_panelheight = (int) (_panelheight+_lablehight(_idinfo.getText())+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scvlist.getPanel().setHeight((int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 if (true) break;

case 27:
this.state = 28;
// With no lessons, the panel is cleared and only the BottonPm label is added, at the starting 10
// dip top.
mostCurrent._scvlist.getPanel().RemoveAllViews();
_idinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_idinfo.Initialize(mostCurrent.activityBA,"Onvan");
_idinfo.setText(BA.ObjectToCharSequence(_output.Get((Object)("BottonPm"))));
_idinfo.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_idinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scvlist.getPanel().AddView((android.view.View)(_idinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),_lablehight("متن نمونه"));
_lsettextsize(_idinfo);
_panelheight = (int) (_panelheight+_lablehight(_idinfo.getText())+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scvlist.getPanel().setHeight((int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = -1;
// This runs at the end of every handled reply, including right after state 13 has sent a DarsList
// request. So the spinner can stop before that second reply arrives. After state 15 it is left
// spinning: _showgradelist is still adding grades and stops it after the last one.
if ((BA.ObjectToString(_output.Get((Object)("State")))).equals("GradeList")==false || (mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData ")).equals("0")==false) { 
mostCurrent._prg.stopSpinning();
 };
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// Every reply carries Star, so the star label is refreshed on each one and then resized to fit.
mostCurrent._starlab.setText(BA.ObjectToCharSequence(_output.Get((Object)("Star"))));
_setstarttextsize();
if (true) break;

case 30:
this.state = 7;
int step14 = this.step14;
int limit14 = this.limit14;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 6;
if (true) break;
case 31:
this.state = 30;
_i = ((int)(0 + _i + this.step14)) ;
if (true) break;

case 32:
this.state = 25;
int step49 = this.step49;
int limit49 = this.limit49;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 24;
if (true) break;
case 33:
this.state = 32;
_i = ((int)(0 + _i + this.step49)) ;
if (true) break;
}
}
}
}
/**
 * Runs for each new instance through initializeGlobals. It replaces each view and helper wrapper
 * with a fresh, uninitialized one, which LoadLayout and the Initialize calls in _activity_create
 * then fill. _components becomes an empty array.
 */
public static String  _globals() throws Exception{
mostCurrent._scvlist = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._starlab = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gotoup = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edame = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._getpublicquiz = new internetconnection();
_components = new String[(int) (0)];
java.util.Arrays.fill(_components,"");
mostCurrent._gradeslist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._gradeorder = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._prg = new de.torviro.pgWheel();
return "";
}
/**
 * Handles taps on the grade labels made by _showgradelist. It stores the label's tag, the grade
 * id, as SelectedGrade, starts the wheel, records an entry through fun._amarsave and requests that
 * grade's lessons. For example, a tag of 3 records "Grade3".
 */
public static String  _gradeselection_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _idinfo = null;
_idinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_idinfo = (anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
// The grade id is stored as text, and the DarsList request below reads it back from ConstantData.
mostCurrent._main._constantdata.ExecNonQuery2("UPDATE ConstantData SET SelectedGrade = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(_idinfo.getTag())}));
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
mostCurrent._fun._amarsave(mostCurrent.activityBA,"Grade"+BA.ObjectToString(_idinfo.getTag()),mostCurrent._main._userid);
mostCurrent._getpublicquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("DarsList"),(Object)("SelectedGrade"),(Object)(mostCurrent._main._constantdata.ExecQuerySingleResult("SELECT SelectedGrade FROM ConstantData ")),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetPublicQuiz");
 };
return "";
}
/**
 * Callers use the result both as a label's height and as the step to the next label's top, which
 * keeps the two in agreement.
 */
public static int  _lablehight(String _ltext) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _h = 0;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_ltext));
_l.setTextSize((float) (20));
// measuring label is placed off-screen
mostCurrent._activity.AddView((android.view.View)(_l.getObject()),-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The result is the text height at size 20 in a label 70% of the screen wide, plus 20 dip. The
// measuring label is removed once measured.
_h = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_l.RemoveView();
if (true) return _h;
return 0;
}
public static String  _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_i = (int) (1);
// Starting from size 1 makes the search independent of whatever size the label had before.
_l.setTextSize((float) (1));
// grow the text until it no longer fits the label height, then step back
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))<_l.getHeight()) {
_i = (int) (_i+2);
_l.setTextSize((float) (_i));
}
// The size that first overflows is _i, and the label ends 2 below it, the largest size that fits.
// For example, if size 7 overflows, the final size is 5. If the label has zero height, the loop
// never runs and the size becomes -1.
_i = (int) (_i-2);
_l.setTextSize((float) (_i));
return "";
}
/**
 * Tapping the title steps back to the grade list the same way Back does: it resets SelectedGrade
 * and reloads, unless the wheel is spinning.
 */
public static String  _onvan_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
mostCurrent._main._constantdata.ExecNonQuery("UPDATE ConstantData SET SelectedGrade ='0' ");
_activity_resume();
 };
return "";
}
/**
 * No process-wide variables are declared for this activity.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Uses the same search as _lsettextsize but for _starlab. It does not first set size 1, and it
 * steps back 3 instead of 2. The first measurement uses the label's current size. For example, if
 * size 7 is the first to overflow, the result is 4; if the label already overflows at the start,
 * the result is -2.
 */
public static String  _setstarttextsize() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_i = (int) (1);
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._starlab.getObject()),BA.ObjectToCharSequence(mostCurrent._starlab.getText()))<mostCurrent._starlab.getHeight()) {
_i = (int) (_i+2);
mostCurrent._starlab.setTextSize((float) (_i));
}
_i = (int) (_i-3);
mostCurrent._starlab.setTextSize((float) (_i));
return "";
}
/**
 * Starts the resumable sub. The call returns once the first grade label has been added and the sub
 * pauses, or after the sub has finished if there is only the header.
 */
public static void  _showgradelist() throws Exception{
ResumableSub_ShowGradeList rsub = new ResumableSub_ShowGradeList(null);
rsub.resume(processBA, null);
}
/**
 * Clears the panel and sets the header title. It then adds one fading-in label per grade from
 * index 1, sleeping 100 ms between labels, and stops the wheel after the last one in state 4.
 * States 5 and 6 are the loop test and increment, and state 7 is the resume point after each
 * Sleep.
 */
public static class ResumableSub_ShowGradeList extends BA.ResumableSub {
public ResumableSub_ShowGradeList(publicdarslist parent) {
this.parent = parent;
}
publicdarslist parent;
int _panelheight = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _gradelable = null;
int step7;
int limit7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
return;}
case 0:
this.state = 1;
mostCurrent._gotoup.setVisible(anywheresoftware.b4a.keywords.Common.False);
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._scvlist.getPanel().RemoveAllViews();
mostCurrent._onvan.setText(BA.ObjectToCharSequence("لیست پایه ها"));
_lsettextsize(mostCurrent._onvan);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (true) break;

case 1:
this.state = 4;
step7 = 1;
limit7 = (int) (mostCurrent._gradeslist.getSize()-1);
// _i starts at 1 to skip the header. With only the header present the limit is 0, so no label is
// made and the wheel stops at once.
_i = (int) (1) ;
this.state = 5;
if (true) break;

case 3:
this.state = 6;
_gradelable = new anywheresoftware.b4a.objects.LabelWrapper();
_gradelable.Initialize(mostCurrent.activityBA,"GradeSelection");
// The tag is the grade id at the same index, which _gradeselection_click stores as SelectedGrade.
_gradelable.setTag(mostCurrent._gradeorder.Get(_i));
_gradelable.setTextSize((float) (20));
_gradelable.setText(BA.ObjectToCharSequence(mostCurrent._gradeslist.Get(_i)));
_gradelable.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (173),(int) (255),(int) (47)));
_gradelable.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_gradelable.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("titrbold.ttf"));
// The label is hidden first, so SetVisibleAnimated fades it in over 300 ms.
_gradelable.setVisible(anywheresoftware.b4a.keywords.Common.False);
_gradelable.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
// The label is placed at 15% from the left and is 70% wide, matching the 70% width _lablehight
// measures in, so the measured height fits the wrapped text.
mostCurrent._scvlist.getPanel().AddView((android.view.View)(_gradelable.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_lablehight(_gradelable.getText()));
_panelheight = (int) (_panelheight+_lablehight(_gradelable.getText())+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scvlist.getPanel().setHeight((int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)),(int) ((_gradelable.getHeight()/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_gradelable.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 7;
return;
case 7:
this.state = 6;
 if (true) break;

case 4:
this.state = -1;
// Stopping the wheel here releases the tap guard that state 29 of the output handler left on while
// the grade list was built.
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
if (true) break;

case 5:
this.state = 4;
int step7 = this.step7;
int limit7 = this.limit7;
if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) this.state = 3;
if (true) break;
case 6:
this.state = 5;
_i = ((int)(0 + _i + this.step7)) ;
if (true) break;
}
}
}
}
/**
 * Unless the wheel is spinning, records a StarLab_FromQuiz entry through fun._amarsave and then
 * opens the star activity.
 */
public static String  _starlab_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
mostCurrent._fun._amarsave(mostCurrent.activityBA,"StarLab_FromQuiz",mostCurrent._main._userid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._star.getObject()));
 };
return "";
}
}
