/*
 * Runs an Android screen for paging through quiz questions by quiz number and question number (1
 * to 10). For each question it shows the text, pictures, the marked correct answer and optional
 * explanations, and lets the user send, change or delete a comment report on it. The Activity half
 * turns lifecycle, menu, key and permission callbacks into named events for the B4A runtime, and
 * waits for the first layout before raising activity_create. The static underscore methods handle
 * those events. _show drives loading in stages: reports go into the local MR table, then
 * Reviewqtableid is filled, then the question is requested, and _getquestion_output2 draws a
 * fetched question. Pictures are cached in the Temp folder of the internal cache, a GIF animates
 * each picture slot until its file arrives, and the _play timer is enabled only once all seven
 * picture slots are loaded.
 */
package Renleren.edu;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static event handlers below reach this screen's views only through mostCurrent. onCreate and
 * onResume set it, and onPause clears it unless dontPause is set.
 */
public class reviewall extends Activity implements B4AActivity{
	public static reviewall mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, so later polls return at
	 * once. onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Runtime object for the whole process, created by the first onCreate and reused by later
	 * instances. Event dispatch and the activity-paused flag live here.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;

	/**
	 * Calls initializeProcessGlobals on the package's main class, found by name through reflection
	 * at run time. Any failure, such as a missing class or method, is rethrown as an unchecked
	 * exception.
	 */
	public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in the process builds processBA and loads the handler table from this
        // class. Later instances reuse it and take the else branch, which finishes a previous
        // instance that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.reviewall");
            processBA.loadHtSubs(this.getClass());
			// Screen density feeds BALayout scaling. It is set once per process, together with
			// processBA.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this skips the case where the remembered instance is the one being
			// created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (reviewall).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises the first resume
        // event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// The old activity BA is cleared so nothing dispatches to a former instance's views before
		// afterFirstLayout builds the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// WaitForLayout polls every 5 ms until the new root layout has been measured.
		WaitForLayout wl = new WaitForLayout();
		// The first poll is posted only when the starter helper returns true. The same wl object
		// is also handed to that helper.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
			BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the per-activity BA once the root has a real size, then raises globals,
	 * activity_create and activity_resume in that order. Percent-based sizes in activity_create
	 * depend on this measured layout.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the layout wait. In that case this
        // stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.reviewall");
        
        // Only a weak reference is shared with the process BA, so the process side does not keep
        // this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ID numbering restarts for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised and the activity wrapper is rebound
        // before the normal sequence runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.reviewall", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before per-activity globals, and both run before activity_create, so
        // handlers find their fields already allocated.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (reviewall) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The flag is cleared after the event, so later instances pass false as the first-time
		// flag.
		isFirst = false;
		// activity_create may finish this activity or start another, which makes this instance
		// stale. In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (reviewall) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 and up, so the
        // menu is rebuilt from items added during activity_create. Failures are printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added by handlers. They become real menu entries only in
	 * onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction is reached through reflection. Items flagged addToBar ask for a bar
			// slot when there is room, on API 11 and up.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 
                            android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM); 
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime culture, so a click raises <name>_click
			// in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This item ID raises activity_actionbarhomeclick. Every other item goes to the default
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
        // The hook result is ignored, so the menu is always shown.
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
     * The focus event is raised only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click from the UI thread with the item title as sender, and always
	 * reports the click as handled.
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
		return reviewall.class;
	}
	/**
	 * Cached handler lookups, where null means not yet checked. Each is filled by the first
	 * matching key event of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is handled by a posted runnable and reported as
			// consumed right away. The handler's answer then decides later whether the activity
			// finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline, so the handler's result can decide whether
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result finishes
	 * the activity for back, and lets any other key fall through to default handling.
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// activity_keyup follows the same result rule as activity_keypress but never finishes
			// the activity.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The stored intent is replaced, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no activity wrapper, so no pause event is
        // raised.
        if (_activity == null)
            return;
        // A stale instance that pauses must not clear the mostCurrent a newer instance has set.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (reviewall) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (reviewall) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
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
		// Clearing this means a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the platform's
        	// resume has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When the post runs, the event is dropped unless that same
     * instance is still current.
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
            BA.LogInfo("** Activity (reviewall) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to the runtime first, then to the hook, which receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, and _globals below resets the per-activity fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and whether its grant
     * result is 0. Indexing assumes grantResults is as long as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
     * to the measured size and runs afterFirstLayout once. It stops when no instance is current.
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
			// Fixing the measured size keeps the percent-based sizes computed later in
			// activity_create stable.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _quiznumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _questnumber = null;
public anywheresoftware.b4a.objects.EditTextWrapper _report = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _selection = null;
public anywheresoftware.b4a.objects.LabelWrapper _myquiz = null;
public anywheresoftware.b4a.objects.LabelWrapper _h3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _h2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _h1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _allquestion = null;
public anywheresoftware.b4a.objects.LabelWrapper _jostreported = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharha = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharha = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharhb = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharhb = null;
public anywheresoftware.b4a.objects.LabelWrapper _qsharhc = null;
public anywheresoftware.b4a.objects.LabelWrapper _qimgsharhc = null;
public anywheresoftware.b4a.objects.LabelWrapper _shomaresoal = null;
public anywheresoftware.b4a.objects.LabelWrapper _shomareazmon = null;
public anywheresoftware.b4a.objects.LabelWrapper _playreview = null;
public anywheresoftware.b4a.objects.LabelWrapper _zamanmoror = null;
public anywheresoftware.b4a.objects.LabelWrapper _tshow = null;
public anywheresoftware.b4a.objects.LabelWrapper _matn = null;
public anywheresoftware.b4a.objects.LabelWrapper _picmatn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _number = null;
public anywheresoftware.b4a.objects.PanelWrapper _examviewer = null;
public anywheresoftware.b4a.objects.PanelWrapper _halviewer = null;
public anywheresoftware.b4a.objects.PanelWrapper _timing = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _a = null;
public anywheresoftware.b4a.objects.ButtonWrapper _b = null;
public anywheresoftware.b4a.objects.ButtonWrapper _c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _back = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clearreport = null;
public anywheresoftware.b4a.objects.ButtonWrapper _editquestion = null;
public anywheresoftware.b4a.objects.ButtonWrapper _s1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _s2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _s3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _s4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _s5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _adminstrator = null;
/**
 * Enabled by _getreviewid_error and disabled again by its own tick.
 */
public static anywheresoftware.b4a.objects.Timer _repetrequesttimer = null;
/**
 * _maxlength and _gozine are scratch values for _settextsize. _texsiz is reused as a working size
 * by several sizing loops, so its value between calls means nothing.
 */
public static int _maxlength = 0;
public static int _gozine = 0;
public static int _texsiz = 0;
/**
 * Selects the server tables named m<ID>, m<ID>r and m<ID>t<qtableid> in queries, and the folders
 * in picture paths.
 */
public static int _idnumber = 0;
/**
 * _show looks this up in Reviewqtableid for the current quiz number. It also forms the picture
 * download path.
 */
public static int _qtableid = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Holds label1 to label3 so that index 0 to 2 matches answers 1 to 3, the same order as _gozineha.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lables = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _ok = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backpic = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _nextpic = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _cancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _gozineha = null;
/**
 * Drives the loading animation. Its interval follows each GIF frame's delay.
 */
public static anywheresoftware.b4a.objects.Timer _giftimer = null;
/**
 * Views still waiting for a picture. Each tick paints the current GIF frame on all of them, and
 * _setpic removes a view once its file is cached.
 */
public anywheresoftware.b4a.objects.collections.List _labforgif = null;
/**
 * Index of the GIF frame being shown. It is shared by all waiting views, so they animate in step.
 */
public static int _frame = 0;
/**
 * Height of the main picture in tenths of the screen height. _getquestion_output2 keeps it in 1 to
 * 5, with 3 as the default.
 */
public static int _picmatnheight = 0;
/**
 * Seven slots: 0 is the main picture, 1 to 3 the answer labels, and 4 to 6 the explanation
 * pictures. False means a download is pending, and _play is enabled only when all seven are true.
 */
public static boolean[] _picloaded = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
/**
 * Row index into MR, used only when stepping through reported questions.
 */
public static int _reportposition = 0;
public static anywheresoftware.b4a.objects.Timer _play = null;
/**
 * True for the list picked by tag 0, whose Reviewqtableid rows are copied from the local Quiz
 * table. False after tags 1 to 3 or a spinner pick, when those rows come from the server.
 */
public static boolean _myquestion = false;
/**
 * When true, navigation walks the rows of MR instead of counting questions.
 */
public static boolean _onlycommented = false;
/**
 * _isreviewqtableidtable and _isreportdownloaded are the two load stages that _show checks.
 * Clearing either makes _show reload from that stage.
 */
public static boolean _isreviewqtableidtable = false;
/**
 * Records whether MR had a row for the question last closed with _examviewer_click. It picks
 * insert, update or delete in _clearreport_click.
 */
