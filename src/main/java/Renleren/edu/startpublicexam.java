package Renleren.edu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

public class startpublicexam extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers act on. It is set in onCreate and onResume and
	 * cleared in onPause unless dontPause is set, so any handler that runs while no instance is
	 * current dereferences null.
	 */
	public static startpublicexam mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout for the current creation; onCreate resets
	 * it so each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and to the shell CREATE event; afterFirstLayout clears it after
	 * the first creation in this process, so later instances see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. The first onCreate creates it and every later instance reuses
	 * it; lifecycle hooks, timer ticks and request results all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, which is why
	 * onResume checks it before posting a resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means it has not
     * been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * These three flags say whether rows A, B and C (answers 1, 2 and 3) hold a visible option.
     * _show clears a flag when its option is empty, and _panel1_touch checks the flag before
     * passing that answer on.
     */
    public static boolean _avalablea = false;
public static boolean _avalableb = false;
public static boolean _avalablec = false;
/**
 * Number of the question on screen, matched against QuestNumber in the Question table. _globals
 * sets it to 1 and _animation_animationend raises it, up to 10.
 */
public static int _n = 0;
/**
 * Index, 0 to 2, into _lables of the answer label with the longest text; _settextsize picks it and
 * fits that label first.
 */
public static int _gozine = 0;
/**
 * Scratch font size shared by every fit-to-height loop.
 */
public static int _texsiz = 0;
/**
 * Tracks the mute icon: true after _mute_click has set the three main sounds to volume 0.
 */
public static boolean _ismuted = false;
/**
 * Height of the question picture in rows of 10% of the screen height, taken from imgHeight and
 * clamped by _show; the default is 3.
 */
public static int _picmatnheight = 0;
/**
 * Four flags that _show fills: index 0 is for the question picture (PicS), and 1 to 3 are for the
 * option pictures PicA, PicB and PicC.
 */
public static boolean[] _havepic = null;
/**
 * Process-wide timer created once in _process_globals. _activity_create initializes it with the
 * event prefix Timer, so its ticks reach _timer_tick.
 */
public static Timer _timer = null;
/**
 * Elapsed seconds, set when the last question's animation ends or the time runs out.
 */
public static int _time = 0;
/**
 * Gate checked by _pasokh. It is false from each _activity_resume until the server confirms the
 * start in _sumbitstartexam_done.
 */
public static boolean _startsubmited = false;
public Common __c = null;
public main _main = null;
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
public tashrihpreview _tashrihpreview = null;
public verifymobilemodule _verifymobilemodule = null;
public httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _b3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tshow = null;
public anywheresoftware.b4a.objects.LabelWrapper _matn = null;
public anywheresoftware.b4a.objects.LabelWrapper _picmatn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _number = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _a = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b = null;
public anywheresoftware.b4a.objects.ButtonWrapper _c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _mute = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Holds _label1, _label2 and _label3 in that order once _activity_create or _settextsize fills it,
 * so indexes 0 to 2 match answers 1 to 3.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lables = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
/**
 * Reused cursor for the single Question row that _show reads; _show closes it again before it
 * returns.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
/**
 * Player for the clock tick. It is loaded with clock.wav once the start is confirmed and replayed
 * from position 0 on each of the last ten seconds.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _clocker = null;
/**
 * Remote request object. Initialized with the prefix SumbitStartExam, it sends its results to
 * _sumbitstartexam_done and _sumbitstartexam_error.
 */
public Renleren.edu.internetconnection _sumbitstartexam = null;
/**
 * Wake-state helper: _activity_resume keeps the screen on and _activity_pause releases it.
 */
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _slipping = null;

/**
 * Runs _sumbitstartexam_error as a resumable state machine, so it can sleep without blocking the
 * UI thread. State 0 starts the sleep, state 2 is where Sleep re-enters after the delay, and state
 * 1 ends the machine at -1.
 */
