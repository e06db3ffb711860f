// Stand-in for the B4A runtime's BA: the context a sub runs in, and B4A's value conversions.
package anywheresoftware.b4a;

import android.app.Application;
import android.content.Context;

public class BA {
	public static String packageName;
	public static Application applicationContext;
	public final Context context;
	public BA processBA;
	public Exception lastException;

	public BA(Context context) { this.context = context; }

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public void setLastException(Exception e) { lastException = e; }
	public static String ObjectToString(Object o) { return String.valueOf(o); }
	public static String NumberToString(long value) { return String.valueOf(value); }
	/**
	 * A String throws ClassCastException here, whereas B4A's ObjectToNumber parses numeric
	 * strings.
	 */
	public static double ObjectToNumber(Object o) { return ((Number) o).doubleValue(); }
	public static <T extends Enum<T>> T getEnumFromString(Class<T> type, String name) { return Enum.valueOf(type, name); }
}