public static boolean _havereport = false;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curs2 = null;
/**
 * Set when the shown question has explanation text. The next _play tick then opens the explanation
 * panel instead of advancing.
 */
public static boolean _havehal = false;
/**
 * _picnamelist and _piclablist record the name and view of each download started by _setpic. Both
 * are cleared for each new question.
 */
public anywheresoftware.b4a.objects.collections.List _picnamelist = null;
public anywheresoftware.b4a.objects.collections.List _piclablist = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gif = null;
public static boolean _isreportdownloaded = false;
public Renleren.edu.internetconnection _request1 = null;
public Renleren.edu.internetconnection _request2 = null;
public Renleren.edu.internetconnection _request3 = null;
public Renleren.edu.internetconnection _downloadpic = null;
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
public Renleren.edu.pmtoadmin _pmtoadmin = null;
public Renleren.edu.publicdarslist _publicdarslist = null;
public Renleren.edu.publicquizlist _publicquizlist = null;
public Renleren.edu.sabtusermodule _sabtusermodule = null;
public Renleren.edu.selectexamtime _selectexamtime = null;
public Renleren.edu.startpublicexam _startpublicexam = null;
public Renleren.edu.tashrihpreview _tashrihpreview = null;
public Renleren.edu.verifymobilemodule _verifymobilemodule = null;
public Renleren.edu.httputils2service _httputils2service = null;

/**
 * Loads the layouts, builds the view arrays, creates the timers disabled, computes percent-based
 * positions, prepares the loading GIF, empties the Temp picture cache and reads the ID number from
 * ConstantData. Nothing is fetched until some handler calls _show.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
mostCurrent._activity.LoadLayout("ReviewLayout",mostCurrent.activityBA);
mostCurrent._examviewer.LoadLayout("exams",mostCurrent.activityBA);
mostCurrent._examviewer.BringToFront();
mostCurrent._halviewer.BringToFront();
mostCurrent._halviewer.LoadLayout("HalViewer",mostCurrent.activityBA);
// halviewer is sized to fill the screen. _play_tick and _hallables_click later show or hide it.
mostCurrent._halviewer.SetLayoutAnimated((int) (300),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._quiznumber.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._questnumber.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._report.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Index 0 is _myquiz, 1 to 3 are _h1 to _h3, 4 is _allquestion and 5 is _jostreported. Tags 0 to 5
// in _setting_click pick the same indices. Indices 0 and 4 start highlighted, matching the
// starting values _myquestion true and _onlycommented false.
mostCurrent._selection = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._myquiz,mostCurrent._h1,mostCurrent._h2,mostCurrent._h3,mostCurrent._allquestion,mostCurrent._jostreported};
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (4)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (5)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// _s4 starts with the check mark. _speed_click later moves the mark and sets _play's interval from
// the tapped button's tag.
mostCurrent._s4.setText(BA.ObjectToCharSequence("\u2713"));
// Each connection raises its events on this module. The third argument matches the prefixes of the
// handler names below: getreviewid, getquestion, report and downloadpic.
mostCurrent._request1._initialize(processBA,"ReviewAll","GetReviewID");
mostCurrent._request2._initialize(processBA,"ReviewAll","GetQuestion");
mostCurrent._request3._initialize(processBA,"ReviewAll","Report");
mostCurrent._downloadpic._initialize(processBA,"ReviewAll","DownloadPic");
// All timers start disabled: _repetrequesttimer at 3 s, _giftimer at 100 ms until frame delays
// take over, and _play at 1 s.
_repetrequesttimer.Initialize(processBA,"RepetRequest",(long) (3000));
_repetrequesttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_giftimer.Initialize(processBA,"gifTimer",(long) (100));
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_play.Initialize(processBA,"Play",(long) (1000));
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._a.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._c.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The answer-mark buttons stay hidden until _getquestion_output2 marks the correct answer.
mostCurrent._a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._c.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The loop below gives all three answer labels the size _texsiz, which _globals has just set to
// 12.
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3};
{
final int step79 = 1;
final int limit79 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit79 ;_i = _i + step79 ) {
mostCurrent._lables[_i].setTextSize((float) (_texsiz));
 }
};
mostCurrent._ok.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ok.png");
mostCurrent._backpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"prev.png");
mostCurrent._nextpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"next.png");
mostCurrent._back.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._backpic.getObject()));
mostCurrent._tshow.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._nextpic.getObject()));
mostCurrent._cancel.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png");
// The question text band is 90% of the width starting at 5%, and begins 11% from the top. _arrang
// sets its height later.
mostCurrent._matn.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._matn.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._matn.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._matn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The answer marks are squares 11% of the height on a side, stacked at 66%, 77% and 88%, each next
// to its answer label row at 67%, 78% and 89%.
mostCurrent._a.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._b.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._c.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._a.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._b.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._c.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA));
mostCurrent._a.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (66),mostCurrent.activityBA));
mostCurrent._b.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (77),mostCurrent.activityBA));
mostCurrent._c.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (88),mostCurrent.activityBA));
mostCurrent._a.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._b.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._c.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA));
mostCurrent._label2.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
mostCurrent._label3.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA));
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._back.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tshow.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._back.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The back button keeps the picture's aspect ratio. For a 200x100 image and a height of 80 px, the
// width is 200 * (80 / 100) = 160.
mostCurrent._back.setWidth((int) (mostCurrent._backpic.getWidth()*(mostCurrent._back.getHeight()/(double)mostCurrent._backpic.getHeight())));
mostCurrent._tshow.setHeight(mostCurrent._back.getHeight());
mostCurrent._tshow.setWidth(mostCurrent._back.getWidth());
mostCurrent._back.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._tshow.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
// Both buttons sit in the left half with equal gaps. On a 1080 px wide screen with 160 px buttons,
// tshow's left is (540 - 320) / 3 = 73 and back's left is 160 + 2*73 = 306, leaving gaps of 73, 73
// and 74 px.
mostCurrent._tshow.setLeft((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._tshow.getWidth()*2)/(double)3)));
mostCurrent._back.setLeft((int) ((mostCurrent._back.getWidth()+mostCurrent._tshow.getLeft()*2)));
mostCurrent._gozineha = new anywheresoftware.b4a.objects.ButtonWrapper[]{mostCurrent._a,mostCurrent._b,mostCurrent._c};
// Frames of any earlier GIF are released first. The GIF is copied from assets into the internal
// cache only once, because it is loaded from a file directory.
mostCurrent._gif.DisposeFrames();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"loading.gif"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif",anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"loading.gif");};
mostCurrent._gif.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"loading.gif");
mostCurrent._labforgif.Initialize();
mostCurrent._h1.setText(BA.ObjectToCharSequence(""));
mostCurrent._h2.setText(BA.ObjectToCharSequence(""));
mostCurrent._h3.setText(BA.ObjectToCharSequence(""));
mostCurrent._h1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._h2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._h3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Deletes every file in Temp, so a picture from an earlier session is never taken as already
// downloaded.
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step101 = 1;
final int limit101 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit101 ;_j = _j + step101 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
mostCurrent._adminstrator.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._adminstrator.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._adminstrator.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._adminstrator.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// All seven slots start true, meaning nothing is pending.
_picloaded = new boolean[]{anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True};
_idnumber = (int)(Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")));
mostCurrent._picnamelist.Initialize();
mostCurrent._piclablist.Initialize();
return "";
}
/**
 * Back while the question viewer is on screen (left edge under 2 dip) stops _play, slides the
 * viewer off to the right, restores the list buttons and consumes the key. Any other case returns
 * false, which for back finishes the activity through HandleKeyDelayed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._examviewer.getLeft()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))) { 
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._halviewer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so the speed buttons' size follows the current timing panel height.
 */
public static String  _activity_resume() throws Exception{
_texsiz = (int) (1);
// Grow the speed buttons' text until it fills the timing panel.
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._s1.getObject()),BA.ObjectToCharSequence("12"))<mostCurrent._timing.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA) && _texsiz<35) {
_texsiz = (int) (_texsiz+2);
mostCurrent._s1.setTextSize((float) (_texsiz+2));
 }
;
// The size ends three below the one that first fails the test. Example: stopping with _texsiz 15
// (s1 too tall at 17) gives all five buttons size 14. The 35 cap gives at most 34.
mostCurrent._s1.setTextSize((float) ((_texsiz-1)));
mostCurrent._s2.setTextSize((float) ((_texsiz-1)));
mostCurrent._s3.setTextSize((float) ((_texsiz-1)));
mostCurrent._s4.setTextSize((float) ((_texsiz-1)));
mostCurrent._s5.setTextSize((float) ((_texsiz-1)));
return "";
}
/**
 * Picking a spinner entry switches to that entry's questions. Both load flags reset so the next
 * _show starts again from reports, Temp is emptied, and the filter returns to all questions at
 * quiz 1, question 1.
 */
