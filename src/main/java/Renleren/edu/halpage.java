/*
 * Shows the worked explanation for one question. After the first layout pass it loads the hal
 * layout and titles the screen with the question number. It then sizes a panel under that title
 * and fills it with three explanation texts and up to three pictures, all taken from the Question
 * row for that number. The Android lifecycle methods keep a process-wide BA and a per-instance BA,
 * and turn the callbacks into named events such as activity_create, activity_resume,
 * activity_pause and activity_keypress for the static underscore subs. Creation has two phases:
 * onCreate only installs an empty BALayout, and WaitForLayout polls until it has a size before
 * afterFirstLayout raises globals, activity_create and activity_resume. The static mostCurrent
 * marks the live instance, and pause and resume work checks it so that a stale or replaced
 * instance raises nothing.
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

public class halpage extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs reach the views through it, and WaitForLayout and ResumeMessage check it before they
	 * touch an instance.
	 */
	public static halpage mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout. Once it is true, any further
	 * posted WaitForLayout run returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process. It is passed to that event as the
	 * first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process in the first onCreate and reused by later instances. Each instance's
	 * activityBA is created on top of it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and does not mark
     * the BA paused.
     */
    public static boolean dontPause;
    /**
     * This field and the next cache the subExists results on first use, so each key sub is looked
     * up at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
/**
 * These view wrappers are replaced with fresh objects by _globals before activity_create. The
 * _qsharh labels hold the three texts and the _qimgsharh labels the three pictures.
 */
public anywheresoftware.b4a.objects.LabelWrapper _number = null;
public anywheresoftware.b4a.objects.PanelWrapper _halpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharha = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharha = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharhb = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharhb = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharhc = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharhc = null;
/**
 * Module references. The static subs reach main's question database and check's question number
 * through mostCurrent.
 */
public main _main;
public star _star;
public fun _fun;
public check _check;
public feedback _feedback;
public finish _finish;
public getuserdate _getuserdate;
public guide _guide;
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
public publicquizlist _publicquizlist;
public reviewall _reviewall;
public sabtusermodule _sabtusermodule;
public selectexamtime _selectexamtime;
public startpublicexam _startpublicexam;
public tashrihpreview _tashrihpreview;
public verifymobilemodule _verifymobilemodule;
public httputils2service _httputils2service;

