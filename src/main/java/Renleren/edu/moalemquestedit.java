/*
 * Edits one stored multiple-choice question. The question has a title text, three option texts, up
 * to four pictures, a correct option and a picture size. All of these are read from and written to
 * the Question table of the SQL cache held by moalemquestlist. onCreate builds the process-wide BA
 * and WaitForLayout waits for the first layout pass; then the globals, activity_create and
 * activity_resume events fire, and later lifecycle callbacks are passed on as hooks and events.
 * _showdata fills the views from the row keyed by _selectedquestion, and each change handler
 * writes one column back and sets NeedSynch to 1. Picture work is handed to the paintpad activity
 * through its shared fields _column, _picname, _dirname and _previusepic.
 */
package Renleren.edu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("deprecation")
public class moalemquestedit extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen now. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. Every static event sub reaches its views through
	 * mostCurrent.
	 */
	public static moalemquestedit mostCurrent;
	/**
	 * Guards the one-shot layout wait. Each onCreate resets it to false, and WaitForLayout sets it
	 * to true once the layout has a width; any poll still queued after that returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in the process has been raised. It is passed as that
	 * event's first-time argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by later instances, so the event-sub
	 * table and process globals survive when the activity is recreated.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	  /**
	   * Weak link to an instance that paused without finishing. The next onCreate finishes it when
	   * it is a different object, so two copies do not stay alive together.
	   */
	  public static WeakReference<Activity> previousOne;
      /**
       * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
       * processBA as paused.
       */
      public static boolean dontPause;
      public static final boolean fullScreen = false;
   	public static final boolean includeTitle = false;

    /**
     * Either builds processBA (first instance in the process, also recording display density for
     * layout scaling) or finishes a stale earlier instance. The activity is marked paused and the
     * shared activity BA link is cleared, because this instance's activityBA is only made in
     * afterFirstLayout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemquestedit");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moalemquestedit).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature has to be requested before setContentView, which comes two lines
        // later; the window rejects it afterwards.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted below runs afterFirstLayout for this instance and
		// not for an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when startFromActivity returns true. The 5 ms delay gives
        // the BALayout a chance to be measured before the first poll.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width. It then copies the measured width and
	 * height into the layout params and calls afterFirstLayout on the current instance. It stops
	 * quietly if the work already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params fixes the root view at that size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after layout. It creates the activity-scoped BA and resets view id
	 * numbering, then runs process globals and per-activity globals, raises activity_create with
	 * isFirst, and resumes. Both checks against mostCurrent drop the work if a newer instance has
	 * taken over in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemquestedit");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode a SHELL event is raised on first start, and a CREATE event carrying the
        // runtime objects is raised before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemquestedit", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up before the per-activity globals and activity_create, which
        // use them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (moalemquestedit) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance does not go on to raise
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moalemquestedit) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only on API 11 or later; any failure is printed and ignored. It
        // makes the platform call onCreateOptionsMenu again, so entries added during
        // activity_create show up.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
 @Override
	  public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@SuppressWarnings("rawtypes")
	@Override
	  public boolean onCreateOptionsMenu(Menu menu) {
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
						Class.forName("android.view.MenuItem").getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul, and a click then raises "<name>_click"
			// through the listener class below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A match against this fixed item id raises activity_actionbarhomeclick and consumes the
    // selection; every other id goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward hooks; no activity event is raised for them.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only when its sub exists, and the new focus state is passed as the
 * argument.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Holds the lowercased event name of one menu entry. On click it raises "<name>_click" from
	 * the UI thread with the item title as sender, and reports the click as consumed.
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
     * Returns the class object. Code that opens an activity passes such an object to
     * StartActivity, as this class does with mostCurrent._paintpad.getObject().
     */
    public static Class<?> getObject() {
		return moalemquestedit.class;
	}
	/**
	 * Cached answers to whether activity_keypress and activity_keyup subs exist. Null means not
	 * yet looked up, so each lookup happens at most once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	 * Runs activity_keypress for one key code. A null or true result consumes the key. A false
	 * result finishes the activity for Back, and returns false for any other key so onKeyDown
	 * passes it to the platform.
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
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that started
		// the activity.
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
            BA.LogInfo("** Activity (moalemquestedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (moalemquestedit) Pause event (activity is not paused). **");
        if (moalemquestedit.mostCurrent != null)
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

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Destroying this instance drops the link to any paused instance kept for the next
		// onCreate.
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
    /**
     * Holds the resumed instance weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs. A pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (moalemquestedit) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA object gets the full result first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to build fresh view wrappers and picture
		// arrays for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, with its name and whether its grant
     * result equals 0, the platform's granted value. The two arrays are read at the same index, so
     * each result pairs with its own permission.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the class named main in the application's package by reflection and calls its static
     * initializeProcessGlobals. Any failure, including a missing class, is rethrown unchecked and
     * stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _onvan = null;
public anywheresoftware.b4a.objects.PanelWrapper _picmatn = null;
public anywheresoftware.b4a.objects.PanelWrapper _gozine1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _gozine2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _gozine3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _name = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _s1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _s2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _s3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _g1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _g2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _g3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matn0 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matn1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matn2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matn3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _picshow0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _picshow1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _picshow2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _picshow3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _matnshow0 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic0viewer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic1viewer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic2viewer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic3viewer = null;
/**
 * Per-slot picture state: index 0 is the question text and 1 to 3 are the options. _picname holds
 * the file names from PicS, PicA, PicB and PicC, and _havepic whether each file exists in the
 * cache Temp folder.
 */