public static String  _adminstrator_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
_isreportdownloaded = anywheresoftware.b4a.keywords.Common.False;
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.False;
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step5 = 1;
final int limit5 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit5 ;_j = _j + step5 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
_myquestion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ارسال گزارش")));
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (4)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (5)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_onlycommented = anywheresoftware.b4a.keywords.Common.False;
_list.Clear();
// The ID number is the part of the value before the first dash. Example: a value of "57-x" gives
// 57.
_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(anywheresoftware.b4a.keywords.Common.Regex.Split("-",BA.ObjectToString(_value))));
_idnumber = (int)(BA.ObjectToNumber(_list.Get((int) (0))));
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
return "";
}
/**
 * Centers each answer label across the band from 10% to 90% of the width and vertically inside its
 * 9%-high row. Example: on a 1000 px wide screen a 500 px label gets left = 100 + (800 - 500) / 2
 * = 250.
 */
public static String  _arrang() throws Exception{
mostCurrent._label1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label1.getWidth())/(double)2));
mostCurrent._label2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label2.getWidth())/(double)2));
mostCurrent._label3.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-mostCurrent._label3.getWidth())/(double)2));
mostCurrent._label1.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (67),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label1.getHeight())/(double)2)));
mostCurrent._label2.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label2.getHeight())/(double)2)));
mostCurrent._label3.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (89),mostCurrent.activityBA)+(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA)-mostCurrent._label3.getHeight())/(double)2)));
// The text height is what remains of 55% after the main picture, capped at 33%. On a 2000 px tall
// screen with a 600 px picture: min(1100 - 600, 660) = 500.
mostCurrent._matn.setHeight((int) (anywheresoftware.b4a.keywords.Common.Min(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (55),mostCurrent.activityBA)-mostCurrent._picmatn.getHeight(),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA))));
// The picture is centered and placed right under the text, which starts at 11%.
mostCurrent._picmatn.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._picmatn.getWidth())/(double)2));
mostCurrent._picmatn.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA)+mostCurrent._matn.getHeight())));
return "";
}
/**
 * Steps one question back, then calls _show in every case. In reported-only mode it moves one row
 * back in MR. Otherwise it lowers the question number, and from question 1 it goes to question 10
 * of the previous quiz.
 */
public static String  _back_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
if (_onlycommented==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._curs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery("SELECT * FROM MR "))));
// With no reports, the viewer slides away and a message appears, but _show still runs at the end.
if (mostCurrent._curs2.getRowCount()<1) { 
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("آزمون گزارش شده ای ندارید"),BA.ObjectToCharSequence("بدون گزارش"),processBA);
 }else {
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step10 = 1;
final int limit10 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit10 ;_j = _j + step10 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
// With 5 rows, _reportposition 3 becomes 2. Past the row count, the cursor goes to the last row.
// At 0 or below, it resets to row 0.
if (_reportposition>0 && _reportposition<=mostCurrent._curs2.getRowCount()) { 
_reportposition = (int) (_reportposition-1);
mostCurrent._curs2.setPosition(_reportposition);
 }else if(_reportposition>mostCurrent._curs2.getRowCount()) { 
mostCurrent._curs2.setPosition((int) (mostCurrent._curs2.getRowCount()-1));
 }else {
_reportposition = (int) (0);
mostCurrent._curs2.setPosition((int) (0));
 };
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuizNumber"))));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuestNumber"))));
 };
mostCurrent._curs2.Close();
 }else {
// Quiz 1 question 1 changes nothing and shows the same question again. Example: quiz 4 question 1
// becomes quiz 3 question 10.
if ((double)(Double.parseDouble(mostCurrent._questnumber.getText()))>1) { 
mostCurrent._questnumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._questnumber.getText())-1),(int) (0),(int) (0))));
 }else if((double)(Double.parseDouble(mostCurrent._quiznumber.getText()))>1) { 
// Temp is emptied when the quiz changes, because picture paths depend on the quiz's qtableid.
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step21 = 1;
final int limit21 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit21 ;_j = _j + step21 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._quiznumber.getText())-1),(int) (0),(int) (0))));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((10)));
 };
 };
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
return "";
}
/**
 * Tapping an answer label closes the viewer, the same as tapping the panel.
 */
public static String  _choicelab_click() throws Exception{
_examviewer_click();
return "";
}
/**
 * Sends one SQL change for the current question's report to server table m<ID>r through request3.
 * It does this only after both load stages are done and the numbers fall within 1 to MAX(id) of
 * Reviewqtableid and 1 to 10. With _myquestion true it deletes an existing report or inserts one;
 * otherwise it updates or inserts.
 */
public static String  _clearreport_click() throws Exception{
if (_isreviewqtableidtable && _isreportdownloaded) { 
if ((double)(Double.parseDouble(mostCurrent._quiznumber.getText()))<=Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT MAX(id) FROM Reviewqtableid")) && (double)(Double.parseDouble(mostCurrent._quiznumber.getText()))>0 && (double)(Double.parseDouble(mostCurrent._questnumber.getText()))>0 && (double)(Double.parseDouble(mostCurrent._questnumber.getText()))<11) {
if (_myquestion) { 
if (_havereport) { 
// The delete is keyed on the quiz and question numbers exactly as typed in the two fields.
mostCurrent._request3._expire(" DELETE FROM m"+BA.NumberToString(_idnumber)+"r WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'","DBChangeRtable");
 }else {
// Single quotes in the typed report are doubled so they stay inside the SQL string literal. The
// comment is prefixed with the user's ID number from ConstantData and a fixed phrase.
mostCurrent._request3._expire(" INSERT INTO m"+BA.NumberToString(_idnumber)+"r (QuizNumber,QuestNumber,Comment,Checker,Date) VALUES ('"+mostCurrent._quiznumber.getText()+"','"+mostCurrent._questnumber.getText()+"','"+mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")+" می گوید :\n"+mostCurrent._report.getText().replace("'", "''")+"','"+mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")+"','"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"') ","DBChangeRtable");
 };
 }else {
if (_havereport) { 
// An update replaces the comment text without the ID prefix that inserts add, and sets Checker to
// the user's ID number.
mostCurrent._request3._expire(" UPDATE m"+BA.NumberToString(_idnumber)+"r SET QuizNumber='"+mostCurrent._quiznumber.getText()+"',QuestNumber='"+mostCurrent._questnumber.getText()+"' ,Comment='"+mostCurrent._report.getText().replace("'", "''")+"',Checker='"+mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")+"',Date='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'","DBChangeRtable");
 }else {
mostCurrent._request3._expire(" INSERT INTO m"+BA.NumberToString(_idnumber)+"r (QuizNumber,QuestNumber,Comment,Checker,Date) VALUES ('"+mostCurrent._quiznumber.getText()+"','"+mostCurrent._questnumber.getText()+"','"+mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")+" می گوید :\n"+mostCurrent._report.getText().replace("'", "''")+"','"+mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")+"','"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"') ","DBChangeRtable");
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("چنین سوالی وجود ندارد. برای اطمینان، ابتدا سوال را مشاهده نمایید."),BA.ObjectToCharSequence("خطا در انتخاب شماره سوال یا آزمون"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("لطفاً ابتدا سوال را مشاهده نمایید."),BA.ObjectToCharSequence("بررسی سوال"),processBA);
 };
return "";
}
/**
 * Re-sends a failed picture download. The request text is split on dashes and its first three
 * parts are rejoined, which rebuilds the url-name-slot text that _setpic wrote.
 */
public static String  _downloadpic_error(String _request,String _methodname) throws Exception{
String[] _lists = null;
_lists = new String[(int) (0)];
java.util.Arrays.fill(_lists,"");
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_request);
mostCurrent._downloadpic._expire(_lists[(int) (0)]+"-"+_lists[(int) (1)]+"-"+_lists[(int) (2)],"DownloadPic");
return "";
}
/**
 * Saves a downloaded picture into Temp under the name in part 1 of the request text, replacing any
 * old file. It then passes slot part 2 (0 to 6) to _setpic, which now finds the file. Example: a
 * request ending in "/p.png-p.png-2" writes p.png and fills label2. Slot text outside 0 to 6 saves
 * the file but shows nothing.
 */
public static String  _downloadpic_outputfile(String _request,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _inputstream) throws Exception{
String[] _lists = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _output = null;
_lists = new String[(int) (0)];
java.util.Arrays.fill(_lists,"");
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_request);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_lists[(int) (1)])) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_lists[(int) (1)]);
 };
