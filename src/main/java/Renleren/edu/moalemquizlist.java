/*
 * Lists the quizzes for the item selected in moalemdarslist and opens the one that is tapped.
 * Android lifecycle, menu, key and permission callbacks are passed to BA as events. Once the root
 * layout has a size, afterFirstLayout runs the process globals, then _globals, then
 * activity_create, then activity_resume. activity_create shows _darstitle and sends a QuizList
 * request through _moalemgetquiz. The reply reaches _moalemgetquiz_output, which refills the Quiz
 * table in moalemquestlist's cache and builds one label per quiz in _scrollview1. Tapping a label
 * stores its id in _quizid, passes its title to moalemquestlist and starts that activity.
 */
package Renleren.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class moalemquizlist extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static subs below reach every view through it, so they need a live
	 * instance.
	 */
	public static moalemquizlist mostCurrent;
	/**
	 * Reset by each onCreate and set once WaitForLayout sees a measured layout. Later runs of that
	 * runnable then return at once, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first creation in
	 * the process, because afterFirstLayout clears it right after raising the event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime. The first onCreate builds it and every later instance reuses it, so
	 * its state outlives a recreated activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout. It stays null until afterFirstLayout, and onResume
	 * relies on that to skip the resume event before creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing. The next onCreate finishes it, so
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the runtime
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the key subs exist. Null means the question has not been asked
     * yet, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * QuizId of the label tapped last. It is 0 until a tap, and _process_globals resets it to 0.
 */
public static int _quizid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _testsubject = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Request object for the quiz list. Its event prefix MoalemGetQuiz matches the handler
 * _moalemgetquiz_output.
 */