public static boolean[] _havepic = null;
public static String[] _picname = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _importpic = null;
public anywheresoftware.b4a.objects.LabelWrapper _picedit0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _newpic0 = null;
/**
 * Shared by all instances; _activity_create gives it the event name GetQuestionTimer and a 3200 ms
 * interval and leaves it disabled.
 */
public static anywheresoftware.b4a.objects.Timer _getquestiontimer = null;
/**
 * The question number used as the QuestNumber key by every read and write in this class;
 * _process_globals sets it to 0.
 */
public static int _selectedquestion = 0;
/**
 * Four labels indexed by the same tags 0 to 3 as the picture slots; the delete prompts insert one
 * of them into their message.
 */
public static String[] _message = null;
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
 * Loads the QeditLayout layout, which binds the named view fields. It then sizes check box and
 * label text to fit their heights, colours the title field and option panels, and sets up the
 * disabled timer. picshow2 and picshow3 copy picshow1's size instead of being measured, so all
 * three keep the same text size.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("QeditLayout",mostCurrent.activityBA);
// Loaded from the assets folder. _showdata loads the same file again with LoadBitmap when the
// question picture is removed.
mostCurrent._importpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"importpic.png");
_cbsettextsize(mostCurrent._s1);
_cbsettextsize(mostCurrent._s2);
_cbsettextsize(mostCurrent._s3);
_cbsettextsize(mostCurrent._g1);
_cbsettextsize(mostCurrent._g2);
_cbsettextsize(mostCurrent._g3);
mostCurrent._matn0.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (235),(int) (205)));
mostCurrent._gozine1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (192),(int) (203)));
mostCurrent._gozine2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (183),(int) (226),(int) (240)));
mostCurrent._gozine3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (124),(int) (252),(int) (0)));
_getquestiontimer.Initialize(processBA,"GetQuestionTimer",(long) (3200));
_getquestiontimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lsettextsize(mostCurrent._picshow0);
_lsettextsize(mostCurrent._label1);
_lsettextsize(mostCurrent._picshow1);
mostCurrent._picshow2.setTextSize(mostCurrent._picshow1.getTextSize());
mostCurrent._picshow3.setTextSize(mostCurrent._picshow1.getTextSize());
mostCurrent._matn1.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._matn2.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._matn3.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
return "";
}
/**
 * The sender label's tag picks the picture slot and is stored in paintpad._column before the
 * dialog. The negative button opens paintpad with an empty file and folder. The positive button
 * opens the content chooser for images, whose answer comes back through _chooser_result. Any other
 * answer ends the sub with no change.
 */