public static class ResumableSub_SumbitStartExam_Error extends BA.ResumableSub {
public ResumableSub_SumbitStartExam_Error(Renleren.edu.startpublicexam parent,String _error,String _jobname) {
this.parent = parent;
this._error = _error;
this._jobname = _jobname;
}
Renleren.edu.startpublicexam parent;
String _error;
String _jobname;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the step for the current state. A return waits for the next resume call,
    // while a break loops straight into the new state.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// wait two seconds, then retry the submission
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
// Returning here frees the thread during the delay; the next resume call arrives in state 2.
this.state = 2;
return;
case 2:
this.state = 1;
;
// Calling _activity_resume sends the same start request again behind a fresh progress dialog, so
// every error leads to another attempt two seconds later.
_activity_resume();
 if (true) break;

case 1:
// -1 ends the machine; any later resume call returns at once.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Calls main's initializeProcessGlobals, found by reflection on the package name. Any failure,
 * such as a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

		
    /**
     * Makes this instance current and builds the process BA on first use, loading the event subs
     * and the screen density; otherwise it finishes a lingering earlier instance. It then shows an
     * empty BALayout and waits for it to be measured before activity_create is raised.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.startpublicexam");
            processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (startpublicexam).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout calls setActivityPaused(false)
        // after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The title feature has to be requested before setContentView below, or Android
        	// throws.
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity BA until afterFirstLayout stores a weak reference
        // to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity is given wl; the layout poll is posted here, 5 ms later, only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins the layout params to the measured
	 * width and height and runs creation for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if creation has already run, or if the activity was paused and mostCurrent was
			// cleared.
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
	 * Runs once per instance after the first measured layout: it builds the activity BA, resets
	 * process and instance globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; in that case the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.startpublicexam");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the CREATE event hands the objects to the shell and the activity
        // wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.startpublicexam", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // initializeGlobals raises globals, which runs _globals and creates the wrapper objects
        // that LoadLayout in _activity_create fills. It must come before activity_create, because
        // running it afterwards would replace the bound views with empty wrappers.
        initializeGlobals();
        
        BA.LogInfo("** Activity (startpublicexam) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may let another instance become current; if so, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (startpublicexam) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Collects items added during activity_create; onCreateOptionsMenu turns them into real menu
	 * entries.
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
            // Enables the action-bar home button only when a handler for its click exists. It uses
            // reflection, and any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click event is named after its event name in lowercase plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises activity_actionbarhomeclick and is consumed; every other item gets the
    // default handling.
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
       // Focus changes are forwarded only when a handler for them exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as the sender and always reports the click as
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
    /**
     * Returns the class used as the event target, for example when _activity_create initializes
     * _sumbitstartexam.
     */
    public static Class<?> getObject() {
		return startpublicexam.class;
	}
	/**
	 * Hooks can consume the key first; otherwise keys go to activity_keypress when it exists. On
	 * API 18 and up the back key is posted to the handler and consumed at once, and
	 * HandleKeyDelayed.run decides its outcome later.
	 */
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
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key; a false result lets back
     * finish the activity and leaves other keys to the system.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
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
	 * Same pattern for key-up with activity_keyup, whose existence is cached in onKeyUpSubExist; a
	 * null or true result consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Stores the new intent so later getIntent calls return it, then passes it to the hooks.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores pauses that come before creation has finished or that belong to an instance no
     * longer current. Otherwise it raises activity_pause with whether the activity is finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open dialogs are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (startpublicexam) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (startpublicexam) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here is what makes WaitForLayout and ResumeMessage skip a paused
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, there is nothing left for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event itself is posted, so it runs after the
     * current lifecycle call returns.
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
     * Raises activity_resume only if its instance is still current when the message runs, so a
     * resume followed quickly by a pause sends nothing.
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
            BA.LogInfo("** Activity (startpublicexam) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go first to the BA's pending result handlers, then to the hooks with only the
		// two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises globals, which runs _globals and resets the per-instance state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission; a grant result of 0
     * (PackageManager.PERMISSION_GRANTED) becomes true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the exams layout and arms the timer without starting it. It hides three buttons and the
 * back button, then shows and sizes the exam length in _tshow. It also places the question label
 * and the three answer labels in fixed rows and builds the six answer animations. Nothing is read
 * from the server or the database here; the first question appears only after the start is
 * confirmed.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("exams",mostCurrent.activityBA);
// Ticks every 1000 ms, but the timer stays disabled until _sumbitstartexam_done enables it.
_timer.Initialize(processBA,"Timer",(long) (1000));
mostCurrent._a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._back.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Globals creates a new connection object each time, so this always runs. Results arrive as
// SumbitStartExam_Done/_Error.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sumbitstartexam.IsInitialized())) { 
mostCurrent._sumbitstartexam._initialize(processBA,startpublicexam.getObject(),"SumbitStartExam");
 };
// The label shows _zaman as the seconds left; _timer_tick counts it down and
// _animation_animationend parses it back.
mostCurrent._tshow.setText(BA.ObjectToCharSequence(mostCurrent._selectexamtime._zaman));
// Fills _lables so indexes 0 to 2 match answers 1 to 3 before any sizing runs.
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
mostCurrent._tshow.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The timer label is a square, 10% of the screen height wide.
mostCurrent._tshow.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// grow the timer text until it fills the label height
while (!(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(mostCurrent._tshow.getObject()),BA.ObjectToCharSequence(mostCurrent._tshow.getText()))>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))) {
// Starting from the 12 that _globals sets, each pass raises _texsiz by 2 and applies _texsiz+2.
// For example, if size 30 first fills the height, _texsiz is 28 and the final size set below is
// 27, three under the first size that filled.
_texsiz = (int) (_texsiz+2);
mostCurrent._tshow.setTextSize((float) (_texsiz+2));
 }
