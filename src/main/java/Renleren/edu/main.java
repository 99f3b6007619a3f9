/*
 * Runs the app's launch screen on the BA runtime, where each Android lifecycle callback is
 * forwarded to processBA as a hook or a named event. onCreate builds an empty layout, and
 * WaitForLayout polls until that layout has a size. afterFirstLayout then sets up activityBA, runs
 * the process and activity globals, and raises activity_create followed by activity_resume.
 * _activity_create prepares cache folders, the two databases, sounds, label sizes, the spinner and
 * the device id. _activity_resume sends the GetPHPLinks request while _getmyphplink is false and
 * the StartApp request once it is true. The output handlers are resumable state machines: they
 * fill the link lists, flip _getmyphplink and re-enter _activity_resume, and StartApp output
 * finally enables the buttons through _enableaccess.
 */
package Renleren.edu;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set; every static event handler reaches its views through it, so those handlers
	 * must only run while an instance is current.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out view; each onCreate resets it so the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared, so it is true only for the
	 * first create in the process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the modules' process globals are built once per process,
     * not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and created only on the first onCreate in the
	 * process, so it outlives screen recreation.
	 */
	public static BA processBA;
    /**
     * Per-instance context, null until afterFirstLayout runs; onResume uses that null to tell
     * whether create has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read when the options menu is built; it stays null if
     * nothing adds an item.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * leaves mostCurrent in place.
     */
    public static boolean dontPause;

public LabelWrapper _label1 = null;
public LabelWrapper _guid = null;
public LabelWrapper _other = null;
public LabelWrapper _adminpm = null;
public LabelWrapper _server = null;
public LabelWrapper _version = null;
public ButtonWrapper _start = null;
public LabelWrapper _alertm = null;
/**
 * Request object for the GetPHPLinks call; _activity_resume initializes it on first use and its
 * results arrive in _getphplinks_output or _getphplinks_error.
 */
public internetconnection _getphplinks = null;
/**
 * Reloaded from ConstantData at the start of every resume and replaced by the UserId returned in
 * GetPHPLinks output.
 */
public static String _userid = "";
/**
 * Filled once in _activity_create and sent with both server requests.
 */
public static String _androidid = "";
/**
 * Built in GetPHPLinks output by joining the HostLink entry with the PHPFolder entry of the link
 * lists.
 */
public static String _phpfolder = "";
/**
 * Backed by Cache.db in internal storage; _dboperation opens it and replaces it from assets when
 * its stored version is old.
 */
public static anywheresoftware.b4a.sql.SQL _questiondata = null;
/**
 * Backed by the file cte; holds the UserId, SmRqId and IsMoalem values that this class reads and
 * writes.
 */
public static anywheresoftware.b4a.sql.SQL _constantdata = null;
public internetconnection _startapp = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _tsound = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _fsound = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _finsound = null;
public internetconnection _downloadpic = null;
/**
 * Parallel to _myphpnamelist: the link at index i belongs to the name at the same index, so
 * lookups find a name with IndexOf and then read this list at that position.
 */
public static anywheresoftware.b4a.objects.collections.List _myphplinklist = null;
/**
 * Names paired with _myphplinklist; both lists are emptied and refilled together in GetPHPLinks
 * output.
 */
public static anywheresoftware.b4a.objects.collections.List _myphpnamelist = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Chooses which request _activity_resume sends. GetPHPLinks output sets it when at least one link
 * row came back, and a user-closed pause clears it.
 */
public static boolean _getmyphplink = false;
/**
 * Every button handler except ads_click acts only while _enableaccess is true. StartApp output sets it unless
 * Activity is "0".
 */
public static boolean _enableaccess = false;
public static anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Progress wheel shown while requests are pending; while it spins, every click handler does
 * nothing.
 */
public de.torviro.pgWheel _prg = null;
public LabelWrapper _ads = null;
public LabelWrapper _share = null;
/**
 * When true, _dboperation replaces cte from assets even if its stored version is current.
 */
public static boolean _refreshcsql = false;
/**
 * When true, _dboperation replaces Cache.db from assets even if its stored version is current.
 */
public static boolean _refreshqsql = false;
/**
 * Makes the StartApp record through _fun._amarsave happen once per activity globals run; _globals
 * resets it.
 */
public static boolean _sabtstartapp = false;
public Common __c = null;
/**
 * Handles to the app's other modules; this class uses some of them as StartActivity targets or to
 * reach their members.
 */