public static void  _addpic_click() throws Exception{
// Starts the state machine with no result. It runs to the first WaitFor and returns, and the
// runtime resumes it later with the dialog answer.
ResumableSub_AddPic_Click rsub = new ResumableSub_AddPic_Click(null);
rsub.resume(processBA, null);
}
// Resumable subs run as state machines: each state is one step, -1 ends the sub.
public static class ResumableSub_AddPic_Click extends BA.ResumableSub {
public ResumableSub_AddPic_Click(moalemquestedit parent) {
this.parent = parent;
}
moalemquestedit parent;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _result = 0;
String _mes = "";
String _pos = "";
String _neg = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is converted to a number, so a label tagged "2" sets column 2.
mostCurrent._paintpad._column /*int*/  = (int) (BA.ObjectToNumber(_lab.getTag()));
mostCurrent._paintpad._previusepic /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
_mes = "";
_mes = "انتخاب تصویر";
_pos = "";
_neg = "";
_neg = "فرمول نویسی";
_pos = "انتخاب از گالری";
// The arguments give the positive text, an empty cancel text, then the negative text.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mes),BA.ObjectToCharSequence(""),_pos,"",_neg,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),moalemquestedit.processBA,anywheresoftware.b4a.keywords.Common.True);
// Control leaves here. State 7, set next, is where the answer is read when msgbox_result arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 6;
// A cancel or any other answer matches neither branch, leaves state 6 and ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 3;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._paintpad._picname /*String*/  = "";
mostCurrent._paintpad._dirname /*String*/  = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
 if (true) break;

case 5:
this.state = 6;
// "chooser" is the event prefix, so the picked file arrives in _chooser_result.
_cc.Initialize("chooser");
_cc.Show(processBA,"image/*","انتخاب عکس");
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Asks whether to delete the picture in the sender's slot. On yes, the file and its column are
 * cleared, and then the same gallery-or-drawing choice as in AddPic_Click is offered for that
 * slot. Any answer other than yes to the first dialog ends the sub with nothing changed.
 */
public static void  _changepic_click() throws Exception{
ResumableSub_ChangePic_Click rsub = new ResumableSub_ChangePic_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ChangePic_Click extends BA.ResumableSub {
public ResumableSub_ChangePic_Click(moalemquestedit parent) {
this.parent = parent;
}
moalemquestedit parent;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _result = 0;
String _mes = "";
String _neg = "";
String _pos = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Set to false here, unlike _editpic_click, which sets it to true and passes the existing file
// name.
mostCurrent._paintpad._previusepic /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
// the current picture is removed first, after confirmation
_mes = "تصویر "+_message[(int) (BA.ObjectToNumber(_lab.getTag()))]+" حذف شود؟";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mes),BA.ObjectToCharSequence(""),"بله","","نه",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),moalemquestedit.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 20;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
// Tags "0" to "3" select PicS, PicA, PicB or PicC. A tag outside that set matches no case, so
// state stays 13: nothing is deleted, but a new picture is still offered.
switch (BA.switchObjectToInt(_lab.getTag(),"0","1","2","3")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
}
;
 if (true) break;

case 6:
this.state = 13;
// The stored file name is read before the column is cleared, because the next line erases the only
// record of it; that file is removed from the cache Temp folder.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicS` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicS`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 8:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicA` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicA`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicB` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicB`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicC` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicC`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 13:
this.state = 14;
_mes = "";
_neg = "";
_pos = "";
_mes = "انتخاب تصویر";
_neg = "فرمول نویسی";
_pos = "انتخاب از گالری";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mes),BA.ObjectToCharSequence(""),_pos,"",_neg,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),moalemquestedit.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 14;
_result = (Integer) result[0];
;
if (true) break;

