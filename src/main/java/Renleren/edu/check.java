/*
 * Shows one stored question with its picture and three options, and marks the user's recorded
 * answer against the correct one. The Android lifecycle methods create one process-wide BA, wait
 * for the first layout pass, and then raise activity_create. That sub loads the exams layout and
 * opens a cursor on the Question row for questnumber through main's questiondata. It then calls
 * show, which fills the views from that cursor, then arrang, which positions them, then
 * settextsize, which fits font sizes. The static mostCurrent links the per-instance Android
 * callbacks to the static subs, and the subs reach the views only through it.
 */
package Renleren.edu;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class check extends android.app.Activity implements B4AActivity{
	/**
	 * The instance that the static subs work on. onCreate and onResume set it. onPause clears it
	 * unless dontPause is set. afterFirstLayout and ResumeMessage compare against it, so an
	 * instance that has been replaced raises no create or resume events.
	 */
	public static check mostCurrent;
	/**
	 * Set true once WaitForLayout sees a non-zero width. onCreate resets it to false, so each new
	 * instance waits for its own layout pass before any event sub runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It is true only for the first instance created in
	 * this process and is set false right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by every later instance. Events and
	 * hooks are raised through it, so every callback here assumes it is already non-null.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout and null until then. Views are loaded against it,
	 * and PerXToCurrent and PerYToCurrent measure against it.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is a different object, so at most one check screen stays
     * alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the BA unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Caches whether activity_keypress exists. Null means the lookup has not run yet, so it runs
     * only once per instance, on the first key down.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache as the one above, for activity_keyup, filled on the first key up.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public LabelWrapper _tshow = null;
public LabelWrapper _matn = null;
public LabelWrapper _picmatn = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _number = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _a = null;
public ButtonWrapper _b = null;
public ButtonWrapper _c = null;
public ButtonWrapper _back = null;
/**
 * Index from 0 to 2 of the option label with the longest text, chosen in settextsize. The shared
 * option font size is fitted against that one label.
 */
public static int _gozine = 0;
/**
 * Working font size. settextsize first uses it for the options, then resets it to 12 and reuses it
 * for matn. After show it therefore holds the matn loop's end value, not the option size.
 */
public static int _texsiz = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
/**
 * Height multiplier passed to setpic for picmatn, in units of 10%Y. show keeps it between 1 and 5
 * and uses 3 when imgHeight is zero or negative.
 */
public static int _picmatnheight = 0;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Holds label1, label2 and label3 in that order once activity_create assigns it. settextsize
 * indexes it with gozine and with 0 to 2, so it must be filled before show runs. The zero-length
 * array from _globals would throw.
 */
public LabelWrapper[] _lables = null;
/**
 * Cursor over the Question rows for questnumber. Only row 0 is read. It stays open through show
 * and the answer marking, and activity_create closes it at the end.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
/**
 * Four flags filled by show. Index 0 covers the question picture from PicS. Indexes 1 to 3 cover
 * PicA, PicB and PicC for label1 to label3. A flag is true only when the column is non-empty and
 * the named file exists in the cache folder.
 */
public static boolean[] _havepic = null;
/**
 * Module references used to reach other modules' statics in this file: main's questiondata and
 * userid, feedback's target, fun's amarsave, and the feedback and halpage activity classes for
 * StartActivity.
 */
public Renleren.edu.main _main = null;
public Renleren.edu.star _star = null;
public Renleren.edu.fun _fun = null;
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
 * Process global that activity_create uses to pick the Question row. It is static, so it survives
 * instance recreation. _process_globals sets it to 0, and it must hold the wanted number before
 * this activity is created.
 */
public static int _questnumber = 0;

    /**
     * The first instance in the process builds processBA, loads its subs and sets the device
     * scale. Later instances finish any lingering previous one instead. No view work happens here,
     * because activityBA and the subs need a measured layout. The BA stays paused until
     * afterFirstLayout. wl goes to the starter helper either way and is posted here only when the
     * helper returns true.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.check");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (check).");
				previous.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must run before the setContentView below, because Android rejects window
        // features once content has been set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared link to any older activityBA until afterFirstLayout stores the one for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured width and height and runs afterFirstLayout exactly once. It stops quietly if
	 * an earlier run already completed or if no instance is current, for example after onPause
	 * cleared mostCurrent.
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
	 * Builds the per-instance BA and wrapper, then raises the creation sequence in a fixed order:
	 * the shell events when in shell mode, then process globals, then Globals, then
	 * activity_create with isFirst, then activity_resume. The guard at the top skips the whole
	 * sequence when a newer instance has already become current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.check");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so the views loaded for this instance get ids from a fresh
        // counter.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.check", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and Globals must run before activity_create, because create reads
        // questnumber and main's questiondata and writes into the view wrappers that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (check) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or replace this one, so mostCurrent is
		// checked again before the BA is unpaused and the resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (check) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached through reflection and only on SDK 11 or later. Any
        // failure is printed and ignored, so the menu simply is not rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items for onCreateOptionsMenu and creates the list on first use. Items added after
     * the menu has been built appear only when the menu is created again.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick sub exists, using
	 * reflection and ignoring failures. A hook that returns true takes over the whole menu. With
	 * no collected items it returns false, so no menu is shown. Otherwise it adds each item with
	 * its icon and listener.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items with addToBar set are asked to show in the action bar, through a
                    // reflected setShowAsAction call. Failures are printed and the item stays in
                    // the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose eventName is mnuSave
			// raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 /**
  * Only the item id compared below becomes activity_actionbarhomeclick and is consumed. Every
  * other id goes to the default handling. Items added in onCreateOptionsMenu report their clicks
  * through their own listeners instead.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * The focus change is raised only when an activity_windowfocuschanged sub exists, and it
     * passes hasFocus as the only argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click from the UI thread with the item title as the sender, and
	 * always reports the click as handled.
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
     * Returns the activity class, the same role getObject plays when this file passes feedback and
     * halpage to StartActivity.
     */
    public static Class<?> getObject() {
		return check.class;
	}
    /**
     * Carries a key code into activity_keypress. kc is used only when the object is posted through
     * run. onKeyDown calls runDirectly itself for the immediate case.
     */
    private class HandleKeyDelayed implements Runnable{
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * The sub's Boolean decides the outcome. Null or true means consumed. False on the back
		 * key finishes the activity and still reports consumed. False on any other key returns
		 * false, so onKeyDown falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		 * Key handling order: a hook that returns true wins, then activity_keypress if it exists,
		 * then the default handling. The sub lookup result is cached in onKeySubExist.
		 */
		@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				return true;
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				// On SDK 18 or later the back key is consumed at once and the sub runs later from
				// the handler. Any finish then happens after this callback returns.
				if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	 /**
	  * Same order as onKeyDown, for activity_keyup. There is no back-key special case, and a null
	  * result from the sub also counts as consumed.
	  */
	 @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent makes later getIntent calls return this newest intent instead of the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with UserClosed taken from isFinishing, then marks the BA paused and
     * clears mostCurrent unless dontPause is set. An instance that is not finishing is kept in
     * previousOne, so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity has nothing to report, so the method
        // returns after the framework call.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        // Open message boxes are dismissed before the pause event, so subs do not see a dialog
        // that belongs to a paused screen.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (check) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (check) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
                processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne here stops a later onCreate from finishing an instance that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Marks this instance as current right away. The resume event itself is posted through
     * ResumeMessage, so it runs after this callback returns. During creation afterFirstLayout
     * raises the resume event instead.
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
     * Holds the instance weakly and acts only if that instance is still the current one when the
     * message runs. The BA is unpaused before activity_resume is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			check current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (check) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to the BA first and then to hooks. The hooks receive only the request and
	 * result codes, not the intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event with no arguments. _globals is where this activity's view wrappers
	 * and variables get fresh values.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, pairing each name with true when its
     * grant code is 0 and false otherwise. Two permissions produce two separate events.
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
 * Calls initializeProcessGlobals on the main class found through the application's package name,
 * so main must sit in that package. Any reflection failure is rethrown as a RuntimeException and
 * stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the exams layout and sizes it by percentages. On a 1080 by 1920 activity, tshow is a 192
 * px square near the top left, and matn is 972 px wide at left 54 and top about 211. The three
 * option labels are 864 by about 172 px at left 108 and tops about 1286, 1497 and 1708. Buttons a,
 * b and c are about 172 px squares at left about 32, aligned to the label tops. The cursor is
 * positioned and show runs before any field is read. tshow is made visible only when qsharha is
 * non-empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// _i walks all three answer buttons when pasokhKarbar is 0. Otherwise only two indexes are used:
// pasokhKarbar minus 1 gets no.png, then trueans minus 1 gets ok.png. Both columns must be 1 to 3
// to index the three-button array. Because ok.png is applied second, a right answer shows only
// ok.png: pasokhKarbar 2 with trueans 2 leaves just b visible with ok.png. pasokhKarbar 1 with
// trueans 3 marks a with no.png and c with ok.png.
int _i = 0;
 //BA.debugLineNum = 49;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)  '2-2";
 //BA.debugLineNum = 50;BA.debugLine="Activity.LoadLayout(\"exams\")";
mostCurrent._activity.LoadLayout("exams",mostCurrent.activityBA);
 //BA.debugLineNum = 53;BA.debugLine="a.visible=False  '2-2";
mostCurrent._a.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 54;BA.debugLine="b.visible=False";
mostCurrent._b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 55;BA.debugLine="c.visible=False";
mostCurrent._c.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 56;BA.debugLine="lables=Array As Label(label1,label2,label3)";
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
 //BA.debugLineNum = 60;BA.debugLine="tshow.Width=PerYToCurrent(10)";
mostCurrent._tshow.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 61;BA.debugLine="tshow.Height=PerYToCurrent(10)";
mostCurrent._tshow.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 62;BA.debugLine="tshow.Top=PerYToCurrent(0.5)";
mostCurrent._tshow.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 63;BA.debugLine="tshow.Left=PerYToCurrent(0.5)";
mostCurrent._tshow.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 64;BA.debugLine="matn.Width=PerXToCurrent(90)";
mostCurrent._matn.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
 //BA.debugLineNum = 65;BA.debugLine="matn.Left=PerXToCurrent(5)";
mostCurrent._matn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 66;BA.debugLine="matn.Top=PerYToCurrent(11)";
mostCurrent._matn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
 //BA.debugLineNum = 67;BA.debugLine="matn.Gravity=Gravity.CENTER";
mostCurrent._matn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 69;BA.debugLine="label1.Color=Colors.transparent";
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 70;BA.debugLine="label2.Color=Colors.transparent";
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 71;BA.debugLine="label3.Color=Colors.transparent";
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 72;BA.debugLine="label1.Width=PerXToCurrent(80)";
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 73;BA.debugLine="label2.Width=PerXToCurrent(80)";
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 74;BA.debugLine="label3.Width=PerXToCurrent(80)";
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 75;BA.debugLine="label1.Height=PerYToCurrent(9)";
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 76;BA.debugLine="label2.Height=PerYToCurrent(9)";
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 77;BA.debugLine="label3.Height=PerYToCurrent(9)";
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 78;BA.debugLine="label1.Top=PerYToCurrent(67)";
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
 //BA.debugLineNum = 79;BA.debugLine="label2.Top=PerYToCurrent(78)";
mostCurrent._label2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 //BA.debugLineNum = 80;BA.debugLine="label3.Top=PerYToCurrent(89)";
mostCurrent._label3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA));
 //BA.debugLineNum = 81;BA.debugLine="label1.Left=PerXToCurrent(10)";
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 82;BA.debugLine="label2.Left=PerXToCurrent(10)";
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 83;BA.debugLine="label3.Left=PerXToCurrent(10)";
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 85;BA.debugLine="curs=Main.questiondata.ExecQuery(\"SELECT * FROM";
mostCurrent._curs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._questiondata.ExecQuery("SELECT * FROM Question WHERE QuestNumber="+BA.NumberToString(_questnumber)));
 //BA.debugLineNum = 87;BA.debugLine="curs.Position=0  '2-3";
