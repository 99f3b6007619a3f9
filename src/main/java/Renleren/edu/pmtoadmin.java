/*
 * Shows the message thread between the user and the admin, and lets the user send new messages and
 * hide old ones. The Android lifecycle methods hand control to the B4A runtime in processBA. That
 * runtime raises lower-case events such as "globals", "activity_create" and "activity_resume",
 * which reach the static underscore methods with matching names. Two internetconnection objects
 * carry the traffic. Replies to list requests and polls go to _getadminmessaging_output, and
 * replies to sends and hides go to _sendmessagetoadmin_output. Both output methods add labels to
 * one scroll panel, and they share the static _top offset, the _fullscroll flag and the two
 * timers.
 */
package Renleren.edu;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

public class pmtoadmin extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static event handler below reaches its views through it, so those
	 * handlers need it to be non-null.
	 */
	public static pmtoadmin mostCurrent;
	/**
	 * Makes WaitForLayout do its work only once per creation. onCreate resets it to false, and
	 * WaitForLayout sets it to true just before calling afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of this process has been raised, and is passed to
	 * that event as its FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance, so
	 * process-wide state outlives activity recreation.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached result of the lookup for an activity_keypress handler. It stays null until the first
     * key-down and is never looked up again after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Cleared each time messages are laid out, and set back to true by _scrolltimer_tick after its
     * delayed scroll.
     */
    public static boolean _fullscroll = false;
/**
 * Poll timer for new messages, set to 3000 ms in _activity_create. Its tick disables it, and only
 * the _getadminmessaging reply and error handlers enable it again.
 */
public static Timer _newmessagetimer;
/**
 * One-shot 100 ms timer that repeats the scroll to the bottom after the panel has been filled.
 */
public static Timer _scrolltimer;
/**
 * Message text size, set to 18 in _globals. The time labels use 4 less, which is 14.
 */
public static int _textsize = 0;
/**
 * Y position in the scroll panel where the next message row goes. A full rebuild resets it to 2%
 * of the width, and each added label moves it down, so a message appended after a send continues
 * below the last row.
 */
public static int _top = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _send = null;
public anywheresoftware.b4a.objects.EditTextWrapper _body = null;
public adr.stringfunctions.stringfunctions _strf = null;
/**
 * Reads the message list and polls for new messages. The "GetAdminMessaging" prefix given to
 * _initialize matches the names _getadminmessaging_output and _getadminmessaging_error.
 */
public Renleren.edu.internetconnection _getadminmessaging = null;
/**
 * Sends new messages and hides existing ones. Its replies go to _sendmessagetoadmin_output and
 * _sendmessagetoadmin_error.
 */
public Renleren.edu.internetconnection _sendmessagetoadmin = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Progress wheel shown while a request is running. Its visibility always follows isSpinning after
 * each spin or stopSpinning.
 */
public de.torviro.pgWheel _prg = null;
/**
 * Supplies _userid, _androidid and _phone, which every request and the keyboard hiding read.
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
public Renleren.edu.paintpad _paintpad = null;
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
 * Runs on the UI handler until the root layout has a measured size, then finishes creation through
 * afterFirstLayout.
 */
static class WaitForLayout implements Runnable { public void run() {
if (afterFirstLayout)
    return;
if (mostCurrent == null)
    return;

// A width of 0 means the layout has not been measured yet, so the check is posted again 5 ms
// later.
if (mostCurrent.layout.getWidth() == 0) {
    BA.handler.postDelayed(this, 5);
    return;
}
// Pins the layout params to the measured size before any views are loaded, so that
// percentage-based sizes stay fixed from here on.
mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
afterFirstLayout = true;
mostCurrent.afterFirstLayout();
}
}

