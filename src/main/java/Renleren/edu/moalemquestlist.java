/*
 * Shows the questions of the selected quiz as a scrolling list of tappable labels. It keeps a
 * local SQL cache of those questions and the quiz's pictures in sync with a remote service.
 * Android lifecycle, key and menu callbacks go to the B4A event dispatcher through processBA, and
 * the static event subs reach the live instance through mostCurrent. On create it loads the
 * layout, starts a spinner and sends a quest-list request. The response handler rebuilds the
 * panel, refills the Question table unless unsynced edits of the same quiz are kept, clears the
 * temp picture folder and downloads each listed picture over a pool of connections. The Data
 * table's NeedSynch flag decides whether the synch label shows, whether Back prompts, and when an
 * upload of the cached Question rows is offered.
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
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.torviro.pgWheel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts one B4A module; all instances share the static processBA and the static
 * module state, while views and connections belong to the instance in mostCurrent.
 */
public class moalemquestlist extends Activity implements B4AActivity{
	/**
	 * Instance that currently receives events. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set; every static sub dereferences it, so they expect a live instance.
	 */
	public static moalemquestlist mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout first sees a measured root layout, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its FirstTime argument and cleared right after, so only the
	 * first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built by the first onCreate in the process and reused by later
	 * instances; every lifecycle event and hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout; it is null until then, which is how
	 * onResume tells the first resume from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; null means no item was added and onCreateOptionsMenu shows no
     * menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the paused flag and mostCurrent as
     * they are.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists for activity_keypress; null means not yet looked up, so the
     * lookup happens at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Count of picture downloads still pending for the selected quiz; the quest-list response sets
     * it to the FileList size, and each matching download decrements it until zero stops the
     * spinner.
     */
    public static int _numberofpic = 0;
public Common __c = null;
/**
 * Spinner placed over the synch label's bounds; while it spins, question taps and new synch
 * uploads are ignored.
 */
public pgWheel _prg = null;
public anywheresoftware.b4a.objects.LabelWrapper _synch = null;
/**
 * Process-wide SQL wrapper over a Data table, read as one row with NeedSynch and QuizId, and a
 * Question table holding the cached questions.
 */
public static anywheresoftware.b4a.sql.SQL _mcache = null;
/**
 * Heading text for the question list, shown and fitted in _activity_create.
 */
public static String _quiztitle = "";
/**
 * Scratch map wrapper shared by the response loop, the download handler and _quest_click; each of
 * them overwrites it before reading.
 */
public anywheresoftware.b4a.objects.collections.Map _map = null;
/**
 * Server's FileForUpload list from the last synch response; only its size is checked.
 */
public anywheresoftware.b4a.objects.collections.List _fileforupload = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The super call must come first; everything after it prepares the dispatcher and an empty
		// root layout that the B4A code fills once it has a size.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA and loads the table of event subs,
		// and sets the device scale for layout sizes. Later creations instead finish a surviving
		// earlier instance so that only one stays alive.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemquestlist");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (moalemquestlist).");
				previous.finish();
			}
		}
		// Events are held back as paused until afterFirstLayout has built the views and raised
		// activity_create.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// requestFeature has to precede setContentView, so the title bar is removed before the
		// layout is attached.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the link to the old instance's activityBA until afterFirstLayout sets a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// waitForLayout is handed to the starter helper, and only when the helper returns true is
		// the first poll posted here, 5 ms later.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured size into
	 * its layout params and runs afterFirstLayout; a set flag or a missing instance stops the
	 * polling.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout) {
				return;
			}
			if (mostCurrent == null) {
				return;
			}
			// Keep polling until the root layout has been measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Writing the measured height and width back into the params fixes the root layout at
			// its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Builds the activity dispatcher and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. The order matters because the view wrappers created by
	 * globals must exist before the layout loaded in activity_create binds them.
	 */
	private void afterFirstLayout() {
		// A newer instance may have become mostCurrent while this one was waiting for layout, in
		// which case this one does nothing.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemquestlist");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Resets the view id counter before this instance's views are created.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// Shell-mode runtime only: SHELL is raised once per process, then CREATE with the
		// dispatchers, and the wrapper is rebuilt for the shell.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemquestlist", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run before this module's globals, so module-level objects exist before
		// any instance field is created.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (moalemquestlist) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start or finish activities, which can replace mostCurrent; resume is
		// then left to the newer instance.
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (moalemquestlist) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection and only on API 11 and later, so menu
		// items added during activity_create are shown; failures are only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items in call order; onCreateOptionsMenu later adds them to the menu in that order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null) {
			menuItems = new ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled, via reflection, only when an
			// activity_actionbarhomeclick sub exists; any reflection failure is printed and
			// ignored.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
			return true;
		}
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					// Items marked addToBar are put on the action bar through reflection, on API
					// 11 and later only.
					if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the B4A culture, so a click raises
			// "<eventname>_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home button raises activity_actionbarhomeclick; other items fall through
		// to the per-item click listeners.
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Always returns true so the menu is shown; the hook can only change the menu's contents.
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The focus event is raised only when the module defines a handler for it.
		if (processBA.subExists("activity_windowfocuschanged")) {
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Module reference passed to connection initializers and StartActivity, so their events and
	 * activity starts resolve to this class.
	 */
	public static Class<?> getObject() {
		return moalemquestlist.class;
	}

	/**
	 * A hook can consume the key first. When activity_keypress exists, Back on API 18 and later is
	 * posted to the handler and reported as handled at once, so the sub runs after this callback
	 * returns. Other keys run the sub directly.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed handleKey = new HandleKeyDelayed();
				handleKey.kc = keyCode;
				BA.handler.post(handleKey);
				return true;
			}
			if (new HandleKeyDelayed().runDirectly(keyCode)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		public boolean runDirectly(int keyCode) {
			// A null result counts as handled, so the key is consumed unless the sub returns False
			// explicitly.
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (handled == null || handled) {
				return true;
			}
			// An unhandled Back finishes the activity here, since onKeyDown has already reported
			// the key as consumed.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	/**
	 * Same pattern as onKeyDown, without deferral: a hook may consume the key, and otherwise
	 * activity_keyup decides, with null or True meaning handled.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event})) {
			return true;
		}
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled) {
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pauses that come before afterFirstLayout has run raise nothing, because no wrapper
		// exists yet.
		if (_activity == null) {
			return;
		}
		// An instance that is no longer mostCurrent has already been replaced, so its pause is
		// ignored.
		if (this != mostCurrent) {
			return;
		}
		// Open message boxes are dismissed before activity_pause runs.
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (moalemquestlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (moalemquestlist) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			// UserClosed is passed as isFinishing(): true when the activity is closing, false for
			// a pause such as going to the background.
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// A paused instance that is not finishing is remembered, so a later onCreate can finish it
		// if the system creates a new one.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the weak reference stops a later onCreate from finishing an activity that is
		// already destroyed.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		// On the first resume activityBA is still null, because afterFirstLayout raises
		// activity_resume itself; only later resumes post a ResumeMessage.
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Posted resume that raises activity_resume only if the same instance is still mostCurrent
	 * when it runs. A weak reference keeps the queued message from holding the activity alive.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		@Override
		public void run() {
			moalemquestlist current = mostCurrent;
			if (current == null || current != activity.get()) {
				return;
			}
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (moalemquestlist) Resume **");
			if (current != mostCurrent) {
				return;
			}
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result first goes to processBA, whose handling comes before the hook; the hook
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult per permission, with true when its grant result
		// equals PERMISSION_GRANTED (0).
		for (int i = 0; i < permissions.length; i++) {
			Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

/**
 * Finds the largest odd text size that still fits the label's height by growing from 1 in steps of
 * 2. For example, if size 21 first measures at or above the height, the loop stops there and the
 * label ends at 19. The method always returns an empty string.
 */
public static String _lsettextsize(anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = new anywheresoftware.b4a.objects.StringUtils();
int _size = 1;
_l.setTextSize((float) (1));
// Grow the text in steps of 2 until it no longer fits, then step back once.
while (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))<_l.getHeight()) {
_size = _size+2;
_l.setTextSize((float) (_size));
 }