mostCurrent._curs.setPosition((int) (0));
 //BA.debugLineNum = 88;BA.debugLine="show";
_show();
 //BA.debugLineNum = 92;BA.debugLine="If curs.GetString(\"qsharha\")<>\"\" Then  '3-1";
if ((mostCurrent._curs.GetString("qsharha")).equals("") == false) { 
 //BA.debugLineNum = 93;BA.debugLine="tshow.visible=True";
mostCurrent._tshow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 96;BA.debugLine="tshow.SetBackgroundImageNew(LoadBitmap(File.DirA";
mostCurrent._tshow.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"halpic.png").getObject());
 //BA.debugLineNum = 99;BA.debugLine="a.Height=PerYToCurrent(9)";
mostCurrent._a.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 100;BA.debugLine="b.Height=PerYToCurrent(9)";
mostCurrent._b.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 101;BA.debugLine="c.Height=PerYToCurrent(9)";
mostCurrent._c.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 102;BA.debugLine="a.Width=PerYToCurrent(9)";
mostCurrent._a.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 103;BA.debugLine="b.Width=PerYToCurrent(9)";
mostCurrent._b.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 104;BA.debugLine="c.Width=PerYToCurrent(9)";
mostCurrent._c.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 105;BA.debugLine="a.Top=label1.Top";
mostCurrent._a.setTop(mostCurrent._label1.getTop());
 //BA.debugLineNum = 106;BA.debugLine="b.Top=label2.Top";
