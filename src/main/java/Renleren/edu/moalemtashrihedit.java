/*
 * Edits the explanation text (qsharha) and the single picture (PicH1) of the question whose number
 * is in moalemquestedit._selectedquestion, stored in the Question table of moalemquestlist's
 * cache. Each resume runs _showdata, which reloads the text and the picture name, shows the
 * picture only if its file is in the Renleren/Temp cache folder, and restores the NeedSynch flag
 * it read. Text edits write straight to the row and set NeedSynch to 1. Adding, changing, editing
 * or deleting the picture goes through async dialogs run by resumable subs and through the paint
 * pad activity, whose _column, _picname, _dirname and _previusepic are set before it starts.
 * Lifecycle forwarding and the create order match the other activities.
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

public class moalemtashrihedit extends Activity implements B4AActivity{
	/**
	 * The foreground instance. Every static sub below reaches its views through it.
	 */
	public static moalemtashrihedit mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime, reused by every instance of this activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused, unfinished instance that the next onCreate finishes.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _matntashrih = null;
public anywheresoftware.b4a.objects.PanelWrapper _pichal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic0viewer = null;
public anywheresoftware.b4a.objects.LabelWrapper _picshow0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _matnshow0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _picedit0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _newpic0 = null;
/**
 * File name from PicH1 of the selected question, read by each _showdata. _editpic_click hands it
 * to the paint pad.
 */
public static String _picname = "";
/**
 * Created in _process_globals. Its event prefix chooser routes the result to _chooser_result.
 */
public static anywheresoftware.b4a.phone.Phone.ContentChooser _cc = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation builds processBA. Later creations finish the stale previous instance.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(), null, null, "Renleren.edu", "Renleren.edu.moalemtashrihedit");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (moalemtashrihedit).");
				previous.finish();
			}
		}
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Must precede setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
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
			// Polls every 5 ms until the layout has a width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// Only the current instance builds its runtime.
		if (this != mostCurrent) {
			return;
		}
		activityBA = new BA(this, layout, processBA, "Renleren.edu", "Renleren.edu.moalemtashrihedit");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			processBA.raiseEvent2(null, true, "CREATE", true, "Renleren.edu.moalemtashrihedit", processBA, activityBA,
					_activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Globals come first, so the wrappers exist before activity_create loads the layout into
		// them.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (moalemtashrihedit) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent) {
			return;
		}
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (moalemtashrihedit) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// Menu refresh via reflection on API 11 and later; failures are only logged.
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
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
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
						// 1 is SHOW_AS_ACTION_IF_ROOM.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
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
		return moalemtashrihedit.class;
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
			// On API 18 and later, Back is consumed and handled from a posted message.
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
			// Null counts as handled; only an explicit false lets Back finish the activity.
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
		if (_activity == null) {
			return;
		}
		if (this != mostCurrent) {
			return;
		}
		Msgbox.dismiss(true);
		if (!dontPause) {
			BA.LogInfo("** Activity (moalemtashrihedit) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		} else {
			BA.LogInfo("** Activity (moalemtashrihedit) Pause event (activity is not paused). **");
		}
		if (mostCurrent != null) {
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		}
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// An unfinished paused instance is kept for the next onCreate to finish.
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
		// The first resume comes from afterFirstLayout, so it is skipped here until activityBA
		// exists.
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
			moalemtashrihedit current = mostCurrent;
			// Ignored if another instance became current first.
			if (current == null || current != activity.get()) {
				return;
			}
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (moalemtashrihedit) Resume **");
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
			// 0 is PERMISSION_GRANTED; one event is raised per permission.
			Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
		}
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Only loads the layout. The data is filled by _activity_resume, which afterFirstLayout raises
// right after create.
mostCurrent._activity.LoadLayout("tashrihlayout",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Every resume reloads the row, so a picture saved by the paint pad shows up on return.
_showdata();
return "";
}
public static String  _addpic_click() throws Exception{
_choosepic();
return "";
}
public static String  _changepic_click() throws Exception{
// Change asks to delete the current picture and, only if the user confirms, offers a new one.
_removepic(Common.True);
return "";
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
// ChoosePic already set _column and _previusepic before the chooser opened, so only the chosen
// folder and file are added here. If nothing was chosen, a toast is shown and the paint pad stays
// closed.
if (_success) { 
mostCurrent._paintpad._picname = _filename;
mostCurrent._paintpad._dirname = _dir;
Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("عکسی انتخاب نشد"),Common.False);
 };
return "";
}
public static void  _choosepic() throws Exception{
// Runs the resumable sub at once. It returns when the dialog opens, and the runtime resumes it
// with the dialog result.
ResumableSub_ChoosePic rsub = new ResumableSub_ChoosePic(null);
rsub.resume(processBA, null);
}
/**
 * Each resume call loops over state. A break inside the switch ends a step and the loop runs the
 * next state, a return waits for the dialog, and state -1 ends the sub.
 */