;
mostCurrent._tshow.setTextSize((float) (_texsiz-1));
mostCurrent._tshow.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._tshow.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._tshow.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// Question text spans 90% of the width from 5%, starting at 11%, just under the 10%-high timer
// row.
mostCurrent._matn.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._matn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._matn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._matn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
// Rows start at 67%, 78% and 89% of the height and are each 9% high, which is what the row
// arithmetic in _panel1_touch relies on.
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._label2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._label3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA));
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// Correct-answer effect: a scale from 1 to 1.7 about the label's centre. All six animations share
// the event name animation, so each one ends in _animation_animationend.
mostCurrent._a1.InitializeScaleCenter(mostCurrent.activityBA,"animation",(float) (1),(float) (1),(float) (1.7),(float) (1.7),(android.view.View)(mostCurrent._label1.getObject()));
mostCurrent._a2.InitializeScaleCenter(mostCurrent.activityBA,"animation",(float) (1),(float) (1),(float) (1.7),(float) (1.7),(android.view.View)(mostCurrent._label2.getObject()));
mostCurrent._a3.InitializeScaleCenter(mostCurrent.activityBA,"animation",(float) (1),(float) (1),(float) (1.7),(float) (1.7),(android.view.View)(mostCurrent._label3.getObject()));
// 300 ms with one reversed repeat plays forward and then back, 600 ms in all, before the end event
// fires.
mostCurrent._a1.setDuration((long) (300));
mostCurrent._a2.setDuration((long) (300));
mostCurrent._a3.setDuration((long) (300));
mostCurrent._a1.setRepeatCount((int) (1));
mostCurrent._a2.setRepeatCount((int) (1));
mostCurrent._a3.setRepeatCount((int) (1));
mostCurrent._a1.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
mostCurrent._a2.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
mostCurrent._a3.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
// Wrong-answer effect: a rotation from 40 to 0 degrees about the centre, with the same timing and
// repeat.
mostCurrent._b1.InitializeRotateCenter(mostCurrent.activityBA,"animation",(float) (40),(float) (0),(android.view.View)(mostCurrent._label1.getObject()));
mostCurrent._b2.InitializeRotateCenter(mostCurrent.activityBA,"animation",(float) (40),(float) (0),(android.view.View)(mostCurrent._label2.getObject()));
mostCurrent._b3.InitializeRotateCenter(mostCurrent.activityBA,"animation",(float) (40),(float) (0),(android.view.View)(mostCurrent._label3.getObject()));
mostCurrent._b1.setDuration((long) (300));
mostCurrent._b2.setDuration((long) (300));
mostCurrent._b3.setDuration((long) (300));
mostCurrent._b1.setRepeatCount((int) (1));
mostCurrent._b2.setRepeatCount((int) (1));
mostCurrent._b3.setRepeatCount((int) (1));
mostCurrent._b1.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
mostCurrent._b2.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
mostCurrent._b3.setRepeatMode(anywheresoftware.b4a.objects.AnimationWrapper.REPEAT_REVERSE);
return "";
}
/**
 * Any pause finishes the activity, so leaving the exam screen ends this attempt and releases the
 * wake lock.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._slipping.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
/**
 * Keeps the screen on, blocks answers and shows a progress dialog that cannot be cancelled. It
 * then asks the server to register the start, sending the user id, the Android id, SelectedDarsId
 * from publicquizlist and the app's version code. It runs on each resume and again from the error
 * retry, so answers wait for a fresh confirmation each time.
 */