mostCurrent._b.setTop(mostCurrent._label2.getTop());
 //BA.debugLineNum = 107;BA.debugLine="c.Top=label3.Top";
mostCurrent._c.setTop(mostCurrent._label3.getTop());
 //BA.debugLineNum = 108;BA.debugLine="a.Left=PerXToCurrent(3)";
mostCurrent._a.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 109;BA.debugLine="b.Left=PerXToCurrent(3)";
mostCurrent._b.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 110;BA.debugLine="c.Left=PerXToCurrent(3)";
mostCurrent._c.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 111;BA.debugLine="Dim Ans() As Button=Array As Button(a,b,c)";
final ButtonWrapper[] _ans = new ButtonWrapper[]{mostCurrent._a,mostCurrent._b,mostCurrent._c};
 //BA.debugLineNum = 116;BA.debugLine="If curs.GetInt(\"pasokhKarbar\")=0 Then";
if (mostCurrent._curs.GetInt("pasokhKarbar")==0) { 
 //BA.debugLineNum = 117;BA.debugLine="For i=0 To 2";
{
// Unanswered question: all three buttons show no.png and a short toast follows the loop. The loop
// bound 2 matches the three entries of the answer button array.
final int step20 = 1;
final int limit20 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
 //BA.debugLineNum = 118;BA.debugLine="Ans(i).SetBackgroundImageNew(LoadBitmap(File.DirA";
_ans[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject());
 //BA.debugLineNum = 119;BA.debugLine="Ans(i).visible=True";
_ans[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
 //BA.debugLineNum = 121;BA.debugLine="ToastMessageShow(\"به این سوال پاسخ نداده اید\",Fal";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u067e\u0627\u0633\u062e \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLineNum = 123;BA.debugLine="Ans(curs.GetInt(\"pasokhKarbar\")-1).SetBackground";
_ans[(int) (mostCurrent._curs.GetInt("pasokhKarbar")-1)].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject());
 //BA.debugLineNum = 124;BA.debugLine="Ans(curs.GetInt(\"pasokhKarbar\")-1).visible=True";
_ans[(int) (mostCurrent._curs.GetInt("pasokhKarbar")-1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 125;BA.debugLine="Ans(curs.GetInt(\"trueans\")-1).SetBackgroundImage";
_ans[(int) (mostCurrent._curs.GetInt("trueans")-1)].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png").getObject());
 //BA.debugLineNum = 126;BA.debugLine="Ans(curs.GetInt(\"trueans\")-1).visible=True";
_ans[(int) (mostCurrent._curs.GetInt("trueans")-1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The cursor is closed only after every column has been read. The back size below depends on
// number.Width, which show has already set to 10%Y. On 1080 by 1920, min(1026 - 192 - 192, 192)
// gives a 192 px square. Its left is about 202 + (421 - 192) / 2, roughly 316 px.
mostCurrent._curs.Close();
 //BA.debugLineNum = 129;BA.debugLine="back.Height=Min(PerXToCurrent(95)-number.Width-t";
mostCurrent._back.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA)-mostCurrent._number.getWidth()-mostCurrent._tshow.getWidth(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))));
 //BA.debugLineNum = 130;BA.debugLine="back.Width=back.Height";
mostCurrent._back.setWidth(mostCurrent._back.getHeight());
 //BA.debugLineNum = 131;BA.debugLine="back.Top=PerYToCurrent(0.5)";
mostCurrent._back.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 132;BA.debugLine="back.Left=PerYToCurrent(10.5)+(PerXToCurrent(39)";
mostCurrent._back.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10.5),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (39),mostCurrent.activityBA)-mostCurrent._back.getWidth())/(double)2));
 //BA.debugLineNum = 133;BA.debugLine="back.SetBackgroundImageNew(LoadBitmap(File.DirAs";
