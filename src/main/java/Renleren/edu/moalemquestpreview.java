/*
 * Shows a read-only preview of one stored question, then lets the user step to the previous or
 * next question. Android creates the activity, and `WaitForLayout` polls until the root layout has
 * a width. `afterFirstLayout` then builds the activity-level `BA`, runs the globals and raises
 * `activity_create` and `activity_resume` by name through `processBA`. `_activity_create` loads
 * the layout and reads the row whose `QuestNumber` equals `qforshow`. It fills the question text,
 * answer texts and cached pictures through `show`, and marks the correct choice button. Everything
 * shares the static `mostCurrent` instance and static fields such as `_qforshow` and `_texsiz`, so
 * handlers only act on the activity that is currently in front.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity host that connects Android lifecycle callbacks, key presses, menu clicks and permission
 * results to subs that `processBA` finds by name. The static `_...` methods below are those subs.
 */
public class moalemquestpreview extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. Every static sub reaches views through it, and it is
	 * cleared in `onPause` unless `dontPause` is set, so subs that run while paused see null.
	 */
	public static moalemquestpreview mostCurrent;
	/**
	 * Set once the first real layout pass has been seen. `WaitForLayout` stops polling when it is
	 * true, and `onCreate` resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first `activity_create` of the process. It is passed to the create event
	 * and then cleared, and it also gates the one-time SHELL event in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to `setContentView`. Its measured width and height are frozen into its
	 * layout params once the first layout pass completes.
	 */
	BALayout layout;
	/**
	 * Process-wide `BA`, created by the first `onCreate` and kept across instances. Lifecycle
	 * events, hooks and sub lookups all go through it.
	 */
	public static BA processBA;
	/**
	 * Activity-scoped `BA`, built in `afterFirstLayout` around `layout`. Percent-size conversions
	 * and view initialisation in the subs use it, so it is null until the first layout pass.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through `addMenuItem`. The list stays null until the first add, and
     * `onCreateOptionsMenu` reports no menu while it is null.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Being false, this makes `onCreate` request `FEATURE_NO_TITLE` before any content is set.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next `onCreate` finishes
     * it, so at most one old copy lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, `onPause` still raises `activity_pause` but keeps the runtime marked as active
     * and leaves `mostCurrent` in place.
     */
    public static boolean dontPause;
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Index 0 to 2 of the answer label with the longest text. `_settextsize` picks it and measures
 * that label to choose the shared answer font size.
 */
public static int _gozine = 0;
/**
 * Shared working font size. `_lsettextsize` and `_settextsize` both overwrite it while searching,
 * so its value between calls is whatever the last search left.
 */
public static int _texsiz = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Holds `label1`, `label2` and `label3` in that order once `_settextsize` runs, so `_gozine` can
 * index them.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lables = null;
/**
 * Question picture height in units of 10%y. It defaults to 3 and is replaced by the row's
 * `imgHeight` column in `show`.
 */
public static int _picmatnheight = 0;
/**
 * Cursor over the `Question` row being previewed. It is opened and closed inside
 * `_activity_create`, and `show` reads it in between.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
/**
 * One flag per picture slot, with 0 for the question and 1 to 3 for answers a to c. A flag is true
 * only when the named file exists in the temp cache folder.
 */
public static boolean[] _havepic = null;
/**
 * Number of the question being previewed, used as the `QuestNumber` filter. The Next and Prev
 * handlers change it and then rebuild the screen.
 */
public static int _qforshow = 0;
/**
 * File names read from the `PicS`, `PicA`, `PicB` and `PicC` columns, in the same slot order as
 * `_havepic`.
 */
public static String[] _picname = null;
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
/**
 * Its `_selectedquestion` field seeds `_qforshow` in `_globals`, and `_number_click` writes back
 * to it.
 */
public Renleren.edu.moalemquestedit _moalemquestedit = null;
/**
 * The question query in `_activity_create` runs through this module's `_mcache` database.
 */