public static String  _activity_resume() throws Exception{
// The True argument asks for a bright screen, not only a screen kept on.
mostCurrent._slipping.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_startsubmited = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("ثبت ورود به آزمون"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sumbitstartexam._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("UserId"),(Object)(mostCurrent._main._userid),(Object)("AndroidId"),(Object)(mostCurrent._main._androidid),(Object)("SelectedDarsId"),(Object)(mostCurrent._publicquizlist._selecteddarsid),(Object)("VersionCode"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())}),"SumbitStartExam");
return "";
}
/**
 * Runs when any answer animation ends. Below question ten it shows the next question; at ten it
 * stores the elapsed time, stops the timer, finishes this activity and opens the finish activity.
 * In both cases it re-enables the answer labels and the panel that _pasokh disabled.
 */
public static String  _animation_animationend() throws Exception{
if (_n<10) { 
_n = (int) (_n+1);
_show(_n);
 }else {
// For example, _zaman 120 with 45 still shown gives _time 75; the label text must parse as a
// number.
_time = (int) (mostCurrent._selectexamtime._zaman-1*(double)(Double.parseDouble(mostCurrent._tshow.getText())));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._finish.getObject()));
 };
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _arrang() throws Exception{
// Centres each label within the 80% band that starts at 10%: on a 1000 px wide screen, a 500 px
// label gets left 100 + (800 - 500) / 2 = 250.
mostCurrent._label1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label1.getWidth())/(double)2));
mostCurrent._label2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label2.getWidth())/(double)2));
mostCurrent._label3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label3.getWidth())/(double)2));
// Centres each label vertically inside its 9% row, so picture answers shorter than the row sit in
// its middle.
mostCurrent._label1.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label1.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA)));
mostCurrent._label2.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label2.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA)));
mostCurrent._label3.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label3.getHeight())/(double)2+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)));
// The question text gets what is left of 55% of the height after the picture, capped at 33%. On a
// 2000 px tall screen, a 600 px picture leaves min(1100 - 600, 660) = 500 px.
mostCurrent._matn.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA))));
mostCurrent._picmatn.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._picmatn.getWidth())/(double)2));
// The picture sits directly below the question text, which starts at 11%.
mostCurrent._picmatn.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._matn.getHeight()));
return "";
}
/**
 * The tapped label's Tag is read as a number and passed on as the answer, so each answer label's
 * Tag has to be numeric.
 */
public static String  _choicelab_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pasokh((int) (BA.ObjectToNumber(_lbl.getTag())));
return "";
}
/**
 * Recreates every per-instance wrapper and resets the counters for a new instance: question 1,
 * _texsiz 12 as the timer label's starting font, a 3-row picture height, four picture flags, time
 * 0, and not yet submitted.
 */