mostCurrent._back.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.png").getObject());
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
return "";
}
/**
 * Centres each option label inside its slot, 80%X wide from 10%X and 9%Y tall. A 344 by 172
 * picture label on 1080 by 1920 gets left 108 + (864 - 344) / 2 = 368 and top about 1286. matn
 * takes min(55%Y minus picmatn.Height, 33%Y), and picmatn sits just below it. With a 576 px
 * picture, matn is 1056 - 576 = 480 px tall and picmatn starts at about 691.
 */
public static String  _arrang() throws Exception{
 //BA.debugLineNum = 317;BA.debugLine="Sub arrang  'فاصله دار";
 //BA.debugLineNum = 318;BA.debugLine="label1.Left=PerXToCurrent(10)+(PerXToCurrent(80)-";
mostCurrent._label1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label1.getWidth())/(double)2));
 //BA.debugLineNum = 319;BA.debugLine="label2.Left=PerXToCurrent(10)+(PerXToCurrent(80)-";
mostCurrent._label2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label2.getWidth())/(double)2));
 //BA.debugLineNum = 320;BA.debugLine="label3.Left=PerXToCurrent(10)+(PerXToCurrent(80)-";
mostCurrent._label3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label3.getWidth())/(double)2));
 //BA.debugLineNum = 321;BA.debugLine="label1.Top=PerYToCurrent(67)+(PerYToCurrent(9)-la";
mostCurrent._label1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label1.getHeight())/(double)2));
 //BA.debugLineNum = 322;BA.debugLine="label2.Top=PerYToCurrent(78)+(PerYToCurrent(9)-la";
mostCurrent._label2.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label2.getHeight())/(double)2));
 //BA.debugLineNum = 323;BA.debugLine="label3.Top=PerYToCurrent(89)+(PerYToCurrent(9)-la";
mostCurrent._label3.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label3.getHeight())/(double)2));
 //BA.debugLineNum = 325;BA.debugLine="matn.Height=Min(PerYToCurrent(55)-picmatn.Height,";
mostCurrent._matn.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA))));
 //BA.debugLineNum = 326;BA.debugLine="picmatn.Left=(PerXToCurrent(100)-picmatn.Width)/2";
mostCurrent._picmatn.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._picmatn.getWidth())/(double)2));
 //BA.debugLineNum = 327;BA.debugLine="picmatn.Top=PerYToCurrent(11)+matn.Height";
mostCurrent._picmatn.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._matn.getHeight()));
 //BA.debugLineNum = 329;BA.debugLine="End Sub";
return "";
}
/**
 * Finishing raises activity_pause with UserClosed true, and this instance is not kept in
 * previousOne.
 */
public static String  _back_click() throws Exception{
 //BA.debugLineNum = 480;BA.debugLine="Sub back_Click  '8";
 //BA.debugLineNum = 481;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 482;BA.debugLine="End Sub";
return "";
}
/**
 * Fresh wrappers and defaults for each new instance: texsiz 12 and picmatnheight 3. lables starts
 * empty and havepic has four slots. activity_create later replaces lables with the three real
 * labels.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 8;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private  tshow As Label   '1-1";
mostCurrent._tshow = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 12;BA.debugLine="Private  matn As Label    '1-2";
mostCurrent._matn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private  picmatn As Label '1-3";
mostCurrent._picmatn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private  label1 As Label  '1-4";
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private  label2 As Label";
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 16;BA.debugLine="Private  label3 As Label";
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 17;BA.debugLine="Private  number As Label  'شماره سوال";
mostCurrent._number = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private Panel1 As Panel   'التر ";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 20;BA.debugLine="Private a As Button  '1-5";
mostCurrent._a = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 21;BA.debugLine="Private b As Button";
mostCurrent._b = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 22;BA.debugLine="Private c As Button";
mostCurrent._c = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 23;BA.debugLine="Private back As Button  '1-6";
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 25;BA.debugLine="Private gozine As Int";
_gozine = 0;
 //BA.debugLineNum = 26;BA.debugLine="Private texsiz As Int = 12";
_texsiz = 12;
 //BA.debugLineNum = 27;BA.debugLine="Private bitmap1 As Bitmap";
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 28;BA.debugLine="Private picmatnheight As Int = 3";
_picmatnheight = 3;
 //BA.debugLineNum = 29;BA.debugLine="Private strutil As StringUtils";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 30;BA.debugLine="Private labels() As Label";
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
// lables has length 0 here, so the loop body never runs.
int d0 = mostCurrent._lables.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lables[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
 //BA.debugLineNum = 31;BA.debugLine="Private curs As Cursor";
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 32;BA.debugLine="Private havepic(4) As Boolean";
_havepic = new boolean[(int) (4)];
;
 //BA.debugLineNum = 35;BA.debugLine="End Sub";
return "";
}
/**
 * feedback's target is set before StartActivity, so the feedback screen can read QuestCheck once
 * it is created.
 */