_output = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_output = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_lists[(int) (1)],anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_inputstream.getObject()),(java.io.OutputStream)(_output.getObject()));
// The stream is closed before _setpic reads the file back.
_output.Close();
switch (BA.switchObjectToInt(_lists[(int) (2)],"0","1","2","3","4","5","6")) {
case 0: {
_setpic(mostCurrent._picmatn,_lists[(int) (1)],(int) (0));
 break; }
case 1: {
_setpic(mostCurrent._label1,_lists[(int) (1)],(int) (1));
 break; }
case 2: {
_setpic(mostCurrent._label2,_lists[(int) (1)],(int) (2));
 break; }
case 3: {
_setpic(mostCurrent._label3,_lists[(int) (1)],(int) (3));
 break; }
case 4: {
_setpic(mostCurrent._qimgsharha,_lists[(int) (1)],(int) (4));
 break; }
case 5: {
_setpic(mostCurrent._qimgsharhb,_lists[(int) (1)],(int) (5));
 break; }
case 6: {
_setpic(mostCurrent._qimgsharhc,_lists[(int) (1)],(int) (6));
 break; }
}
;
return "";
}
/**
 * Works only with _myquestion true, for a quiz number from 1 to MAX(id) of Quiz and a question
 * from 1 to 10. It stores the quiz number in moalemquizlist._quizid and opens the moalemquestlist
 * activity. Other cases get a message box.
 */
public static String  _editquestion_click() throws Exception{
if (_myquestion) { 
if ((double)(Double.parseDouble(mostCurrent._quiznumber.getText()))<=Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT MAX(id) FROM Quiz")) && (double)(Double.parseDouble(mostCurrent._quiznumber.getText()))>0 && (double)(Double.parseDouble(mostCurrent._questnumber.getText()))>0 && (double)(Double.parseDouble(mostCurrent._questnumber.getText()))<11) {
mostCurrent._moalemquizlist._quizid = (int) (Double.parseDouble(mostCurrent._quiznumber.getText()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moalemquestlist.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("چنین سوالی وجود ندارد."),BA.ObjectToCharSequence("خطا در انتخاب سوال"),processBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("با عرض پوزش، شما به اصل سوالات همتای خود دسترسی ندارید"),BA.ObjectToCharSequence("دسترسی غیر مجاز"),processBA);
 };
return "";
}
/**
 * Closes the question viewer. It hides the keyboard, stops _play, slides the panel to the left
 * position PerX(100) and restores the three list buttons. It then loads the current question's
 * report from MR into the report box.
 */
public static String  _examviewer_click() throws Exception{
mostCurrent._main._phone.HideKeyboard(mostCurrent._activity);
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
if ((double)(Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT COUNT(*) FROM MR WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'")))>0) { 
_havereport = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._report.setText(BA.ObjectToCharSequence((mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT Comment FROM MR WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'"))));
 }else {
_havereport = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._report.setText(BA.ObjectToCharSequence(""));
 };
// The report button gets one of four labels, one for each combination of _myquestion and
// _havereport. _clearreport_click chooses its action from the same two values.
if (_myquestion) { 
if (_havereport) { 
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("حذف گزارش")));
 }else {
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ثبت گزارش")));
 };
 }else {
if (_havereport) { 
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("اعمال تغییرات")));
 }else {
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ثبت گزارش")));
 };
 };
return "";
}
/**
 * Only the method name GetData shows a toast and clears _isreviewqtableidtable. Any other name is
 * ignored.
 */
public static String  _getquestion_error(String _request,String _methodname) throws Exception{
switch (BA.switchObjectToInt(_methodname,"GetData")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در دریافت اسامی جدول سوالات همتا ..."+"\n"+_request),anywheresoftware.b4a.keywords.Common.False);
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.False;
 break; }
}
;
return "";
}
/**
 * Replaces every row of Reviewqtableid with the id and qtableid pairs in _l, marks that stage
 * done, and calls _show, which can then request the question itself.
 */
public static String  _getquestion_output(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _j = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._moalemquestlist._mcache.ExecNonQuery("DELETE FROM Reviewqtableid");
{
final int step3 = 1;
final int limit3 = (int) (_l.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_j)));
mostCurrent._moalemquestlist._mcache.ExecNonQuery("INSERT INTO Reviewqtableid (id,qtableid) VALUES ('"+BA.ObjectToString(_m.Get((Object)("id")))+"','"+BA.ObjectToString(_m.Get((Object)("qtableid")))+"') ");
 }
};
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.True;
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
return "";
}
/**
 * Draws one fetched question. The first map in _l holds the text fields, picture names, imgsize
 * and trueans. _name is a comma list whose items 0 to 6 say, per slot, whether a picture exists
 * ("0" means none). Pictures already in Temp show at once; others start a download and the GIF.
 */
public static String  _getquestion_output2(anywheresoftware.b4a.objects.collections.List _l,String _name) throws Exception{
String[] _lists = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _j = 0;
String _qtitle = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_m = new anywheresoftware.b4a.objects.collections.Map();
// Results apply only while the viewer is at PerX(101), where _playreview_click parks it, or
// already open at 0. If the user has closed it to PerX(100), a late reply is dropped.
if (_l.getSize()>0 && (mostCurrent._examviewer.getLeft()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (101),mostCurrent.activityBA) || mostCurrent._examviewer.getLeft()==0)) {
{
final int step2 = 1;
final int limit2 = (int) (6);
_j = (int) (0) ;
for (;_j <= limit2 ;_j = _j + step2 ) {
// All slots start as loaded. Each picture this question uses clears its slot below, until _setpic
// fills it.
_picloaded[_j] = anywheresoftware.b4a.keywords.Common.True;
 }
};
// A question that has a report row in MR gets a gray background instead of the usual image.
if ((double)(Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT COUNT(*) FROM MR WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'")))>0) { 
mostCurrent._panel1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 }else {
mostCurrent._panel1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backexam.png").getObject()));
 };
// Opening the viewer hides the list buttons, which _examviewer_click shows again.
mostCurrent._examviewer.SetLayoutAnimated((int) (300),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._picnamelist.Clear();
mostCurrent._piclablist.Clear();
mostCurrent._labforgif.Clear();
_lists = new String[(int) (0)];
java.util.Arrays.fill(_lists,"");
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_name);
// _reset restores the default label sizes and hides the answer marks left over from the previous
// question.
_reset();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
// Recomputed for each question. The explanation counts as present unless qsharha is null, "null",
// "NULL", empty or a fixed default text.
_havehal = anywheresoftware.b4a.keywords.Common.False;
{
final int step35 = 1;
final int limit35 = (int) (_lists.length-1);
_j = (int) (0) ;
for (;_j <= limit35 ;_j = _j + step35 ) {
_qtitle = _qtitle+_lists[_j]+"\n";
 }
};
if (_m.Get((Object)("qsharha"))!= null && _m.Get((Object)("qsharha")).equals((Object)("null")) == false && _m.Get((Object)("qsharha")).equals((Object)("NULL")) == false && _m.Get((Object)("qsharha")).equals((Object)("")) == false && _m.Get((Object)("qsharha")).equals((Object)("شرح اول")) == false) { 
_havehal = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._qsharha.setText(BA.ObjectToCharSequence((_m.Get((Object)("qsharha")))));
mostCurrent._qimgsharha.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._qsharhb.setText(BA.ObjectToCharSequence((_m.Get((Object)("qsharhb")))));
mostCurrent._qimgsharhb.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._qsharhc.setText(BA.ObjectToCharSequence((_m.Get((Object)("qsharhc")))));
mostCurrent._qimgsharhc.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// Explanation pictures use slots 4 to 6 and items 4 to 6 of _name. Each view joins _labforgif
// before _setpic, which removes it again if the file is already cached.
if ((_lists[(int) (4)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._qimgsharha.getObject()));
_setpic(mostCurrent._qimgsharha,BA.ObjectToString(_m.Get((Object)("PicH1"))),(int) (4));
_picloaded[(int) (4)] = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_lists[(int) (5)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._qimgsharhb.getObject()));
_setpic(mostCurrent._qimgsharhb,BA.ObjectToString(_m.Get((Object)("PicH2"))),(int) (5));
_picloaded[(int) (5)] = anywheresoftware.b4a.keywords.Common.False;
 };
if ((_lists[(int) (6)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._qimgsharhc.getObject()));
_setpic(mostCurrent._qimgsharhc,BA.ObjectToString(_m.Get((Object)("PicH3"))),(int) (6));
_picloaded[(int) (6)] = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// The number label shows the quiz and then the question, in two colours, built with CSBuilder.
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("آزمون"+mostCurrent._quiznumber.getText())).Color(anywheresoftware.b4a.keywords.Common.Colors.Blue).Append(BA.ObjectToCharSequence(" سوال"+mostCurrent._questnumber.getText())).Color(anywheresoftware.b4a.keywords.Common.Colors.Black).PopAll();
_texsiz = (int) (0);
mostCurrent._number.setText(BA.ObjectToCharSequence((mostCurrent._cs.getObject())));
mostCurrent._number.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._number.setTextSize((float) (_texsiz));
mostCurrent._number.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA));
// This loop has no 35 cap. It grows the size until the text plus one extra digit reaches 10% of
// the height, then backs off: stopping at _texsiz 20 (too tall at 22) gives size 19.
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._number.getObject()),BA.ObjectToCharSequence(mostCurrent._number.getText()+"0"))<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)) {
_texsiz = (int) (_texsiz+2);
mostCurrent._number.setTextSize((float) (_texsiz+2));
 }