_size = _size-2;
_l.setTextSize((float) (_size));
return "";
}
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _onvan = null;
/**
 * Connection for the quest-list request; its events arrive in the MoalemGetQuiz_Output and
 * MoalemGetQuiz_Error subs.
 */
public internetconnection _moalemgetquiz = null;
/**
 * Runs the retry as a resumable sub so the 2-second wait does not block the UI thread; no parent
 * instance is passed because the sub reaches views through mostCurrent.
 */
public static void  _moalemgetquiz_error(String _error,String _jobname) throws Exception{
ResumableSub_MoalemGetQuiz_Error rsub = new ResumableSub_MoalemGetQuiz_Error(null,_error,_jobname);
rsub.resume(processBA, null);
}
public static class ResumableSub_MoalemGetQuiz_Error extends BA.ResumableSub {
public ResumableSub_MoalemGetQuiz_Error(Renleren.edu.moalemquestlist parent,String _error,String _jobname) {
this.parent = parent;
this._error = _error;
this._jobname = _jobname;
}
Renleren.edu.moalemquestlist parent;
String _error;
String _jobname;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs the current state and either moves on or returns to wait; state -1 ends the
    // sub.
    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
// The query is retried 2 seconds after a failure. With state 1 set before the return, the resume
// after Sleep enters case 1 and sends the same request again.
Common.Sleep(mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;
case 1:
this.state = -1;
// Sends the same parameter map as _activity_create, so a retry asks for exactly the original list.
mostCurrent._moalemgetquiz._executeremotequery(Common.createMap(new Object[] {"UserId",main._userid,"AndroidId",main._androidid,"State","QuestList","SelectedDarsId",moalemdarslist._darsid,"SelectedQuiz",moalemquizlist._quizid,"VersionCode",Common.Application.getVersionCode()}),"MoalemGetQuiz");
 if (true) break;
default:
 if (true) break;

            }
        }
    }
}
/**
 * Loads the layout, shows and fits the quiz title, starts the spinner over the synch label, and
 * sends the quest-list request; the response arrives later in _moalemgetquiz_output.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("QuestionPageLayout",mostCurrent.activityBA);
// A transparent scroll panel lets the layout background show through the list.
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._onvan.setText(BA.ObjectToCharSequence(_quiztitle));
_lsettextsize(mostCurrent._onvan);
// After fitting, the title is made 3 units smaller than the largest size that fit; for example, 19
// becomes 16.
mostCurrent._onvan.setTextSize((float) (mostCurrent._onvan.getTextSize()-3));
mostCurrent._prg.Initialize(processBA,"pgw");
// The spinner takes the synch label's exact position and size, so only one of the two is
// meaningful on screen at a time.
mostCurrent._prg.AddToParent(mostCurrent._activity.getObject(),mostCurrent._synch.getLeft(),mostCurrent._synch.getTop(),mostCurrent._synch.getWidth(),mostCurrent._synch.getHeight());
// The bar width is 2% of the activity width, so it scales with the screen.
mostCurrent._prg.setBarWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
mostCurrent._prg.setBarColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._prg.setBarLength((int) (90));
mostCurrent._prg.setSpinSpeed((int) (10));
mostCurrent._prg.spin();
// Visibility is tied to the spin state here and after every stop, so a stopped spinner disappears.
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// The connection is initialized only once; later requests on this instance reuse it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._moalemgetquiz.IsInitialized())) { 
mostCurrent._moalemgetquiz._initialize(processBA,moalemquestlist.getObject(),"MoalemGetQuiz");
 };
// The request names the user, device, selected lesson id and selected quiz id, plus the app
// version code, under the QuestList state.
mostCurrent._moalemgetquiz._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"UserId",main._userid,"AndroidId",main._androidid,"State","QuestList","SelectedDarsId",moalemdarslist._darsid,"SelectedQuiz",moalemquizlist._quizid,"VersionCode",anywheresoftware.b4a.keywords.Common.Application.getVersionCode()}),"MoalemGetQuiz");
return "";
}
/**
 * Back while NeedSynch is "1" opens the save prompt and returns True, so onKeyDown neither
 * finishes nor passes the key on. Otherwise False lets onKeyDown finish the activity; other keys
 * also return False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((_mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`")).equals("1")) { 
_savechange("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u06cc\u0646 \u0622\u0632\u0645\u0648\u0646 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc \u06a9\u0646\u06cc\u062f\u061f");
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_resume() throws Exception{
// The synch label is visible exactly when the cache flags unsynced changes.
mostCurrent._synch.setVisible((_mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`")).equals("1"));
// Lists the temp picture folder in a message box titled with the caller's name.
_showpiclist("Activity_Resume");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Creates fresh wrappers for each new instance, including 45 picture connections, and resets the
 * pending download count.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._onvan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._moalemgetquiz = new internetconnection();
// Pool of 45 download connections; each one is initialized only when first picked.
mostCurrent._picrequestdwn = new internetconnection[45];
for (int i = 0; i < mostCurrent._picrequestdwn.length; i++) {
mostCurrent._picrequestdwn[i] = new internetconnection();
}
mostCurrent._synchquestions = new internetconnection();
_numberofpic = 0;
mostCurrent._prg = new pgWheel();
mostCurrent._synch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._map = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._fileforupload = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Runs the response handling as a resumable sub so that it can wait for message boxes.
 */