case 14:
this.state = 19;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 16;
}else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
// Unlike AddPic_Click, the slot is written only after the second answer, so a cancelled choice
// leaves paintpad._column as it was.
mostCurrent._paintpad._column /*int*/  = (int) (BA.ObjectToNumber(_lab.getTag()));
_cc.Initialize("chooser");
_cc.Show(processBA,"image/*","انتخاب عکس");
 if (true) break;

case 18:
this.state = 19;
mostCurrent._paintpad._column /*int*/  = (int) (BA.ObjectToNumber(_lab.getTag()));
mostCurrent._paintpad._picname /*String*/  = "";
mostCurrent._paintpad._dirname /*String*/  = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
 if (true) break;

case 19:
this.state = 20;
;
// Reached after any answer to the second dialog, a cancel included, so a confirmed deletion is
// shown and flagged for sync whether or not a replacement is chosen.
_showdata();
// Must come after _showdata, which ends by writing back the NeedSynch value it read at its start.
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
 if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same confirmation and per-slot delete as ChangePic_Click, without offering a replacement. A
 * confirmed delete refreshes the views and sets NeedSynch to 1; any other answer changes nothing.
 */
public static void  _deletepic_click() throws Exception{
ResumableSub_DeletePic_Click rsub = new ResumableSub_DeletePic_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_DeletePic_Click extends BA.ResumableSub {
public ResumableSub_DeletePic_Click(moalemquestedit parent) {
this.parent = parent;
}
moalemquestedit parent;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
int _result = 0;
String _mes = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_mes = "";
_mes = "تصویر "+_message[(int) (BA.ObjectToNumber(_lab.getTag()))]+" حذف شود؟";
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mes),BA.ObjectToCharSequence(""),"بله","","نه",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),moalemquestedit.processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;
case 15:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 14;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
switch (BA.switchObjectToInt(_lab.getTag(),"0","1","2","3")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 8;
if (true) break;
}
case 2: {
this.state = 10;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
}
;
 if (true) break;

case 6:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicS` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicS`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 8:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicA` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicA`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicB` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicB`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult2("SELECT `PicC` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `PicC`='' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 if (true) break;

case 13:
this.state = 14;
;
_showdata();
// Placed after the refresh for the same reason as in ChangePic_Click: otherwise _showdata's final
// write would replace this flag.
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
 if (true) break;

case 14:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Only opens the moalemtashrihedit activity; nothing is written here.
 */
public static String  _tashrih_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moalemtashrihedit.getObject()));
return "";
}
/**
 * Every resume reloads the row, including a return from paintpad or from the chooser path, so new
 * pictures and texts appear.
 */
public static String  _activity_resume() throws Exception{
_showdata();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Loads the named file from the cache Temp folder as the view's background. It then resizes the
 * view to the picture's aspect ratio without exceeding the view's current width. The divisions use
 * double, so the ratios are not cut off by integer division.
 */
public static String  _setpic(anywheresoftware.b4a.objects.ImageViewWrapper _v,String _image) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _matn1b = null;
double _s = 0;
_matn1b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_matn1b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_image);
_v.SetBackgroundImageNew((android.graphics.Bitmap)(_matn1b.getObject()));
_s = 0;
// width the picture would get when scaled to the view's height
_s = _matn1b.getWidth()*(_v.getHeight()/(double)_matn1b.getHeight());
// Example: a 400x200 picture in a 300x300 view gives s = 400 × 300/200 = 600, which is wider than
// 300. The height becomes 200 × 300/400 = 150 and the width stays 300.
if (_s>_v.getWidth()) { 
_v.setHeight((int) (_matn1b.getHeight()*(_v.getWidth()/(double)_matn1b.getWidth())));
 }else {
// Example: a 100x400 picture in a 300x300 view gives s = 75. The width becomes 75, then the height
// becomes 400 × 75/100 = 300.
_v.setWidth((int) (_matn1b.getWidth()*(_v.getHeight()/(double)_matn1b.getHeight())));
_v.setHeight((int) (_matn1b.getHeight()*(_v.getWidth()/(double)_matn1b.getWidth())));
 };