@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// The first creation in the process builds processBA, loads the handler subs of this class through
// reflection and records the display density. A later creation instead finishes a previous
// instance that is still alive.
if (processBA == null) {
	processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.pmtoadmin");
	processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
}
 else {
        if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (pmtoadmin).");
                p.finish();
			}
		}
}  
        // The runtime stays marked as paused until afterFirstLayout clears the flag, just before
        // it raises activity_resume.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // The old activity BA reference is dropped here and replaced in afterFirstLayout once this
        // instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order. It returns early if another instance became current while it was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.pmtoadmin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.pmtoadmin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must run before activity_create, because
        // _activity_create uses the wrappers that _globals creates, such as _strf, _prg and the
        // connections.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (pmtoadmin) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current. In that case this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (pmtoadmin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that the menu is rebuilt from
        // menuItems. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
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
                    // Items flagged addToBar are shown on the action bar through a reflective
                    // setShowAsAction call.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in lower
			// case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed. Every other item goes
    // to the default handling.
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
       // The event is raised only when a handler exists, and it receives hasFocus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu click as the item's event name plus "_click", with the item title as the
	 * sender, and always consumes it.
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
    /**
     * Passed to both connections in _initialize as the target for their events.
     */
    public static Class<?> getObject() {
		return pmtoadmin.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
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
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for BACK
		 * finishes the activity. Any other key with a false result returns false, and onKeyDown
		 * passes it on.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown, but there is no delayed path. A null or true result from
        // activity_keyup consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so that getIntent returns the latest one.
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
            BA.LogInfo("** Activity (pmtoadmin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (pmtoadmin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The runtime receives the full result. The hook receives only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises activity_permissionresult once per permission. A grant code of 0 is reported as true
     * and any other code as false, so grantResults must be at least as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Raises activity_resume only if the instance it was posted for is still mostCurrent when it
     * runs, so a stale resume from a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            pmtoadmin current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (pmtoadmin) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which aborts the creation.
     */
    public static void initializeProcessGlobals() {
		 try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Loads the layout and sizes the input row. It initializes the helpers, connections and timers,
 * shows the spinner and requests the full list with State "Show". The reply is drawn by
 * _getadminmessaging_output.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("MessageingLayout",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._strf._initialize(processBA);
mostCurrent._body.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._getadminmessaging._initialize(processBA,getObject(),"GetAdminMessaging");
mostCurrent._sendmessagetoadmin._initialize(processBA,getObject(),"SendMessageToAdmin");
_scrolltimer.Initialize(processBA,"ScrollTimer",(long) (100));
_newmessagetimer.Initialize(processBA,"NewMessageTimer",(long) (3000));
// input row: the text box is one line high, the send button is square beside it
mostCurrent._body.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._body.getObject()),BA.ObjectToCharSequence("12")));
mostCurrent._send.setHeight(mostCurrent._body.getHeight());
// The text box takes the full width minus one row height, and the button fills the rest. For
// example, with a width of 720 and a height of 60, the text box is 660 wide and the button is 60
// by 60 at left 660.
mostCurrent._body.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._body.getHeight()));
mostCurrent._send.setWidth(mostCurrent._body.getHeight());
// The scroll view fills the space above the input row. With a height of 1280 and a row of 60, it
// is 1220 high, and the text box and button sit at top 1220.
mostCurrent._scrollview1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._body.getHeight()));
mostCurrent._scrollview1.setTop((int) (0));
mostCurrent._body.setTop(mostCurrent._scrollview1.getHeight());
mostCurrent._send.setTop(mostCurrent._scrollview1.getHeight());
mostCurrent._body.setLeft((int) (0));
mostCurrent._send.setLeft(mostCurrent._body.getWidth());
mostCurrent._body.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// Sets the format used for the DateTime.Date values that are passed to _strf._vvvvv3 and stored as
// SendDate.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// The wheel is set up and added to the activity only when it is not already initialized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.IsInitialized())) { 
mostCurrent._prg.Initialize(processBA,"pgw");
// Left and top are both 2% of the width, and the wheel is a square 10% of the width. At a width of
// 720 that gives 14, 14 and 72 by 72, with a bar width of 72 / 9 = 8 that also serves as the rim
// width.
mostCurrent._prg.AddToParent((android.view.ViewGroup)(mostCurrent._activity.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
mostCurrent._prg.setBarWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)/(double)9));
mostCurrent._prg.setBarColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._prg.setBarLength((int) (90));
mostCurrent._prg.setSpinSpeed((int) (10));
mostCurrent._prg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._prg.setRimColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
mostCurrent._prg.setRimWidth(mostCurrent._prg.getBarWidth());
 };
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// Carries UserId, AndroidId, State "Show" and the version code. Polling starts only after the
// reply or error enables the timer.
mostCurrent._getadminmessaging._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("Show"),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetAdminMessaging");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Enables the send button again, so that a send left disabled across a pause is usable.
mostCurrent._send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _getadminmessaging_error(String _error,String _jobname) throws Exception{
// A failed list request or poll still enables the timer, so polling goes on.
_newmessagetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Handles two kinds of reply. One has a NewMessage key, from a poll or a reply carrying one. The
 * other has no such key and holds the full list, which is redrawn from scratch. MessageList is
 * parsed before the reply kind is checked, in both cases.
 */
public static String  _getadminmessaging_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _messages = null;
int _i = 0;
int _nn = 0;
int _width1 = 0;
int _width2 = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.LabelWrapper _mssagelabel = null;
int _hmsgl = 0;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lsb = null;
String _stime = "";
int _hd = 0;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_messages = new anywheresoftware.b4a.objects.collections.List();
_json.Initialize(BA.ObjectToString(_output.Get((Object)("MessageList"))));
_messages = _json.NextArray();
// A NewMessage value of "0" only enables the timer again. Any other value asks for the whole list
// again, and that list reply enables the timer.
if (_output.ContainsKey((Object)("NewMessage"))) { 
// new messages are waiting: reload the whole list, otherwise keep polling
if (anywheresoftware.b4a.keywords.Common.Not(_output.Get((Object)("NewMessage")).equals((Object)("0")))) { 
mostCurrent._getadminmessaging._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("Show"),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetAdminMessaging");
 }else {
_newmessagetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// A full rebuild starts 2% of the width below the top and removes every label drawn before.
_top = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_fullscroll = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// The gap is 1% of the width. Message labels are 70% of the remaining width, and own messages
// start at 30%. For a width of 720: nn = 7, width1 = 499 and width2 = 213.
_nn = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_width1 = (int) ((mostCurrent._scrollview1.getWidth()-_nn)*.7);
_width2 = (int) ((mostCurrent._scrollview1.getWidth()-_nn)*.3);
// One ColorDrawable wrapper is created once and initialized again for each message before it is
// used.
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
{
final int step12 = 1;
// The loop runs over indexes 0 to size-1. An empty list makes the limit -1, so no rows are drawn
// and the panel height becomes just the starting offset.
final int limit12 = (int) (_messages.getSize()-1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Each array element is a java.util.Map, wrapped so that its fields can be read with Get.
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_messages.Get(_i)));
_mssagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
// The "MessageLable" prefix sends clicks on any message label to _messagelable_click.
_mssagelabel.Initialize(mostCurrent.activityBA,"MessageLable");
_mssagelabel.setPadding(new int[]{(int) (5),(int) (0),(int) (5),(int) (0)});
_mssagelabel.setTextSize((float) (_textsize));
_mssagelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
// Sender "0" is the admin: shown on the left, own messages on the right
switch (BA.switchObjectToInt(_mp.Get((Object)("Sender")),BA.ObjectToString("0"))) {
case 0: {
_mssagelabel.setText(BA.ObjectToCharSequence("\u0645\u062f\u06cc\u0631\u06cc\u062a :"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+BA.ObjectToString(_mp.Get((Object)("Matn")))));
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (82),(int) (45)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mssagelabel.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_mssagelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Admin rows start at the gap nn. Own rows start at width2, so with the example widths they end at
// 213 + 499 = 712. The 10 dip height is temporary and is replaced after measuring.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_mssagelabel.getObject()),_nn,_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 break; }
default: {
_mssagelabel.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 :"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+BA.ObjectToString(_mp.Get((Object)("Matn")))));
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (228),(int) (196)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mssagelabel.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_mssagelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_mssagelabel.getObject()),_width2,_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 break; }
}
;
// tag = message id # index of the label in the panel
_mssagelabel.setTag((Object)(BA.ObjectToString(_mp.Get((Object)("id")))+"#"+BA.NumberToString(mostCurrent._scrollview1.getPanel().getNumberOfViews()-1)));
// The label's height is set to what its full text needs, measured by StringUtils. The top is read
// before the resize and written back afterwards.
_hmsgl = _mssagelabel.getTop();
_mssagelabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mssagelabel.getObject()),BA.ObjectToCharSequence(_mssagelabel.getText())));
_mssagelabel.setTop(_hmsgl);
// The tick and the time label are placed at this new offset, directly below the message.
_top = (int) (_top+_mssagelabel.getHeight());
// own messages get a sent / seen tick
if (!_mp.Get((Object)("Sender")).equals((Object)("0"))) { 
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// An empty ViewDate selects sendTick.png, and any other value selects viewTick.png.
if (_mp.Get((Object)("ViewDate")).equals((Object)(""))) { 
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sendTick.png").getObject()));
 }else {
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"viewTick.png").getObject()));
 };