public Renleren.edu.moalemquestlist _moalemquestlist = null;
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
 * Order matters here: the process `BA` must exist before hooks run, and the no-title feature must
 * be requested before `setContentView`. Real initialisation waits for layout, because percent
 * sizes need the measured screen.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The process `BA` is built only once per process. Later instances reuse it and instead
		// close any paused older instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemquestpreview");
			processBA.loadHtSubs(this.getClass());
			// Records screen density so `BALayout` can convert dip values for every layout in the
			// process.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the reference is already cleared, or when it points at this
			// same instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moalemquestpreview).");
				p.finish();
			}
		}
		// Marks the runtime paused until `afterFirstLayout` has raised create and resume, so
		// events are not delivered to a half-built activity.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android only accepts window feature requests before content is added, so this must
        	// come before `setContentView`.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity `BA` until `afterFirstLayout` publishes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting this lets the new `WaitForLayout` run even though an earlier instance already
		// set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The polling runnable is posted from here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout reports a non-zero width. It then
	 * pins that size in the layout params and hands off to `afterFirstLayout` exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The activity may have paused, clearing `mostCurrent`, before layout finished.
            // Polling then stops silently.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means no layout pass has happened yet, so the same runnable is
			// re-posted and checked again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout params fixes the root at the real screen
			// size, which the percent-based sizes later depend on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known. It builds the activity `BA`, runs process and
	 * activity globals, raises `activity_create` and then the first `activity_resume`, and stops
	 * early if another instance has taken over.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // nothing is initialised for the stale one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemquestpreview");
        
        // Publishes the new activity `BA` weakly, so shared code can reach it without keeping a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so views created for this activity get ids from a fresh
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity first, and the wrapper is
        // rebuilt against the shell's `BA`.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemquestpreview", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before `_globals`, because `_globals` reads
        // `moalemquestedit._selectedquestion`.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moalemquestpreview) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event so every later create, including a recreated instance, reports
		// not-first.
		isFirst = false;
		// The create handler may have finished the activity or caused another instance to become
		// current. Resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moalemquestpreview) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is built ahead of time, so it is invalidated by
        // reflection to pick up items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items for `onCreateOptionsMenu`, creating the list lazily on the first call.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	 /**
	  * Builds the options menu from `menuItems`. A hook can fully replace this, and an empty list
	  * means no menu at all.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
         super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if an `activity_actionbarhomeclick` sub
            // exists. Reflection is used so older APIs without `ActionBar` just log the exception.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself, so the default item loop is skipped.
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
                    if (bmi.addToBar) {
				        // The value 1 is the platform's `SHOW_AS_ACTION_IF_ROOM`, so `addToBar`
				        // items go to the action bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
             // Event names are lowercased with `BA.cul` so the click resolves to the sub name, for
             // example `save` becomes `save_click`.
             mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
         }
         
         
		return true;
	 }
	 @Override 
	 public boolean onOptionsItemSelected(android.view.MenuItem item) { 
         // This id is the platform's `android.R.id.home`, so a tap on the action bar home icon
         // becomes `activity_actionbarhomeclick` and is consumed.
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
            // The hook can change items before display, and `true` is always returned so the menu
            // is always shown.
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
       // Forwarded only when a matching sub exists, which avoids raising an event nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   	}
	/**
	 * Turns a menu tap into the `<eventName>_click` event, passing the item title as the sender.
	 * It always reports the click as handled.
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
    public static Class<?> getObject() {
		return moalemquestpreview.class;
	}
    /**
     * These cache the `subExists` lookup for key subs. They are computed on the first key event
     * and reused for the activity's lifetime.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is handled in a posted runnable and consumed at once, so
			// the sub runs after the key callback returns, not inside it.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys go to the sub synchronously, and its answer decides whether Android
				// still handles them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs `activity_keypress` for one key code, either directly or later through the handler with
	 * `kc` filled in.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key. A false result for Back
			// finishes the activity, like the default Back behaviour, and any other key returns
			// false.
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as `onKeyDown`: the hook first, then `activity_keyup` if present. A null or
        // true result consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent lets later `getIntent` calls see it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pauses before `afterFirstLayout` completed, or pauses of an instance that is no longer
        // current, raise no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open dialogs are closed so they are not left attached to a paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (moalemquestpreview) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moalemquestpreview) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With `dontPause` set the runtime stays active and `mostCurrent` is kept. Otherwise subs
        // that run while paused see no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity paused without finishing is remembered, so the next `onCreate` can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed activity is not later targeted by `onCreate`.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised inline. The runnable then checks that this instance
        // is still current when it runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delayed resume for one specific instance, held weakly. It does nothing if that instance has
      * since stopped being `mostCurrent`.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			moalemquestpreview mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moalemquestpreview) Resume **");
		    // Checked again after logging because `mostCurrent` can change between the two reads.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result, including data, first. The hook receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the `globals` event, which runs `_globals` to create this activity's fresh view
     * wrappers and reset the per-activity variables.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
    // Each permission is raised as a separate `activity_permissionresult`, with a granted flag
    // that is true when the grant code is 0 (`PERMISSION_GRANTED`). The loop assumes both arrays
    // are the same length.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

/**
 * Runs the package's `main.initializeProcessGlobals` by reflection. Any failure, such as a missing
 * class or method, becomes an unchecked `RuntimeException` that stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}

/**
 * Builds the whole preview for `_qforshow`. It loads the layout, adds the two navigation labels,
 * places the fixed views and reads the question row. It then calls `show`, marks the correct
 * choice and closes the cursor. The Next and Prev handlers call it again to switch questions.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// One `ColorDrawable` gives both navigation labels a black background with 5dip rounded corners.
ColorDrawable _bd = null;
anywheresoftware.b4a.objects.LabelWrapper _prevq = null;
anywheresoftware.b4a.objects.LabelWrapper _nextq = null;
// Clearing the views first matters because this sub is re-run for each Next or Prev tap. Without
// it, every reload would stack another copy of the layout and the navigation labels. After this
// step the layout is reloaded, `PrevQ` is placed at 89%x and `NextQ` at 1%x, each 10%x square. The
// `number` label is centred: with a width of 1080 px, (1074.6 − 324) / 2 gives a left of 375. Then
// the row whose `QuestNumber` equals `qforshow` is read from the first matching position.
mostCurrent._activity.RemoveAllViews();
 //BA.debugLineNum = 65;BA.debugLine="Activity.LoadLayout(\"exams\")";
mostCurrent._activity.LoadLayout("exams",mostCurrent.activityBA);
 //BA.debugLineNum = 67;BA.debugLine="Dim bd As ColorDrawable";
_bd = new ColorDrawable();
 //BA.debugLineNum = 68;BA.debugLine="bd.Initialize(Colors.Black, 5dip)";
_bd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 70;BA.debugLine="Dim PrevQ As Label";
_prevq = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 71;BA.debugLine="PrevQ.Initialize(\"PrevQ\")";
_prevq.Initialize(mostCurrent.activityBA,"PrevQ");
 //BA.debugLineNum = 72;BA.debugLine="PrevQ.Text = \"قبلی\"";
_prevq.setText(BA.ObjectToCharSequence("قبلی"));
 //BA.debugLineNum = 73;BA.debugLine="PrevQ.TextColor = Colors.white";
_prevq.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 74;BA.debugLine="PrevQ.Gravity = Gravity.CENTER";
_prevq.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 75;BA.debugLine="PrevQ.Background = bd";
_prevq.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
 //BA.debugLineNum = 76;BA.debugLine="PrevQ.TextSize = 15";
_prevq.setTextSize((float) (15));
 //BA.debugLineNum = 77;BA.debugLine="Activity.AddView(PrevQ,89%x,1%x,10%x,10%x)";
mostCurrent._activity.AddView((android.view.View)(_prevq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (89),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 79;BA.debugLine="bd.Initialize(Colors.Black, 5dip)";
_bd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 //BA.debugLineNum = 81;BA.debugLine="Dim NextQ As Label";
_nextq = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 82;BA.debugLine="NextQ.Initialize(\"NextQ\")";
_nextq.Initialize(mostCurrent.activityBA,"NextQ");
 //BA.debugLineNum = 83;BA.debugLine="NextQ.Text = \"بعدی\"";
_nextq.setText(BA.ObjectToCharSequence("بعدی"));
 //BA.debugLineNum = 84;BA.debugLine="NextQ.TextColor = Colors.white";
_nextq.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLineNum = 85;BA.debugLine="NextQ.Gravity = Gravity.CENTER";
_nextq.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 86;BA.debugLine="NextQ.Background = bd";
_nextq.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
 //BA.debugLineNum = 87;BA.debugLine="NextQ.TextSize = 15";
_nextq.setTextSize((float) (15));
 //BA.debugLineNum = 88;BA.debugLine="Activity.AddView(NextQ,1%x,1%x,10%x,10%x)";
mostCurrent._activity.AddView((android.view.View)(_nextq.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 90;BA.debugLine="back.Visible = False";
mostCurrent._back.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 91;BA.debugLine="number.Text = \"(سوال \" & qforshow & \")\"";
mostCurrent._number.setText(BA.ObjectToCharSequence("(سوال "+BA.NumberToString(_qforshow)+")"));
 //BA.debugLineNum = 92;BA.debugLine="number.TextColor = Colors.Blue";
mostCurrent._number.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 //BA.debugLineNum = 93;BA.debugLine="number.Width = 30%x";
mostCurrent._number.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 //BA.debugLineNum = 94;BA.debugLine="number.Height = 10%y";
mostCurrent._number.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 95;BA.debugLine="number.Top = 0.5%y";
mostCurrent._number.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 96;BA.debugLine="number.Left = (99.5%x - number.Width)/2";
mostCurrent._number.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99.5),mostCurrent.activityBA)-mostCurrent._number.getWidth())/(double)2));
 //BA.debugLineNum = 97;BA.debugLine="lsettextsize(number)";
_lsettextsize(mostCurrent._number);
 //BA.debugLineNum = 101;BA.debugLine="matn.Width = 90%x";
mostCurrent._matn.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
 //BA.debugLineNum = 102;BA.debugLine="matn.Left = 5%x";
mostCurrent._matn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
 //BA.debugLineNum = 103;BA.debugLine="matn.Top = 11%y";
mostCurrent._matn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
 //BA.debugLineNum = 104;BA.debugLine="matn.Gravity = Gravity.CENTER";
mostCurrent._matn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLineNum = 107;BA.debugLine="label1.color = Colors.Transparent";
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 108;BA.debugLine="label2.Color = Colors.Transparent";
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 109;BA.debugLine="label3.Color = Colors.Transparent";
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 111;BA.debugLine="label1.Width = 80%x";
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 112;BA.debugLine="label2.Width = 80%x";
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 113;BA.debugLine="label3.Width = 80%x";
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 114;BA.debugLine="label1.Height = 9%y";
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 115;BA.debugLine="label2.Height = 9%y";
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 116;BA.debugLine="label3.Height = 9%y";
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 118;BA.debugLine="label1.Top = 67%y";
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
 //BA.debugLineNum = 119;BA.debugLine="label2.Top = 78%y";
mostCurrent._label2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 //BA.debugLineNum = 120;BA.debugLine="label3.Top = 89%y";
mostCurrent._label3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA));
 //BA.debugLineNum = 121;BA.debugLine="label1.left = 10%x";
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 122;BA.debugLine="label2.left = 10%x";
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 123;BA.debugLine="label3.left = 10%x";
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 129;BA.debugLine="a.Height = 9%y";
mostCurrent._a.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 130;BA.debugLine="b.Height = 9%y";
mostCurrent._b.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 131;BA.debugLine="c.Height = 9%y";
mostCurrent._c.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 132;BA.debugLine="a.Width = 9%y";
mostCurrent._a.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 133;BA.debugLine="b.Width = 9%y";
mostCurrent._b.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 134;BA.debugLine="c.Width = 9%y";
mostCurrent._c.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 135;BA.debugLine="a.Top = label1.Top";
mostCurrent._a.setTop(mostCurrent._label1.getTop());
 //BA.debugLineNum = 136;BA.debugLine="b.Top = label2.Top";
mostCurrent._b.setTop(mostCurrent._label2.getTop());
 //BA.debugLineNum = 137;BA.debugLine="c.Top = label3.Top";
mostCurrent._c.setTop(mostCurrent._label3.getTop());
 //BA.debugLineNum = 138;BA.debugLine="a.Left = 3%x";
mostCurrent._a.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 139;BA.debugLine="b.Left = 3%x";
mostCurrent._b.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 140;BA.debugLine="c.Left = 3%x";
mostCurrent._c.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 //BA.debugLineNum = 142;BA.debugLine="curs = sqlcache.ExecQuery2(\"SELECT * FROM `Ques";
mostCurrent._curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery2("SELECT * FROM `Question` WHERE `QuestNumber`= ?",new String[]{BA.NumberToString(_qforshow)}))));
 //BA.debugLineNum = 143;BA.debugLine="curs.Position = 0";
mostCurrent._curs.setPosition((int) (0));
 //BA.debugLineNum = 144;BA.debugLine="show(qforshow)";
_show(_qforshow);
 //BA.debugLineNum = 145;BA.debugLine="Select curs.getinT(\"trueans\")";
switch (BA.switchObjectToInt(mostCurrent._curs.GetInt("trueans"),(int) (1),(int) (2),(int) (3))) {
// `trueans` values 1, 2 and 3 map to cases 0, 1 and 2. The matching choice button gets ok.png and
// the other two are hidden.
case 0: {
 //BA.debugLineNum = 147;BA.debugLine="a.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._a.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png").getObject()));
 //BA.debugLineNum = 148;BA.debugLine="b.Visible =False";
mostCurrent._b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 149;BA.debugLine="c.Visible =False";
mostCurrent._c.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
 //BA.debugLineNum = 152;BA.debugLine="b.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._b.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png").getObject()));
 //BA.debugLineNum = 153;BA.debugLine="a.Visible = False";
mostCurrent._a.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 154;BA.debugLine="c.Visible =False";
mostCurrent._c.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
 //BA.debugLineNum = 156;BA.debugLine="c.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._c.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png").getObject()));
 //BA.debugLineNum = 157;BA.debugLine="b.Visible =False";
mostCurrent._b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 158;BA.debugLine="a.Visible = False";
mostCurrent._a.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
// Any other `trueans` value, including 0, leaves all three buttons visible with no.png, so no
// answer is marked correct.
default: {
 //BA.debugLineNum = 160;BA.debugLine="a.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._a.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
 //BA.debugLineNum = 161;BA.debugLine="b.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._b.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
 //BA.debugLineNum = 162;BA.debugLine="c.SetBackgroundImageNew(LoadBitmap(File.DirAsse";
mostCurrent._c.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
 break; }
}
// Next, `tshow` is placed as a 10%y square at the top-left. It is made visible only when `qsharha`
// holds real text, meaning not null and not the literal strings "null", "NULL" or "", and
// otherwise keeps the visibility from the loaded layout.
;
 //BA.debugLineNum = 165;BA.debugLine="tshow.Width = 10%y";
mostCurrent._tshow.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 166;BA.debugLine="tshow.Height = 10%y";
mostCurrent._tshow.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 167;BA.debugLine="tshow.Top = 0.5%y";
mostCurrent._tshow.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 168;BA.debugLine="tshow.Left = 0.5%y";
mostCurrent._tshow.setLeft(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
 //BA.debugLineNum = 169;BA.debugLine="If curs.getstring(\"qsharha\") <> Null AND curs.ge";
if (mostCurrent._curs.GetString("qsharha")!= null && mostCurrent._curs.GetString("qsharha").equals("null") == false && mostCurrent._curs.GetString("qsharha").equals("NULL") == false && mostCurrent._curs.GetString("qsharha").equals("") == false) { 
 //BA.debugLineNum = 170;BA.debugLine="tshow.Visible = True";
mostCurrent._tshow.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 172;BA.debugLine="tshow.SetBackgroundImageNew(LoadBitmap(File.DirAs";
mostCurrent._tshow.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"halpic.png").getObject()));
// The cursor is closed only after `show`, the `trueans` switch and the `qsharha` check have all
// read from it.
mostCurrent._curs.Close();
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return "";
}
/**
 * Centres each answer label inside its slot: horizontally within 10%x to 90%x, and vertically
 * within its 9%y row at 67%y, 78%y or 89%y. It sizes `matn` to the room left above the answers and
 * puts the question picture directly under it. With a screen height of 1920 and a picture height
 * of 600, `matn` becomes min(1056 − 600, 633) = 456, and the picture top is 211 + 456 = 667.
 */
public static String  _arrang() throws Exception{
 //BA.debugLineNum = 260;BA.debugLine="Sub arrang";
 //BA.debugLineNum = 261;BA.debugLine="label1.Left = 10%x + (80%x - label1.Width)/2";
mostCurrent._label1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label1.getWidth())/(double)2));
 //BA.debugLineNum = 262;BA.debugLine="label2.Left = 10%x + (80%x - label2.Width)/2";
