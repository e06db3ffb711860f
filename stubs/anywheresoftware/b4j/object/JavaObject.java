// Stand-in for B4A's JavaObject library: runs a method by name through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) { setObject(ba.context); }

	/** Runs the first public method of that name whose parameters take the arguments, boxed ones included. */
	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] params = args == null ? new Object[0] : args;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterCount() == params.length) {
				try {
					return m.invoke(getObject(), params);
				} catch (IllegalArgumentException wrongTypes) {
					// another overload may take them
				}
			}
		}
		throw new NoSuchMethodException(method);
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		JavaObject result = new JavaObject();
		result.setObject(RunMethod(method, args));
		return result;
	}
}
