/*
 * Lists a teacher's lessons. On creation it loads listdarslayout and sends a DarsList request,
 * carrying the user id, Android id and app version, through an internetconnection object named
 * MoalemGetQuiz. The reply map arrives at _moalemgetquiz_output, whose resumable sub takes one of
 * two paths. It either stores IDNumber in ConstantData and builds one tappable label per lesson
 * from the DarsList JSON, or shows MoalemPm in a message box and closes the screen once the box is
 * dismissed. Tapping a lesson saves its id and title in static fields and starts moalemquizlist.
 * The rest is the same lifecycle bridge as halpage: a process BA shared across instances, a
 * two-phase create that waits for the first layout, and mostCurrent checks that stop a paused or
 * replaced instance from raising events.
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

public class moalemdarslist extends Activity implements B4AActivity{
	/**
	 * The live instance. Static subs reach the scroll view and the request object through it, and
	 * it is null while paused unless dontPause is set.
	 */
	public static moalemdarslist mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared, so only the first create in
	 * the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the instance is not finishing, so that a later onCreate can finish the
     * stale one.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached on first key event so that subExists runs once per instance. onKeyUpSubExist does the
     * same for the key-up sub.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Static, so the chosen lesson outlives this screen. It is written in _dars_click and reset only
 * by _process_globals.
 */
public static String _darsid = "";
public static String _darstitle = "";
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Created in _globals. Its reply is handled by _moalemgetquiz_output, matching the MoalemGetQuiz
 * name given in _activity_create.
 */