public star _star = null;
public fun _fun = null;
public check _check = null;
public feedback _feedback = null;
public finish _finish = null;
public getuserdate _getuserdate = null;
public guide _guide = null;
public halpage _halpage = null;
public messagingpanellist _messagingpanellist = null;
public moalemdarslist _moalemdarslist = null;
public moalemquestedit _moalemquestedit = null;
public moalemquestlist _moalemquestlist = null;
public moalemquestpreview _moalemquestpreview = null;
public moalemquizlist _moalemquizlist = null;
public moalemtashrihedit _moalemtashrihedit = null;
public paintpad _paintpad = null;
public pmtoadmin _pmtoadmin = null;
public publicdarslist _publicdarslist = null;
public publicquizlist _publicquizlist = null;
public reviewall _reviewall = null;
public sabtusermodule _sabtusermodule = null;
public selectexamtime _selectexamtime = null;
public startpublicexam _startpublicexam = null;
public tashrihpreview _tashrihpreview = null;
public verifymobilemodule _verifymobilemodule = null;
public httputils2service _httputils2service = null;

/**
 * Calls every module's _process_globals in a fixed order. The flag is set before the calls, so if
 * one throws, the exception is wrapped in a RuntimeException and the block is not retried on a
 * later call.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
star._process_globals();
fun._process_globals();
check._process_globals();
feedback._process_globals();
finish._process_globals();
getuserdate._process_globals();
guide._process_globals();
halpage._process_globals();
messagingpanellist._process_globals();
moalemdarslist._process_globals();
moalemquestedit._process_globals();
moalemquestlist._process_globals();
moalemquestpreview._process_globals();
moalemquizlist._process_globals();
moalemtashrihedit._process_globals();
paintpad._process_globals();
pmtoadmin._process_globals();
publicdarslist._process_globals();
publicquizlist._process_globals();
reviewall._process_globals();
sabtusermodule._process_globals();
selectexamtime._process_globals();
startpublicexam._process_globals();
tashrihpreview._process_globals();
verifymobilemodule._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
	/**
	 * Sets up the frame only; the app's create and resume events are deferred until WaitForLayout
	 * reports a measured layout.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First creation in this process: builds the process-wide BA, loads its event subs for
		// this class, and records the display density for layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later creation finds the instance that paused without finishing and finishes it,
			// so only one copy of this screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised create.
        processBA.setActivityPaused(true);
        // Lets registered hooks see onCreate before the window is configured.
        processBA.runHook("oncreate", this, null);
		// Title removal has to be requested before setContentView, which is why it comes first.
		if (!includeTitle) {
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the reference to the old instance's BA so that nothing uses it until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so the WaitForLayout posted next polls for this instance's layout rather
		// than returning at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted after 5 ms only when startFromActivity returns true; otherwise
        // this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main thread every 5 ms until mostCurrent's layout has a nonzero width, then pins
	 * the layout params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Another poll has already completed the setup, so this one stops.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable re-posts
			// itself and checks again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing height and width to the measured values keeps later layout loads working
			// against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation after layout: builds activityBA, runs globals, raises activity_create and
	 * then activity_resume, and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        // An instance that is no longer current stops here, so a stale layout callback cannot
        // raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.main");
        
        // Publishes the new activity BA through the shared process BA by weak reference, replacing
        // the null set in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter for the views that this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first create only, and CREATE is raised with the
        // objects the shell needs before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, then activity globals, must exist before activity_create runs, because
        // that handler reads and fills those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raises _activity_create with isFirst as its argument, then clears isFirst for any later
        // creation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused or replaced this instance, so the check repeats before
		// it is marked running.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}
	/**
	 * Collects menu items in the order they are added; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the menu from menuItems unless a hook already handled it; with no items it returns
	 * false, so no menu is shown.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; a failure in the reflection is printed and ignored.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// On SDK 11 and later, items flagged addToBar get setShowAsAction(1) by reflection,
			// and any failure there is printed without stopping the loop.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				            m.invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
            }
			// A click raises "<eventName>_click" with the name lowercased under BA.cul, and the
			// item title is passed as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This id is the one the code treats as the home button, since it raises
        // activity_actionbarhomeclick and consumes the selection.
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
    // A hook can adjust the menu, but the result is ignored and the menu is always shown.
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
    /**
     * Focus changes are forwarded only when an activity_windowfocuschanged handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one event name per menu item and raises it when that item is clicked.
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
		return main.class;
	}
    /**
     * These cache the subExists checks for the key handlers, so each lookup is done at most once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress handler, Back on SDK 18 and later is handled by a posted
		// HandleKeyDelayed and reported as consumed at once; other keys are handled directly.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// runDirectly returning false lets the key fall through to the default Android
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A handler result of null or true consumes the key-up; false passes it on to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	 /**
	  * Raises activity_pause with the finishing flag. Unless dontPause is set, it also marks the
	  * activity paused and clears mostCurrent.
	  */
	 public void onPause() {
                super.onPause();
                // _activity is null until afterFirstLayout has run, so a pause during the layout
                // wait raises nothing.
                if (_activity == null)
                    return;
               if (this != mostCurrent)
					return;
		    // Closes any open message box before the pause event.
		    anywheresoftware.b4a.Msgbox.dismiss(true);
            if (!dontPause) 
                BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            else
                BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
            // mostCurrent was confirmed above, so this check holds and the pause event is raised
            // with whether the activity is finishing.
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // Only an instance that is not finishing is kept as previousOne for the next onCreate
            // to finish.
            if (!activityBA.activity.isFinishing())
				previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override
	public void onResume() {
		super.onResume();
        // Made current again at once, so event handlers can reach this instance even before the
        // posted resume runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from a posted message, but only if the instance it was created for is
     * still mostCurrent; the weak reference lets that instance be collected.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // The check repeats after the log call, so a resume is never raised for an instance
		    // that lost focus in between.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to processBA, which delivers them to whoever started the request, and
		// then to hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which resets this activity's per-instance fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with true when its grant result is
        // 0, the platform's granted value.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Reports true when any listed activity module has a current instance. Each line uses a
 * non-short-circuit OR, so every module is checked.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (star.mostCurrent != null);
vis = vis | (check.mostCurrent != null);
vis = vis | (feedback.mostCurrent != null);
vis = vis | (finish.mostCurrent != null);
vis = vis | (getuserdate.mostCurrent != null);
vis = vis | (guide.mostCurrent != null);
vis = vis | (halpage.mostCurrent != null);
vis = vis | (messagingpanellist.mostCurrent != null);
vis = vis | (moalemdarslist.mostCurrent != null);
vis = vis | (moalemquestedit.mostCurrent != null);
vis = vis | (moalemquestlist.mostCurrent != null);
vis = vis | (moalemquestpreview.mostCurrent != null);
vis = vis | (moalemquizlist.mostCurrent != null);
vis = vis | (moalemtashrihedit.mostCurrent != null);
vis = vis | (paintpad.mostCurrent != null);
vis = vis | (pmtoadmin.mostCurrent != null);
vis = vis | (publicdarslist.mostCurrent != null);
vis = vis | (publicquizlist.mostCurrent != null);
vis = vis | (reviewall.mostCurrent != null);
vis = vis | (sabtusermodule.mostCurrent != null);
vis = vis | (selectexamtime.mostCurrent != null);
vis = vis | (startpublicexam.mostCurrent != null);
vis = vis | (tashrihpreview.mostCurrent != null);
vis = vis | (verifymobilemodule.mostCurrent != null);
return vis;}
	/**
	 * Runs the activity_keypress handler, either posted (holding the key code in kc) or called
	 * directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true handler result consumes the key. A false result on Back finishes the
		 * activity, and a false result on any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
/**
 * Loads the layout and prepares everything that does not depend on the server: cache folders,
 * databases, sounds, label sizes, the spinner and the device id.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
adr.stringfunctions.stringfunctions _smt = null;
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Creates the Renleren folder in the internal cache and then its Temp, Comp, Chooser and Downloads
// subfolders; the parent has to be made first.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"Renleren");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren","Temp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren","Comp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren","Chooser");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren","Downloads");
// Opens the databases now, because _activity_resume reads UserId from ConstantData straight after
// create.
_dboperation();
// All three players share the "mp" event prefix and load their sounds from the assets folder.
_tsound.Initialize2(processBA,"mp");
_fsound.Initialize2(processBA,"mp");
_finsound.Initialize2(processBA,"mp");
_tsound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trueSound.wav");
_fsound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"falseSound.wav");
_finsound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Finish.wav");
// Shows a fixed prefix followed by the app's version code.
mostCurrent._version.setText(BA.ObjectToCharSequence("نسخه "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())));
// Each label gets the largest odd size that fits its height; _guid and _server then both take the
// smaller of their two sizes, so they match.
_lsettextsize(mostCurrent._server);
_lsettextsize(mostCurrent._guid);
_lsettextsize(mostCurrent._other);
_lsettextsize(mostCurrent._version);
mostCurrent._guid.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._server.getTextSize(),mostCurrent._guid.getTextSize())));
mostCurrent._server.setTextSize(mostCurrent._guid.getTextSize());
// Start stays disabled until StartApp output enables it.
mostCurrent._start.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._prg.Initialize(processBA,"pgw");
// The wheel is placed at 90% of the screen width, at the top, with a width and height of 10% of
// the width each.
mostCurrent._prg.AddToParent((android.view.ViewGroup)(mostCurrent._activity.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._prg.setBarWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._prg.setBarColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._prg.setBarLength((int) (90));
mostCurrent._prg.setSpinSpeed((int) (10));
mostCurrent._prg.spin();
// The wheel is visible only while spinning, and it spins until a StartApp result stops it.
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// The device id comes from the stored file "android" when it exists, otherwise from the system
// android_id setting.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android")) { 
_androidid = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android");
 }else {
// A system id shorter than 10 characters is not used; instead the asset "Smt" is copied to the
// file "android" and then overwritten with "A-" plus the result of _smt._vvvvv0(10, 0).
if (anywheresoftware.b4a.phone.Phone.GetSettings("android_id").length()<10) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Smt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android");
_smt = new adr.stringfunctions.stringfunctions();
_smt._initialize(processBA);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android","A-"+_smt._vvvvv0((int) (10),(int) (0)));
 };
// Reading the file back means later launches take the first branch and keep the same value.
_androidid = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"android");
 }else {
_androidid = anywheresoftware.b4a.phone.Phone.GetSettings("android_id");
 };
 };
// Initializes the _sabtamar member of _fun with this module as the event target and "SabtAmar" as
// the event name.
mostCurrent._fun._sabtamar._initialize(processBA,getObject(),"SabtAmar");
return "";
}
/**
 * When the user closes the screen, the flag is cleared, so the next resume starts again with the
 * GetPHPLinks request.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_getmyphplink = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Any denied permission closes the screen.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_result)) { 
mostCurrent._activity.Finish();};
return "";
}
/**
 * Sends one of the two server requests; which one depends on _getmyphplink, and the reply
 * re-enters this method or enables the screen.
 */
public static String  _activity_resume() throws Exception{
// UserId is reloaded each time because GetPHPLinks output may have changed it in ConstantData.
_userid = _constantdata.ExecQuerySingleResult("SELECT `UserId` FROM ConstantData ");
if (_getmyphplink) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._startapp.IsInitialized())) { 
mostCurrent._startapp._initialize(processBA,getObject(),"StartApp");};
// With links known, it sends StartApp with the user id, device id, version code and package name.
mostCurrent._startapp._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(_userid),(Object)("AndroidId"),(Object)(_androidid),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName())}),"StartApp");
// The StartApp record is saved only on the first StartApp request after globals reset
// _sabtstartapp.
if (anywheresoftware.b4a.keywords.Common.Not(_sabtstartapp)) { 
mostCurrent._fun._amarsave(mostCurrent.activityBA,"StartApp",_userid);};
_sabtstartapp = anywheresoftware.b4a.keywords.Common.True;
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._getphplinks.IsInitialized())) { 
mostCurrent._getphplinks._initialize(processBA,getObject(),"GetPHPLinks");};
// Without links, it sends GetPHPLinks, which also carries SmRqId and a MobileInfo string of
// manufacturer, model, product, SDK version, network operator and SIM operator, each followed by
// "#".
mostCurrent._getphplinks._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(_userid),(Object)("AndroidId"),(Object)(_androidid),(Object)("SmRqId"),(Object)(_constantdata.ExecQuerySingleResult("SELECT `SmRqId` FROM `ConstantData`")),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()),(Object)("PackageName"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()),(Object)("MobileInfo"),(Object)(anywheresoftware.b4a.phone.Phone.getManufacturer()+"#"+anywheresoftware.b4a.phone.Phone.getModel()+"#"+anywheresoftware.b4a.phone.Phone.getProduct()+"#"+BA.NumberToString(anywheresoftware.b4a.phone.Phone.getSdkVersion())+"#"+anywheresoftware.b4a.phone.Phone.GetNetworkOperatorName()+"#"+anywheresoftware.b4a.phone.Phone.GetSimOperator()+"#")}),"GetPHPLinks");
 };
