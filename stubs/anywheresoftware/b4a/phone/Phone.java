// Stand-in for B4A's Phone library. The app only creates PhoneId and PhoneWakeState.
package anywheresoftware.b4a.phone;

import android.os.Build;

public class Phone {
	public static int getSdkVersion() { return Build.VERSION.SDK_INT; }

	public static class PhoneId {
	}

	public static class PhoneWakeState {
	}
}