mostCurrent._label2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label2.getWidth())/(double)2));
 //BA.debugLineNum = 263;BA.debugLine="label3.Left = 10%x + (80%x - label3.Width)/2";
mostCurrent._label3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label3.getWidth())/(double)2));
 //BA.debugLineNum = 265;BA.debugLine="label1.Top = 67%y + (9%y - label1.Height)/2";
mostCurrent._label1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label1.getHeight())/(double)2));
 //BA.debugLineNum = 266;BA.debugLine="label2.Top = 78%y + (9%y - label2.Height)/2";
mostCurrent._label2.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label2.getHeight())/(double)2));
 //BA.debugLineNum = 267;BA.debugLine="label3.Top = 89%y + (9%y - label3.Height)/2";
mostCurrent._label3.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label3.getHeight())/(double)2));
 //BA.debugLineNum = 269;BA.debugLine="matn.Height = Min(55%y - picmatn.Height ,33%y)";
mostCurrent._matn.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA))));
 //BA.debugLineNum = 270;BA.debugLine="picmatn.Left = (100%x  - picmatn.Width)/2";
mostCurrent._picmatn.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._picmatn.getWidth())/(double)2));
 //BA.debugLineNum = 271;BA.debugLine="picmatn.Top = 11%y + matn.Height";