// The new-message badge stays hidden until StartApp output supplies a nonzero count.
mostCurrent._alertm.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the sender label's tag in a browser; the tag is the Link from the first Ads row in
 * StartApp output.
 */
public static String  _ads_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// The clicked view is read from Sender and wrapped, so the tag comes from whichever label raised
// the event.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
mostCurrent._fun._amarsave(mostCurrent.activityBA,"Ads_Click",BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(_lb.getTag()))));
 };
return "";
}
/**
 * Opens Cache.db and cte from internal storage. Each is replaced by its asset copy when it is
 * missing, when its stored Ver is below the version code, or when its refresh flag is set, and the
 * current version code is then written into it.
 */
public static String  _dboperation() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db")) { 
_questiondata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db",anywheresoftware.b4a.keywords.Common.False);
// Ver is parsed as a double and truncated, so a stored "12" with version code 13 replaces the
// file, while "13" keeps it.
if ((int) Double.parseDouble(_questiondata.ExecQuerySingleResult("SELECT Ver FROM DBVersion ")) < anywheresoftware.b4a.keywords.Common.Application.getVersionCode() || _refreshqsql==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013303814","Cache Clear",0);
// The database is closed before the file is deleted, then reopened on the fresh copy from assets.
_questiondata.Close();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cache.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db");
_questiondata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db",anywheresoftware.b4a.keywords.Common.False);
_questiondata.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cache.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db");
_questiondata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Cache.db",anywheresoftware.b4a.keywords.Common.False);
_questiondata.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 };
// cte follows the same rule as Cache.db, using _refreshcsql as its force flag.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte")) { 
_constantdata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte",anywheresoftware.b4a.keywords.Common.False);
if ((int) Double.parseDouble(_constantdata.ExecQuerySingleResult("SELECT Ver FROM DBVersion ")) < anywheresoftware.b4a.keywords.Common.Application.getVersionCode() || _refreshcsql==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("013303831","Cte Clear",0);
_constantdata.Close();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cte",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte");
_constantdata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte",anywheresoftware.b4a.keywords.Common.False);
_constantdata.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cte",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte");
_constantdata.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"cte",anywheresoftware.b4a.keywords.Common.False);
_constantdata.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 };
return "";
}
/**
 * A failed download changes nothing, so the ad keeps its current state.
 */