public static String  _number_click() throws Exception{
 //BA.debugLineNum = 476;BA.debugLine="Sub number_Click  '8";
 //BA.debugLineNum = 477;BA.debugLine="feedback.target=\"QuestCheck\"";
mostCurrent._feedback._target /*String*/  = "QuestCheck";
 //BA.debugLineNum = 478;BA.debugLine="StartActivity(feedback)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._feedback.getObject()));
 //BA.debugLineNum = 479;BA.debugLine="End Sub";
return "";
}
/**
 * Only questnumber is a process global here. It is reset to 0 whenever this runs, so callers set
 * it afterwards.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 4;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Public questnumber As Int";
_questnumber = (int) (0);
 //BA.debugLineNum = 8;BA.debugLine="End Sub";
return "";
}
/**
 * Gives picmatn height 0 and gives the option labels their full 80%X by 9%Y size at left 10%X. A
 * picture label from an earlier question then does not shrink text options, and arrang centres
 * from full-size slots.
 */
public static String  _reset() throws Exception{
 //BA.debugLineNum = 309;BA.debugLine="Sub reset  'ریست زدن";
 //BA.debugLineNum = 310;BA.debugLine="picmatn.Height=0";
mostCurrent._picmatn.setHeight((int) (0));
 //BA.debugLineNum = 311;BA.debugLine="label1.Width=PerXToCurrent(80)";
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 312;BA.debugLine="label2.Width=PerXToCurrent(80)";
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 313;BA.debugLine="label3.Width=PerXToCurrent(80)";
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 314;BA.debugLine="label1.Height=PerYToCurrent(9)";
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 315;BA.debugLine="label2.Height=PerYToCurrent(9)";
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 316;BA.debugLine="label3.Height=PerYToCurrent(9)";
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLine="label1.Left=PerXToCurrent(10)";
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLine="label2.Left=PerXToCurrent(10)";
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLine="label3.Left=PerXToCurrent(10)";
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 322;BA.debugLine="End Sub";
return "";
}
/**
 * Loads pic from the cache folder Renleren/Temp, sets it as the label background and sizes the
 * label to keep the bitmap's aspect ratio. For picmatn the height is height × 10%Y and the width
 * is capped at 90%X. For option labels the height is 9%Y and the width is capped at 80%X - 22%Y.
 * When a cap applies, the height is recomputed from the capped width. Example on 1080x1920 with a
 * 400x200 bitmap as an option: height 172 px, width 400 × 172/200 = 344 px, which is under the 441
 * px cap. The label is then centred across the full width; arrang later re-centres option labels
 * inside their slot.
 */
public static String  _setpic(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _pic,int _height) throws Exception{
 //BA.debugLineNum = 151;BA.debugLine="Sub setpic(lbl As Label,pic As String,height As In";
 //BA.debugLineNum = 152;BA.debugLine="Log(height)";
anywheresoftware.b4a.keywords.Common.LogImpl("02031617",BA.NumberToString(_height),0);
 //BA.debugLineNum = 153;BA.debugLine="bitmap1.Initialize(File.DirInternalCache&\"/Renleren";
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_pic);
 //BA.debugLineNum = 154;BA.debugLine="lbl.SetBackgroundImageNew(bitmap1.Object)";
_lbl.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
 //BA.debugLineNum = 155;BA.debugLine="If lbl.Equals(picmatn) Then'چون ئمتن تصویر عمودی";