public static String  _globals() throws Exception{
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._b3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._tshow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._matn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picmatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._number = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_avalablea = false;
_avalableb = false;
_avalablec = false;
_n = 1;
_gozine = 0;
_texsiz = 0;
_texsiz = (int) (12);
mostCurrent._a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mute = new anywheresoftware.b4a.objects.LabelWrapper();
_ismuted = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
// Starts as an empty array, so the loop below runs zero times; _activity_create later replaces it
// with the three labels.
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = mostCurrent._lables.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lables[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
_picmatnheight = (int) (3);
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Java initializes all four flags to false.
_havepic = new boolean[(int) (4)];
;
mostCurrent._clocker = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_time = (int) (0);
mostCurrent._sumbitstartexam = new Renleren.edu.internetconnection();
_startsubmited = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._slipping = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * First passes the click and the user id to fun's _amarsave, then toggles. When muted, it sets the
 * three main sounds back to volume 1 and shows the unmute icon; otherwise it sets them to 0 and
 * shows the mute icon.
 */
public static String  _mute_click() throws Exception{
mostCurrent._fun._amarsave(mostCurrent.activityBA,"Mute_Click",mostCurrent._main._userid);
if (_ismuted==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._tsound.SetVolume((float) (1),(float) (1));
mostCurrent._main._fsound.SetVolume((float) (1),(float) (1));
mostCurrent._main._finsound.SetVolume((float) (1),(float) (1));
mostCurrent._mute.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unmute.png").getObject()));
_ismuted = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._main._tsound.SetVolume((float) (0),(float) (0));
mostCurrent._main._fsound.SetVolume((float) (0),(float) (0));
mostCurrent._main._finsound.SetVolume((float) (0),(float) (0));
mostCurrent._mute.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mute.png").getObject()));
_ismuted = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// Only the down action (0) counts. Touches outside rows 7 to 9, or on a row whose option is empty,
// do nothing.
if (_action==0) { 
// map the touch height to a row: rows 7, 8 and 9 hold the three answers
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.NumberFormat(_y/(double)anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/0.11+0.5,0,0),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9))) {
// The value is the touch y over the screen height, divided by 0.11, plus 0.5, formatted with no
// decimals. For example, y at 72% gives 0.72 / 0.11 + 0.5 = 7.05, text 7, so answer 1. The answer
// rows' centres at 71.5%, 82.5% and 93.5% give exactly 7, 8 and 9.
case 0: {
if (_avalablea==anywheresoftware.b4a.keywords.Common.True) { 
_pasokh((int) (1));
 };
 break; }
case 1: {
if (_avalableb==anywheresoftware.b4a.keywords.Common.True) { 
_pasokh((int) (2));
 };
 break; }
case 2: {
if (_avalablec==anywheresoftware.b4a.keywords.Common.True) { 
_pasokh((int) (3));
 };
 break; }
}
;
 };
return "";
}
/**
 * Records answer _number for question _n, but only after the start has been confirmed. It stores
 * the choice and compares it with trueans. It marks the row ok or no and adds one to TrueCount or
 * FalseCount, then plays the matching sound and starts the scale or rotate animation on the chosen
 * label. The labels and the panel are then disabled, so taps during the animation are not taken.
 */
public static String  _pasokh(int _number) throws Exception{
if (_startsubmited) { 
mostCurrent._main._questiondata.ExecNonQuery(" UPDATE Question set pasokhKarbar = "+BA.NumberToString(_number)+" WHERE QuestNumber ='"+BA.NumberToString(_n)+"'");
// trueans is compared as a string with the decimal form of _number, so it has to hold exactly 1, 2
// or 3 as text to count as correct.
if ((mostCurrent._main._questiondata.ExecQuerySingleResult("SELECT trueans FROM Question WHERE QuestNumber ='"+BA.NumberToString(_n)+"'")).equals(BA.NumberToString(_number))) { 
mostCurrent._main._questiondata.ExecNonQuery(" UPDATE Question set ansvalidation = 'ok' WHERE QuestNumber = "+BA.NumberToString(_n));
mostCurrent._main._questiondata.ExecNonQuery(" UPDATE Question set TrueCount = TrueCount+1 WHERE QuestNumber = "+BA.NumberToString(_n));
// Both feedback sounds are paused and the one to play is rewound, so quick answers never overlap
// and each sound starts from the beginning.
if (mostCurrent._main._tsound.IsPlaying()) { 
mostCurrent._main._tsound.Pause();
 };
if (mostCurrent._main._fsound.IsPlaying()) { 
mostCurrent._main._fsound.Pause();
 };
mostCurrent._main._tsound.setPosition((int) (0));
mostCurrent._main._tsound.Play();
switch (_number) {
case 1:
// BringToFront keeps the growing label above its neighbours while it scales up to 1.7 times its
// size.
mostCurrent._label1.BringToFront();
mostCurrent._a1.Start((android.view.View)(mostCurrent._label1.getObject()));
 break;
case 2:
mostCurrent._label2.BringToFront();
mostCurrent._a2.Start((android.view.View)(mostCurrent._label2.getObject()));
 break;
case 3:
mostCurrent._label3.BringToFront();
mostCurrent._a3.Start((android.view.View)(mostCurrent._label3.getObject()));
 break;
}
;
 }else {
// Mirror of the correct branch, with ansvalidation set to no, FalseCount, the fsound player and
// the rotate animations b1 to b3.
mostCurrent._main._questiondata.ExecNonQuery(" UPDATE Question set ansvalidation = 'no' WHERE QuestNumber = "+BA.NumberToString(_n));
mostCurrent._main._questiondata.ExecNonQuery(" UPDATE Question set FalseCount = FalseCount+1 WHERE QuestNumber = "+BA.NumberToString(_n));
if (mostCurrent._main._tsound.IsPlaying()) { 
mostCurrent._main._tsound.Pause();
 };
if (mostCurrent._main._fsound.IsPlaying()) { 
mostCurrent._main._fsound.Pause();
 };
mostCurrent._main._fsound.setPosition((int) (0));
mostCurrent._main._fsound.Play();
switch (_number) {
case 1:
mostCurrent._label1.BringToFront();
mostCurrent._b1.Start((android.view.View)(mostCurrent._label1.getObject()));
 break;
case 2:
mostCurrent._label2.BringToFront();
mostCurrent._b2.Start((android.view.View)(mostCurrent._label2.getObject()));
 break;
case 3:
mostCurrent._label3.BringToFront();
mostCurrent._b3.Start((android.view.View)(mostCurrent._label3.getObject()));
 break;
}
;
 };
// Stays disabled until _animation_animationend re-enables it.
mostCurrent._label1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs once per process, so the same Timer object serves every instance.
 */
public static String  _process_globals() throws Exception{
_timer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Undoes what _setpic did for the previous question. It sets the question picture's height back to
 * 0 and returns all three labels to 80% by 9% at 10% from the left; their tops are left to
 * _arrang.
 */
public static String  _reset() throws Exception{
mostCurrent._picmatn.setHeight((int) (0));
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
return "";
}
/**
 * Loads _pic from the temp cache as the background of _lb and sizes _lb by the bitmap's aspect
 * ratio. _ab is only logged.
 */
public static String  _setpic(anywheresoftware.b4a.objects.LabelWrapper _lb,String _pic,int _ab) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("026017793",BA.NumberToString(_ab),0);
// Picture files are read from Renleren/Temp in the internal cache, where _show has already checked
// that they exist.
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_pic);
_lb.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
// the question picture is scaled to picmatnheight rows, answer pictures to one row
if (_lb.equals(mostCurrent._picmatn)) { 
// For example, on a 2000 px tall screen with 3 rows the height is 600, and a 400 by 300 bitmap
// gets width 400 × 600 / 300 = 800. If that exceeded 90% of the width, the width would be capped
// and the height recomputed from it.
_lb.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_picmatnheight));
_lb.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_lb.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
if (_lb.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
_lb.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_lb.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_lb.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 }else {
// Answer pictures fit a 9% row and may be at most 80% of the width minus 22% of the height wide.
// On a 1000 by 2000 screen the limit is 360, so a 400 by 100 bitmap first gets 720 by 180 and is
// then cut to 360 by 90.
_lb.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_lb.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_lb.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
if (_lb.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)) { 
_lb.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
_lb.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_lb.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 };
// Centred on the full width; _arrang recentres answer labels within their band afterwards.
_lb.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lb.getWidth())/(double)2));
return "";
}
/**
 * Fits the fonts for the current question: one common size for the three answer labels, based on
 * the longest text, and a separate size for the question text. It has to run after _arrang,
 * because both loops measure against the heights that _arrang set.
 */
