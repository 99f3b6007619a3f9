// Stand-in for the Reflection library: calls methods of Target by java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/** Calls Target's public no-argument method name. */
	public Object RunMethod(String name) throws Exception {
		return invoke(Target.getClass().getMethod(name));
	}

	/** Calls Target's public method name with one argument of the class named argType (e.g. "java.lang.String"). */
	public Object RunMethod2(String name, String arg, String argType) throws Exception {
		return invoke(Target.getClass().getMethod(name, Class.forName(argType)), arg);
	}

	private Object invoke(Method m, Object... args) throws Exception {
		m.setAccessible(true); // the public method may sit on a hidden class (Uri's subclasses)
		return m.invoke(Target, args);
	}
}