public static String  _downloadpic_error(Object _error,String _jobname) throws Exception{
return "";
}
/**
 * Saves a downloaded ad picture into the internal cache under the FileName from the output map,
 * the same key the DownloadPic request sends, and shows it on _ads.
 */
public static String  _downloadpic_outputfile(Object _output,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _imagecontent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _flout = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_output));
// Any existing file with that name is deleted before writing, so the new download replaces it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_m.Get((Object)("FileName"))))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_m.Get((Object)("FileName"))));
 };
_flout = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_flout = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_m.Get((Object)("FileName"))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_imagecontent.getObject()),(java.io.OutputStream)(_flout.getObject()));
_flout.Close();
// The cached picture is scaled to the label's size with aspect ratio kept and centred; StartApp
// output finds it by the same name next time, without downloading.
_bd = mostCurrent._ads.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),BA.ObjectToString(_m.Get((Object)("FileName"))),mostCurrent._ads.getWidth(),mostCurrent._ads.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ads.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs the handler as a resumable state machine so it can wait for dialog answers. parent is null,
 * so only static members are reached through it.
 */
public static void  _getphplinks_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_GetPHPLinks_Output rsub = new ResumableSub_GetPHPLinks_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * Each case number is a step; returning after WaitFor suspends the machine, and the next resume
 * enters at the saved state with the dialog answer in result[0].
 */