if (_lbl.equals(mostCurrent._picmatn)) { 
 //BA.debugLineNum = 156;BA.debugLine="lbl.Height=height*PerYToCurrent(10)";
_lbl.setHeight((int) (_height*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
 //BA.debugLineNum = 157;BA.debugLine="lbl.Width=bitmap1.Width * (lbl.Height / bitmap1.H";
_lbl.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_lbl.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
 //BA.debugLineNum = 158;BA.debugLine="If lbl.Width>PerXToCurrent(90) Then";
if (_lbl.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
 //BA.debugLineNum = 159;BA.debugLine="lbl.Width=PerXToCurrent(90)";
_lbl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
 //BA.debugLineNum = 160;BA.debugLine="lbl.Height=bitmap1.Height*(lbl.Width/bitmap1.Wid";
_lbl.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_lbl.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 }else {
 //BA.debugLineNum = 163;BA.debugLine="lbl.Height=PerYToCurrent(9)";
_lbl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 164;BA.debugLine="lbl.Width=bitmap1.Width * (lbl.Height / bitmap1.H";
_lbl.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_lbl.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
 //BA.debugLineNum = 165;BA.debugLine="If lbl.Width>PerXToCurrent(80)-PerYToCurrent(22)";
if (_lbl.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)) { 
 //BA.debugLineNum = 166;BA.debugLine="lbl.Width=PerXToCurrent(80)-PerYToCurrent(22)";
_lbl.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
 //BA.debugLineNum = 167;BA.debugLine="lbl.Height=bitmap1.Height*(lbl.Width/bitmap1.Wid";
_lbl.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_lbl.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 };
 //BA.debugLineNum = 170;BA.debugLine="lbl.Left=(PerXToCurrent(100)-lbl.Width)/2";
_lbl.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lbl.getWidth())/(double)2));
 //BA.debugLineNum = 171;BA.debugLine="End Sub";
return "";
}
/**
 * Grows the longest option text from size 0 in steps of 2 until its wrapped height reaches 9%Y,
 * then subtracts 1 and gives that size to all three options. Growth stopping at 18 gives 17
 * everywhere. matn then starts at 12 and grows toward the box that arrang gave it, so arrang must
 * run first.
 */
public static String  _settextsize() throws Exception{
// Length of the longest option text seen so far. Labels with null text count as 0. Ties keep the
// earlier label, because the later checks need a strictly greater length.
int _lbnum = 0;
int _i = 0;
 //BA.debugLineNum = 175;BA.debugLine="Sub settextsize  'تنظیم اندازه فونت";
 //BA.debugLineNum = 176;BA.debugLine="texsiz=0";
_texsiz = (int) (0);
 //BA.debugLineNum = 177;BA.debugLine="Dim lbnum As Int";
_lbnum = 0;
 //BA.debugLineNum = 178;BA.debugLine="If label1.Text<>Null Then";
if (mostCurrent._label1.getText()!= null) { 
 //BA.debugLineNum = 179;BA.debugLine="lbnum=label1.Text.Length";
_lbnum = mostCurrent._label1.getText().length();
 };
 //BA.debugLineNum = 181;BA.debugLine="gozine=0  'گزینه طولانی تر در سه گزینه";
_gozine = (int) (0);
 //BA.debugLineNum = 182;BA.debugLine="If label2.Text<>Null AND label2.Text.Length>lbnu";
if (mostCurrent._label2.getText()!= null && mostCurrent._label2.getText().length()>_lbnum) { 
 //BA.debugLineNum = 183;BA.debugLine="lbnum=label2.Text.Length";
_lbnum = mostCurrent._label2.getText().length();
 //BA.debugLineNum = 184;BA.debugLine="gozine=1";
_gozine = (int) (1);
 };
 //BA.debugLineNum = 186;BA.debugLine="If label3.Text<>Null AND label3.Text.Length>lbnu";
if (mostCurrent._label3.getText()!= null && mostCurrent._label3.getText().length()>_lbnum) { 
 //BA.debugLineNum = 187;BA.debugLine="lbnum=label3.Text.Length";
_lbnum = mostCurrent._label3.getText().length();
 //BA.debugLineNum = 188;BA.debugLine="gozine=2";
_gozine = (int) (2);
 };
 //BA.debugLineNum = 190;BA.debugLine="labels(gozine).TextSize=texsiz  'شروع تنظیم اندا";
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz));
 //BA.debugLineNum = 191;BA.debugLine="Do While strutil.MeasureMultilineTextHeight(labe";
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lables[_gozine].getObject()),BA.ObjectToCharSequence(mostCurrent._lables[_gozine].getText()))<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)) {
 //BA.debugLineNum = 192;BA.debugLine="texsiz=texsiz+2";
_texsiz = (int) (_texsiz+2);
 //BA.debugLineNum = 193;BA.debugLine="labels(gozine).TextSize=texsiz";
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz));
 }
// The loop stops on the first size whose measured height reaches 9%Y, and the decrement steps back
// just under it.
;
 //BA.debugLineNum = 195;BA.debugLine="texsiz=texsiz-1";
_texsiz = (int) (_texsiz-1);
 //BA.debugLineNum = 197;BA.debugLine="For i=0 To 2";
{
// The same size goes to all three options, so sizes stay uniform even when the longest option is
// not the tallest once wrapped.
final int step29 = 1;
final int limit29 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
 //BA.debugLineNum = 198;BA.debugLine="labels(i).TextSize=texsiz  'برای اجرای بد ترین ح";
mostCurrent._lables[_i].setTextSize((float) (_texsiz));
 }
};
 //BA.debugLineNum = 200;BA.debugLine="texsiz=12    'شروع تنظیم اندازه فونت ئمتن";
_texsiz = (int) (12);
 //BA.debugLineNum = 201;BA.debugLine="matn.TextSize=12";
mostCurrent._matn.setTextSize((float) (12));
 //BA.debugLineNum = 202;BA.debugLine="If matn.Text=Null Then matn.Text=\" \"";
