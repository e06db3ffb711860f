// Stand-in for the B4A runtime's Common keywords: the ones the app calls.
package anywheresoftware.b4a.keywords;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.BA;

import java.io.UnsupportedEncodingException;

public class Common {
	public static final Object Null = null;
	public static final String QUOTE = "\"";

	public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			try {
				sub.resume(ba, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}, milliseconds);
	}

	public static boolean Not(boolean value) { return !value; }
	/**
	 * logId and color are ignored here, whereas B4A shows the message in that color in its logs.
	 */
	public static void LogImpl(String logId, String message, int color) { Log.i("B4A", message); }
	public static double Abs(double value) { return Math.abs(value); }
	public static double Floor(double value) { return Math.floor(value); }

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws UnsupportedEncodingException { return new String(data, start, length, charset); }
}