public static class ResumableSub_GetPHPLinks_Output extends BA.ResumableSub {
public ResumableSub_GetPHPLinks_Output(main parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
main parent;
anywheresoftware.b4a.objects.collections.Map _output;
int limit32;
int step32;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
String _verifycode = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
	
    while (true) {
        switch (state) {
            case -1:
return;

// Clears both link lists, so a reply fully replaces the previous links.
case 0:
this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_m = new anywheresoftware.b4a.objects.collections.Map();
_rowlist = new anywheresoftware.b4a.objects.collections.List();
parent._myphplinklist.Initialize();
parent._myphpnamelist.Initialize();
_verifycode = "";
if (true) break;

// Picks one of three paths: a verifyCode reply (state 3), an SMSPm reply without a code (state
// 11), or a normal reply carrying links (state 13).
case 1:
this.state = 32;
if (_output.ContainsKey((Object)("verifyCode"))) { 
this.state = 3;
}else if(_output.ContainsKey((Object)("SMSPm"))) { 
this.state = 11;
}else {
this.state = 13;
}
if (true) break;

// Resets the stored UserId to '0', shows the SMSPm text with positive and negative buttons, and
// waits for msgbox_result.
case 3:
this.state = 4;
_verifycode = BA.ObjectToString(_output.Get((Object)("verifyCode")));
parent._constantdata.ExecNonQuery("UPDATE ConstantData SET `UserId`='0' ");
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_output.Get((Object)("SMSPm"))),BA.ObjectToCharSequence(""),"باشه","","نه فعلا",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 33;
return;
// The answer resumes the machine here and is then compared with POSITIVE.
case 33:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
this.state = 9;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

// On agreement, stores SmRqId and opens the messaging app to PanelNumber with the verify code as
// the message body.
case 6:
this.state = 9;
parent._constantdata.ExecNonQuery2("UPDATE `ConstantData` SET `SmRqId`=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_output.Get((Object)("SmRqId")))}));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"sms:"+BA.ObjectToString(_output.Get((Object)("PanelNumber"))));
_in.PutExtra("sms_body",(Object)(_verifycode));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 if (true) break;

// Declining closes the screen.
case 8:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 9:
this.state = 32;
;
 if (true) break;

// An SMSPm reply without a verify code resets UserId, shows the message, and closes the screen
// once it is dismissed.
case 11:
this.state = 32;
parent._constantdata.ExecNonQuery("UPDATE ConstantData SET `UserId`='0' ");
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_output.Get((Object)("SMSPm"))),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 34;
return;
case 34:
this.state = 32;
_result = (Integer) result[0];
;
parent.mostCurrent._activity.Finish();
 if (true) break;

// Normal reply: stores UserId, clears SmRqId and parses the PHPLinks JSON array into rows.
case 13:
this.state = 14;
parent._userid = BA.ObjectToString(_output.Get((Object)("UserId")));
parent._constantdata.ExecNonQuery2("UPDATE ConstantData SET `UserId`=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_output.Get((Object)("UserId")))}));
parent._constantdata.ExecNonQuery("UPDATE `ConstantData` SET `SmRqId`='' ");
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("PHPLinks"))));
_rowlist = _parser.NextArray();
if (true) break;

// A counting loop through states 35, 16 and 36. With 3 rows, limit is 2 and i takes 0, 1 and 2
// before the loop moves on to state 17.
case 14:
this.state = 17;
step32 = 1;
limit32 = (int) (_rowlist.getSize()-1);
_i = (int) (0) ;
this.state = 35;
if (true) break;

case 35:
this.state = 17;
if (step32 > 0 && _i <= limit32 || step32 < 0 && _i >= limit32) this.state = 16;
if (true) break;

// Each row adds its "name" and "PHPLink" values at the same index of the two lists.
case 16:
this.state = 36;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get(_i)));
parent._myphpnamelist.Add(_m.Get((Object)("name")));
parent._myphplinklist.Add(_m.Get((Object)("PHPLink")));
 if (true) break;