mostCurrent._picmatn.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._matn.getHeight()));
 //BA.debugLineNum = 280;BA.debugLine="End Sub";
return "";
}
/**
 * Closes the preview. The same single action is used by `choice`, `choicelab`, `matn`, `panel1`
 * and `picmatn`.
 */
public static String  _back_click() throws Exception{
 //BA.debugLineNum = 342;BA.debugLine="Sub back_Click";
 //BA.debugLineNum = 343;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 344;BA.debugLine="End Sub";
return "";
}
public static String  _choice_click() throws Exception{
 //BA.debugLineNum = 346;BA.debugLine="Sub choice_Click";
 //BA.debugLineNum = 347;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 348;BA.debugLine="End Sub";
return "";
}
public static String  _choicelab_click() throws Exception{
 //BA.debugLineNum = 350;BA.debugLine="Sub choicelab_Click";
 //BA.debugLineNum = 351;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 352;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every create through the `globals` event. It replaces the view wrappers and resets the
 * per-screen variables, and it also re-reads `_qforshow` from the edit module, so a recreated
 * activity starts at the selected question again.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 26;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 27;BA.debugLine="Dim tshow , matn, picmatn , label1, label2, labe";
mostCurrent._tshow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._matn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picmatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._number = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Dim panel1,a,b,c,back As Button";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
 //BA.debugLineNum = 32;BA.debugLine="Dim gozine As Int";
_gozine = 0;
 //BA.debugLineNum = 33;BA.debugLine="Dim texsiz As Int = 12";
_texsiz = 12;
 //BA.debugLineNum = 35;BA.debugLine="Dim bitmap1 As Bitmap";
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Dim strutil As StringUtils";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 38;BA.debugLine="Dim lables(0) As Label";
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
// The array has length 0 here, so this loop creates nothing. `_settextsize` later replaces the
// array with the three answer labels.
int d0 = mostCurrent._lables.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lables[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
 //BA.debugLineNum = 39;BA.debugLine="Dim picmatnheight As Int = 3";
_picmatnheight = (int) (3);
 //BA.debugLineNum = 40;BA.debugLine="Dim curs As Cursor";
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Dim havepic(4) As Boolean";
_havepic = new boolean[(int) (4)];
// All four picture flags start false until `show` checks the temp folder.
;
 //BA.debugLineNum = 42;BA.debugLine="Dim picname(4) As String  ' 0=spic  1=apic 2=bpi";
_picname = new String[(int) (4)];
// Slot names start as empty strings; `show` overwrites them from the `PicS`, `PicA`, `PicB` and
// `PicC` columns.
java.util.Arrays.fill(_picname,"");
 //BA.debugLineNum = 43;BA.debugLine="Dim qforshow As Int = moalemquestedit.selectedqu";
_qforshow = mostCurrent._moalemquestedit._selectedquestion;
 //BA.debugLineNum = 46;BA.debugLine="End Sub";
return "";
}
/**
 * Finds the largest font, in steps of 2 starting at 1, that still fits the label's height. It
 * grows the size until the measured text height is no longer below the label height, then steps
 * back 2. If the text first reaches the height at size 21, the label ends at 19. `_texsiz` is left
 * at the loop's last value, not the final size.
 */
public static String  _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
 //BA.debugLineNum = 355;BA.debugLine="Sub lsettextsize(lbl As Label)";
 //BA.debugLineNum = 356;BA.debugLine="strutil.Initialize";
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 357;BA.debugLine="texsiz = 1";
_texsiz = (int) (1);
 //BA.debugLineNum = 358;BA.debugLine="lbl.TextSize =texsiz";
_lbl.setTextSize((float) (_texsiz));
 //BA.debugLineNum = 359;BA.debugLine="Do While strutil.MeasureMultilineTextHeight(lbl.";
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))<_lbl.getHeight()) {
 //BA.debugLineNum = 360;BA.debugLine="texsiz = texsiz +2";
_texsiz = _texsiz+2;
 //BA.debugLineNum = 361;BA.debugLine="lbl.TextSize =texsiz";
_lbl.setTextSize((float) (_texsiz));
 }