public internetconnection _moalemgetquiz = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance builds processBA, loads the sub table and registers the density.
		// Later instances finish the previous one still held in previousOne.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemdarslist");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (moalemdarslist).");
				previous.finish();
			}
		}
		// Stays paused until the first layout pass has raised activity_create and activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Must precede setContentView, because Android accepts window features only before content
		// is set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The 5 ms layout poll is posted here only when startFromActivity returns true.
		// waitForLayout is also passed to that call.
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
			// Not measured yet, so it tries again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Fixes the layout params at the measured pixel size before anything is loaded into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance took over while the poll was pending, so this one builds nothing.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemdarslist");
		// Only a weak reference is shared, so the process BA does not keep this activity alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemdarslist", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals run before activity globals, and both run before activity_create raises.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (moalemdarslist) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may pause or replace this instance, so resume is raised only if it is
		// still current.
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (moalemdarslist) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Rebuilds the options menu on API 11 and later, after activity_create may have added
		// items.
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
			// The home button is enabled by reflection only when the home-click sub exists. Errors
			// are printed and the menu is still built.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true supplies its own menu. With no items added, false is returned and
		// no menu appears.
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
					if (bmi.addToBar) {
						// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-cased with BA.cul, so each item raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar home button raises activity_actionbarhomeclick and is consumed.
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
		return moalemdarslist.class;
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
			// With a keypress sub present, Back on API 18 and later is consumed now and its event
			// runs on a later loop turn. Other keys run the event immediately and fall to the
			// default only if it returns false.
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
			// Null counts as handled. A false result for Back finishes the activity, while a false
			// result for another key lets the system handle it.
			if (handled == null || handled) {
				return true;
			}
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
			// A null or true result consumes the key-up. false passes it to the default handler.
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
		// Makes getIntent return the new intent.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Skips the pause event when create never finished or this instance is no longer current.
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (moalemdarslist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (moalemdarslist) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		// Unless dontPause is set, marks the BA paused and clears mostCurrent, so pending resume
		// messages return without effect.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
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
		// During the initial create, activityBA is still null and afterFirstLayout raises resume
		// itself. Otherwise resume is posted to a later loop turn.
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
			// mostCurrent is read once, so the checks and the raised event all refer to the same
			// instance.
			moalemdarslist current = mostCurrent;
			if (current == null || current != activity.get()) {
				return;
			}
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (moalemdarslist) Resume **");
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
			// A result of 0, PackageManager.PERMISSION_GRANTED, becomes true. Each permission is
			// raised as its own event.
			Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("listdarslayout",mostCurrent.activityBA);
// Given processBA, this class and the name MoalemGetQuiz. The reply comes back to
// _moalemgetquiz_output.
mostCurrent._moalemgetquiz._initialize(processBA,moalemdarslist.getObject(),"MoalemGetQuiz");
// State DarsList asks for the lesson list. The ids come from main's static fields and VersionCode
// from the installed app.
mostCurrent._moalemgetquiz._executeremotequery(Common.createMap(new Object[] {"UserId",main._userid,"AndroidId",main._androidid,"State","DarsList","VersionCode",Common.Application.getVersionCode()}),"MoalemGetQuiz");
return "";
}
public static String  _dars_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _dars = null;
_dars = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the tapped lesson label. Its tag holds the DarsId that _showlist set.
_dars.setObject((android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
_darsid = BA.ObjectToString(_dars.getTag());
_darstitle = _dars.getText();
// moalemquizlist is started only after both static fields hold the chosen lesson.
Common.StartActivity(processBA,(Object)(mostCurrent._moalemquizlist.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._moalemgetquiz = new internetconnection();
return "";
}
public static void  _moalemgetquiz_output(anywheresoftware.b4a.objects.collections.Map _output) throws Exception{
// Starts the state machine at once with a null parent. It may suspend at the message box and
// continue when msgbox_result arrives.
ResumableSub_MoalemGetQuiz_Output rsub = new ResumableSub_MoalemGetQuiz_Output(null,_output);
rsub.resume(processBA, null);
}
/**
 * States: 0 branches on IsMoalem, 2 fills the list, 4 shows the message and suspends, 7 continues
 * after the box closes, 6 ends, and -1 stops any further resume.
 */
public static class ResumableSub_MoalemGetQuiz_Output extends BA.ResumableSub {
public ResumableSub_MoalemGetQuiz_Output(Renleren.edu.moalemdarslist parent,anywheresoftware.b4a.objects.collections.Map _output) {
this.parent = parent;
this._output = _output;
}
Renleren.edu.moalemdarslist parent;
anywheresoftware.b4a.objects.collections.Map _output;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 6;
// Only a teacher (IsMoalem "1") gets the lesson list; anyone else sees MoalemPm and the screen closes.
if ((_output.Get((Object)("IsMoalem"))).equals((Object)("1"))) { 
this.state = 2;
}else {
this.state = 4;
}if (true) break;

case 2:
this.state = 6;
// The UPDATE has no WHERE clause, so IDNumber is written to every ConstantData row before the list
// is drawn.
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("UPDATE `ConstantData` SET `IDNumber`=? ",Common.ArrayToList(new String[] {BA.ObjectToString(_output.Get((Object)("IDNumber")))}));
_showlist(BA.ObjectToString(_output.Get((Object)("DarsList"))));
if (true) break;

case 4:
this.state = 6;
Common.MsgboxAsync(BA.ObjectToCharSequence(_output.Get((Object)("MoalemPm"))),BA.ObjectToCharSequence(""),processBA);
// WaitFor ties this sub to msgbox_result. Returning with state 7 suspends it until the box is
// dismissed.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 6;
// result[0] is the button code. It is kept, but the screen closes whichever button was pressed.
_result = (Integer) result[0];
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
 * Left empty. The box's result reaches the suspended sub through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
_darsid = "";
_darstitle = "";
return "";
}
/**
 * Expects a JSON array of objects with DarsId and DarsTitle. The panel is emptied first, so a
 * repeated call replaces the labels rather than adding to them.
 */
public static String  _showlist(String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _rowlist = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.objects.LabelWrapper _dars = null;
int _panelheight = 0;
int _itemheight = 0;
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_rowlist = _parser.NextArray();
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// The first label sits 20 dip from the top, and every label is 50 dip high.
_panelheight = Common.DipToCurrent((int) (20));
_itemheight = Common.DipToCurrent((int) (50));
{
final int step8 = 1;
// An empty array gives a limit of -1, so the loop adds nothing and the panel is 20 dip plus 2% of
// the height.
final int limit8 = (int) (_rowlist.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ; _i = ((int)(0 + _i + step8)) ) {
_map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _rowlist.Get(_i));
_dars = new anywheresoftware.b4a.objects.LabelWrapper();
// The Dars event prefix makes a tap raise Dars_Click, which _dars_click handles.
_dars.Initialize(mostCurrent.activityBA,"Dars");
_dars.setTag(_map.Get((Object)("DarsId")));
_dars.setText(BA.ObjectToCharSequence(_map.Get((Object)("DarsTitle"))));
_dars.setTextSize((float) (20));
_dars.setTextColor(Common.Colors.Black);
_dars.setGravity(Common.Gravity.CENTER);
_dars.setTypeface(Common.Typeface.LoadFromAssets("zar.ttf"));
// Left at 5% and width at 90% of the activity width, which leaves equal 5% margins.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_dars.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_panelheight,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),_itemheight);
// Each row advances by 50 dip plus 2% of the height. At 1 px per dip on a 1000 px tall activity,
// the tops are 20, 90 and 160.
_panelheight = (int) (_panelheight+_itemheight+Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
 }
};
// Adds a 2% bottom margin, so the three rows in that example give 20 + 3×70 + 20 = 250 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (_panelheight+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Runs main's initializeProcessGlobals by reflection. A missing class, a missing
                // method or a failure inside it is rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
private static void initializeGlobals() {
		// Raises the globals event, which recreates the scroll view wrapper and the request object
		// before activity_create.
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
}