public static String  _settextsize() throws Exception{
int _i = 0;
_i = 0;
_texsiz = (int) (0);
int _max = 0;
// A null text counts as length 0; on a tie, the earlier label is kept.
if (mostCurrent._label1.getText()== null) { 
_max = (int) (0);
 }else {
_max = mostCurrent._label1.getText().length();
 };
_gozine = (int) (0);
// pick the answer label with the longest text to size all three
if (mostCurrent._label2.getText()!= null) { 
if (mostCurrent._label2.getText().length()>_max) { 
_max = mostCurrent._label2.getText().length();
_gozine = (int) (1);
 };
 };
if (mostCurrent._label3.getText()!= null) { 
if (mostCurrent._label3.getText().length()>_max) { 
_max = mostCurrent._label3.getText().length();
_gozine = (int) (2);
 };
 };
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
// The longest label starts at size 1, and each pass raises _texsiz by 2 and applies _texsiz+2. If
// size 21 first fills the label, _texsiz is 19 and all three labels get 17, four under the first
// size that filled.
_texsiz = (int) (1);
mostCurrent._lables[_gozine].setTextSize((float) (1));
while (!(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(mostCurrent._lables[_gozine].getObject()),BA.ObjectToCharSequence(mostCurrent._lables[_gozine].getText()))>=mostCurrent._lables[_gozine].getHeight())) {
_texsiz = (int) (_texsiz+2);
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz+2));
 }