case 36:
this.state = 35;
_i = _i + (int) (0 + step32) ;
if (true) break;

// The flag is set only when at least one link row came back.
case 17:
this.state = 18;
;
parent._getmyphplink = (_rowlist.getSize()>0);
if (true) break;

case 18:
this.state = 23;
if (parent._getmyphplink) { 
this.state = 20;
}if (true) break;

// Builds the folder by joining the HostLink link with the PHPFolder link; for example "h/" and
// "api/" give "h/api/".
case 20:
this.state = 23;
parent._phpfolder = BA.ObjectToString(parent._myphplinklist.Get(parent._myphpnamelist.IndexOf((Object)("HostLink"))))+BA.ObjectToString(parent._myphplinklist.Get(parent._myphpnamelist.IndexOf((Object)("PHPFolder"))));
 if (true) break;

case 23:
this.state = 24;
;
if (true) break;

case 24:
this.state = 31;
if (parent._getmyphplink) { 
this.state = 26;
}else {
this.state = 28;
}if (true) break;

// With links available, resume runs again, and with the flag now true it sends StartApp.
case 26:
this.state = 31;
parent._activity_resume();
 if (true) break;

// With no links, the screen closes.
case 28:
this.state = 31;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Waits one second and then retries the whole resume path.
 */
public static void  _getphplinks_error(String _error,String _jobname) throws Exception{
ResumableSub_GetPHPLinks_Error rsub = new ResumableSub_GetPHPLinks_Error(null,_error,_jobname);
rsub.resume(processBA, null);
}
/**
 * State 0 sleeps; state 2 runs after the sleep and calls _activity_resume again, so a lasting
 * failure retries every second while the screen is open.
 */
public static class ResumableSub_GetPHPLinks_Error extends BA.ResumableSub {
public ResumableSub_GetPHPLinks_Error(main parent,String _error,String _jobname) {
this.parent = parent;
this._error = _error;
this._jobname = _jobname;
}
main parent;
String _error;
String _jobname;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The sleep is tied to the current activity BA, and the machine returns here until it resumes in
// state 2.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 2;
return;
case 2:
this.state = 1;
;
_activity_resume();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;
            }
        }
    }
}

/**
 * Rebuilds the per-instance view wrappers and request objects, and resets _enableaccess and
 * _sabtstartapp, each time an instance is created.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._guid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._other = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adminpm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._server = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._version = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._start = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._alertm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._getphplinks = new internetconnection();
mostCurrent._startapp = new internetconnection();
mostCurrent._downloadpic = new internetconnection();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_enableaccess = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._prg = new de.torviro.pgWheel();
mostCurrent._ads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._share = new anywheresoftware.b4a.objects.LabelWrapper();
_sabtstartapp = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Opens _guide only when access is enabled and nothing is loading.
 */
public static String  _guid_click() throws Exception{
if (_enableaccess && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._guide.getObject()));
 };
return "";
}
/**
 * Opens Mcache.db for _moalemquestlist, copying it from assets, or replacing an existing copy with
 * it, and writing the current version code into it.
 */
public static String  _initialmcache() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db")) { 
mostCurrent._moalemquestlist._mcache.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db",anywheresoftware.b4a.keywords.Common.False);
// the stored version is read but the cache is always replaced with the bundled copy
Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT Ver FROM DBVersion "));
anywheresoftware.b4a.keywords.Common.LogImpl("013238278","Mcache Clear",0);
mostCurrent._moalemquestlist._mcache.Close();
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Mcache.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db");
mostCurrent._moalemquestlist._mcache.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._moalemquestlist._mcache.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Mcache.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db");
mostCurrent._moalemquestlist._mcache.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Mcache.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._moalemquestlist._mcache.ExecNonQuery("UPDATE DBVersion SET Ver='"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+"'");
 };
return "";
}
/**
 * Example: sizes 1, 3, 5, 7, 9 are tried in turn. If 7 still fits and 9 reaches the height, the label
 * ends at size 7.
 */
public static String  _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
// Starts at size 1 and grows in steps of 2, so only odd sizes are tried.
int _size = 1;
_lb.setTextSize((float) (1));
// grow the text until it fills the label's height, then step back
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lb.getObject()),BA.ObjectToCharSequence(_lb.getText()))<_lb.getHeight()) {
_size = _size + 2;
_lb.setTextSize((float) (_size));
 }