return "";
}
/**
 * Copies the row for _selectedquestion into the views: title, correct option, picture size, the
 * three option texts and the four pictures. Panels move only when a picture's presence changes, so
 * repeated calls do not keep shrinking or shifting views.
 */
public static String  _showdata() throws Exception{
anywheresoftware.b4a.objects.collections.List _fl = null;
String _needsynchd = "";
// The label shows a fixed prefix followed by the question number, and its text is then sized to
// the label height.
mostCurrent._name.setText(BA.ObjectToCharSequence("سوال"+BA.NumberToString(_selectedquestion)));
_lsettextsize(mostCurrent._name);
_needsynchd = "";
// Read before any view is touched, so the flag can be written back unchanged at the end of this
// method.
_needsynchd = mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`");
mostCurrent._curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery2("SELECT * FROM `Question` WHERE `QuestNumber`= ?",new String[]{BA.NumberToString(_selectedquestion)})));
// Row 0 is the row for this question number; the cursor is closed after the last picture is
// placed.
mostCurrent._curs.setPosition((int) (0));
// trueans 1, 2 or 3 checks g1, g2 or g3. Any other value clears all three; clearing a checked box
// fires _gozinedorost_checkedchange, which re-checks g1 and writes '1'.
switch (BA.switchObjectToInt(mostCurrent._curs.GetInt("trueans"),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._g1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._g2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._g3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
mostCurrent._g1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// imgHeight values 1, 3 and 5 select s1, s2 and s3 (the tags "1".."3" are stored as 1, 3 and 5). Any
// other value shows s2.
switch (BA.switchObjectToInt(mostCurrent._curs.GetInt("imgHeight"),(int) (1),(int) (3),(int) (5))) {
case 0: {
mostCurrent._s1.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._s2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._s3.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
mostCurrent._s2.setChecked(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
_fl = new anywheresoftware.b4a.objects.collections.List();
_fl.Initialize();
// A picture counts as present only when its file name appears in the folder listing. A name stored
// in the row without its file leaves the slot shown as empty.
_fl.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
_picname[(int) (0)] = mostCurrent._curs.GetString("PicS");
_havepic[(int) (0)] = (_fl.IndexOf((Object)(_picname[(int) (0)]))!=-1);
_picname[(int) (1)] = mostCurrent._curs.GetString("PicA");
_havepic[(int) (1)] = (_fl.IndexOf((Object)(_picname[(int) (1)]))!=-1);
_picname[(int) (2)] = mostCurrent._curs.GetString("PicB");
_havepic[(int) (2)] = (_fl.IndexOf((Object)(_picname[(int) (2)]))!=-1);
_picname[(int) (3)] = mostCurrent._curs.GetString("PicC");
_havepic[(int) (3)] = (_fl.IndexOf((Object)(_picname[(int) (3)]))!=-1);
mostCurrent._matn0.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qtitle")));
mostCurrent._matn1.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansatitle")));
mostCurrent._matn2.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansbtitle")));
mostCurrent._matn3.setText(BA.ObjectToCharSequence(mostCurrent._curs.GetString("qansctitle")));
// pic0viewer's visibility records which layout is current. matn0 shrinks by onvan's height only
// when the viewer goes from hidden to shown, and grows back only on the opposite change.
if (_havepic[(int) (0)]) { 
_setpic(mostCurrent._pic0viewer,_picname[(int) (0)]);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pic0viewer.getVisible())) { 
mostCurrent._pic0viewer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._picshow0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._matnshow0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._s3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._picedit0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._newpic0.setVisible(anywheresoftware.b4a.keywords.Common.True);
// picmatn moves to sit 1% of the activity width below matn0 and grows by the height matn0 lost;
// the else branch reverses both. Example: with onvan 60 px high, matn0 loses 60 and picmatn gains
// 60.
mostCurrent._matn0.SetLayoutAnimated((int) (300),mostCurrent._matn0.getLeft(),mostCurrent._matn0.getTop(),mostCurrent._matn0.getWidth(),(int) (mostCurrent._matn0.getHeight()-mostCurrent._onvan.getHeight()));
mostCurrent._picmatn.SetLayoutAnimated((int) (300),mostCurrent._picmatn.getLeft(),(int) (mostCurrent._matn0.getTop()+mostCurrent._matn0.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._picmatn.getWidth(),(int) (mostCurrent._picmatn.getHeight()+mostCurrent._onvan.getHeight()));
 };
 }else {
if (mostCurrent._pic0viewer.getVisible()) { 
mostCurrent._pic0viewer.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"importpic.png").getObject()));
mostCurrent._pic0viewer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._picshow0.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._matnshow0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._picedit0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._newpic0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._matn0.SetLayoutAnimated((int) (300),mostCurrent._matn0.getLeft(),mostCurrent._matn0.getTop(),mostCurrent._matn0.getWidth(),(int) (mostCurrent._matn0.getHeight()+mostCurrent._onvan.getHeight()));
mostCurrent._picmatn.SetLayoutAnimated((int) (300),mostCurrent._picmatn.getLeft(),(int) (mostCurrent._matn0.getTop()+mostCurrent._matn0.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),mostCurrent._picmatn.getWidth(),(int) (mostCurrent._picmatn.getHeight()-mostCurrent._onvan.getHeight()));
 };
 };
// An option panel with a picture slides to left 0 over 500 ms. Without one, it slides to minus the
// full activity width, but only when it is still at 0, so a panel already off screen is not
// animated again.
if (_havepic[(int) (1)]) { 
_setpic(mostCurrent._pic1viewer,_picname[(int) (1)]);
mostCurrent._gozine1.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._gozine1.getTop(),mostCurrent._gozine1.getWidth(),mostCurrent._gozine1.getHeight());
 }else {
if (mostCurrent._gozine1.getLeft()==0) { 
mostCurrent._gozine1.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._gozine1.getTop(),mostCurrent._gozine1.getWidth(),mostCurrent._gozine1.getHeight());
 };
 };
if (_havepic[(int) (2)]) { 
_setpic(mostCurrent._pic2viewer,_picname[(int) (2)]);
mostCurrent._gozine2.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._gozine2.getTop(),mostCurrent._gozine2.getWidth(),mostCurrent._gozine2.getHeight());
 }else {
if (mostCurrent._gozine2.getLeft()==0) { 
mostCurrent._gozine2.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._gozine2.getTop(),mostCurrent._gozine2.getWidth(),mostCurrent._gozine2.getHeight());
 };
 };
if (_havepic[(int) (3)]) { 
_setpic(mostCurrent._pic3viewer,_picname[(int) (3)]);
mostCurrent._gozine3.SetLayoutAnimated((int) (500),(int) (0),mostCurrent._gozine3.getTop(),mostCurrent._gozine3.getWidth(),mostCurrent._gozine3.getHeight());
 }else {
if (mostCurrent._gozine3.getLeft()==0) { 
mostCurrent._gozine3.SetLayoutAnimated((int) (500),(int) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),mostCurrent._gozine3.getTop(),mostCurrent._gozine3.getWidth(),mostCurrent._gozine3.getHeight());
 };
 };
mostCurrent._curs.Close();
// filling the views fires change events that mark the data as changed; restore the flag read above
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Data` SET `NeedSynch` =? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_needsynchd}));
return "";
}
/**
 * Passes the picked file's folder and name to paintpad and starts it; paintpad._column was set by
 * the click that opened the chooser. A failed or cancelled pick shows a short toast instead.
 */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