if (mostCurrent._matn.getText()== null) { 
// A null text is replaced by a single space so there is some text to measure.
mostCurrent._matn.setText(BA.ObjectToCharSequence(" "));};
 //BA.debugLineNum = 203;BA.debugLine="Do While strutil.MeasureMultilineTextHeight(matn";
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._matn.getObject()),BA.ObjectToCharSequence(mostCurrent._matn.getText()))<anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA)) && _texsiz<35) {
 //BA.debugLineNum = 204;BA.debugLine="texsiz=texsiz+2";
_texsiz = (int) (_texsiz+2);
 //BA.debugLineNum = 205;BA.debugLine="matn.TextSize=texsiz+2";
mostCurrent._matn.setTextSize((float) (_texsiz+2));
 }
// The texsiz below 35 bound caps growth. From 12, texsiz reaches at most 36, so matn ends at 35 or
// less. Inside the loop matn is measured at texsiz plus 2, and after it the size is set to texsiz
// minus 1.
;
 //BA.debugLineNum = 207;BA.debugLine="matn.TextSize=texsiz-1";
mostCurrent._matn.setTextSize((float) (_texsiz-1));
 //BA.debugLineNum = 209;BA.debugLine="End Sub";
return "";
}
/**
 * Refreshes every view from cursor row 0. It hides any progress dialog and runs reset, then
 * computes the havepic flags and places number 192 px from the right edge. imgHeight 1 to 5
 * becomes picmatnheight, larger values become 5, and others become 3: 7 gives 5, and 0 or -2 gives
 * 3. An option shows its picture first, then its title unless that is null or the text null, NULL
 * or empty, and otherwise it is hidden with empty text. A missing PicS gives picmatn a 20%Y square
 * with no image.
 */
