/*
 * Robolectric tests that start main as the launcher would and check where the designer scripts
 * place views. The class qualifiers fix a 1000 × 2000 dp mdpi screen, so dp equal pixels and every
 * position is an exact number. print lists each top-level view's resource name and AbsoluteLayout
 * place on standard output. place fails unless the view has an id and AbsoluteLayout params.
 */
package valvinix.sender.Gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout.LayoutParams;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Opens main as the launcher does and prints each screen's views (the README's start command). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h2000dp-mdpi")
public class StartTest {
	private static LayoutParams place(Activity activity, int id) {
		return (LayoutParams) activity.findViewById(id).getLayoutParams();
	}

	private static void print(Activity activity) {
		// The loaded layout was set as content, so it is the first child of the
		// android.R.id.content frame.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(activity.getLocalClassName() + " shows:");
		for (int i = 0; i < root.getChildCount(); i++) {
			LayoutParams p = place(activity, root.getChildAt(i).getId());
			System.out.println("  " + activity.getResources().getResourceEntryName(root.getChildAt(i).getId())
					+ " left " + p.x + " top " + p.y + " width " + p.width + " height " + p.height);
		}
	}

	@Test
	public void launcherOpensSplashThenHome() {
		main splash = Robolectric.buildActivity(main.class, RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("valvinix.sender.Gps")).setup().get();
		print(splash);
		assertTrue(File.Exists(File.getDirInternal() + "/Valvinix", "valvinix_visitori_gps.db"));
		LayoutParams image = place(splash, R.id.imageview1);
		// 300 = (1000 − 400) / 2, the left edge that centres the 400 px square on the 1000 px
		// width.
		assertArrayEquals(new int[]{300, 400, 400}, new int[]{image.x, image.width, image.height});
		// With a 2000 px height the top is 700 − 200 = 500.
		assertEquals((int) (splash.getResources().getDisplayMetrics().heightPixels * 0.35 - 200), image.y);
		assertEquals(470, place(splash, R.id.b4xloadingindicator1).x);

		// This is the intent that main started in _activity_create, and home is built from that
		// very intent.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(act_home.class.getName(), next.getComponent().getClassName());
		act_home home = Robolectric.buildActivity(act_home.class, next).setup().get();
		print(home);
		assertEquals(470, place(home, R.id.b4xloadingindicator1).x);
	}

	@Test
	public void otherLayoutsLoadThroughTheSameCall() throws Exception {
		main activity = Robolectric.setupActivity(main.class);
		LayoutBuilder.LoadLayout("layout", activity.activityBA);
		LayoutParams image = place(activity, R.id.imageview1);
		assertEquals(450, image.x);
		assertEquals((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.4 - 50), image.y);
		assertEquals(470, place(activity, R.id.b4xloadingindicator1).x);
		// No top-level view of searchtemplate has an id, so the returned map is empty, while its
		// root, set as content, must still show.
		assertTrue(LayoutBuilder.LoadLayout("searchtemplate", activity.activityBA).isEmpty());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).isShown());
	}

	@Test
	@Config(qualifiers = "w500dp-h1000dp-xhdpi")
	public void scaleAllGrowsViewsByTheScaleRateBeforeCentering() throws Exception {
		main activity = Robolectric.setupActivity(main.class);
		LayoutBuilder.LoadLayout("layout", activity.activityBA);
		assertEquals(130, place(activity, R.id.imageview1).width);
		assertEquals(500 - 65, place(activity, R.id.imageview1).x);
		assertEquals(780, place(activity, R.id.b4xloadingindicator1).y);
	}
}