public internetconnection _moalemgetquiz = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the subs. A later
		// creation instead finishes the stale instance held in previousOne.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemquizlist");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (moalemquizlist).");
				previous.finish();
			}
		}
		// The runtime stays paused until afterFirstLayout clears the flag, which happens after
		// activity_create.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so the no-title request has to
		// come first.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Drops the link to an earlier instance's runtime until afterFirstLayout installs this
		// instance's.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, true)) {
			BA.handler.postDelayed(waitForLayout, 5L);
		}
	}

	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout) {
				return;
			}
			if (mostCurrent == null) {
				return;
			}
			// A width of 0 means the layout has not been measured yet. The runnable reposts itself
			// every 5 ms until it has been.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any queued copy of this runnable returns at its first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have become current while the poll waited. Only that instance
		// builds its runtime.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemquizlist");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemquizlist", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// The order matters: main's process globals first, then this activity's _globals, which
		// creates the wrappers that activity_create uses.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (moalemquizlist) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code before resume is raised.
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (moalemquizlist) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Refreshes the menu on API 11 and later so items added during activity_create appear.
		// Reflection is used for the call, and a failure is only logged.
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
		if (menuItems == null) {
			menuItems = new ArrayList<B4AMenuItem>();
		}
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when a handler for its click exists. Reflection is
			// used, and failures are only logged.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over the whole menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu})) {
			return true;
		}
		// If no items were added, returning false shows no menu.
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
					if (bmi.addToBar) {
						// 1 is SHOW_AS_ACTION_IF_ROOM, applied only to items marked addToBar.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's lowercased event name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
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

	public static Class<?> getObject() {
		return moalemquizlist.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event})) {
			return true;
		}
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and activity_keypress runs from a
			// posted message. The activity then finishes only if the handler returns false.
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
			Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, so only an explicit false lets the key through.
			if (handled == null || handled) {
				return true;
			}
			// An unhandled Back finishes the activity here rather than in the default handler.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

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
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Null means creation never completed, so there is nothing to pause.
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (moalemquizlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (moalemquizlist) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			// isFinishing is passed as the UserClosed flag.
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// A paused instance that is not finishing is remembered so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
		}
		Msgbox.isDismissing = false;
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
		Msgbox.isDismissing = false;
		// Before creation completes, activityBA is null and the first resume comes from
		// afterFirstLayout instead, so resume is never raised twice.
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
		processBA.runHook("onresume", this, null);
	}

	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		@Override
		public void run() {
			moalemquizlist current = mostCurrent;
			// Drops the message if another instance became current, or if this one was paused
			// before the message ran.
			if (current == null || current != activity.get()) {
				return;
			}
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (moalemquizlist) Resume **");
			if (current != mostCurrent) {
				return;
			}
			processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is PERMISSION_GRANTED. Each permission is reported in its own
			// event with a true or false flag.
			Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because _testsubject is used on the next line.
mostCurrent._activity.LoadLayout("qlistpage",mostCurrent.activityBA);
mostCurrent._testsubject.setText(BA.ObjectToCharSequence(mostCurrent._moalemdarslist._darstitle));
mostCurrent._moalemgetquiz._initialize(processBA,moalemquizlist.getObject(),"MoalemGetQuiz");
// The request carries the user, the device, state QuizList, the selected _darsid and the app
// version code.
mostCurrent._moalemgetquiz._executeremotequery(Common.createMap(new Object[] {"UserId",main._userid,"AndroidId",main._androidid,"State","QuizList","SelectedDarsId",mostCurrent._moalemdarslist._darsid,"VersionCode",Common.Application.getVersionCode()}),"MoalemGetQuiz");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._testsubject = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._moalemgetquiz = new internetconnection();
return "";
}
public static String  _moalemgetquiz_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.LabelWrapper _quiz = null;
int _panelheight = 0;
int _itemheight = 0;
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The reply holds a JSON array as text under QuizList. Each element is a map with QuizId, qtableid
// and QuizTitle.
_parser.Initialize(BA.ObjectToString(_output.Get((Object)("QuizList"))));
_rowlist = _parser.NextArray();
// Old labels are removed first, so a repeated reply replaces the list instead of adding to it.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// The Quiz table mirrors the list (reviewall reads it), so it is refilled on every reply.
mostCurrent._moalemquestlist._mcache.ExecNonQuery("DELETE FROM `Quiz` ");
// Labels start 20 dip from the top and are 50 dip tall, 90%x wide with 5%x on each side; each one
// moves the next down by 50 dip plus 2%y. With three rows, density 1 and 2%y of 30 px, the tops
// fall at 20, 100 and 180, _panelheight ends at 260 and the panel at 290.
_panelheight = Common.DipToCurrent((int) (20));
_itemheight = Common.DipToCurrent((int) (50));
{
final int step12 = 1;
// For an empty array the limit is -1, the loop never runs and the panel is 20 dip plus 2%y high.
final int limit12 = (int) (_rowlist.getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ; _i = ((int)(0 + _i + step12)) ) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _rowlist.Get(_i));
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("INSERT INTO `Quiz`(`id`,`qtableid`) VALUES (?,?)",Common.ArrayToList(new Object[] {_map.Get((Object)("QuizId")),_map.Get((Object)("qtableid"))}));
_quiz = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name Quiz sends every tap to _quiz_click, and the tag carries the QuizId that handler
// reads.
_quiz.Initialize(mostCurrent.activityBA,"Quiz");
_quiz.setTag(_map.Get((Object)("QuizId")));
_quiz.setText(BA.ObjectToCharSequence(_map.Get((Object)("QuizTitle"))));
_quiz.setTextSize((float) (20));
_quiz.setTextColor(Common.Colors.Black);
_quiz.setGravity(Common.Gravity.CENTER);
_quiz.setTypeface(Common.Typeface.LoadFromAssets("zar.ttf"));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_quiz.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_panelheight,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_itemheight);
_panelheight = (int) (_panelheight+_itemheight+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 }
};
// Adds 2%y below the last label so the scroll view can reach it.
mostCurrent._scrollview1.getPanel().setHeight((int) (_panelheight+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}
public static String  _process_globals() throws Exception{
_quizid = 0;
return "";
}
public static String  _quiz_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _quiz = null;
_quiz = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that was tapped. Its tag holds the QuizId set when the list was built.
_quiz.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_quizid = (int) (BA.ObjectToNumber(_quiz.getTag()));
mostCurrent._moalemquestlist._quiztitle = _quiz.getText();
Common.StartActivity(processBA,(Object)(mostCurrent._moalemquestlist.getObject()));
return "";
}
public static String  _rev_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._reviewall.getObject()));
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Process globals are started through the package's main class by reflection. Any
                // failure stops creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates this instance's wrappers.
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
public Renleren.edu.moalemquestlist _moalemquestlist = null;
public Renleren.edu.moalemquestpreview _moalemquestpreview = null;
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