// Backing off one step undoes the size that made the text reach or pass the label height.
;
 //BA.debugLineNum = 363;BA.debugLine="lbl.TextSize =texsiz-2";
_lbl.setTextSize((float) (_texsiz-2));
 //BA.debugLineNum = 364;BA.debugLine="End Sub";
return "";
}
public static String  _matn_click() throws Exception{
 //BA.debugLineNum = 329;BA.debugLine="Sub matn_Click";
 //BA.debugLineNum = 330;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 331;BA.debugLine="End Sub";
return "";
}
/**
 * Steps forward only while `qforshow` is below 10. The whole screen is then rebuilt for the new
 * number through `_activity_create`.
 */
public static String  _nextq_click() throws Exception{
 //BA.debugLineNum = 303;BA.debugLine="Sub NextQ_Click";
 //BA.debugLineNum = 304;BA.debugLine="If qforshow<10 Then";
if (_qforshow<10) { 
 //BA.debugLineNum = 305;BA.debugLine="qforshow = qforshow + 1";
_qforshow = (int) (_qforshow+1);
 //BA.debugLineNum = 306;BA.debugLine="Activity_Create(True)";
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 308;BA.debugLine="End Sub";
return "";
}
/**
 * Copies the number stored in the label's tag by `show` back into
 * `moalemquestedit._selectedquestion`, then closes the preview. The previous screen can read which
 * question was being shown.
 */
public static String  _number_click() throws Exception{
 //BA.debugLineNum = 317;BA.debugLine="Sub number_Click";
 //BA.debugLineNum = 318;BA.debugLine="moalemquestedit.selectedquestion = number.Tag";
mostCurrent._moalemquestedit._selectedquestion = (int) (BA.ObjectToNumber(mostCurrent._number.getTag()));
 //BA.debugLineNum = 320;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 323;BA.debugLine="End Sub";
return "";
}
public static String  _panel1_click() throws Exception{
 //BA.debugLineNum = 322;BA.debugLine="Sub panel1_Click";
 //BA.debugLineNum = 323;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 324;BA.debugLine="End Sub";
return "";
}
public static String  _picmatn_click() throws Exception{
 //BA.debugLineNum = 333;BA.debugLine="Sub picmatn_Click";
 //BA.debugLineNum = 334;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 335;BA.debugLine="End Sub";
return "";
}
/**
 * Steps back only while `qforshow` is above 1, then rebuilds the screen for the new number.
 */
public static String  _prevq_click() throws Exception{
 //BA.debugLineNum = 310;BA.debugLine="Sub PrevQ_Click";
 //BA.debugLineNum = 311;BA.debugLine="If qforshow>1 Then";
if (_qforshow>1) { 
 //BA.debugLineNum = 312;BA.debugLine="qforshow = qforshow - 1";
_qforshow = (int) (_qforshow-1);
 //BA.debugLineNum = 313;BA.debugLine="Activity_Create(True)";
_activity_create(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 315;BA.debugLine="End Sub";
return "";
}
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 13;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 18;BA.debugLine="End Sub";
return "";
}
/**
 * Returns the picture and answer labels to their default 80%x by 9%y size at 10%x. The previous
 * question's pictures may have resized them, and `arrang` recomputes their tops afterwards.
 */
public static String  _reset() throws Exception{
 //BA.debugLineNum = 175;BA.debugLine="Sub reset";
 //BA.debugLineNum = 176;BA.debugLine="picmatn.Height = 0";
mostCurrent._picmatn.setHeight((int) (0));
 //BA.debugLineNum = 177;BA.debugLine="label1.Width = 80%x";
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 178;BA.debugLine="label2.Width = 80%x";
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 179;BA.debugLine="label3.Width = 80%x";
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
 //BA.debugLineNum = 181;BA.debugLine="label1.Height = 9%y";
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 182;BA.debugLine="label2.Height = 9%y";
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 183;BA.debugLine="label3.Height = 9%y";
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 185;BA.debugLine="label1.left = 10%x";
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 186;BA.debugLine="label2.left = 10%x";
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 187;BA.debugLine="label3.left = 10%x";
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
 //BA.debugLineNum = 188;BA.debugLine="End Sub";
return "";
}
/**
 * The bitmap is read from File.DirInternalCache/Renleren/Temp, and index is only logged. The
 * question picture gets a height of picmatnheight * 10%y, and its width follows the aspect ratio,
 * capped at 90%x. For example, a 400x200 bitmap with picmatnheight 3 and 10%y = 200 gets height
 * 600 and width 1200; if 90%x = 900, the width becomes 900 and the height 450. Answer pictures are
 * 9%y high, with width capped at 80%x - 22%y. The image is always centred horizontally.
 */
public static String  _setpic(anywheresoftware.b4a.objects.LabelWrapper _img,String _piccname,int _index) throws Exception{
 //BA.debugLineNum = 226;BA.debugLine="Sub setpic(img As Label, piccname As String , inde";
 //BA.debugLineNum = 227;BA.debugLine="Log(index)";
anywheresoftware.b4a.keywords.Common.LogImpl("014221313",BA.NumberToString(_index),0);
 //BA.debugLineNum = 234;BA.debugLine="bitmap1.Initialize(File.DirInternalCache &\"/Azmun";
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_piccname);
 //BA.debugLineNum = 249;BA.debugLine="img.SetBackgroundImageNew(bitmap1)";
_img.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
 //BA.debugLineNum = 250;BA.debugLine="If img=picmatn Then";
if (_img.equals(mostCurrent._picmatn)) { 
 //BA.debugLineNum = 251;BA.debugLine="img.Height=picmatnheight*10%y";
_img.setHeight((int) (_picmatnheight*anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
 //BA.debugLineNum = 252;BA.debugLine="img.Width =  (bitmap1.Width)*(img.Height/bitmap1";
_img.setWidth((int) ((mostCurrent._bitmap1.getWidth())*(_img.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
 //BA.debugLineNum = 253;BA.debugLine="If img.Width > 90%x Then";
if (_img.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
 //BA.debugLineNum = 254;BA.debugLine="img.Width = 90%x";
_img.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
 //BA.debugLineNum = 255;BA.debugLine="img.Height = (bitmap1.Height)*(img.Width/bitmap";
_img.setHeight((int) ((mostCurrent._bitmap1.getHeight())*(_img.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 }else {
 //BA.debugLineNum = 258;BA.debugLine="img.Height=9%y";
_img.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
 //BA.debugLineNum = 259;BA.debugLine="img.Width =  (bitmap1.Width)*(img.Height/bitmap1";
_img.setWidth((int) ((mostCurrent._bitmap1.getWidth())*(_img.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
 //BA.debugLineNum = 261;BA.debugLine="If img.Width > 80%x-22%y Then";
if (_img.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)) { 
 //BA.debugLineNum = 262;BA.debugLine="img.Width = 80%x-22%y";
_img.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
 //BA.debugLineNum = 263;BA.debugLine="img.Height = (bitmap1.Height)*(img.Width/bitmap";
_img.setHeight((int) ((mostCurrent._bitmap1.getHeight())*(_img.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 };
 //BA.debugLineNum = 267;BA.debugLine="img.Left = (100%x - img.Width)/2";
_img.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_img.getWidth())/(double)2));
 //BA.debugLineNum = 270;BA.debugLine="End Sub";
return "";
}
/**
 * Gives all three answer labels one shared font size, fitted to the longest answer. It then fits
 * `matn` to its available height, capped near 35.
 */
public static String  _settextsize() throws Exception{
int _maxlen = 0;
int _i = 0;
 //BA.debugLineNum = 196;BA.debugLine="Sub settextsize";
 //BA.debugLineNum = 197;BA.debugLine="Dim maxlen = 0 As Int";
_maxlen = (int) (0);
 //BA.debugLineNum = 198;BA.debugLine="texsiz = 0";
_texsiz = (int) (0);
 //BA.debugLineNum = 199;BA.debugLine="If label1.Text <> Null Then maxlen =label1.Text.";
if (mostCurrent._label1.getText()!= null) { 
// The first label's text length is the baseline. The later checks use a strict greater-than, so on
// a tie the earlier label stays the measured one.
_maxlen = mostCurrent._label1.getText().length();};
 //BA.debugLineNum = 200;BA.debugLine="gozine= 0";
_gozine = (int) (0);
 //BA.debugLineNum = 201;BA.debugLine="If label2.Text <> Null And label2.Text.Length >";
if (mostCurrent._label2.getText()!= null && mostCurrent._label2.getText().length()>_maxlen) { 
_maxlen = mostCurrent._label2.getText().length();
 //BA.debugLineNum = 202;BA.debugLine="gozine = 1";
_gozine = (int) (1);
 };
 //BA.debugLineNum = 204;BA.debugLine="If label3.Text <> Null And label3.Text.Length >";
if (mostCurrent._label3.getText()!= null && mostCurrent._label3.getText().length()>_maxlen) { 
mostCurrent._label3.getText().length();
 //BA.debugLineNum = 205;BA.debugLine="gozine = 2";
_gozine = (int) (2);
 };
 //BA.debugLineNum = 207;BA.debugLine="lables = Array As Label(label1, label2, label3)";
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
 //BA.debugLineNum = 208;BA.debugLine="lables(gozine).TextSize = texsiz";
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz));
 //BA.debugLineNum = 209;BA.debugLine="Do While strutil.MeasureMultilineTextHeight(lable";
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lables[_gozine].getObject()),BA.ObjectToCharSequence(mostCurrent._lables[_gozine].getText()))<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)) {
 //BA.debugLineNum = 210;BA.debugLine="texsiz = texsiz +2";
_texsiz = _texsiz+2;
 //BA.debugLineNum = 211;BA.debugLine="lables(gozine).TextSize = texsiz+1";
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz+1));
 }
// The loop set the size to `texsiz + 1`, so `texsiz - 1` is the step below the first size that
// filled 9%y. Starting from 0, if size 17 first fills the row, `texsiz` is 16 and every answer
// label gets 15.
;
 //BA.debugLineNum = 213;BA.debugLine="texsiz = texsiz-1";
_texsiz = (int) (_texsiz-1);
 //BA.debugLineNum = 214;BA.debugLine="For i = 0 To 2";
{
// All three labels share that size so the answers look uniform, even though only the longest one
// was measured.
final int step36 = 1;
final int limit36 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit36 ;_i = _i + step36 ) {
 //BA.debugLineNum = 215;BA.debugLine="lables(i).TextSize = texsiz";
mostCurrent._lables[_i].setTextSize((float) (_texsiz));
 }
};
 //BA.debugLineNum = 218;BA.debugLine="texsiz = 12";
_texsiz = (int) (12);
 //BA.debugLineNum = 219;BA.debugLine="matn.TextSize = 12";
mostCurrent._matn.setTextSize((float) (12));
 //BA.debugLineNum = 220;BA.debugLine="If matn.Text =Null Then matn.Text = \" \"";
if (mostCurrent._matn.getText()== null) { 
// A null text is replaced by a space so measuring has something to measure.
mostCurrent._matn.setText(BA.ObjectToCharSequence(" "));};
 //BA.debugLineNum = 221;BA.debugLine="Do While strutil.MeasureMultilineTextHeight(matn.";
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._matn.getObject()),BA.ObjectToCharSequence(mostCurrent._matn.getText()))<anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA))) {
 //BA.debugLineNum = 223;BA.debugLine="If texsiz>=35 Then Exit";
if (_texsiz>=35) { 
// The cap stops growth once `texsiz` reaches 35. From 12 the loop runs up to `texsiz` 36 (size
// 38), then breaks, and the final size becomes 35.
if (true) break;};
 //BA.debugLineNum = 224;BA.debugLine="texsiz = texsiz + 2";
_texsiz = _texsiz+2;
 //BA.debugLineNum = 222;BA.debugLine="matn.TextSize=texsiz+2";
mostCurrent._matn.setTextSize((float) (_texsiz+2));
 }