public static String  _show() throws Exception{
 //BA.debugLineNum = 211;BA.debugLine="Sub show  '2-4";
 //BA.debugLineNum = 213;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 215;BA.debugLine="reset  'ریست زدن";
_reset();
 //BA.debugLineNum = 217;BA.debugLine="havepic(0)=File.Exists(File.DirInternalCache&\"/A";
_havepic[(int) (0)] = (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicS")) && (mostCurrent._curs.GetString("PicS")).equals("") == false);
 //BA.debugLineNum = 218;BA.debugLine="havepic(1)=File.Exists(File.DirInternalCache&\"/A";
_havepic[(int) (1)] = (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicA")) && (mostCurrent._curs.GetString("PicA")).equals("") == false);
 //BA.debugLineNum = 219;BA.debugLine="havepic(2)=File.Exists(File.DirInternalCache&\"/A";
_havepic[(int) (2)] = (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicB")) && (mostCurrent._curs.GetString("PicB")).equals("") == false);
 //BA.debugLineNum = 220;BA.debugLine="havepic(3)=File.Exists(File.DirInternalCache&\"/A";
_havepic[(int) (3)] = (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicC")) && (mostCurrent._curs.GetString("PicC")).equals("") == false);
 //BA.debugLineNum = 225;BA.debugLine="number.SetBackgroundImageNew(LoadBitmap(File.Dir";
mostCurrent._number.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Feed.png").getObject());
 //BA.debugLineNum = 226;BA.debugLine="number.Width=PerYToCurrent(10)";
mostCurrent._number.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 227;BA.debugLine="number.Height=PerYToCurrent(10)";
mostCurrent._number.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 228;BA.debugLine="number.Top=PerYToCurrent(0.5)";
mostCurrent._number.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 229;BA.debugLine="number.Left=PerXToCurrent(99.5)-number.Width  '14";
mostCurrent._number.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99.5),mostCurrent.activityBA)-mostCurrent._number.getWidth()));
 //BA.debugLineNum = 230;BA.debugLine="If curs.GetInt(\"imgHeight\")>0 AND curs.GetInt(\"i";
if (mostCurrent._curs.GetInt("imgHeight")>0 && mostCurrent._curs.GetInt("imgHeight")<=5) { 
 //BA.debugLineNum = 231;BA.debugLine="picmatnheight=curs.GetInt(\"imgHeight\")";
_picmatnheight = mostCurrent._curs.GetInt("imgHeight");
 }else if(mostCurrent._curs.GetInt("imgHeight")>5) { 
 //BA.debugLineNum = 233;BA.debugLine="picmatnheight=5";
_picmatnheight = (int) (5);
 }else {
 //BA.debugLineNum = 235;BA.debugLine="picmatnheight=3";
_picmatnheight = (int) (3);
 };
 //BA.debugLineNum = 238;BA.debugLine="matn.Text=curs.GetString(\"qtitle\")          'ئمت";
mostCurrent._matn.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qtitle")));
 //BA.debugLineNum = 239;BA.debugLine="If havepic(0) Then  '5-3";
if (_havepic[(int) (0)]) { 
 //BA.debugLineNum = 240;BA.debugLine="setpic(picmatn,curs.GetString(\"PicS\"),picmatnheight)           'تصویر ئمتن(1)";
_setpic(mostCurrent._picmatn,mostCurrent._curs.GetString("PicS"),_picmatnheight);
 }else {
 //BA.debugLineNum = 242;BA.debugLine="picmatn.SetBackgroundImageNew(Null)";
mostCurrent._picmatn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 243;BA.debugLine="picmatn.Width=PerYToCurrent(20)";
mostCurrent._picmatn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 //BA.debugLineNum = 244;BA.debugLine="picmatn.Height=PerYToCurrent(20)";
mostCurrent._picmatn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
 //BA.debugLineNum = 250;BA.debugLine="If havepic(1) Then '5-4";
if (_havepic[(int) (1)]) { 
 //BA.debugLineNum = 251;BA.debugLine="setpic(label1,curs.GetString(\"PicA\"),1)";
_setpic(mostCurrent._label1,mostCurrent._curs.GetString("PicA"),(int) (1));
 //BA.debugLineNum = 252;BA.debugLine="label1.Text=\"\"";
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 253;BA.debugLine="label1.Visible=True";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._curs.GetString("qansatitle")!= null) && (mostCurrent._curs.GetString("qansatitle")).equals("null") == false && (mostCurrent._curs.GetString("qansatitle")).equals("NULL") == false && (mostCurrent._curs.GetString("qansatitle")).equals("") == false) { 
 //BA.debugLineNum = 255;BA.debugLine="label1.SetBackgroundImageNew(Null)   'اگر عکس ها";
mostCurrent._label1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 256;BA.debugLine="label1.Text=curs.GetString(\"qansatitle\")";
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansatitle")));
 //BA.debugLineNum = 257;BA.debugLine="label1.Visible=true";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 259;BA.debugLine="label1.Visible=False";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 260;BA.debugLine="label1.Text=\"\"";
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 261;BA.debugLine="label1.Color=Colors.transparent";
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 //BA.debugLineNum = 264;BA.debugLine="If havepic(2) Then";
if (_havepic[(int) (2)]) { 
 //BA.debugLineNum = 265;BA.debugLine="setpic(label2,curs.GetString(\"PicB\"),1)";
_setpic(mostCurrent._label2,mostCurrent._curs.GetString("PicB"),(int) (1));
 //BA.debugLineNum = 266;BA.debugLine="label2.Text=\"\"";
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 267;BA.debugLine="label2.Visible=True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._curs.GetString("qansbtitle")!= null) && (mostCurrent._curs.GetString("qansbtitle")).equals("null") == false && (mostCurrent._curs.GetString("qansbtitle")).equals("NULL") == false && (mostCurrent._curs.GetString("qansbtitle")).equals("") == false) { 
 //BA.debugLineNum = 269;BA.debugLine="label2.SetBackgroundImageNew(Null)";
mostCurrent._label2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 270;BA.debugLine="label2.Text=curs.GetString(\"qansbtitle\")";
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansbtitle")));
 //BA.debugLineNum = 271;BA.debugLine="label2.Visible=True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 273;BA.debugLine="label2.Visible=False";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 274;BA.debugLine="label2.Text=\"\"";
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 275;BA.debugLine="label2.Color=Colors.transparent";
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 //BA.debugLineNum = 278;BA.debugLine="If havepic(3) Then";
if (_havepic[(int) (3)]) { 
 //BA.debugLineNum = 279;BA.debugLine="setpic(label3,curs.GetString(\"PicC\"),1)";
_setpic(mostCurrent._label3,mostCurrent._curs.GetString("PicC"),(int) (1));
 //BA.debugLineNum = 280;BA.debugLine="label3.Text=\"\"";
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 281;BA.debugLine="label3.Visible=True";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if((mostCurrent._curs.GetString("qansctitle")!= null) && (mostCurrent._curs.GetString("qansctitle")).equals("null") == false && (mostCurrent._curs.GetString("qansctitle")).equals("NULL") == false && (mostCurrent._curs.GetString("qansctitle")).equals("") == false) { 
 //BA.debugLineNum = 283;BA.debugLine="label3.SetBackgroundImageNew(Null)";
mostCurrent._label3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 284;BA.debugLine="label3.Text=curs.GetString(\"qansctitle\")";
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansctitle")));
 //BA.debugLineNum = 285;BA.debugLine="label3.Visible=True";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 287;BA.debugLine="label3.Visible=False";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 288;BA.debugLine="label3.Text=\"\"";
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 289;BA.debugLine="label3.Color=Colors.transparent";
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 //BA.debugLineNum = 293;BA.debugLine="arrang 'فاصله دار";
_arrang();
 //BA.debugLineNum = 295;BA.debugLine="settextsize 'تنظیم اندازه فونت";
_settextsize();
 //BA.debugLineNum = 297;BA.debugLine="End Sub";
return "";
}
/**
 * Records the visit through fun's amarsave with halpage and main's userid before starting halpage.
 * The recording uses this instance's activityBA.
 */
public static String  _tshow_click() throws Exception{
 //BA.debugLineNum = 485;BA.debugLine="Sub tshow_Click  '8";
 //BA.debugLineNum = 486;BA.debugLine="fun.amarsave(activity,\"halpage\",Main.userid)";
mostCurrent._fun._amarsave /*String*/ (mostCurrent.activityBA,"halpage",mostCurrent._main._userid /*String*/ );
 //BA.debugLineNum = 487;BA.debugLine="StartActivity(halpage)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._halpage.getObject()));
 //BA.debugLineNum = 489;BA.debugLine="End Sub";
return "";
}
/**
 * Raised from onPause with isFinishing. It does nothing, so a stored answer state is neither saved
 * nor touched here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 42;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 44;BA.debugLine="End Sub";
return "";
}
/**
 * Raised after create and on each later resume through ResumeMessage. It does nothing, so resuming
 * does not reload the question. The view keeps what activity_create showed.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 38;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 40;BA.debugLine="End Sub";
return "";
}
}