;
mostCurrent._number.setTextSize((float) ((_texsiz-1)));
mostCurrent._number.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._number.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.5),mostCurrent.activityBA));
mostCurrent._number.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (99.5),mostCurrent.activityBA)-mostCurrent._number.getWidth()));
// imgsize values from 1 to 5 are kept, anything above becomes 5, and zero or below becomes 3. With
// 3, the main picture is 30% of the screen height.
if (BA.ObjectToNumber(_m.Get((Object)("imgsize")))>0 && BA.ObjectToNumber(_m.Get((Object)("imgsize")))<=5) { 
_picmatnheight = (int) (BA.ObjectToNumber(_m.Get((Object)("imgsize"))));
 }else if(BA.ObjectToNumber(_m.Get((Object)("imgsize")))>5) { 
_picmatnheight = (int) (5);
 }else {
_picmatnheight = (int) (3);
 };
mostCurrent._matn.setText(BA.ObjectToCharSequence((" ")));
mostCurrent._matn.setText(BA.ObjectToCharSequence((_m.Get((Object)("qtitle")))));
// When there is no main picture, picmatn is blanked but kept as a square 20% of the height, so
// _arrang still leaves room for it.
if ((_lists[(int) (0)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._picmatn.getObject()));
_picloaded[(int) (0)] = anywheresoftware.b4a.keywords.Common.False;
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setpic(mostCurrent._picmatn,BA.ObjectToString(_m.Get((Object)("PicS"))),(int) (0));
 }else {
mostCurrent._picmatn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._picmatn.setWidth(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._picmatn.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
 };
// Each answer shows one of three things: a picture (its text blanked to a space), its title when
// that is not null, "null", "NULL" or empty, or nothing on a transparent background.
if ((_lists[(int) (1)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._label1.getObject()));
_picloaded[(int) (1)] = anywheresoftware.b4a.keywords.Common.False;
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setpic(mostCurrent._label1,BA.ObjectToString(_m.Get((Object)("PicA"))),(int) (1));
mostCurrent._label1.setText(BA.ObjectToCharSequence((" ")));
 }else if(_m.Get((Object)("qansatitle"))!= null && _m.Get((Object)("qansatitle")).equals((Object)("null")) == false && _m.Get((Object)("qansatitle")).equals((Object)("NULL")) == false && _m.Get((Object)("qansatitle")).equals((Object)("")) == false) { 
mostCurrent._label1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label1.setText(BA.ObjectToCharSequence((_m.Get((Object)("qansatitle")))));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence(""));
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
if ((_lists[(int) (2)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._label2.getObject()));
_picloaded[(int) (2)] = anywheresoftware.b4a.keywords.Common.False;
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setpic(mostCurrent._label2,BA.ObjectToString(_m.Get((Object)("PicB"))),(int) (2));
mostCurrent._label2.setText(BA.ObjectToCharSequence((" ")));
 }else if(_m.Get((Object)("qansbtitle"))!= null && _m.Get((Object)("qansbtitle")).equals((Object)("null")) == false && _m.Get((Object)("qansbtitle")).equals((Object)("NULL")) == false && _m.Get((Object)("qansbtitle")).equals((Object)("")) == false) { 
mostCurrent._label2.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label2.setText(BA.ObjectToCharSequence((_m.Get((Object)("qansbtitle")))));
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label2.setText(BA.ObjectToCharSequence(""));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
if ((_lists[(int) (3)]).equals("0") == false) { 
mostCurrent._labforgif.Add((Object)(mostCurrent._label3.getObject()));
_picloaded[(int) (3)] = anywheresoftware.b4a.keywords.Common.False;
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setpic(mostCurrent._label3,BA.ObjectToString(_m.Get((Object)("PicC"))),(int) (3));
mostCurrent._label3.setText(BA.ObjectToCharSequence((" ")));
 }else if(_m.Get((Object)("qansctitle"))!= null && _m.Get((Object)("qansctitle")).equals((Object)("null")) == false && _m.Get((Object)("qansctitle")).equals((Object)("NULL")) == false && _m.Get((Object)("qansctitle")).equals((Object)("")) == false) { 
mostCurrent._label3.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._label3.setText(BA.ObjectToCharSequence((_m.Get((Object)("qansctitle")))));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._label3.setText(BA.ObjectToCharSequence((" ")));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 };
// trueans 1 to 3 puts the ok image on button a, b or c; "0", or a value of 4 or more, puts the
// cancel image on all three. Example: trueans 2 marks _b.
if ((_m.Get((Object)("trueans"))).equals("0") == false && BA.ObjectToNumber(_m.Get((Object)("trueans")))<4) { 
mostCurrent._gozineha[(int) (BA.ObjectToNumber(_m.Get((Object)("trueans")))-1)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._ok.getObject()));
mostCurrent._gozineha[(int) (BA.ObjectToNumber(_m.Get((Object)("trueans")))-1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._gozineha[(int) (0)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cancel.getObject()));
mostCurrent._gozineha[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gozineha[(int) (1)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cancel.getObject()));
mostCurrent._gozineha[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gozineha[(int) (2)].SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._cancel.getObject()));
mostCurrent._gozineha[(int) (2)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Layout runs before text sizing, because _settextsize measures against the heights _arrang has
// just set.
_arrang();
_settextsize();
// A question with no pictures, or with all its pictures cached, can start _play here. Otherwise
// the last _setpic to finish enables it.
if (_picloaded[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (1)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (2)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (3)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (4)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (5)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (6)]==anywheresoftware.b4a.keywords.Common.True) { 
_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * For the method name GetData, shows a toast with the request text and starts _repetrequesttimer.
 * Other names are ignored.
 */
public static String  _getreviewid_error(String _request,String _methodname) throws Exception{
switch (BA.switchObjectToInt(_methodname,"GetData")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("درحال برقراری ارتباط ..."+anywheresoftware.b4a.keywords.Common.CRLF+_request),anywheresoftware.b4a.keywords.Common.False);
_repetrequesttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Reads Review1 to Review3 from the first row. "0" hides the matching h label; any other value
 * becomes its text. _setting_click later parses these texts as ID numbers for tags 1 to 3, so they
 * must be numeric.
 */
public static String  _getreviewid_output(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
if ((_m.Get((Object)("Review1"))).equals("0") == false) { 
mostCurrent._h1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._h1.setText(BA.ObjectToCharSequence((_m.Get((Object)("Review1")))));
 }else {
mostCurrent._h1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_m.Get((Object)("Review2"))).equals("0") == false) { 
mostCurrent._h2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._h2.setText(BA.ObjectToCharSequence((_m.Get((Object)("Review2")))));
 }else {
mostCurrent._h2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
if ((_m.Get((Object)("Review3"))).equals("0") == false) { 
mostCurrent._h3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._h3.setText(BA.ObjectToCharSequence((_m.Get((Object)("Review3")))));
 }else {
mostCurrent._h3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Advances the shared GIF frame, wrapping to 0 after the last one, and paints it on every waiting
 * view. The timer is re-armed only while some view is still waiting, so the animation stops once
 * all downloads have arrived. The interval comes from the new frame's delay, so the GIF keeps its
 * own timing.
 */
public static String  _giftimer_tick() throws Exception{
int _j = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_frame = (int) (_frame+1);
if (_frame>=mostCurrent._gif.getFrameCount()) { 
_frame = (int) (0);
 };
_giftimer.setInterval((long) (mostCurrent._gif.Delay(_frame)));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._labforgif.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(mostCurrent._labforgif.Get(_j)));
_l.SetBackgroundImageNew(mostCurrent._gif.Frame(_frame));
 }
};
if (mostCurrent._labforgif.getSize()>0) { 
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Resets the per-activity fields before activity_create. The arrays start empty and are rebuilt in
 * activity_create. The flags return to the tag-0 list, all questions, nothing loaded. _texsiz
 * becomes 12, which activity_create applies to the answer labels.
 */
public static String  _globals() throws Exception{
mostCurrent._quiznumber = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._questnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._c = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._report = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._clearreport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._editquestion = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._selection = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = mostCurrent._selection.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._selection[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._myquiz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qsharha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qsharhb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qsharhc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharhb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._qimgsharhc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._h1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._allquestion = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._jostreported = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shomaresoal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._shomareazmon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tshow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._playreview = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zamanmoror = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._matn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picmatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._number = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._examviewer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._halviewer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._timing = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_maxlength = (int) (0);
_gozine = (int) (0);
_texsiz = (int) (12);
_idnumber = (int) (0);
_qtableid = (int) (0);
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lables = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = mostCurrent._lables.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lables[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._ok = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._backpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._nextpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._cancel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._gozineha = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (0)];
{
int d0 = mostCurrent._gozineha.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._gozineha[i0] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
;
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._request1 = new Renleren.edu.internetconnection();
mostCurrent._request2 = new Renleren.edu.internetconnection();
mostCurrent._request3 = new Renleren.edu.internetconnection();
mostCurrent._downloadpic = new Renleren.edu.internetconnection();
mostCurrent._gif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_frame = 0;
mostCurrent._labforgif = new anywheresoftware.b4a.objects.collections.List();
_picmatnheight = (int) (3);
_reportposition = (int) (0);
// Starts true, matching the filter at index 0 that activity_create highlights.
_myquestion = anywheresoftware.b4a.keywords.Common.True;
_onlycommented = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._adminstrator = new anywheresoftware.b4a.objects.SpinnerWrapper();
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.False;
_havereport = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._curs2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._picnamelist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._piclablist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._s1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._s2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._s3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._s4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._s5 = new anywheresoftware.b4a.objects.ButtonWrapper();
_isreportdownloaded = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Tapping the explanation panel clears _havehal and hides the panel, then closes the viewer the
 * same way _examviewer_click does.
 */
public static String  _hallables_click() throws Exception{
_havehal = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._halviewer.setVisible(anywheresoftware.b4a.keywords.Common.False);
_examviewer_click();
return "";
}
/**
 * Second load stage. With _myquestion true, Reviewqtableid is rebuilt at once from the local Quiz
 * table and _show is called again. Otherwise the id and qtableid pairs are requested from server
 * table m<ID>; given such rows, _getquestion_output fills the table and calls _show.
 */
public static String  _makereviewqtableidtable() throws Exception{
if (_myquestion) { 
mostCurrent._moalemquestlist._mcache.ExecNonQuery("DELETE FROM Reviewqtableid");
mostCurrent._moalemquestlist._mcache.ExecNonQuery("INSERT INTO Reviewqtableid (id,qtableid) SELECT id,qtableid FROM Quiz ");
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.True;
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
 }else {
mostCurrent._request2._expire("SELECT id,qtableid FROM m"+BA.NumberToString(_idnumber)+" ","GetDataMtable");
 };
return "";
}
/**
 * Tapping the question text closes the viewer.
 */
public static String  _matn_click() throws Exception{
_examviewer_click();
return "";
}
public static String  _number_click() throws Exception{
_examviewer_click();
return "";
}
/**
 * Tapping the main picture closes the viewer.
 */
public static String  _picmatn_click() throws Exception{
_examviewer_click();
return "";
}
/**
 * Makes one automatic step per tick. A question with an explanation shows halviewer on one tick
 * and moves on at the next, because that branch clears _havehal. Without one, it advances one
 * question (or one MR row in reported-only mode) and calls _show, which stops _play until the next
 * question's pictures are in.
 */
public static String  _play_tick() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
mostCurrent._halviewer.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_onlycommented==anywheresoftware.b4a.keywords.Common.True && _havehal==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._curs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery("SELECT * FROM MR "))));
if (mostCurrent._curs2.getRowCount()<1) { 
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("آزمون گزارش شده ای ندارید"),BA.ObjectToCharSequence("بدون گزارش"),processBA);
mostCurrent._curs2.Close();
 }else {
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step11 = 1;
final int limit11 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
// At the last row the cursor stays there, so auto-play keeps showing the final reported question.
if (_reportposition<mostCurrent._curs2.getRowCount()-1) { 
_reportposition = (int) (_reportposition+1);
mostCurrent._curs2.setPosition(_reportposition);
 }else {
mostCurrent._curs2.setPosition((int) (mostCurrent._curs2.getRowCount()-1));
 };
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuizNumber"))));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuestNumber"))));
mostCurrent._curs2.Close();
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
 };
 }else if(_havehal==anywheresoftware.b4a.keywords.Common.False) { 
// Question 10 becomes 11 here, and _show turns that into question 1 of the next quiz.
mostCurrent._questnumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._questnumber.getText())+1),(int) (0),(int) (0))));
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
 }else {
_havehal = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._halviewer.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Starts viewing from the numbers in the fields. It hides the keyboard, empties Temp, parks the
 * viewer at PerX(101), the position _getquestion_output2 accepts, and calls _show.
 */
public static String  _playreview_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
mostCurrent._main._phone.HideKeyboard(mostCurrent._activity);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step3 = 1;
final int limit3 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
mostCurrent._examviewer.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (101),mostCurrent.activityBA));
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
return "";
}
/**
 * Creates the three timers once per process. _picloaded starts empty and gets its seven slots in
 * activity_create.
 */
