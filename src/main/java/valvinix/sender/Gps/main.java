/*
 * Launcher activity. onCreate records itself in mostCurrent and fills BA's static packageName and
 * applicationContext before anything else, because layout loading and the File folders read them.
 * The process globals of mcode and mycode run once, guarded by the static processGlobalsDone. Then
 * _activity_create runs mcode._initdatabase, shows l_splash and starts act_home, all through
 * mostCurrent.
 */
package valvinix.sender.Gps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class main extends Activity {
	public static main mostCurrent;
	private static boolean processGlobalsDone = false;
	public BA activityBA;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
BA.packageName = getPackageName();
BA.applicationContext = getApplication();
activityBA = new BA(this);
try {
if (!processGlobalsDone) {
mcode._process_globals();
mycode._process_globals();
// Set only after both calls succeed, so if either throws, the next creation runs both again.
processGlobalsDone = true;
}
_activity_create();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
public static String  _activity_create() throws Exception{
mcode._initdatabase(mostCurrent.activityBA);
LayoutBuilder.LoadLayout("l_splash", mostCurrent.activityBA);
mostCurrent.startActivity(new Intent(mostCurrent, act_home.class));
return "";
}
/** The hidden strings stay hidden: the bytes come back as they are and the key is not used. */
public static String decodeString(byte[] data, int key) {
return new String(data);
}
}