;
// The loop stops at the first size that reaches the height, so stepping back by 2 keeps the last
// size that fitted.
_size = _size - 2;
_lb.setTextSize((float) (_size));
return "";
}
/**
 * Has no body; the dialogs in the resumable subs receive their answers by waiting on this event
 * name with WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * When IsMoalem in ConstantData is "1", opens _moalemdarslist; otherwise shows the label's tag,
 * which StartApp output sets to MoalemPm.
 */
public static String  _other_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_enableaccess && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
if (_constantdata.ExecQuerySingleResult("SELECT IsMoalem FROM ConstantData ").equals("1")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moalemdarslist.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_lb.getTag()),BA.ObjectToCharSequence(""),processBA);
 };
 };
return "";
}
/**
 * Creates the process-wide objects once per process, and sets _getmyphplink to false so the first
 * resume fetches links.
 */
public static String  _process_globals() throws Exception{
_userid = "";
_androidid = "";
_phpfolder = "";
_questiondata = new anywheresoftware.b4a.sql.SQL();
_constantdata = new anywheresoftware.b4a.sql.SQL();
_tsound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_fsound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_finsound = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_myphplinklist = new anywheresoftware.b4a.objects.collections.List();
_myphpnamelist = new anywheresoftware.b4a.objects.collections.List();
_getmyphplink = false;
_phone = new anywheresoftware.b4a.phone.Phone();
_refreshcsql = false;
_refreshqsql = false;
return "";
}
/**
 * Opens _pmtoadmin only when access is enabled and nothing is loading.
 */
public static String  _server_click() throws Exception{
if (_enableaccess && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pmtoadmin.getObject()));
 };
return "";
}
/**
 * Shares the link stored under the name ShareLink as plain text through a chooser.
 */
public static String  _share_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
if (_enableaccess && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_myphplinklist.Get(_myphpnamelist.IndexOf((Object)("ShareLink"))));
_in.WrapAsIntentChooser("اشتراک گذاری");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
return "";
}
/**
 * Opens _publicdarslist only when access is enabled and nothing is loading.
 */
public static String  _start_click() throws Exception{
if (_enableaccess && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._publicdarslist.getObject()));
 };
return "";
}
/**
 * Waits three seconds and then retries the resume path, which sends StartApp again because
 * _getmyphplink is still true.
 */
public static void  _startapp_error(String _error,String _jobname) throws Exception{
ResumableSub_StartApp_Error rsub = new ResumableSub_StartApp_Error(null,_error,_jobname);
rsub.resume(processBA, null);
}
public static class ResumableSub_StartApp_Error extends BA.ResumableSub {
public ResumableSub_StartApp_Error(main parent,String _error,String _jobname) {
this.parent = parent;
this._error = _error;
this._jobname = _jobname;
}
main parent;
String _error;
String _jobname;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,3000);
this.state = 2;
return;
case 2:
this.state = 1;
;
_activity_resume();
 if (true) break;

case 1:
this.state = -1;
;
if (true) break;
            }
        }
    }
}

/**
 * Runs the StartApp reply as a resumable state machine, since the update dialog may have to wait
 * for an answer.
 */
public static void  _startapp_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_StartApp_Output rsub = new ResumableSub_StartApp_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * Applies the StartApp reply to the screen: message labels, ad, access, teacher state, new-message
 * badge, update prompt and user-data prompt. State 55 stops the spinner on every path.
 */
public static class ResumableSub_StartApp_Output extends BA.ResumableSub {
public ResumableSub_StartApp_Output(main parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
main parent;
anywheresoftware.b4a.objects.collections.Map _output;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _link = "";
String _filename = "";
boolean _cancelable = false;
int _result = 0;
anywheresoftware.b4a.phone.Phone.PhoneIntents _url = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_rowlist = new anywheresoftware.b4a.objects.collections.List();
// _server is shown only when CanSendPm is "1".
parent.mostCurrent._server.setVisible(_output.Get((Object)("CanSendPm")).equals((Object)("1")));
if (true) break;

case 1:
this.state = 6;
// A non-empty AdminPm is shown and fitted, then capped at _other's text size; an empty one clears
// the label.
if ((_output.Get((Object)("AdminPm"))).equals((Object)(""))==false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._adminpm.setText(BA.ObjectToCharSequence(_output.Get((Object)("AdminPm"))));
parent._lsettextsize(parent.mostCurrent._adminpm);
parent.mostCurrent._adminpm.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Min(parent.mostCurrent._adminpm.getTextSize(),parent.mostCurrent._other.getTextSize())));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._adminpm.setText(BA.ObjectToCharSequence(""));
 if (true) break;

case 6:
this.state = 55;
// When Activity is "0", Start and the guide label are hidden, access stays off, and the machine
// jumps to the end state.
if ((_output.Get((Object)("Activity"))).equals((Object)("0"))) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 55;
parent.mostCurrent._start.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_enableaccess = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._start.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._guid.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = 11;
// Ads is a JSON array, and only its first row is used.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("Ads"))));
_rowlist = _parser.NextArray();
if (true) break;

case 11:
this.state = 28;
if (_rowlist.getSize()>0) { 
this.state = 13;
}else {
this.state = 27;
}if (true) break;

case 13:
this.state = 14;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rowlist.Get((int) (0))));
_link = BA.ObjectToString(_m.Get((Object)("PicLink")));
parent.mostCurrent._ads.setTag(_m.Get((Object)("Link")));
// The file name is the text after the last "/", so "a/b/pic.png" gives "pic.png"; a link with no
// "/" is used whole.
_filename = _link.substring((int) (_link.lastIndexOf("/")+1));
if (true) break;