public static void  _moalemgetquiz_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_MoalemGetQuiz_Output rsub = new ResumableSub_MoalemGetQuiz_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * Handles the quest-list response as a state machine. Locals live in fields so their values
 * survive across WaitFor returns. State 1 checks the teacher flag, 3 to 16 parse the list and
 * settle the cache, 17 to 25 build one label and one row per question, 26 to 29 clear the temp
 * folder, and 30 to 42 start the downloads.
 */
public static class ResumableSub_MoalemGetQuiz_Output extends BA.ResumableSub {
public ResumableSub_MoalemGetQuiz_Output(Renleren.edu.moalemquestlist parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
Renleren.edu.moalemquestlist parent;
anywheresoftware.b4a.objects.collections.Map _output;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
int _i = 0;
int _panelheight = 0;
int _itemheight = 0;
anywheresoftware.b4a.objects.LabelWrapper _quest = null;
anywheresoftware.b4a.objects.collections.List _cachelistfile = null;
int _result = 0;
String _path = "";
int _index = 0;
boolean _keep = false;
/**
 * Step and limit pairs for the question loop, the temp-file delete loop and the download loop;
 * states 53/54, 55/56 and 57/58 hold their tests and increments.
 */
int step1;
int limit1;
int step2;
int limit2;
int step3;
int limit3;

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
// The panel is emptied first, so a repeated response does not stack a second copy of the list.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
if (true) break;

case 1:
this.state = 52;
// Only an IsMoalem value of "1" continues. Any other value shows the server's MoalemPm text and
// finishes the activity in state 51 without waiting for the box.
if ((_output.Get((Object)("IsMoalem"))).equals((Object)("1"))) { 
this.state = 3;
}else {
this.state = 51;
}if (true) break;

case 3:
this.state = 4;
// QuestList holds a JSON array string, and NextArray turns it into a list of maps, one per
// question.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("QuestList"))));
_rowlist.Initialize();
_rowlist = _parser.NextArray();
if (true) break;

case 4:
this.state = 49;
// An empty question list ends in state 48: the spinner stops, an error box is shown, and the
// activity finishes after the box is dismissed.
if (_rowlist.getSize()>0) { 
this.state = 6;
}else {
this.state = 48;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
// The stored QuizId is checked only when unsynced changes exist.
if ((_mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`")).equals("1")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
// Both values are compared as strings. A match sets _keep and asks whether to save the earlier
// changes; a mismatch asks about another quiz's changes but leaves _keep false, so that quiz's
// rows are deleted and replaced below.
if ((_mcache.ExecQuerySingleResult("SELECT `QuizId` FROM `Data`")).equals(BA.NumberToString(moalemquizlist._quizid))) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
_keep = anywheresoftware.b4a.keywords.Common.True;
_savechange("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u0622\u0632\u0645\u0648\u0646 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f \u0622\u06cc\u0627 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0642\u0628\u0644\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u0648\u0646\u062f\u061f");
if (true) break;

case 14:
this.state = 15;
_savechange("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0622\u0632\u0645\u0648\u0646 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a. \u0622\u0646\u0647\u0627 \u0631\u0627 \u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u06a9\u0646\u06cc\u062f\u061f");
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 17;
// The first label sits 20dip below the panel top, and each label is 50dip tall.
_panelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// _savechange returns at its first WaitFor, before the user answers the prompt, so unsynced edits
// of this quiz are kept for that answer: NeedSynch and the Question rows stay as they are.
// Otherwise storing QuizId here is what the next SELECT of QuizId compares against.
if (anywheresoftware.b4a.keywords.Common.Not(_keep)) { 
_mcache.ExecQuerySingleResult2("UPDATE `Data` SET `NeedSynch` ='0',`QuizId`=? ",new String[] {BA.NumberToString(moalemquizlist._quizid)});
 };
// Visibility is read back from the table, so a kept flag still shows the synch label.
mostCurrent._synch.setVisible((_mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`")).equals("1"));
// Unless kept, the Question table is cleared and then refilled row by row from QuestList, so it
// only holds the latest server list.
if (anywheresoftware.b4a.keywords.Common.Not(_keep)) { 
_mcache.ExecNonQuery("DELETE FROM `Question` ");
 };
if (true) break;

// With step1 = 1 and limit1 = size - 1, state 53 runs the body once for each index from 0 through
// the last question.
case 17:
this.state = 26;
this.step1 = 1;
this.limit1 = (int) (_rowlist.getSize()-1);
_i = (int) (0) ;
this.state = 53;
if (true) break;

case 19:
this.state = 20;
// Each array element is a java.util.Map, wrapped so that its keys can be read through the shared
// _map field.
mostCurrent._map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _rowlist.Get(_i));
_quest = new anywheresoftware.b4a.objects.LabelWrapper();
_quest.Initialize(mostCurrent.activityBA,"Quest");
// The tag carries QuestId and QuestNumber; _quest_click reads QuestNumber back from it to choose
// the question to edit.
_quest.setTag((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("QuestId"),mostCurrent._map.Get((Object)("QuestId")),(Object)("QuestNumber"),mostCurrent._map.Get((Object)("QuestNumber"))}).getObject()));
// The label text is a fixed prefix followed by the question number.
_quest.setText(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644 "+BA.ObjectToString(mostCurrent._map.Get((Object)("QuestNumber")))));
_quest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_quest.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_quest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_quest.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_quest.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
// The left edge is at 2.2 item heights and the width is 98% of the activity width minus 2.4 item
// heights. For example, a 100px item on a 1080px-wide screen gives left 220 and width 1058.4 - 240
// = 818.
mostCurrent._scrollview1.getPanel().AddView((View)(_quest.getObject()),(int) (_itemheight*2.2),_panelheight,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA)-_itemheight*2.4),_itemheight);
// The text is fitted to the label, and states 20 to 22 then cap it at 25 so that short numbers
// don't render huge.
_lsettextsize(_quest);
if (true) break;

case 20:
this.state = 25;
if (_quest.getTextSize()>25) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
_quest.setTextSize((float) (25));
 if (true) break;

case 25:
this.state = 54;
// Each row advances the next top by the item height plus 2% of the screen height, and the panel
// keeps another 2% below the last row. For example, a 100px item on a 1920px-high screen moves the
// top from 40 to 178.
_panelheight = (int) (_panelheight+_itemheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._scrollview1.getPanel().setHeight((int) (_panelheight+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
if (anywheresoftware.b4a.keywords.Common.Not(_keep)) { 
// Inserts all 19 columns from the row map's keys in the listed order; rows are written only when
// the cache was not kept.
_mcache.ExecNonQuery2("INSERT INTO `Question`(`QuestId`,`QuizId`,`QuestNumber`,`qtitle`,`PicS`,`imgHeight`,`qansatitle`,`PicA`,`qansbtitle`,`PicB`,`qansctitle`,`PicC`,`trueans`,`qsharha`,`PicH1`,`qsharhb`,`PicH2`,`qsharhc`,`PicH3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {(Object)(mostCurrent._map.Get((Object)("QuestId"))),(Object)(mostCurrent._map.Get((Object)("QuizId"))),(Object)(mostCurrent._map.Get((Object)("QuestNumber"))),(Object)(mostCurrent._map.Get((Object)("qtitle"))),(Object)(mostCurrent._map.Get((Object)("PicS"))),(Object)(mostCurrent._map.Get((Object)("imgHeight"))),(Object)(mostCurrent._map.Get((Object)("qansatitle"))),(Object)(mostCurrent._map.Get((Object)("PicA"))),(Object)(mostCurrent._map.Get((Object)("qansbtitle"))),(Object)(mostCurrent._map.Get((Object)("PicB"))),(Object)(mostCurrent._map.Get((Object)("qansctitle"))),(Object)(mostCurrent._map.Get((Object)("PicC"))),(Object)(mostCurrent._map.Get((Object)("trueans"))),(Object)(mostCurrent._map.Get((Object)("qsharha"))),(Object)(mostCurrent._map.Get((Object)("PicH1"))),(Object)(mostCurrent._map.Get((Object)("qsharhb"))),(Object)(mostCurrent._map.Get((Object)("PicH2"))),(Object)(mostCurrent._map.Get((Object)("qsharhc"))),(Object)(mostCurrent._map.Get((Object)("PicH3")))}));
 };
 if (true) break;

case 26:
this.state = 27;
_cachelistfile = new anywheresoftware.b4a.objects.collections.List();
_cachelistfile.Initialize();
// Lists the file names in the temp folder under the internal cache directory; state 29 then
// deletes each one.
_cachelistfile.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
if (true) break;

case 27:
this.state = 30;
this.step2 = 1;
this.limit2 = (int) (_cachelistfile.getSize()-1);
_i = (int) (0) ;
this.state = 55;
if (true) break;

case 29:
this.state = 56;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(_cachelistfile.Get(_i)));
 if (true) break;

case 30:
this.state = 31;
// _rowlist is reused to hold FileList, the picture names to download.
_rowlist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _output.Get((Object)("FileList")));
if (true) break;

case 31:
this.state = 46;
// With nothing to download, state 45 stops the spinner, since no download would reach zero.
if (_rowlist.getSize()>0) { 
this.state = 33;
}else {
this.state = 45;
}if (true) break;

case 33:
this.state = 34;
// The counter is set before any request starts, so no completion can see it at zero early.
_numberofpic = _rowlist.getSize();
// Each download link is Path followed by the file name.
_path = BA.ObjectToString(_output.Get((Object)("Path")));
if (true) break;

case 34:
this.state = 43;
this.step3 = 1;
this.limit3 = (int) (_rowlist.getSize()-1);
_i = (int) (0) ;
this.state = 57;
if (true) break;

case 36:
this.state = 37;
// Spread the downloads over randomly chosen connections.
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._picrequestdwn.length-1);
if (true) break;

case 37:
this.state = 42;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._picrequestdwn[_index].IsInitialized())) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
// A connection is initialized on first use with the PicRequestDwn prefix, so its results arrive in
// _picrequestdwn_outputfile and _picrequestdwn_error.
mostCurrent._picrequestdwn[_index]._initialize(processBA,moalemquestlist.getObject(),"PicRequestDwn");
 if (true) break;