public static class ResumableSub_ChoosePic extends BA.ResumableSub {
public ResumableSub_ChoosePic(Renleren.edu.moalemtashrihedit parent) {
this.parent = parent;
}
/**
 * Passed as null, so the steps use mostCurrent instead.
 */
Renleren.edu.moalemtashrihedit parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                // Set before the dialog, so any result not handled below ends in state 4.
                this.state = 4;
// Column 4 is PicH1 in the paint pad's column list; a new picture never replaces a file there.
mostCurrent._paintpad._column = (int) (4);
mostCurrent._paintpad._previusepic = Common.False;
// The dialog is cancelable. Positive opens the image chooser, negative opens the paint pad with no
// source file, and any other result ends the sub.
Common.Msgbox2Async(BA.ObjectToCharSequence("انتخاب تصویر"),BA.ObjectToCharSequence(""),"انتخاب از گالری","","فرمول نویسی",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),processBA,Common.True);
Common.WaitFor("msgbox_result", processBA, this, null);
// Resume continues at state 5 with the dialog result in result[0].
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
if (_result==Common.DialogResponse.NEGATIVE) { 
this.state = 2;
}else if(_result==Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 2:
this.state = 4;
mostCurrent._paintpad._picname = "";
mostCurrent._paintpad._dirname = "";
Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
if (true) break;

case 3:
this.state = 4;
// Limits the chooser to image MIME types. Its answer comes back through _chooser_result.
_cc.Initialize("chooser");
_cc.Show(processBA,"image/*","انتخاب عکس");
if (true) break;

case 4:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
}
public static String  _deletepic_click() throws Exception{
_removepic(Common.False);
return "";
}
public static String  _editpic_click() throws Exception{
// Uses the same column as a new picture, but passes the current file from Temp with _previusepic
// true, so the paint pad opens the existing picture.
mostCurrent._paintpad._column = (int) (4);
mostCurrent._paintpad._picname = _picname;
mostCurrent._paintpad._dirname = Common.File.getDirInternalCache()+"/Renleren/Temp";
mostCurrent._paintpad._previusepic = Common.True;
Common.StartActivity(processBA,(Object)(mostCurrent._paintpad.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._matntashrih = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pichal = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pic0viewer = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._picshow0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._matnshow0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._picedit0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._newpic0 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _matntashrih_textchanged(String _old,String _new) throws Exception{
// Runs on every change, including changes made by code. It writes the whole text to qsharha of the
// selected question and sets NeedSynch to 1.
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("UPDATE `Question` SET `qsharha`=? WHERE `QuestNumber`= ? ",Common.ArrayToList(new String[]{_new,BA.NumberToString(mostCurrent._moalemquestedit._selectedquestion)}));
mostCurrent._moalemquestlist._mcache.ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
return "";
}
/**
 * Has no body. Each dialog result is delivered to the resumable sub waiting on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
_picname = "";
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
public static void  _removepic(boolean _choose) throws Exception{
// Like _choosepic, returns as soon as the confirmation dialog is open.
ResumableSub_RemovePic rsub = new ResumableSub_RemovePic(null,_choose);
rsub.resume(processBA, null);
}
public static class ResumableSub_RemovePic extends BA.ResumableSub {
public ResumableSub_RemovePic(Renleren.edu.moalemtashrihedit parent,boolean _choose) {
this.parent = parent;
this._choose = _choose;
}
Renleren.edu.moalemtashrihedit parent;
boolean _choose;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 2;
// This dialog is not cancelable. Only the positive answer deletes; any other answer ends the sub.
Common.Msgbox2Async(BA.ObjectToCharSequence("تصویر شرح حذف شود؟"),BA.ObjectToCharSequence(""),"بله","","نه",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(Common.Null)),processBA,Common.False);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 3;
return;
case 3:
this.state = 2;
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
this.state = 1;
}if (true) break;

case 1:
this.state = 2;
// The file name is read before the column is cleared. Change offers a new picture after the
// deletion; NeedSynch is set after _showdata, which restores the flag it read.
Common.File.Delete(Common.File.getDirInternalCache()+"/Renleren/Temp",mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult2("SELECT `PicH1` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{BA.NumberToString(mostCurrent._moalemquestedit._selectedquestion)}));
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("UPDATE `Question` SET `PicH1`='' WHERE `QuestNumber`= ? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._moalemquestedit._selectedquestion)}));
if (_choose) { 
// ChoosePic returns once its dialog is shown, so _showdata below runs while that dialog is still
// open and hides the viewer of the deleted picture.
_choosepic();
 };
_showdata();
mostCurrent._moalemquestlist._mcache.ExecNonQuery("UPDATE `Data` SET `NeedSynch` ='1' ");
if (true) break;

case 2:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
}
public static String  _setpic(anywheresoftware.b4a.objects.ImageViewWrapper _v,String _image) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the named file from Temp and sets it as the view's background.
_bmp.Initialize(Common.File.getDirInternalCache()+"/Renleren/Temp",_image);
_v.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
// Fits the picture inside the view's current size while keeping its aspect ratio. An 800x400
// bitmap in a 400x300 view would be 600 wide at full height, which is too wide, so the height
// becomes 200. A 200x400 bitmap would be 150 wide, so the width becomes 150 and the height stays
// 300. Each call starts from whatever size the previous call left.
if (_bmp.getWidth()*(_v.getHeight()/(double)_bmp.getHeight())>_v.getWidth()) { 
_v.setHeight((int) (_bmp.getHeight()*(_v.getWidth()/(double)_bmp.getWidth())));
 }else {
_v.setWidth((int) (_bmp.getWidth()*(_v.getHeight()/(double)_bmp.getHeight())));
 };
return "";
}
public static String  _showdata() throws Exception{
anywheresoftware.b4a.objects.collections.List _fl = null;
String _needsynchd = "";
String _q = "";
// The selected question number, as text, serves both the title and the query parameters.
_q = BA.NumberToString(mostCurrent._moalemquestedit._selectedquestion);
mostCurrent._name.setText(BA.ObjectToCharSequence("شرح سوال "+_q));
// Read before the setText below, whose TextChanged event overwrites the flag.
_needsynchd = mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult("SELECT `NeedSynch` FROM `Data`");
_picname = mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult2("SELECT `PicH1` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{_q});
mostCurrent._matntashrih.setText(BA.ObjectToCharSequence(mostCurrent._moalemquestlist._mcache.ExecQuerySingleResult2("SELECT `qsharha` FROM `Question` WHERE `QuestNumber`= ? ",new String[]{_q})));
_fl = new anywheresoftware.b4a.objects.collections.List();
_fl.Initialize();
// Lists the Temp folder, so only a picture whose file is actually there is shown.
_fl.AddAll(Common.File.ListFiles(Common.File.getDirInternalCache()+"/Renleren/Temp"));
// As in moalemquestedit's slot 0, the picture counts only if its file is in Temp, and the layout
// shifts only when the viewer's visibility flips.
if (_fl.IndexOf((Object)(_picname))!=-1) { 
_setpic(mostCurrent._pic0viewer,_picname);
if (Common.Not(mostCurrent._pic0viewer.getVisible())) { 
_showpic(Common.True);
 };
 }else {
if (mostCurrent._pic0viewer.getVisible()) { 
_showpic(Common.False);
 };
 };
// setText above raised TextChanged, which set NeedSynch; the flag read on entry is restored.
mostCurrent._moalemquestlist._mcache.ExecNonQuery2("UPDATE `Data` SET `NeedSynch` =? ",Common.ArrayToList(new String[]{_needsynchd}));
return "";
}
public static String  _showpic(boolean _show) throws Exception{
int _d = 0;
mostCurrent._pic0viewer.setVisible(_show);
// _picshow0 always shows the opposite state to the viewer.
mostCurrent._picshow0.setVisible(Common.Not(_show));
mostCurrent._matnshow0.setVisible(_show);
mostCurrent._picedit0.setVisible(_show);
mostCurrent._newpic0.setVisible(_show);
// With a picture the text gives up 20%y and pichal grows by the same amount to hold the viewer.
_d = Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
if (Common.Not(_show)) { 
_d = (int) (-_d);
 };
// The text box shrinks by _d, and pichal grows by _d and sits 2%y below the text box; both animate
// over 300 ms. With 20%y at 200 px, showing moves 200 px from the text to pichal, and hiding moves
// it back.
mostCurrent._matntashrih.SetLayoutAnimated((int) (300),mostCurrent._matntashrih.getLeft(),mostCurrent._matntashrih.getTop(),mostCurrent._matntashrih.getWidth(),(int) (mostCurrent._matntashrih.getHeight()-_d));
mostCurrent._pichal.SetLayoutAnimated((int) (300),mostCurrent._pichal.getLeft(),(int) (mostCurrent._matntashrih.getTop()+mostCurrent._matntashrih.getHeight()+Common.PerYToCurrent((float) (2),mostCurrent.activityBA)),mostCurrent._pichal.getWidth(),(int) (mostCurrent._pichal.getHeight()+_d));
return "";
}

public static void initializeProcessGlobals() {
             try {
                // Starts process globals through main by reflection; any failure becomes a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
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
public Renleren.edu.moalemquestlist _moalemquestlist = null;
public Renleren.edu.moalemquestpreview _moalemquestpreview = null;
public Renleren.edu.moalemquizlist _moalemquizlist = null;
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