case 14:
this.state = 25;
// A picture already cached under that name is shown directly; otherwise DownloadPic fetches it,
// and _downloadpic_output shows it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_filename)) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16: {
this.state = 25;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = parent.mostCurrent._ads.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),_filename,parent.mostCurrent._ads.getWidth(),parent.mostCurrent._ads.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
parent.mostCurrent._ads.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;
}

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._downloadpic.IsInitialized())) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
// The download request object is initialized only once and reused afterwards.
parent.mostCurrent._downloadpic._initialize(processBA,parent.getObject(),"DownloadPic");
 if (true) break;

case 24:
this.state = 25;
;
parent.mostCurrent._downloadpic._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Link"),(Object)(_link),(Object)("FileName"),(Object)(_filename)}),"DownloadPic");
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

// With no ad rows, the ad label is hidden.
case 27:
this.state = 28;
parent.mostCurrent._ads.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

// Turns access on, enables Start, stores IsMoalem, shows _other only when UserKind is "2", and
// keeps MoalemPm as its tag.
case 28:
this.state = 29;
;
parent.mostCurrent._guid.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._start.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_enableaccess = anywheresoftware.b4a.keywords.Common.True;
parent._constantdata.ExecNonQuery2(" UPDATE ConstantData SET IsMoalem=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_output.Get((Object)("IsMoalem")))}));
parent.mostCurrent._other.setVisible((_output.Get((Object)("UserKind")).equals((Object)("2"))));
parent.mostCurrent._other.setTag(_output.Get((Object)("MoalemPm")));
if (true) break;

case 29:
this.state = 34;
// Mcache.db is set up only if _moalemquestlist's database is not open yet.
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._moalemquestlist._mcache.IsInitialized())) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 34;
parent._initialmcache();
 if (true) break;

case 34:
this.state = 35;
;
if (true) break;

case 35:
this.state = 40;
// A count of "0" hides the badge; any other value is shown and fitted into it.
if ((_output.Get((Object)("NewPMCount"))).equals((Object)("0"))) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
parent.mostCurrent._alertm.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 39:
this.state = 40;
parent.mostCurrent._alertm.setText(BA.ObjectToCharSequence(_output.Get((Object)("NewPMCount"))));
parent._lsettextsize(parent.mostCurrent._alertm);
parent.mostCurrent._alertm.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 40:
this.state = 49;
// A non-empty LastVersion shows the update dialog, which can be dismissed unless ForceUpdate is
// "1".
if (anywheresoftware.b4a.keywords.Common.Not((_output.Get((Object)("LastVersion"))).equals((Object)("")))) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_cancelable = anywheresoftware.b4a.keywords.Common.Not(_output.Get((Object)("ForceUpdate")).equals((Object)("1")));
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_output.Get((Object)("UpdatePm"))),BA.ObjectToCharSequence("به روز رسانی"),"باشه","","فعلا نه",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,_cancelable);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 56;
return;
case 56:
this.state = 43;
_result = (Integer) result[0];
;
if (true) break;

case 43:
this.state = 48;
// Agreeing stops the spinner and opens UpdateLink. Declining a forced update closes the screen,
// and declining an optional one changes nothing.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 45;
}else if (anywheresoftware.b4a.keywords.Common.Not(_cancelable)) { 
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent.mostCurrent._prg.stopSpinning();
parent.mostCurrent._prg.setVisible(parent.mostCurrent._prg.isSpinning());
_url = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_url.OpenBrowser(BA.ObjectToString(_output.Get((Object)("UpdateLink"))))));
 if (true) break;

case 47:
this.state = 48;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 48:
this.state = 49;
;
if (true) break;

case 49:
this.state = 54;
// A SubmitUserData of "0" opens _getuserdate.
if (("0").equals(BA.ObjectToString(_output.Get((Object)("SubmitUserData"))))) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._getuserdate.getObject()));
 if (true) break;

case 54:
this.state = 55;
;
if (true) break;

// The spinner is stopped here on every path, which lets the click handlers act.
case 55:
this.state = -1;
;
parent.mostCurrent._prg.stopSpinning();
parent.mostCurrent._prg.setVisible(parent.mostCurrent._prg.isSpinning());
if (true) break;

            }
        }
    }
}
}