public static String  _process_globals() throws Exception{
_repetrequesttimer = new anywheresoftware.b4a.objects.Timer();
_giftimer = new anywheresoftware.b4a.objects.Timer();
_play = new anywheresoftware.b4a.objects.Timer();
_picloaded = new boolean[(int) (0)];
_havehal = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Stops the timer at its first tick.
 */
public static String  _repetrequest_tick() throws Exception{
_repetrequesttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs after a successful report change. With _myquestion and _havereport both true the change was
 * a delete, so the report box is emptied. _isreportdownloaded is cleared, so the next _show
 * downloads reports again and MR reflects the change.
 */
public static String  _report_done() throws Exception{
if (_myquestion) { 
if (_havereport) { 
mostCurrent._report.setText(BA.ObjectToCharSequence(""));
 };
 };
_isreportdownloaded = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تغییرات با موفقیت اعمال شد"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows a server error box only for the method names GetData and DBChange. Other names are
 * ignored.
 */
public static String  _report_error(String _request,String _methodname) throws Exception{
switch (BA.switchObjectToInt(_methodname,"GetData","DBChange")) {
case 0: {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("خطا در دریافت گزارشات ، لطفاً مجدداً اقدام نمایید."),BA.ObjectToCharSequence("خطای سرور"),processBA);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("خطا در اعمال تغییرات گزارش سوال ، لطفاً مجدداً اقدام نمایید."),BA.ObjectToCharSequence("خطای سرور"),processBA);
 break; }
}
;
return "";
}
/**
 * First load stage. It replaces MR with the rows in _l, marks reports as downloaded, and calls
 * _show to move on to the next stage. Each row first deletes any earlier row for the same quiz and
 * question, so duplicates in _l leave only the last one.
 */
public static String  _report_output(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _j = 0;
mostCurrent._moalemquestlist._mcache.ExecNonQuery("DELETE FROM MR ");
_m = new anywheresoftware.b4a.objects.collections.Map();
{
final int step3 = 1;
final int limit3 = (int) (_l.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get(_j)));
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("DELETE FROM MR WHERE QuizNumber=? AND QuestNumber = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_m.Get((Object)("QuizNumber"))),BA.ObjectToString(_m.Get((Object)("QuestNumber")))}));
// The comment goes in as a bound parameter, so quotes in it need no escaping. The other values are
// written into the SQL text.
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("INSERT INTO MR (QuizNumber,QuestNumber,Comment,Checker,Date) VALUES ('"+BA.ObjectToString(_m.Get((Object)("QuizNumber")))+"','"+BA.ObjectToString(_m.Get((Object)("QuestNumber")))+"',?,'"+BA.ObjectToString(_m.Get((Object)("Checker")))+"','"+BA.ObjectToString(_m.Get((Object)("Date")))+"') ", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_m.Get((Object)("Comment")))}));
 }
};
_isreportdownloaded = anywheresoftware.b4a.keywords.Common.True;
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
return "";
}
/**
 * Returns the answer labels to their default 80% by 9% boxes at 10% from the left, and clears and
 * hides all three answer marks. This undoes the sizes _setpic and _arrang set for the previous
 * question.
 */
public static String  _reset() throws Exception{
int _i = 0;
mostCurrent._label1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label3.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._label1.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label2.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._label3.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
{
final int step8 = 1;
final int limit8 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._gozineha[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._gozineha[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
return "";
}
/**
 * Shows picture _name on view _l for slot _k. If the file is already in Temp, it is drawn scaled,
 * the slot is marked loaded, and _play is enabled once all seven slots are. If not, the view shows
 * the loading GIF as a square and a download starts, and _downloadpic_outputfile calls back here
 * when the file arrives.
 */
public static String  _setpic(anywheresoftware.b4a.objects.LabelWrapper _l,String _name,int _k) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_name)) { 
// The view leaves the GIF list so the next tick does not paint over the picture.
if (mostCurrent._labforgif.IndexOf((Object)(_l.getObject()))>-1) { 
mostCurrent._labforgif.RemoveAt(mostCurrent._labforgif.IndexOf((Object)(_l.getObject())));
 };
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",_name);
_l.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._bitmap1.getObject()));
if ((_l.getObject()).equals((android.widget.TextView)(mostCurrent._picmatn.getObject()))) { 
// Main picture: the height is _picmatnheight tenths of the screen height, the width follows the
// aspect ratio, and the width is capped at 90%. On a 2000 px tall screen with _picmatnheight 3 and
// a 400x300 bitmap: height 600, width 800. On a 1000 px wide screen the 900 cap is not reached.
_l.setHeight((int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_picmatnheight)));
_l.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_l.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
if (_l.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA)) { 
_l.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
_l.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_l.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 }else {
// Answer and explanation pictures are 9% of the height tall. Their width is limited to 80% of the
// width minus 22% of the height; above that the width is cut to the limit and the height rescaled.
_l.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_l.setWidth((int) (mostCurrent._bitmap1.getWidth()*(_l.getHeight()/(double)mostCurrent._bitmap1.getHeight())));
if (_l.getWidth()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)) { 
_l.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA)));
_l.setHeight((int) (mostCurrent._bitmap1.getHeight()*(_l.getWidth()/(double)mostCurrent._bitmap1.getWidth())));
 };
 };
