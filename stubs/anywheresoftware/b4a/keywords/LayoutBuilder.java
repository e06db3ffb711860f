// Stand-in for the B4A runtime's layout loader: inflates the layout resource of that
// name into the activity and runs its designer script designerscripts.LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw = new ViewWrapper<>();

		ViewWrapperAndAnchor(View view) { vw.setObject(view); }
	}

	public static LinkedHashMap<String, ViewWrapperAndAnchor> LoadLayout(String file, BA ba) throws Exception {
		Activity activity = (Activity) ba.context;
		ViewGroup root = (ViewGroup) activity.getLayoutInflater().inflate(
				activity.getResources().getIdentifier(file, "layout", BA.packageName), null);
		// This replaces whatever the activity showed, whereas B4A's Activity.LoadLayout adds the
		// layout's views to those already there.
		activity.setContentView(root);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (int i = 0; i < root.getChildCount(); i++) {
			View view = root.getChildAt(i);
			if (view.getId() != View.NO_ID) {
				views.put(activity.getResources().getResourceEntryName(view.getId()), new ViewWrapperAndAnchor(view));
			}
		}
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		Class.forName(BA.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, metrics.widthPixels, metrics.heightPixels, metrics.density);
		return views;
	}

	public static void setScaleRate(double rate) { scaleRate = rate; }

	/** Scales each view by 1 + rate * (density - 1), so that a view keeps its designed size at density 1. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor view : views.values()) {
			ViewWrapper<View> vw = view.vw;
			// Only position and size scale here; B4A's AutoScaleAll also scales text sizes.
			double factor = 1 + scaleRate * (vw.getObject().getResources().getDisplayMetrics().density - 1);
			vw.setLeft((int) (vw.getLeft() * factor));
			vw.setTop((int) (vw.getTop() * factor));
			vw.setWidth((int) (vw.getWidth() * factor));
			vw.setHeight((int) (vw.getHeight() * factor));
		}
	}
}
