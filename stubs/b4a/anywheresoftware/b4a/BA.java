// Stand-in for the B4A runtime's BA class: a module's sub table and event dispatch, written from the app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static Context applicationContext;

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final Object eventsTarget;
	/** The BA a class instance's BA was made from (null for a module's BA): the way to its activity. */
	public final BA parentBA;
	public HashMap<String, Method> htSubs;
	/** Resumable subs waiting for an event, by event name. Kept on the process BA or on the class BA. */
	final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<String, ArrayList<Object[]>>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		final ArrayList<Object[]> onResult = new ArrayList<Object[]>();
	}

	/** An activity's or a code module's BA; processBA is null for the process BA itself. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		if (context != null) // a new process (test) brings a new application
			applicationContext = context.getApplicationContext();
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		this.eventsTarget = null;
		this.parentBA = null;
		if (processBA != null)
			htSubs = processBA.htSubs;
	}

	/** A class instance's BA: events go to the instance's own subs. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = null;
		this.sharedProcessBA = new SharedProcessBA();
		this.sharedProcessBA.isActivityPaused = false;
		this.eventsTarget = eventsTarget;
		this.parentBA = parent;
		this.htSubs = htSubs;
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version { float value(); }

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** A sub that waits (Sleep, Wait For) is a state machine resumed with the event's parameters. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	/** The BA that holds the waiting list and the paused state of this module. */
	BA owner() {
		return processBA != null ? processBA : this;
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
		return null;
	}

	public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
		return null;
	}

	/** Resumes a sub waiting for this event, or else runs the module's sub of that name. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
			Object... params) {
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		String key = event.toLowerCase(cul);
		Object[] waiter = takeWaiter(key, sender);
		Object prev = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (waiter != null) {
				((ResumableSub) waiter[0]).resume((BA) waiter[1], params);
				return null;
			}
			Method m = htSubs == null ? null : htSubs.get(key);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(prev);
		}
	}

	public void addWaiter(String event, ResumableSub rs, BA ba, Object senderFilter) {
		BA o = owner();
		String key = event.toLowerCase(cul);
		ArrayList<Object[]> l = o.waiting.get(key);
		if (l == null)
			o.waiting.put(key, l = new ArrayList<Object[]>());
		for (int i = l.size() - 1; i >= 0; i--)
			if (l.get(i)[0] == rs)
				l.remove(i);
		l.add(new Object[] {rs, ba, senderFilter});
	}

	private Object[] takeWaiter(String key, Object sender) {
		ArrayList<Object[]> l = owner().waiting.get(key);
		if (l == null)
			return null;
		for (int i = 0; i < l.size(); i++) {
			Object f = l.get(i)[2];
			if (f == null || f == sender || f.equals(sender))
				return l.remove(i);
		}
		return null;
	}

	/** Runs a resumable sub's next step, turning its checked exceptions into unchecked ones. */
	public static void resumeNow(ResumableSub rs, BA ba, Object[] result) {
		try {
			rs.resume(ba, result);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Activity results go to the listener that started the intent (ContentChooser and the like). */
	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent data);
	}

	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		Activity act = a != null ? a.activity : activity;
		int code = sharedProcessBA.onResult.size() + 1;
		sharedProcessBA.onResult.add(new Object[] {code, listener});
		act.startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		for (Object[] o : sharedProcessBA.onResult) {
			if ((Integer) o[0] == requestCode && o[1] != null) {
				IOnActivityResult l = (IOnActivityResult) o[1];
				o[1] = null;
				l.ResultArrived(resultCode, data);
				return;
			}
		}
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	/** The index of the first value equal to o: numbers compare by value, others by equals; -1 when none. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (o instanceof Number && v instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) v).doubleValue())
					return i;
			} else if (o == null ? v == null : o.equals(v))
				return i;
		}
		return -1;
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static String TypeToString(Object o, boolean clazz) {
		return o == null ? "null" : o.getClass().getName();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object getEnumFromString(Class cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