// Every picture is centered across the full screen width.
_l.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_l.getWidth())/(double)2));
_picloaded[_k] = anywheresoftware.b4a.keywords.Common.True;
if (_picloaded[(int) (0)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (1)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (2)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (3)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (4)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (5)]==anywheresoftware.b4a.keywords.Common.True && _picloaded[(int) (6)]==anywheresoftware.b4a.keywords.Common.True) { 
_play.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Not cached yet: show the loading animation and download the picture.
if ((_l.getObject()).equals((android.widget.TextView)(mostCurrent._picmatn.getObject()))) { 
// While waiting, the view is a square of the final height, so the GIF keeps its shape.
_l.setHeight((int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)*_picmatnheight)));
_l.setWidth(_l.getHeight());
 }else {
_l.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9),mostCurrent.activityBA));
_l.setWidth(_l.getHeight());
 };
_l.SetBackgroundImageNew(mostCurrent._gif.Frame(_frame));
_giftimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._picnamelist.Add((Object)(_name));
mostCurrent._piclablist.Add((Object)(_l.getObject()));
// The request text is the file URL followed by -<name>-<slot>. The URL is built from main's host
// link and source folder, then m<ID>/m<ID>t<qtableid>/<name>. _downloadpic_outputfile and
// _downloadpic_error split it on dashes to recover the name and slot.
mostCurrent._downloadpic._expire(BA.ObjectToString(mostCurrent._main._myphplinklist.Get(mostCurrent._main._myphpnamelist.IndexOf((Object)("HostLink"))))+BA.ObjectToString(mostCurrent._main._myphplinklist.Get(mostCurrent._main._myphpnamelist.IndexOf((Object)("SourceFolder"))))+"/m"+BA.NumberToString(_idnumber)+"/m"+BA.NumberToString(_idnumber)+"t"+BA.NumberToString(_qtableid)+"/"+_name+"-"+_name+"-"+BA.NumberToString(_k),"DownloadPic");
 };
return "";
}
/**
 * Fits text sizes for three groups, each sized by its longest member: the answer labels, the
 * question text, and the three explanation texts. Each loop raises the size by 2 until the
 * measured height reaches the view's height, then backs off. A whole group gets the same size, so
 * its members match.
 */
public static String  _settextsize() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _l = null;
int _i = 0;
int _ii = 0;
_texsiz = (int) (0);
_maxlength = (int) (0);
// On equal lengths the earlier label wins, because _gozine changes only for a strictly longer
// text.
if (mostCurrent._label1.getText()!= null) { 
_maxlength = mostCurrent._label1.getText().length();
 };
_gozine = (int) (0);
if (mostCurrent._label2.getText()!= null) { 
if (mostCurrent._label2.getText().length()>_maxlength) { 
_maxlength = mostCurrent._label2.getText().length();
_gozine = (int) (1);
 };
 };
if (mostCurrent._label3.getText()!= null) { 
if (mostCurrent._label3.getText().length()>_maxlength) { 
_maxlength = mostCurrent._label3.getText().length();
_gozine = (int) (2);
 };
 };
_texsiz = (int) (1);
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz));
// Grow the longest answer's text until it fills its label.
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lables[_gozine].getObject()),BA.ObjectToCharSequence(mostCurrent._lables[_gozine].getText()))<mostCurrent._lables[_gozine].getHeight()) {
_texsiz = (int) (_texsiz+2);
mostCurrent._lables[_gozine].setTextSize((float) (_texsiz+2));
 }
;
// Example: the sizes tried are 1, 5, 7, 9, 11 and so on. If 11 is the first to fill, _texsiz is 9
// and every answer gets 7, four below the size that filled the view.
_texsiz = (int) (_texsiz-2);
{
final int step26 = 1;
final int limit26 = (int) (2);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
mostCurrent._lables[_i].setTextSize((float) (_texsiz));
 }
};
// The question text starts at 10 and ends at _texsiz - 2, with the 35 cap giving at most 33.
_texsiz = (int) (10);
mostCurrent._matn.setTextSize((float) (_texsiz));
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._matn.getObject()),BA.ObjectToCharSequence(mostCurrent._matn.getText()))<mostCurrent._matn.getHeight() && _texsiz<35) {
_texsiz = (int) (_texsiz+2);
mostCurrent._matn.setTextSize((float) (_texsiz+2));
 }
;
mostCurrent._matn.setTextSize((float) (_texsiz-2));
_l = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._qsharha,mostCurrent._qsharhb,mostCurrent._qsharhc};
_maxlength = (int) (0);
_gozine = (int) (0);
if (mostCurrent._qsharha.getText()!= null) { 
_maxlength = mostCurrent._qsharha.getText().length();
 };
if (mostCurrent._qsharhb.getText()!= null) { 
if (mostCurrent._qsharhb.getText().length()>_maxlength) { 
_maxlength = mostCurrent._qsharhb.getText().length();
_gozine = (int) (1);
 };
 };
if (mostCurrent._qsharhc.getText()!= null) { 
if (mostCurrent._qsharhc.getText().length()>_maxlength) { 
_maxlength = mostCurrent._qsharhc.getText().length();
_gozine = (int) (2);
 };
 };
// Explanations start at size 5 with the same 35 cap, and all three get the size fitted to the
// longest.
_texsiz = (int) (5);
_l[_gozine].setTextSize((float) (_texsiz));
while (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l[_gozine].getObject()),BA.ObjectToCharSequence(_l[_gozine].getText()))<_l[_gozine].getHeight() && _texsiz<35) {
_texsiz = (int) (_texsiz+2);
_l[_gozine].setTextSize((float) (_texsiz+2));
 }
;
_texsiz = (int) (_texsiz-2);
{
final int step62 = 1;
final int limit62 = (int) (_l.length-1);
_ii = (int) (0) ;
for (;_ii <= limit62 ;_ii = _ii + step62 ) {
_l[_ii].setTextSize((float) (_texsiz));
 }
};
return "";
}
/**
 * Handles taps on the filter labels, chosen by the sender's tag 0 to 5. Tags 0 to 3 choose which
 * question set to view and restore its last position. Tags 4 and 5 switch between all questions
 * and reported only. Every tag clears both load flags, so the next _show reloads from the start.
 */
public static String  _setting_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
String[] _lists = null;
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lists = new String[(int) (0)];
java.util.Arrays.fill(_lists,"");
mostCurrent._curs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_isreviewqtableidtable = anywheresoftware.b4a.keywords.Common.False;
_isreportdownloaded = anywheresoftware.b4a.keywords.Common.False;
// ConstantData's first row holds the saved positions. LastReviewQ splits into quiz and question;
// LastHamta1Q to LastHamta3Q split into ID, quiz and question.
mostCurrent._curs = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery("SELECT LastHamta1Q , LastHamta2Q , LastHamta3Q, LastReviewQ , ReviewID From ConstantData "))));
mostCurrent._curs.setPosition((int) (0));
switch (BA.switchObjectToInt(_lab.getTag(),"0","1","2","3","4","5")) {
case 0: {
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Tag 0 takes the ID number from ConstantData and restores the quiz and question from LastReviewQ.
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._curs.GetString("LastReviewQ"));
_idnumber = (int)(Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT IDNumber FROM ConstantData ")));
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((_lists[(int) (0)])));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((_lists[(int) (1)])));
_myquestion = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("حذف گزارش")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step44 = 1;
final int limit44 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit44 ;_j = _j + step44 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 break; }
case 1: {
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._curs.GetString("LastHamta1Q"));
// Tags 1 to 3 take the ID number from the tapped h label's text. A saved position is reused only
// if it was saved for that same ID; otherwise viewing starts at 1-1 and the saved value is
// overwritten with ID-1-1. Example: h1 shows 42 and LastHamta1Q is 42-3-7, so quiz 3 question 7
// comes next.
_idnumber = (int)(Double.parseDouble(mostCurrent._selection[(int) (1)].getText()));
if (_idnumber==(double)(Double.parseDouble(_lists[(int) (0)]))) { 
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((_lists[(int) (1)])));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((_lists[(int) (2)])));
 }else {
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._moalemquestlist._mcache.ExecNonQuery(" UPDATE ConstantData set LastHamta1Q ='"+BA.NumberToString(_idnumber)+"-1-1'");
 };