// The tick is 20 by 20 dip and is aligned with the message label's left edge.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_img.getObject()),_mssagelabel.getLeft(),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
_lsb = new anywheresoftware.b4a.objects.LabelWrapper();
_lsb.Initialize(mostCurrent.activityBA,"DayAgoLable");
_lsb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The time label is transparent with red text, 4 points smaller than the message text.
_lsb.setTextSize((float) (_textsize-4));
_lsb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
_stime = BA.ObjectToString(_mp.Get((Object)("SendTime")));
// label by the number of days since the message was sent
switch (BA.switchObjectToInt(mostCurrent._strf._vvvvv3(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.ObjectToString(_mp.Get((Object)("SendDate")))),(int) (0),(int) (1),(int) (2))) {
case 0: {
// Shows the first five characters of SendTime, so SendTime must have at least five characters. For
// example "14:35:10" is shown as "14:35".
_lsb.setText(BA.ObjectToCharSequence(_stime.substring((int) (0),(int) (5))));
 break; }
case 1: {
_lsb.setText(BA.ObjectToCharSequence("\u062f\u06cc\u0631\u0648\u0632"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
case 2: {
_lsb.setText(BA.ObjectToCharSequence("\u067e\u0631\u06cc\u0631\u0648\u0632"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
default: {
// Any other result from _strf._vvvvv3 is shown as that number, then a fixed phrase, then the time.
// For example, 5 gives "5 …" followed by "14:35".
_lsb.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._strf._vvvvv3(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.ObjectToString(_mp.Get((Object)("SendDate")))))+" "+"\u0631\u0648\u0632 \u0642\u0628\u0644"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
}
;
_lsb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
// The time label sits 20 dip right of the message's left edge, beside the tick, and gets the same
// width as the message.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lsb.getObject()),(int) (_mssagelabel.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_hd = _lsb.getTop();
_lsb.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lsb.getObject()),BA.ObjectToCharSequence(_lsb.getText())));
_lsb.setTop(_hd);
// Each row moves _top down by the message height, plus the time label height, plus a gap of 2 ×
// nn. With heights of 100 and 30 and nn = 7, that is 144 per message.
_top = (int) (_top+_lsb.getHeight()+2*_nn);
 }
};
// The panel height becomes the final offset, so the scroll range covers every row.
mostCurrent._scrollview1.getPanel().setHeight(_top);
mostCurrent._scrollview1.FullScroll(anywheresoftware.b4a.keywords.Common.True);
// _fullscroll was cleared at the start of this branch, so a rebuild always arms the timer for a
// second scroll 100 ms later.
if (anywheresoftware.b4a.keywords.Common.Not(_fullscroll)) { 
_scrolltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// After a full rebuild, polling starts again.
_newmessagetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Raised before activity_create each time an instance is created. It replaces every view and
 * helper wrapper with a new one, so nothing from a previous instance is reused. _fullscroll starts
 * as true.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_top = 0;
_textsize = (int) (18);
mostCurrent._send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._body = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._strf = new adr.stringfunctions.stringfunctions();
mostCurrent._getadminmessaging = new Renleren.edu.internetconnection();
mostCurrent._sendmessagetoadmin = new Renleren.edu.internetconnection();
_fullscroll = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._prg = new de.torviro.pgWheel();
return "";
}
/**
 * Starts a resumable sub that asks the user to confirm and then requests that the clicked message
 * be hidden.
 */
public static void  _messagelable_click() throws Exception{
new ResumableSub_MessageLable_Click(null).resume(processBA, null);
}
/**
 * A state machine. Execution starts in case 0, stops at the WaitFor, and continues in case 5 when
 * the dialog result arrives. From there it goes through case 1, then case 3 if confirmed, and ends
 * in case 4.
 */
public static class ResumableSub_MessageLable_Click extends BA.ResumableSub {
public ResumableSub_MessageLable_Click(Renleren.edu.pmtoadmin parent) {
this.parent = parent;
}
Renleren.edu.pmtoadmin parent;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _result = 0;
String[] _components = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and either breaks back into the loop or returns to wait. State
    // -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
// The clicked label is taken from Sender in case 0, before the wait, and kept in _lab for case 3.
_lab = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// ask before deleting; resumes in state 5 with the chosen button
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0627\u06cc\u0646 \u067e\u06cc\u0627\u0645 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f"),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u06a9\u0631\u062f\u0646 \u067e\u06cc\u0627\u0645"),"\u0628\u0644\u0647","","\u0646\u0647",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
// The sub is registered for msgbox_result and then suspended by the return. When it resumes,
// result[0] holds the button that was pressed.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive button leads to the hide request. Any other button goes straight to case 4 and
// ends.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
_components = new String[(int) (0)];
java.util.Arrays.fill(_components,"");
// the label tag holds "messageId#viewIndex"
_components = anywheresoftware.b4a.keywords.Common.Regex.Split("#",BA.ObjectToString(_lab.getTag()));
// The tag is split at "#". For example, "42#5" sends MessageId "42" and MessageTag "5" with State
// "Hide". _sendmessagetoadmin_output later uses the returned MessageTag to find the label.
mostCurrent._sendmessagetoadmin._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("Hide"),(Object)("MessageId"),(Object)(_components[(int) (0)]),(Object)("MessageTag"),(Object)(_components[(int) (1)]),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"SendMessageToAdmin");
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _newmessagetimer_tick() throws Exception{
// The timer is disabled before the request and only the reply or error enables it again, so polls
// never overlap.
_newmessagetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The same request as the initial load, except State is "NewMessage".
mostCurrent._getadminmessaging._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("NewMessage"),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"GetAdminMessaging");
return "";
}
public static String  _process_globals() throws Exception{
// The timers are created once per process. _activity_create sets their intervals and events on
// each creation.
_scrolltimer = new anywheresoftware.b4a.objects.Timer();
_newmessagetimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _scrolltimer_tick() throws Exception{
// One-shot: it scrolls to the bottom again and marks the delayed scroll as done.
_scrolltimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_fullscroll = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._scrollview1.FullScroll(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _send_click() throws Exception{
// Empty text does nothing. Otherwise the keyboard is hidden and the button is disabled, so the
// same text can't be sent twice. The output, error and resume handlers enable it again.
if (!mostCurrent._body.getText().equals("")) { 
mostCurrent._main._phone.HideKeyboard(mostCurrent._activity);
mostCurrent._send.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// The connection is initialized again if needed before the send, which carries State "Send" and
// the text as Matn.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sendmessagetoadmin.IsInitialized())) { 
mostCurrent._sendmessagetoadmin._initialize(processBA,getObject(),"SendMessageToAdmin");
 };
mostCurrent._sendmessagetoadmin._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("State"),(Object)("Send"),(Object)("Matn"),(Object)(mostCurrent._body.getText()),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"SendMessageToAdmin");
 };
return "";
}
public static String  _sendmessagetoadmin_error(String _error,String _jobname) throws Exception{
// On failure the spinner stops and the button works again. The typed text stays in the box, so the
// user can retry.
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
mostCurrent._send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A reply with MessageTag confirms a hide, and the label at that index gets new text. Any other
 * reply echoes a sent message, which is appended below the last row in the same layout as the
 * list. Both cases finish by stopping the spinner and enabling send.
 */
public static String  _sendmessagetoadmin_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
int _nn = 0;
int _width1 = 0;
int _width2 = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.LabelWrapper _mssagelabel = null;
int _hmsgl = 0;
anywheresoftware.b4a.objects.LabelWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lsb = null;
String _stime = "";
int _hd = 0;
_nn = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
_width1 = (int) ((mostCurrent._scrollview1.getWidth()-_nn)*.7);
_width2 = (int) ((mostCurrent._scrollview1.getWidth()-_nn)*.3);
// a MessageTag in the reply confirms a deletion; otherwise a sent message is echoed back
if (_output.ContainsKey((Object)("MessageTag"))) { 
// The label is changed only when the index is below the view count. For example, tag 5 with 12
// views changes view 5, and tag 12 changes nothing.
if (mostCurrent._scrollview1.getPanel().getNumberOfViews()>BA.ObjectToNumber(_output.Get((Object)("MessageTag")))) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._scrollview1.getPanel().GetView((int) BA.ObjectToNumber(_output.Get((Object)("MessageTag")))).getObject()));
_lbl.setText(BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0634\u062f\u0647"));
 };
 }else {
_fullscroll = anywheresoftware.b4a.keywords.Common.False;
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// Builds a map in the same shape as the list entries, so the same drawing steps apply. Sender is
// the user id, so the row is drawn as the user's own unless that id is "0". ViewDate is empty, so
// the row gets the send tick, and SendDate is today's date.
_mp.Put((Object)("Sender"),(Object)(mostCurrent._main._userid));
_mp.Put((Object)("Matn"),_output.Get((Object)("Matn")));
_mp.Put((Object)("id"),_output.Get((Object)("id")));
_mp.Put((Object)("ViewDate"),(Object)(""));
_mp.Put((Object)("SendDate"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_mp.Put((Object)("SendTime"),_output.Get((Object)("SendTime")));
_mssagelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mssagelabel.Initialize(mostCurrent.activityBA,"MessageLable");
_mssagelabel.setPadding(new int[]{(int) (5),(int) (0),(int) (5),(int) (0)});
_mssagelabel.setTextSize((float) (_textsize));
_mssagelabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
// Sender "0" is the admin: shown on the left, own messages on the right
switch (BA.switchObjectToInt(_mp.Get((Object)("Sender")),BA.ObjectToString("0"))) {
case 0: {
_mssagelabel.setText(BA.ObjectToCharSequence("\u0645\u062f\u06cc\u0631\u06cc\u062a :"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+BA.ObjectToString(_mp.Get((Object)("Matn")))));
_cd3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (82),(int) (45)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mssagelabel.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
_mssagelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_mssagelabel.getObject()),_nn,_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 break; }
default: {
_mssagelabel.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 :"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+BA.ObjectToString(_mp.Get((Object)("Matn")))));
_cd3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (228),(int) (196)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mssagelabel.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
_mssagelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_mssagelabel.getObject()),_width2,_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 break; }
}
;
// tag = message id # index of the label in the panel
_mssagelabel.setTag((Object)(BA.ObjectToString(_mp.Get((Object)("id")))+"#"+BA.NumberToString(mostCurrent._scrollview1.getPanel().getNumberOfViews()-1)));
_hmsgl = _mssagelabel.getTop();
_mssagelabel.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_mssagelabel.getObject()),BA.ObjectToCharSequence(_mssagelabel.getText())));
_mssagelabel.setTop(_hmsgl);
_top = (int) (_top+_mssagelabel.getHeight());
// own messages get a sent / seen tick
if (!_mp.Get((Object)("Sender")).equals((Object)("0"))) { 
_img = new anywheresoftware.b4a.objects.LabelWrapper();
_img.Initialize(mostCurrent.activityBA,"");
if (_mp.Get((Object)("ViewDate")).equals((Object)(""))) { 
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sendTick.png").getObject()));
 }else {
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"viewTick.png").getObject()));
 };
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_img.getObject()),_mssagelabel.getLeft(),_top,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 };
_lsb = new anywheresoftware.b4a.objects.LabelWrapper();
_lsb.Initialize(mostCurrent.activityBA,"DayAgoLable");
_lsb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lsb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lsb.setTextSize((float) (_textsize-4));
_lsb.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_stime = BA.ObjectToString(_mp.Get((Object)("SendTime")));
// label by the number of days since the message was sent
switch (BA.switchObjectToInt(mostCurrent._strf._vvvvv3(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.ObjectToString(_mp.Get((Object)("SendDate")))),(int) (0),(int) (1),(int) (2))) {
case 0: {
_lsb.setText(BA.ObjectToCharSequence(_stime.substring((int) (0),(int) (5))));
 break; }
case 1: {
_lsb.setText(BA.ObjectToCharSequence("\u062f\u06cc\u0631\u0648\u0632"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
case 2: {
_lsb.setText(BA.ObjectToCharSequence("\u067e\u0631\u06cc\u0631\u0648\u0632"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
default: {
_lsb.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._strf._vvvvv3(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.ObjectToString(_mp.Get((Object)("SendDate")))))+" "+"\u0631\u0648\u0632 \u0642\u0628\u0644"+" "+_stime.substring((int) (0),(int) (5))));
 break; }
}
;
_lsb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_lsb.getObject()),(int) (_mssagelabel.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_top,_width1,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_hd = _lsb.getTop();
_lsb.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lsb.getObject()),BA.ObjectToCharSequence(_lsb.getText())));
_lsb.setTop(_hd);
_top = (int) (_top+_lsb.getHeight()+2*_nn);
// The panel grows to the new offset and scrolls to the new row. _fullscroll was cleared above, so
// the 100 ms scroll timer is always armed here.
mostCurrent._scrollview1.getPanel().setHeight(_top);
mostCurrent._scrollview1.FullScroll(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.Not(_fullscroll)) { 
_scrolltimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The box is cleared only after the server echoes the message. If the send fails, the text is
// kept.
mostCurrent._body.setText(BA.ObjectToCharSequence(""));
 };
// Reached by both kinds of reply, so the spinner always stops and send is always enabled again.
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
mostCurrent._send.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
