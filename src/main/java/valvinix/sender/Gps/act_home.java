/*
 * Home screen: onCreate first wraps this activity in a BA, then loads the home_lyr layout through
 * it, and any load failure is rethrown as a RuntimeException.
 */
package valvinix.sender.Gps;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class act_home extends Activity {
	public BA activityBA;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new BA(this);
try {
LayoutBuilder.LoadLayout("home_lyr", activityBA);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