/**
 * Runs main's initializeProcessGlobals by reflection, found under the application's package name.
 * Any failure, such as a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public static Class<?> getObject() {
    return halpage.class;
}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the sub table that
        // lets events be raised by name. A later instance instead finishes the previous one that
        // previousOne still holds.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.halpage");
		processBA.loadHtSubs(this.getClass());
        // The display density is registered with BALayout before any layout is created.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (halpage).");
				p.finish();
			}
		}
        // The BA stays marked paused through creation, until afterFirstLayout or a ResumeMessage
        // clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView further down, or Android rejects it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the previous instance's activity BA. afterFirstLayout installs a weak reference to
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when startFromActivity returns true. wl is
        // also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a non-zero width, meaning it has been
	 * measured.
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
			// Fixes the layout params at the measured pixel size before any view is loaded into
			// the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Does nothing if another instance became current while the layout poll was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.halpage");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        
        // In shell mode, SHELL is raised once per process and CREATE hands over the runtime
        // objects, after which the activity wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.halpage", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create, so the
        // subs find their variables set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (halpage) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to this instance being paused or replaced, which changes
		// mostCurrent. Resume is then not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (halpage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from menuItems after create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items before onCreateOptionsMenu builds the menu. An item added twice appears
     * twice.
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
            // The home button is enabled, by reflection, only when an activity_actionbarhomeclick
            // sub exists. A failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // A hook that returns true takes over the menu. With no items registered, returning
            // false shows no menu.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so an addToBar item goes on the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so an item named Save raises save_click.
            mm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home item raises activity_actionbarhomeclick and is consumed. Every other
    // item goes to the default handling.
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
    // The hook's result is ignored, and returning true keeps the menu displayed.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
        // Raised from the UI thread as <eventname>_click, with the item's title as the sender.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    public boolean onKeyDown(int _keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {_keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // With a keypress sub present, Back on API 18 and later is consumed at once and
            // handled on a later loop turn. Other keys are handled now, and reach the default
            // handler only when the sub returns false.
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
        public boolean runDirectly(int keyCode) {
            // A null result counts as handled. If the sub returns false for Back, the activity
            // finishes itself. If it returns false for another key, the key is passed on.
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
        if (onKeyUpSubExist) {
            // As in onKeyDown, a null or true result consumes the key-up.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(_keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the one getIntent returns, so later reads see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, and a non-current instance has
        // already been replaced. Both cases skip the pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (halpage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (halpage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the BA is marked paused and mostCurrent is cleared. That makes
        // any pending ResumeMessage or WaitForLayout return without effect.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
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
        	// activity_resume is raised on a later loop turn through ResumeMessage, not inline.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if this instance was paused or replaced before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (halpage) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first. The hook receives only the request and result codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which recreates the view wrappers in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
            // activity_permissionresult event with a granted flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
mostCurrent._activity.LoadLayout("hal",mostCurrent.activityBA);
// The title is the fixed prefix and a space followed by the number, so question 12 appends 12.
mostCurrent._number.setText(BA.ObjectToCharSequence("سوال "+BA.NumberToString(mostCurrent._check._questnumber)));
// The explanation viewer fills the screen below the top row, so HalViewer is laid out to that size.
mostCurrent._halpanel.setLeft((int) (0));
// The top is set to the number label's height. For example, a 1280 px tall screen and a 60 px
// label give a panel 1220 px high.
mostCurrent._halpanel.setTop(mostCurrent._number.getHeight());
mostCurrent._halpanel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._halpanel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._number.getHeight()));
mostCurrent._halpanel.LoadLayout("HalViewer",mostCurrent.activityBA);
// The question number is bound to the ? parameter as a string.
_curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._questiondata.ExecQuery2("SELECT * FROM Question WHERE QuestNumber = ?",new String[]{BA.NumberToString(mostCurrent._check._questnumber)})));
// Only the first matching row is read, and every field below comes from it.
_curs.setPosition((int) (0));
mostCurrent._qsharha.setText(BA.ObjectToCharSequence(_curs.GetString("qsharha")));
mostCurrent._qsharhb.setText(BA.ObjectToCharSequence(_curs.GetString("qsharhb")));
mostCurrent._qsharhc.setText(BA.ObjectToCharSequence(_curs.GetString("qsharhc")));
// Pictures are placed only after _halpanel has its width, because _setpic caps and centres each
// picture against that width.
_setpic(mostCurrent._qimgsharha,_curs.GetString("PicH1"));
_setpic(mostCurrent._qimgsharhb,_curs.GetString("PicH2"));
_setpic(mostCurrent._qimgsharhc,_curs.GetString("PicH3"));
// The cursor is closed once all six columns have been read.
_curs.Close();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backbtn_click() throws Exception{
// Closes this screen without passing any result back.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made each time the activity is created. This runs through the globals event,
// before activity_create.
mostCurrent._number = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._halpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._qsharha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qsharhb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharhb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qsharhc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharhc = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows an explanation picture from the cache folder in its slot: the slot's height, the picture's
 * aspect ratio, at most the panel's width, centred. An empty name or a missing file leaves it blank.
 */
public static String  _setpic(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _pic) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// Pictures are looked up in Renleren/Temp under the internal cache directory. The empty-name test
// comes first, so no file lookup is made for an empty name.
if ((_pic).equals("") || anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_pic))) { 
if (true) return "";
 };
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_pic);
_lbl.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
// Width follows the slot's height and the picture's ratio: a 400×200 bitmap in a 100 px high label
// becomes 200 px wide.
_lbl.setWidth((int) (_bmp.getWidth()*(_lbl.getHeight()/(double)_bmp.getHeight())));
// If the width exceeds the panel, it is capped and the height recomputed: with a 150 px panel,
// 400×200 becomes 150×75.
if (_lbl.getWidth()>mostCurrent._halpanel.getWidth()) { 
_lbl.setWidth(mostCurrent._halpanel.getWidth());
_lbl.setHeight((int) (_bmp.getHeight()*(_lbl.getWidth()/(double)_bmp.getWidth())));
 };
// Centres the picture horizontally: a 200 px picture in a 300 px panel gets a left of 50.
_lbl.setLeft((int) ((mostCurrent._halpanel.getWidth()-_lbl.getWidth())/(double)2));
return "";
}
}