mostCurrent._paintpad._picname /*String*/  = _filename;
mostCurrent._paintpad._dirname /*String*/  = _dir;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عکسی انتخاب نشد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Opens paintpad on the existing file of the sender's slot in the cache Temp folder, with
 * _previusepic set to true. Unlike the add and change paths, no dialog is shown first.
 */
public static String  _editpic_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._paintpad._column /*int*/  = (int) (BA.ObjectToNumber(_lab.getTag()));
mostCurrent._paintpad._picname /*String*/  = _picname[(int) (BA.ObjectToNumber(_lab.getTag()))];
mostCurrent._paintpad._dirname /*String*/  = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp";
mostCurrent._paintpad._previusepic /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
return "";
}
/**
 * Runs on each activity creation through the globals event, before activity_create, so LoadLayout
 * binds fresh wrappers. The picture arrays are reset to four slots.
 */
public static String  _globals() throws Exception{
mostCurrent._onvan = new PanelWrapper();
mostCurrent._picmatn = new PanelWrapper();
mostCurrent._gozine1 = new PanelWrapper();
mostCurrent._gozine2 = new PanelWrapper();
mostCurrent._gozine3 = new PanelWrapper();
mostCurrent._name = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._s1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._s2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._s3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._g1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._g2 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._g3 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._matn0 = new EditTextWrapper();
mostCurrent._matn1 = new EditTextWrapper();
mostCurrent._matn2 = new EditTextWrapper();
mostCurrent._matn3 = new EditTextWrapper();
mostCurrent._picshow0 = new LabelWrapper();
mostCurrent._picshow1 = new LabelWrapper();
mostCurrent._picshow2 = new LabelWrapper();
mostCurrent._picshow3 = new LabelWrapper();
mostCurrent._matnshow0 = new LabelWrapper();
mostCurrent._pic0viewer = new ImageViewWrapper();
mostCurrent._pic1viewer = new ImageViewWrapper();
mostCurrent._pic2viewer = new ImageViewWrapper();
mostCurrent._pic3viewer = new ImageViewWrapper();
_havepic = new boolean[4];
_picname = new String[4];
// Filled so that no slot holds null before _showdata assigns the stored names.
Arrays.fill(_picname, "");
mostCurrent._curs = new SQL.CursorWrapper();
mostCurrent._importpic = new CanvasWrapper.BitmapWrapper();
mostCurrent._picedit0 = new LabelWrapper();
mostCurrent._newpic0 = new LabelWrapper();
_message = new String[]{"\u0635\u0648\u0631\u062a \u0645\u0633\u0626\u0644\u0647","\u06af\u0632\u06cc\u0646\u0647 \u0627\u0648\u0644","\u06af\u0632\u06cc\u0646\u0647 \u062f\u0648\u0645","\u06af\u0632\u06cc\u0646\u0647 \u0633\u0648\u0645"};
return "";
}
/**
 * The body is empty; the resumable subs wait on msgbox_result with WaitFor and read the answer
 * from their own result argument.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Creates the timer and content chooser that all instances share, and sets _selectedquestion to 0.
 */