case 42:
this.state = 58;
// The map carries FileName and QuizId, which the download handlers read back from their request
// argument.
mostCurrent._picrequestdwn[_index]._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Link",(Object)(_path+BA.ObjectToString(_rowlist.Get(_i))),"FileName",_rowlist.Get(_i),"QuizId",moalemquizlist._quizid}),"DownloadPic");
 if (true) break;

case 43:
this.state = 46;
 if (true) break;

case 45:
this.state = 46;
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
 if (true) break;

case 46:
this.state = 49;
 if (true) break;

case 48:
this.state = 49;
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
// The error box is awaited, and state 59 then finishes the activity whatever the answer.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u0627\u0645\u062a\u062d\u0627\u0646 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 59;
return;

case 49:
this.state = 52;
 if (true) break;

case 51:
this.state = 52;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_output.Get((Object)("MoalemPm"))),BA.ObjectToCharSequence(""),processBA);
mostCurrent._activity.Finish();
 if (true) break;

case 52:
this.state = -1;
 if (true) break;

case 53:
this.state = 26;
// For example, with 3 rows limit1 is 2, so the body runs for i = 0, 1 and 2, and the test then
// goes on to state 26.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 19;
if (true) break;

case 54:
this.state = 53;
_i = ((int)(0 + _i + step1));
if (true) break;