;
_texsiz = (int) (_texsiz-2);
{
final int step54 = 1;
final int limit54 = (int) (2);
_i = (int) (0) ;
// Loops _i over 0, 1 and 2, giving all three labels the same size.
for (;(step54 > 0 && _i <= limit54) || (step54 < 0 && _i >= limit54) ;_i = ((int)(0 + _i + step54))  ) {
mostCurrent._lables[_i].setTextSize((float) (_texsiz));
 }
};
_texsiz = (int) (10);
mostCurrent._matn.setTextSize((float) (_texsiz));
// Question text grows from 10 until _texsiz passes 35. Example: hitting the cap leaves size 34.
while (!(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(mostCurrent._matn.getObject()),BA.ObjectToCharSequence(mostCurrent._matn.getText()))>=mostCurrent._matn.getHeight())) {
if (_texsiz<35) { 
_texsiz = (int) (_texsiz+2);
mostCurrent._matn.setTextSize((float) (_texsiz+2));
 }else {
if (true) break;
 };
 }
;
// Without the cap: if size 20 first fills the text, _texsiz stops at 18 and the question text gets
// 16.
mostCurrent._matn.setTextSize((float) (_texsiz-2));
return "";
}
/**
 * Shows question _n from the Question table. It resets the sizes, reads the row, and decides for
 * the question and for each option whether a cached picture, text or nothing is shown. It then
 * builds the numbered header, lays out the views and fits the fonts. The order matters: _setpic
 * sizes come first, then _arrang sets the heights that _settextsize measures.
 */
public static String  _show(int _n) throws Exception{
_reset();
// Each answer row takes panel touches unless its option turns out empty below.
_avalablea = anywheresoftware.b4a.keywords.Common.True;
_avalableb = anywheresoftware.b4a.keywords.Common.True;
_avalablec = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._curs.setObject((android.database.Cursor)(mostCurrent._main._questiondata.ExecQuery("SELECT * FROM Question WHERE QuestNumber="+BA.NumberToString(_n))));
// Reads the first row of the result, so a row for _n has to exist.
mostCurrent._curs.setPosition((int) (0));
// A picture counts only when its column names a non-empty file name that exists in the cache
// folder.
_havepic[(int) (0)] = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicS")) && (mostCurrent._curs.GetString("PicS")).equals("")==false;
_havepic[(int) (1)] = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicA")) && (mostCurrent._curs.GetString("PicA")).equals("")==false;
_havepic[(int) (2)] = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicB")) && (mostCurrent._curs.GetString("PicB")).equals("")==false;
_havepic[(int) (3)] = anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._curs.GetString("PicC")) && (mostCurrent._curs.GetString("PicC")).equals("")==false;
// The header shows the question number in dark red between blue brackets.
mostCurrent._cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence("(")).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("سؤال "+BA.NumberToString(_n))).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence(")")).PopAll();
_texsiz = (int) (0);
mostCurrent._number.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
mostCurrent._number.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
// Starts at size 0 and grows in steps of 2 like the timer label. The measured text has one extra 0
// appended, so the chosen size leaves room for one more character. The final size is 3 under the
// first size that fills 10% of the height.
mostCurrent._number.setTextSize((float) (_texsiz));
mostCurrent._number.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
while (!(mostCurrent._strutil.MeasureMultilineTextHeight((TextView)(mostCurrent._number.getObject()),BA.ObjectToCharSequence(mostCurrent._number.getText()+"0"))>=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA))) {
_texsiz = (int) (_texsiz+2);
mostCurrent._number.setTextSize((float) (_texsiz+2));
 }
;
mostCurrent._number.setTextSize((float) (_texsiz-1));
mostCurrent._number.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._number.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// Placed with its right edge at 99.5% of the width.
mostCurrent._number.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99.5),mostCurrent.activityBA)-mostCurrent._number.getWidth()));
// imgHeight 1 to 5 is used as is, above 5 becomes 5, and every other value becomes 3. It is the
// question picture's height in 10%-of-height rows.
if (mostCurrent._curs.GetInt("imgHeight")>0 && mostCurrent._curs.GetInt("imgHeight")<=5) { 
_picmatnheight = mostCurrent._curs.GetInt("imgHeight");
 }else if(mostCurrent._curs.GetInt("imgHeight")>5) { 
_picmatnheight = (int) (5);
 }else {
_picmatnheight = (int) (3);
 };