public static String  _process_globals() throws Exception{
_getquestiontimer = new anywheresoftware.b4a.objects.Timer();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
_selectedquestion = 0;
return "";
}
/**
 * Looks for the largest size, trying odd sizes upward from 1, whose measured multi-line text
 * height stays below the check box height. Example: if 21 fits and 23 does not, the loop stops at
 * 23 and the size is set back to 21.
 */
public static String  _cbsettextsize(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _c) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_i = 0;
_i = (int) (1);
_c.setTextSize(_i);
// grow the text until it no longer fits, then step back once
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_c.getObject()),BA.ObjectToCharSequence(_c.getText()))<_c.getHeight()) {
_i = (int) (_i+2);
_c.setTextSize(_i);
 }
;
_i = (int) (_i-2);
_c.setTextSize(_i);
return "";
}
/**
 * Same search as _cbsettextsize, applied to a label: the first odd size at which the text reaches
 * the label height, minus 2.
 */
public static String  _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _c) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _i = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_i = 0;
_i = (int) (1);
_c.setTextSize(_i);
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_c.getObject()),BA.ObjectToCharSequence(_c.getText()))<_c.getHeight()) {
_i = (int) (_i+2);
_c.setTextSize(_i);
 }
;
_i = (int) (_i-2);
_c.setTextSize(_i);
return "";
}
/**
 * Shared handler for g1 to g3, which carry tags "1" to "3". The tag of the box just checked is
 * written as trueans, so the stored value is 1, 2 or 3. Unchecking the only checked box re-checks
 * g1 and stores '1', so one correct option stays set. Every call sets NeedSynch to 1.
 */