case 55:
this.state = 30;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 29;
if (true) break;

case 56:
this.state = 55;
_i = ((int)(0 + _i + step2));
if (true) break;

case 57:
this.state = 43;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 36;
if (true) break;

case 58:
this.state = 57;
_i = ((int)(0 + _i + step3));
if (true) break;

case 59:
this.state = 49;
// The button pressed is stored but never compared, so any answer ends with Finish.
_result = (Integer) result[0];
mostCurrent._activity.Finish();
if (true) break;

default:
if (true) break;

            }
        }
    }
}
/**
 * Resends a failed download's request map on a randomly picked connection, initializing that
 * connection if needed; the pending count does not change.
 */
public static String  _picrequestdwn_error(Object _request,String _reason) throws Exception{
int _index = 0;
_index = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._picrequestdwn.length-1);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._picrequestdwn[_index].IsInitialized())) { 
mostCurrent._picrequestdwn[_index]._initialize(processBA,moalemquestlist.getObject(),"PicRequestDwn");
 };
// Retry the failed download on another connection.
mostCurrent._picrequestdwn[_index]._executeremotequery((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _request),"DownloadPic");
return "";
}
/**
 * Writes a downloaded picture into the temp folder and counts it. Responses whose QuizId differs
 * from the selected quiz are ignored and not counted, so downloads from an earlier quiz cannot end
 * the current wait.
 */