// The limit is the same min(55%y − picture height, 33%y) used by `arrang`, so the text is sized
// for the height `matn` actually receives.
;
 //BA.debugLineNum = 226;BA.debugLine="matn.TextSize = texsiz -1";
mostCurrent._matn.setTextSize((float) (_texsiz-1));
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
return "";
}
/**
 * Fills the screen for one question from the open cursor. It resets sizes, labels the number, and
 * checks which pictures exist in the temp cache folder. It reads `imgHeight`, sets the question
 * text and picture, and fills each answer with its picture, its text or nothing. It then calls
 * `arrang` and `settextsize` in that order, because both depend on the picture height that
 * `setpic` has just set.
 */
public static String  _show(int _question) throws Exception{
// The list holds the file names in the cache's `Renleren/Temp` folder. A slot's picture is used
// only when its name appears there. `imgHeight` is parsed as a double and truncated, so "2.5"
// becomes 2; a non-numeric or missing value makes `Double.parseDouble` throw and `show` stops. A
// missing question picture leaves an empty 20%y square. An answer with neither a picture nor real
// text, meaning not null and not "null", "NULL" or "", is hidden with empty text.
anywheresoftware.b4a.objects.collections.List _templist = null;
 //BA.debugLineNum = 189;BA.debugLine="Sub show(question As Int)";
 //BA.debugLineNum = 190;BA.debugLine="reset";
_reset();
 //BA.debugLineNum = 191;BA.debugLine="number.Tag = question";
mostCurrent._number.setTag((Object)(_question));
 //BA.debugLineNum = 192;BA.debugLine="number.Text = \"(ویرایش سوال\" & question & \")\"";
mostCurrent._number.setText(BA.ObjectToCharSequence("(ویرایش سوال"+BA.NumberToString(_question)+")"));
 //BA.debugLineNum = 193;BA.debugLine="lsettextsize(number)";
_lsettextsize(mostCurrent._number);
 //BA.debugLineNum = 195;BA.debugLine="Dim templist As List";
_templist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 196;BA.debugLine="templist.Initialize";
_templist.Initialize();
 //BA.debugLineNum = 197;BA.debugLine="templist.AddAll(File.ListFiles(File.DirInternalC";
_templist.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
 //BA.debugLineNum = 198;BA.debugLine="picname(0) = curs.getstring(\"PicS\")";
_picname[(int) (0)] = mostCurrent._curs.GetString("PicS");
 //BA.debugLineNum = 199;BA.debugLine="havepic(0) = templist.IndexOf(picname(0)) <> -1";
_havepic[(int) (0)] = _templist.IndexOf((Object)(_picname[(int) (0)]))!=-1;
 //BA.debugLineNum = 200;BA.debugLine="picname(1) = curs.getstring(\"PicA\")";
_picname[(int) (1)] = mostCurrent._curs.GetString("PicA");
 //BA.debugLineNum = 201;BA.debugLine="havepic(1) = templist.IndexOf(picname(1)) <> -1";
_havepic[(int) (1)] = _templist.IndexOf((Object)(_picname[(int) (1)]))!=-1;
 //BA.debugLineNum = 202;BA.debugLine="picname(2) = curs.getstring(\"PicB\")";
_picname[(int) (2)] = mostCurrent._curs.GetString("PicB");
 //BA.debugLineNum = 203;BA.debugLine="havepic(2) = templist.IndexOf(picname(2)) <> -1";
_havepic[(int) (2)] = _templist.IndexOf((Object)(_picname[(int) (2)]))!=-1;
 //BA.debugLineNum = 204;BA.debugLine="picname(3) = curs.getstring(\"PicC\")";
_picname[(int) (3)] = mostCurrent._curs.GetString("PicC");
 //BA.debugLineNum = 205;BA.debugLine="havepic(3) = templist.IndexOf(picname(3)) <> -1";
_havepic[(int) (3)] = _templist.IndexOf((Object)(_picname[(int) (3)]))!=-1;
 //BA.debugLineNum = 207;BA.debugLine="picmatnheight = curs.GetString(\"imgHeight\")";
_picmatnheight = (int)(Double.parseDouble(mostCurrent._curs.GetString("imgHeight")));
 //BA.debugLineNum = 210;BA.debugLine="matn.Text = curs.getstring(\"qtitle\")";
mostCurrent._matn.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qtitle")));
 //BA.debugLineNum = 211;BA.debugLine="If havepic(0) Then";
if (_havepic[(int) (0)]) { 
 //BA.debugLineNum = 212;BA.debugLine="setpic(picmatn, picname(0), 1)";
_setpic(mostCurrent._picmatn,_picname[(int) (0)],(int) (1));
 }else {
 //BA.debugLineNum = 214;BA.debugLine="picmatn.SetBackgroundImageNew(Null)";
mostCurrent._picmatn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 215;BA.debugLine="picmatn.Width = 20%y";
mostCurrent._picmatn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 //BA.debugLineNum = 216;BA.debugLine="picmatn.Height = 20%y";
mostCurrent._picmatn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
 //BA.debugLineNum = 219;BA.debugLine="If havepic(1) Then";
if (_havepic[(int) (1)]) { 
 //BA.debugLineNum = 220;BA.debugLine="setpic(label1, picname(1), 1)";
_setpic(mostCurrent._label1,_picname[(int) (1)],(int) (1));
 //BA.debugLineNum = 221;BA.debugLine="label1.Text = \"\"";
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 222;BA.debugLine="label1.Visible = True";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 225;BA.debugLine="If curs.getstring(\"qansatitle\") <> Null AND cur";
if (mostCurrent._curs.GetString("qansatitle")!= null && mostCurrent._curs.GetString("qansatitle").equals("null") == false && mostCurrent._curs.GetString("qansatitle").equals("NULL") == false && mostCurrent._curs.GetString("qansatitle").equals("") == false) { 
 //BA.debugLineNum = 227;BA.debugLine="label1.SetBackgroundImageNew(Null)";
mostCurrent._label1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 228;BA.debugLine="label1.Text = curs.getstring(\"qansatitle\")";
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansatitle")));
 //BA.debugLineNum = 229;BA.debugLine="label1.Visible = True";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 231;BA.debugLine="label1.Visible = False";
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 232;BA.debugLine="label1.Text = \"\"";
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 233;BA.debugLine="label1.Color = Colors.Transparent";
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
 //BA.debugLineNum = 236;BA.debugLine="If havepic(2) Then";
if (_havepic[(int) (2)]) { 
 //BA.debugLineNum = 237;BA.debugLine="setpic(label2, picname(2), 1)";
_setpic(mostCurrent._label2,_picname[(int) (2)],(int) (1));
 //BA.debugLineNum = 238;BA.debugLine="label2.Text = \"\"";
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 239;BA.debugLine="label2.Visible = True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 241;BA.debugLine="If curs.getstring(\"qansbtitle\") <> Null AND cur";
if (mostCurrent._curs.GetString("qansbtitle")!= null && mostCurrent._curs.GetString("qansbtitle").equals("null") == false && mostCurrent._curs.GetString("qansbtitle").equals("NULL") == false && mostCurrent._curs.GetString("qansbtitle").equals("") == false) { 
 //BA.debugLineNum = 242;BA.debugLine="label2.SetBackgroundImageNew(Null)";
mostCurrent._label2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 243;BA.debugLine="label2.Text = curs.getstring(\"qansbtitle\")";
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansbtitle")));
 //BA.debugLineNum = 244;BA.debugLine="label2.Visible = True";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 247;BA.debugLine="label2.Visible = False";
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 248;BA.debugLine="label2.Text = \"\"";
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 249;BA.debugLine="label2.Color = Colors.Transparent";
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
 //BA.debugLineNum = 251;BA.debugLine="If havepic(3) Then";
if (_havepic[(int) (3)]) { 
 //BA.debugLineNum = 252;BA.debugLine="setpic(label3, picname(3), 1)";
_setpic(mostCurrent._label3,_picname[(int) (3)],(int) (1));
 //BA.debugLineNum = 253;BA.debugLine="label3.Text = \"\"";
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 254;BA.debugLine="label3.Visible = True";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 256;BA.debugLine="If curs.getstring(\"qansctitle\") <> Null AND cur";
if (mostCurrent._curs.GetString("qansctitle")!= null && mostCurrent._curs.GetString("qansctitle").equals("null") == false && mostCurrent._curs.GetString("qansctitle").equals("NULL") == false && mostCurrent._curs.GetString("qansctitle").equals("") == false) { 
 //BA.debugLineNum = 257;BA.debugLine="label3.SetBackgroundImageNew(Null)";
mostCurrent._label3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 258;BA.debugLine="label3.Text = curs.getstring(\"qansctitle\")";
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansctitle")));
 //BA.debugLineNum = 259;BA.debugLine="label3.Visible = True";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 261;BA.debugLine="label3.Visible = False";
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 262;BA.debugLine="label3.Text = \"\"";
mostCurrent._label3.setText(BA.ObjectToCharSequence(""));
 //BA.debugLineNum = 263;BA.debugLine="label3.Color = Colors.Transparent";
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
 };
 //BA.debugLineNum = 267;BA.debugLine="arrang";
_arrang();
 //BA.debugLineNum = 268;BA.debugLine="settextsize";
_settextsize();
 //BA.debugLineNum = 272;BA.debugLine="End Sub";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 56;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 63;BA.debugLine="End Sub";
return "";
}
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 48;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 54;BA.debugLine="End Sub";
return "";
}
/**
 * Tapping the hint icon does nothing here.
 */
public static String  _tshow_click() throws Exception{
 //BA.debugLineNum = 353;BA.debugLine="Sub tshow_Click";
 //BA.debugLineNum = 354;BA.debugLine="End Sub";
return "";
}
}