public static String  _gozinedorost_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cb.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_checked) { 
// Checking one box unchecks the other two. Each that was checked re-enters this handler with checked
// false, but one box stays checked, so the fallback below does not run.
switch (BA.switchObjectToInt(_cb.getTag(),"1","2","3")) {
case 0: {
mostCurrent._g2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._g1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._g1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// Example: checking g2 (tag "2") unchecks g1 and g3 and stores trueans = 2.
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `trueans`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_cb.getTag()),BA.NumberToString(_selectedquestion)}));
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._g1.getChecked()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._g2.getChecked()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._g3.getChecked())) { 
mostCurrent._g1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `trueans`='1' WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_selectedquestion)}));
 };
 };
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
/**
 * The same one-of-three rule for s1 to s3, stored in imgHeight as tag × 2 − 1; every call also
 * sets NeedSynch to 1.
 */
public static String  _sizeselection_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = null;
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cb.setObject((android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_checked) { 
switch (BA.switchObjectToInt(_cb.getTag(),"1","2","3")) {
case 0: {
mostCurrent._s2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._s1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._s1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._s2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// Example: checking s3 (tag "3") unchecks s1 and s2 and stores 3 × 2 − 1 = 5.
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `imgHeight`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(BA.ObjectToNumber(_cb.getTag())*2-1),BA.NumberToString(_selectedquestion)}));
 }else {
// Unchecking the last size box falls back to s2 and stores "3".
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._s1.getChecked()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._s2.getChecked()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._s3.getChecked())) { 
mostCurrent._s2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `imgHeight`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"3",BA.NumberToString(_selectedquestion)}));
 };
 };
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
/**
 * Fires on each edit of the title field and writes the whole new text to qtitle at once, so the
 * row follows the field keystroke by keystroke.
 */
public static String  _matnchange_textchanged(String _old,String _new) throws Exception{
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `qtitle`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_new,BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
/**
 * The same per-keystroke write for the options: matn1, matn2 and matn3 go to qansatitle,
 * qansbtitle and qansctitle.
 */
public static String  _matn1_textchanged(String _old,String _new) throws Exception{
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `qansatitle`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_new,BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
public static String  _matn2_textchanged(String _old,String _new) throws Exception{
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `qansbtitle`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_new,BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
public static String  _matn3_textchanged(String _old,String _new) throws Exception{
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery2("UPDATE `Question` SET `qansctitle`=? WHERE `QuestNumber`= ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_new,BA.NumberToString(_selectedquestion)}));
mostCurrent._moalemquestlist._mcache /*anywheresoftware.b4a.sql.SQL*/ .ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
/**
 * Opens the editor's help page in the browser through a view intent.
 */
public static String  _help_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("http://help-site.example/help/QuestionEdit.html")));
return "";
}
/**
 * Opens moalemquestpreview. The change handlers have already written every edit to the cache, so
 * nothing has to be saved before leaving.
 */
public static String  _preview_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moalemquestpreview.getObject()));
return "";
}
}