mostCurrent._matn.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qtitle")));
if (_havepic[(int) (0)]) { 
_setpic(mostCurrent._picmatn,mostCurrent._curs.GetString("PicS"),(int) (1));
 }else {
// Without a question picture, the picture label is cleared but kept 20% of the height square, and
// _arrang subtracts that from the question text's room.
mostCurrent._picmatn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._picmatn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._picmatn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
if (_havepic[(int) (1)]) { 
// A picture option clears its text, so _settextsize sees a length of 0 for it.
_setpic(mostCurrent._label1,mostCurrent._curs.GetString("PicA"),(int) (1));
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Text counts as present unless it is null, empty, or the literal text null or NULL; otherwise the
// row is hidden and its touch flag cleared.
if (mostCurrent._curs.GetString("qansatitle")!= null && (mostCurrent._curs.GetString("qansatitle")).equals("null")==false && (mostCurrent._curs.GetString("qansatitle")).equals("NULL")==false && (mostCurrent._curs.GetString("qansatitle")).equals("")==false) { 
mostCurrent._label1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansatitle")));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_avalablea = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
if (_havepic[(int) (2)]) { 
_setpic(mostCurrent._label2,mostCurrent._curs.GetString("PicB"),(int) (1));
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._curs.GetString("qansbtitle")!= null && (mostCurrent._curs.GetString("qansbtitle")).equals("null")==false && (mostCurrent._curs.GetString("qansbtitle")).equals("NULL")==false && (mostCurrent._curs.GetString("qansbtitle")).equals("")==false) { 
mostCurrent._label2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansbtitle")));
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_avalableb = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
if (_havepic[(int) (3)]) { 
_setpic(mostCurrent._label3,mostCurrent._curs.GetString("PicC"),(int) (1));
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._curs.GetString("qansctitle")!= null && (mostCurrent._curs.GetString("qansctitle")).equals("null")==false && (mostCurrent._curs.GetString("qansctitle")).equals("NULL")==false && (mostCurrent._curs.GetString("qansctitle")).equals("")==false) { 
mostCurrent._label3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansctitle")));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_avalablec = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
// The cursor is closed before layout, since the steps after this use only the labels.
mostCurrent._curs.Close();
// _arrang must run before _settextsize.
_arrang();
_settextsize();
return "";
}
/**
 * Starts the exam once the server confirms: it hides the dialog, opens answers, starts the
 * countdown, shows question 1 and loads the tick sound. It also sets the three main sounds back to
 * full volume and adds a new mute label at the top centre, which matches _ismuted being false from
 * _globals.
 */
public static String  _sumbitstartexam_done() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_startsubmited = anywheresoftware.b4a.keywords.Common.True;
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_show((int) (1));
mostCurrent._clocker.Initialize2(processBA,"mp");
mostCurrent._clocker.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clock.wav");
mostCurrent._main._tsound.SetVolume((float) (1),(float) (1));
mostCurrent._main._fsound.SetVolume((float) (1),(float) (1));
mostCurrent._main._finsound.SetVolume((float) (1),(float) (1));
mostCurrent._mute.Initialize(mostCurrent.activityBA,"Mute");
// The label is a square 7% of the height wide at 0.5% from the top; it is added at left 0 and
// centred once its width is known.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mute.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._mute.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._mute.getWidth()/(double)2)));
mostCurrent._mute.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unmute.png").getObject()));
return "";
}
public static void  _sumbitstartexam_error(String _error,String _jobname) throws Exception{
ResumableSub_SumbitStartExam_Error rsub = new ResumableSub_SumbitStartExam_Error(null,_error,_jobname);
// The resume call runs state 0, which starts the two-second sleep and returns at once.
rsub.resume(processBA, null);
}
public static String  _timer_tick() throws Exception{
// The count is checked before it drops, so 0 stays on screen for one full tick. For example, 1
// becomes 0 on one tick, and the next tick ends the exam.
if (Double.parseDouble(mostCurrent._tshow.getText())>0) { 
mostCurrent._tshow.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._tshow.getText())-1,(int) (0),(int) (0))));
// tick sound during the last ten seconds
if (Double.parseDouble(mostCurrent._tshow.getText())<10) { 
if (mostCurrent._clocker.IsPlaying()) { 
mostCurrent._clocker.Pause();
 };
mostCurrent._clocker.setPosition((int) (0));
mostCurrent._clocker.Play();
 };
 }else {
// At zero the timer stops, the elapsed _time is the whole _zaman, and the finish activity opens.
_time = mostCurrent._selectexamtime._zaman;
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._finish.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
}