public static String  _picrequestdwn_outputfile(Object _request,anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _resultstream) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
mostCurrent._map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _request);
// The request's QuizId arrives as an object and is compared numerically with the selected quiz id.
if (moalemquizlist._quizid==BA.ObjectToNumber(mostCurrent._map.Get((Object)("QuizId")))) { 
// The file is written only when its name resolves to a path inside the temp folder; a rejected
// name still counts as finished.
if (_isinsidefolder(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(mostCurrent._map.Get((Object)("FileName"))))) { 
// Any existing file is deleted before the new content is written.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(mostCurrent._map.Get((Object)("FileName"))))) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(mostCurrent._map.Get((Object)("FileName"))));
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so the new content replaces any file with that name.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp",BA.ObjectToString(mostCurrent._map.Get((Object)("FileName"))),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2(_resultstream.getObject(),(java.io.OutputStream)(_out.getObject()));
_out.Close();
 };
// When the count reaches zero, the last expected picture has arrived: the spinner stops and the
// folder contents are shown.
_numberofpic = (int) (_numberofpic-1);
if (_numberofpic==0) { 
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
_showpiclist("PicRequestDwn_OutputFile");
 };
 };
return "";
}
/**
 * Returns true only when the canonical target lies strictly below the canonical base. Appending
 * the separator keeps a sibling such as "/c/Renleren/Temp2" from matching base "/c/Renleren/Temp",
 * and a FileName of "" or "." resolves to the base itself and is rejected. Names containing ".."
 * are resolved before the comparison.
 */
