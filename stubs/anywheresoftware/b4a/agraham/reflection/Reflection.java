// Stand-in for B4A's Reflection library: the calls the app makes, through Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception { return Class.forName(className).getField(field).get(null); }
	public Object GetActivity(BA ba) { return ba.context; }

	/** Runs the target's method with parameter types named as B4A names them: "java.lang.int" is int. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			// Only java.lang.int becomes a primitive here; the Reflection library maps the other
			// primitives too.
			classes[i] = types[i].equals("java.lang.int") ? int.class : Class.forName(types[i]);
		}
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