_myquestion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ارسال گزارش")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step68 = 1;
final int limit68 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit68 ;_j = _j + step68 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 break; }
case 2: {
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._curs.GetString("LastHamta2Q"));
_idnumber = (int)(Double.parseDouble(mostCurrent._selection[(int) (2)].getText()));
if (_idnumber==(double)(Double.parseDouble(_lists[(int) (0)]))) { 
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((_lists[(int) (1)])));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((_lists[(int) (2)])));
 }else {
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._moalemquestlist._mcache.ExecNonQuery(" UPDATE ConstantData set LastHamta2Q ='"+BA.NumberToString(_idnumber)+"-1-1'");
 };
_myquestion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ارسال گزارش")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step92 = 1;
final int limit92 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit92 ;_j = _j + step92 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 break; }
case 3: {
mostCurrent._selection[(int) (0)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (1)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (2)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (3)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
_lists = anywheresoftware.b4a.keywords.Common.Regex.Split("-",mostCurrent._curs.GetString("LastHamta3Q"));
_idnumber = (int)(Double.parseDouble(mostCurrent._selection[(int) (3)].getText()));
if (_idnumber==(double)(Double.parseDouble(_lists[(int) (0)]))) { 
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((_lists[(int) (1)])));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((_lists[(int) (2)])));
 }else {
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._moalemquestlist._mcache.ExecNonQuery(" UPDATE ConstantData set LastHamta3Q ='"+BA.NumberToString(_idnumber)+"-1-1'");
 };
_myquestion = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._clearreport.setText(BA.ObjectToCharSequence(("ارسال گزارش")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step116 = 1;
final int limit116 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit116 ;_j = _j + step116 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 break; }
case 4: {
mostCurrent._selection[(int) (4)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
mostCurrent._selection[(int) (5)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_onlycommented = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 5: {
mostCurrent._selection[(int) (4)].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._selection[(int) (5)].setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (152),(int) (251),(int) (152)));
_onlycommented = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// The cursor is closed for every tag, including 4 and 5, which never read it.
mostCurrent._curs.Close();
return "";
}
/**
 * Central loader for the question named by the two strings. Until both load stages are done, it
 * advances them one step and returns, and each stage's handler calls _show again. Once both are
 * ready it wraps question 11 to the next quiz, picks the question, looks up its qtableid and
 * requests it through request2.
 */
public static String  _show(String _quiznumberstr,String _questnumberstr) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
// Auto-play stops until all of the new question's pictures are in.
_play.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_isreviewqtableidtable==anywheresoftware.b4a.keywords.Common.True && _isreportdownloaded==anywheresoftware.b4a.keywords.Common.True) { 
// Example: quiz 3 question 11 becomes quiz 4 question 1, and Temp is emptied because the quiz
// changed.
if (Double.parseDouble(_questnumberstr)>10) { 
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
_questnumberstr = BA.NumberToString(1);
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._quiznumber.getText())+1),(int) (0),(int) (0))));
_quiznumberstr = BA.NumberToString(Double.parseDouble(_quiznumberstr)+1);
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step21 = 1;
final int limit21 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit21 ;_j = _j + step21 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 };
// Reported-only mode reads the rows of MR. An empty MR closes the viewer with a message instead of
// loading anything.
if (_onlycommented==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._curs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery("SELECT * FROM MR "))));
if (mostCurrent._curs2.getRowCount()<1) { 
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("آزمون گزارش شده ای ندارید"),BA.ObjectToCharSequence("بدون گزارش"),processBA);
 }else {
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step36 = 1;
final int limit36 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit36 ;_j = _j + step36 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
if ((double)(Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT COUNT(*) FROM MR WHERE QuizNumber='"+mostCurrent._quiznumber.getText()+"' AND QuestNumber = '"+mostCurrent._questnumber.getText()+"'")))>0) { 
_qtableid = (int) (Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT qtableid FROM Reviewqtableid WHERE id="+_quiznumberstr)));
// The request carries the row query together with the ID number, question number and qtableid as
// separate form fields.
mostCurrent._request2._expire("query=SELECT * FROM m"+BA.NumberToString(_idnumber)+"t"+BA.NumberToString(_qtableid)+" WHERE id="+_questnumberstr+"&IDNumber="+BA.NumberToString(_idnumber)+"&questionNumber="+_questnumberstr+"&qtableid="+BA.NumberToString(_qtableid),"GetQuestion");
 }else {
// The current question has no report: jump to the first reported one.
_reportposition = (int) (0);
mostCurrent._curs2.setPosition((int) (0));
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuizNumber"))));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuestNumber"))));
_quiznumberstr = mostCurrent._quiznumber.getText();
_questnumberstr = mostCurrent._questnumber.getText();
_qtableid = (int) (Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT qtableid FROM Reviewqtableid WHERE id="+_quiznumberstr)));
mostCurrent._request2._expire("query=SELECT * FROM m"+BA.NumberToString(_idnumber)+"t"+BA.NumberToString(_qtableid)+" WHERE id="+_questnumberstr+"&IDNumber="+BA.NumberToString(_idnumber)+"&questionNumber="+_questnumberstr+"&qtableid="+BA.NumberToString(_qtableid),"GetQuestion");
 };
mostCurrent._curs2.Close();
 };
 }else {
// A quiz number above the highest id in Reviewqtableid is pulled back to that maximum, a message
// appears, and the viewer closes instead of loading.
if (Double.parseDouble(_quiznumberstr)<=Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT MAX(id) FROM Reviewqtableid"))) { 
_qtableid = (int) (Double.parseDouble(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT qtableid FROM Reviewqtableid WHERE id="+_quiznumberstr)));
mostCurrent._request2._expire("query=SELECT * FROM m"+BA.NumberToString(_idnumber)+"t"+BA.NumberToString(_qtableid)+" WHERE id="+_questnumberstr+"&IDNumber="+BA.NumberToString(_idnumber)+"&questionNumber="+_questnumberstr+"&qtableid="+BA.NumberToString(_qtableid),"GetQuestion");
 }else {
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT MAX(id) FROM Reviewqtableid")));
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("آخرین آزمون شماره "+mostCurrent._quiznumber.getText()+"است"),BA.ObjectToCharSequence("آخرین آزمون"),processBA);
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// Stage order is reports first (request3 with GetReview), then the quiz table. Once
// _isreportdownloaded is set, this branch moves on to the second stage.
if (_isreportdownloaded) { 
_makereviewqtableidtable();
 }else {
mostCurrent._request3._expire("IDNumber="+BA.NumberToString(_idnumber),"GetReview");
 };
 };
return "";
}
/**
 * Moves the check mark to the tapped speed button and sets _play's interval to its tag in seconds.
 * Example: tag 3 gives 3000 ms.
 */
public static String  _speed_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._s1.setText(BA.ObjectToCharSequence(""));
mostCurrent._s2.setText(BA.ObjectToCharSequence(""));
mostCurrent._s3.setText(BA.ObjectToCharSequence(""));
mostCurrent._s4.setText(BA.ObjectToCharSequence(""));
mostCurrent._s5.setText(BA.ObjectToCharSequence(""));
_btn.setText(BA.ObjectToCharSequence("✓"));
_play.setInterval((long) (BA.ObjectToNumber(_btn.getTag())*1000));
return "";
}
/**
 * Steps one question forward. In reported-only mode it moves to the next MR row, stopping at the
 * last one, and sets the fields. Otherwise question 10 goes to question 1 of the next quiz with
 * Temp emptied, any other question number grows by 1, and _show is called. Example: quiz 2
 * question 10 becomes quiz 3 question 1.
 */
public static String  _tshow_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _j = 0;
if (_onlycommented==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._curs2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._moalemquestlist._mcache.ExecQuery("SELECT * FROM MR "))));
if (mostCurrent._curs2.getRowCount()<1) { 
mostCurrent._examviewer.SetLayoutAnimated((int) (300),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._playreview.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._clearreport.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._editquestion.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("آزمون گزارش شده ای ندارید"),BA.ObjectToCharSequence("بدون گزارش"),processBA);
 }else {
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step11 = 1;
final int limit11 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit11 ;_j = _j + step11 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
if (_reportposition<mostCurrent._curs2.getRowCount()-1) { 
_reportposition = (int) (_reportposition+1);
mostCurrent._curs2.setPosition(_reportposition);
 }else {
mostCurrent._curs2.setPosition((int) (mostCurrent._curs2.getRowCount()-1));
 };
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuizNumber"))));
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((mostCurrent._curs2.GetInt("QuestNumber"))));
 };
mostCurrent._curs2.Close();
 }else {
if ((double)(Double.parseDouble(mostCurrent._questnumber.getText()))>9) { 
mostCurrent._questnumber.setText(BA.ObjectToCharSequence((1)));
mostCurrent._quiznumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._quiznumber.getText())+1),(int) (0),(int) (0))));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
_list.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
{
final int step30 = 1;
final int limit30 = (int) (_list.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit30 ;_j = _j + step30 ) {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_list.Get(_j)));
 }
};
 }else {
mostCurrent._questnumber.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((double)(Double.parseDouble(mostCurrent._questnumber.getText())+1),(int) (0),(int) (0))));
 };
_show(mostCurrent._quiznumber.getText(),mostCurrent._questnumber.getText());
 };
return "";
}

}