private static boolean _isinsidefolder(String _dir,String _filename) throws java.io.IOException{
java.io.File _base = new java.io.File(_dir).getCanonicalFile();
java.io.File _target = new java.io.File(_base,_filename).getCanonicalFile();
return _target.getPath().startsWith(_base.getPath()+java.io.File.separator);
}
/**
 * Creates the shared SQL wrapper and resets the title.
 */
public static String  _process_globals() throws Exception{
_mcache = new anywheresoftware.b4a.sql.SQL();
_quiztitle = "";
return "";
}
public internetconnection[] _picrequestdwn = null;
public internetconnection _synchquestions = null;
/**
 * Opens the editor for the tapped question. The question number from the label's tag goes into
 * moalemquestedit._selectedquestion before the spinner check, so a tap during loading still sets
 * the number even though no activity starts.
 */
public static String  _quest_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _quest = null;
_quest = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the Quest_Click event.
_quest.setObject((TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _quest.getTag());
moalemquestedit._selectedquestion = (int) BA.ObjectToNumber(mostCurrent._map.Get((Object)("QuestNumber")));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning())) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(moalemquestedit.getObject()));
 };
return "";
}
/**
 * Starts the save prompt as a resumable sub. Callers continue as soon as the dialog opens, before
 * the user answers.
 */
public static void  _savechange(String _message) throws Exception{
ResumableSub_SaveChange rsub = new ResumableSub_SaveChange(null,_message);
rsub.resume(processBA, null);
}
/**
 * Asks a yes/no question. Yes starts the upload through _synch_click; no clears NeedSynch and
 * finishes the activity.
 */
public static class ResumableSub_SaveChange extends BA.ResumableSub {
public ResumableSub_SaveChange(Renleren.edu.moalemquestlist parent,String _message) {
this.parent = parent;
this._message = _message;
}
Renleren.edu.moalemquestlist parent;
String _message;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
// Shows the message with a positive and a negative button, an empty cancel button, no icon, and
// cancelable False, so the user must pick one of the two.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(""),"\u0628\u0644\u0647","","\u0646\u0647",(CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The button pressed arrives as the first element of the WaitFor result.
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 6;
// Any result other than POSITIVE counts as no.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_synch_click();
 if (true) break;

case 5:
this.state = 6;
// Only the flag is cleared; cached Question rows remain until the next response replaces them.
_mcache.ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='0' ");
mostCurrent._activity.Finish();
 if (true) break;

case 6:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
}
/**
 * Shows the names in the temp picture folder in a message box whose title is the caller tag passed
 * in _pm.
 */
public static void  _showpiclist(String _pm) throws Exception{
ResumableSub_ShowPicList rsub = new ResumableSub_ShowPicList(null,_pm);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShowPicList extends BA.ResumableSub {
public ResumableSub_ShowPicList(Renleren.edu.moalemquestlist parent,String _pm) {
this.parent = parent;
this._pm = _pm;
}
Renleren.edu.moalemquestlist parent;
String _pm;
anywheresoftware.b4a.objects.collections.List _cachelistfile = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
_cachelistfile = new anywheresoftware.b4a.objects.collections.List();
_cachelistfile.Initialize();
_cachelistfile.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
// The list object is converted to text, so the box shows the file names as one string.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_cachelistfile.getObject()),BA.ObjectToCharSequence(_pm),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// The result is stored and not used; the sub only waits for the box to close.
_result = (Integer) result[0];
if (true) break;

default:
if (true) break;

            }
        }
    }
}
/**
 * Uploads every cached Question row together with the temp file names. It runs only when the
 * spinner is stopped and the table has at least one row. The spinner stays on until
 * _synchquestions_output or _synchquestions_error stops it.
 */
public static String  _synch_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curobj = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _questmap = null;
int _ii = 0;
anywheresoftware.b4a.objects.collections.List _cachelistfile = null;
// COUNT(*) comes back as a string and is parsed as a double before the comparison with zero.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prg.isSpinning()) && Double.parseDouble(_mcache.ExecQuerySingleResult("SELECT COUNT(*) FROM `Question` "))>0) { 
mostCurrent._prg.spin();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
_curobj = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowlist = new anywheresoftware.b4a.objects.collections.List();
_rowlist.Initialize();
_curobj.setObject((android.database.Cursor)(_mcache.ExecQuery("SELECT * FROM `Question` ")));
{
final int step6 = 1;
final int limit6 = (int) (_curobj.getRowCount()-1);
// Each cursor row becomes one map in _rowlist, in the cursor's order.
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ; _i = ((int)(0 + _i + step6)) ) {
_curobj.setPosition(_i);
_questmap = new anywheresoftware.b4a.objects.collections.Map();
_questmap.Initialize();
{
final int step10 = 1;
final int limit10 = (int) (_curobj.getColumnCount()-1);
for (_ii = (int) (0) ; (step10 > 0 && _ii <= limit10) || (step10 < 0 && _ii >= limit10) ; _ii = ((int)(0 + _ii + step10)) ) {
// Every column is copied by name as a string, so numeric columns are sent as text.
_questmap.Put((Object)(_curobj.GetColumnName(_ii)),(Object)(_curobj.GetString(_curobj.GetColumnName(_ii))));
 }
};
_rowlist.Add((Object)(_questmap.getObject()));
 }
};
// The cursor is closed before the network call.
_curobj.Close();
_cachelistfile = new anywheresoftware.b4a.objects.collections.List();
_cachelistfile.Initialize();
// Only the names of the temp files are collected; their contents are not sent.
_cachelistfile.AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/Renleren/Temp"));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._synchquestions.IsInitialized())) { 
mostCurrent._synchquestions._initialize(processBA,moalemquestlist.getObject(),"SynchQuestions");
 };
// The payload carries the rows, the selected lesson and quiz ids, and the cached file names.
mostCurrent._synchquestions._executeremotequery(anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"QuestionsList",(Object)(_rowlist.getObject()),"SelectedDarsId",moalemdarslist._darsid,"SelectedQuiz",moalemquizlist._quizid,"CachelistFile",(Object)(_cachelistfile.getObject())}),"SynchQuestions");
 };
return "";
}
/**
 * Stops the spinner and shows the error with the job name as title; NeedSynch stays set, so the
 * synch label stays visible for another try.
 */
public static String  _synchquestions_error(String _error,String _jobname) throws Exception{
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_error),BA.ObjectToCharSequence("SynchQuestions_Error"),processBA);
return "";
}
/**
 * Runs the synch response as a resumable sub so that it can wait on the error box.
 */
public static void  _synchquestions_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
ResumableSub_SynchQuestions_Output rsub = new ResumableSub_SynchQuestions_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * Handles the synch response. States 0 and 1 read FileForUpload and branch, state 3 and 7 show a
 * message and wait, and state 5 clears the unsynced flag.
 */
public static class ResumableSub_SynchQuestions_Output extends BA.ResumableSub {
public ResumableSub_SynchQuestions_Output(Renleren.edu.moalemquestlist parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
Renleren.edu.moalemquestlist parent;
anywheresoftware.b4a.objects.collections.Map _output;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
mostCurrent._fileforupload.Initialize();
// The Initialize call above is replaced here by a wrapper over the server's FileForUpload list.
mostCurrent._fileforupload = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_output.Get((Object)("FileForUpload"))));
if (true) break;

case 1:
this.state = 6;
// A non-empty FileForUpload leaves NeedSynch set. Only an empty list clears the flag and hides the
// synch label. Either way the spinner stops.
if (mostCurrent._fileforupload.getSize()>0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0641\u0627\u06cc\u0644 \u0645\u0648\u0642\u062a\u0627 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0627\u0633\u062a"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
_result = (Integer) result[0];
 if (true) break;

case 5:
this.state = 6;
// Clears the flag, then the label is refreshed from the table and also hidden explicitly.
_mcache.ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='0' ");
mostCurrent._synch.setVisible((_mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`")).equals("1"));
mostCurrent._prg.stopSpinning();
mostCurrent._prg.setVisible(mostCurrent._prg.isSpinning());
mostCurrent._synch.setVisible(false);
 if (true) break;

case 6:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}

/**
 * Runs main's process-globals initializer by reflection, looking it up by package name; any
 * failure is rethrown as a RuntimeException, so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Raises the globals event, which runs this module's _globals and creates new wrappers for the
 * current instance.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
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
}
