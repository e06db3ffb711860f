/*
 * Robolectric tests of the mcode and mycode helper subs. @Before starts main through
 * setupActivity, so its process globals and database setup have already run, and each test passes
 * that activity's BA to the helpers. json runs a query through mcode._querycursor and formats it
 * with mcode._cursortojson, which gives the string most database checks compare. Delayed and
 * background work runs only when a test idles the main looper.
 */
package valvinix.sender.Gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.*;
import android.os.Looper;
import android.widget.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.*;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Jobs 2-11 of JOBS.md, each through the helper modules as main sets them going. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private main activity;
	private BA ba;

	@Before
	public void startApp() {
		activity = Robolectric.setupActivity(main.class);
		ba = activity.activityBA;
	}

	private String json(String query) throws Exception {
		return mcode._cursortojson(ba, mcode._querycursor(ba, query));
	}

	@Test
	public void databaseIsCopiedFromTheAssetsOnlyWhenMissing() throws Exception {
		// The marker row survives the second start only if an existing database file is left in
		// place rather than copied over again.
		mcode._saveupdate(ba, "INSERT INTO TblSetting (Name, Value) VALUES ('kept', '1')");
		Robolectric.setupActivity(main.class);
		assertEquals("[{\"Value\":\"1\"}]", json("SELECT Value FROM TblSetting WHERE Name = 'kept'"));
		// After the deletion the next start copies the file anew, and the one TblSetting row
		// counted then is what the asset copy holds, without the marker.
		new java.io.File(File.getDirInternal() + "/Valvinix", "valvinix_visitori_gps.db").delete();
		Robolectric.setupActivity(main.class);
		assertEquals(1, mcode._querycursor(ba, "SELECT * FROM TblSetting").getRowCount());
	}

	@Test
	public void saveUpdateWritesThenSleeps50ms() throws Exception {
		// Run by hand with a null first argument: the first resume does the write, and the rest of
		// the sub waits 50 ms on the main looper.
		mcode.ResumableSub_SaveUpdate sub = new mcode.ResumableSub_SaveUpdate(null, ba, "INSERT INTO TblSetting (Name) VALUES ('gps')");
		sub.resume(ba, null);
		assertEquals("[{\"Name\":\"gps\"}]", json("SELECT Name FROM TblSetting WHERE Name = 'gps'"));
		// The main looper runs nothing until idled: 49 ms leave the sub waiting in state 1, and
		// the 50th fires the resume that ends it at -1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
		assertEquals(1, sub.state);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(-1, sub.state);
	}

	@Test
	public void cursorToJsonShowsNullAsZeroAndNoRowsAsEmpty() throws Exception {
		// All values come out as JSON strings: NULL becomes "0", and the quote and backslash in
		// x"\ are escaped as x\"\\.
		assertEquals("[{\"a\":\"1\",\"b\":\"0\"},{\"a\":\"2\",\"b\":\"x\\\"\\\\\"}]", json("SELECT 1 AS a, NULL AS b UNION ALL SELECT 2, 'x\"\\'"));
		assertEquals("[]", json("SELECT * FROM TblSetting WHERE 0"));
	}

	@Test
	public void persianDates() throws Exception {
		String[] today = mycode._gregorian_to_jalali(ba, new java.text.SimpleDateFormat("yyyy/M/d").format(new Date())).split("/");
		// Month and day are padded to two digits: a Jalali today of Y/3/5 makes month Y03, so
		// _todaydate must be Y0305 and _monthstartdate Y0301.
		String month = String.format("%s%02d", today[0], Integer.parseInt(today[1]));
		assertEquals(String.format("%s%02d", month, Integer.parseInt(today[2])), mcode._todaydate(ba));
		assertEquals(month + "01", mcode._monthstartdate(ba));
		assertEquals("1405/1/1", mycode._gregorian_to_jalali(ba, "2026/3/21"));
		assertEquals("1403/10/11", mycode._gregorian_to_jalali(ba, "2024/12/31"));
		assertEquals("1402/12/10", mycode._gregorian_to_jalali(ba, "2024/2/29"));
	}

	@Test
	public void valueHelpers() throws Exception {
		assertEquals("a0123456789", mcode._normalizedigits(ba, "a\u06F0\u06F1\u06F2\u06F3\u06F4\u06F5\u06F6\u06F7\u06F8\u06F9"));
		assertEquals(42, mycode._is_int(ba, "42"));
		assertEquals(0, mycode._is_int(ba, "4x2"));
		assertEquals("", mycode._is_null(ba, null) + mycode._is_null(ba, "null"));
		assertEquals("x", mycode._is_null(ba, "x"));
		// (26 × 60 + 3) × 60000 = 93,780,000 ms, which is one day, 2 hours and 3 minutes; either
		// argument order must give "123".
		long apart = ((24 + 2) * 60 + 3) * 60000L;
		assertEquals("123", mycode._timedifference(ba, 1000, 1000 + apart));
		assertEquals("123", mycode._timedifference(ba, 1000 + apart, 1000));
	}

	@Test
	public void mapFileKeepsBase64ValuesPerKey() throws Exception {
		// A default comes back before any file exists, so a missing map file is not an error.
		assertEquals("-", mycode._readmapkeyvalue(ba, "m", "name", "-"));
		mycode._savemapkeyvalue(ba, "m", "name", "\u0633\u0644\u0627\u0645");
		mycode._savemapkeyvalue(ba, "m", "id", "7");
		// Stored values are Base64 text: 7 is written as Nw==.
		assertEquals("Nw==", File.ReadMap(File.getDirInternalCache(), "m").Get("id"));
		assertEquals("\u0633\u0644\u0627\u0645", mycode._readmapkeyvalue(ba, "m", "name", "-"));
		assertEquals("-", mycode._readmapkeyvalue(ba, "m", "other", "-"));
		mycode._removemapkey(ba, "m", "name");
		assertEquals("-", mycode._readmapkeyvalue(ba, "m", "name", "-"));
		assertEquals("7", mycode._readmapkeyvalue(ba, "m", "id", "-"));
	}

	@Test
	public void listFileReadsBackWhatWasSaved() throws Exception {
		List items = new List();
		// ArrayList.equals compares each element with equals, so 2 must come back an Integer and
		// 3.5 a Double, not some other numeric type.
		items.setObject(new ArrayList<>(Arrays.asList("a", 2, 3.5)));
		mycode._savelistfile(ba, items, "items");
		assertEquals(items.getObject(), mycode._readlistfile(ba, "items").getObject());
		// new List() is never initialized, so it wraps null; saving it must still read back as
		// size 0.
		mycode._savelistfile(ba, new List(), "empty");
		assertEquals(0, mycode._readlistfile(ba, "empty").getSize());
	}

	@Test
	public void imageHelpers() throws Exception {
		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
		bmp.setObject(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
		byte[] jpeg = mycode._bitmaptobytes(ba, bmp, 90);
		assertEquals(3, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());

		java.io.File png = new java.io.File(File.getDirInternal(), "p.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bmp.getObject().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ImageViewWrapper iv = new ImageViewWrapper();
		iv.setObject(new ImageView(activity));
		iv.setTag("old");
		// _loadimage returns before the image arrives: Amir_Glide.Into reads the URI on a new
		// thread and posts the bitmap to the main looper.
		mycode._loadimage(ba, png.toURI().toString(), iv);
		// Up to 100 rounds of a 20 ms sleep and a looper idle, about 2 s in all, let that thread
		// finish and its posted update run.
		for (int i = 0; i < 100 && iv.getObject().getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(4, ((BitmapDrawable) iv.getObject().getDrawable()).getBitmap().getWidth());
		assertEquals(ImageView.ScaleType.FIT_CENTER, iv.getObject().getScaleType());
		assertNull(iv.getObject().getTag());
	}

	@Test
	public void screenStyling() throws Exception {
		mycode._setstatusbarcolor(ba, Color.RED);
		assertEquals(Color.RED, activity.getWindow().getStatusBarColor());

		EditTextWrapper et = new EditTextWrapper();
		et.setObject(new EditText(activity));
		mycode._styleroundededittext(ba, et);
		GradientDrawable shape = (GradientDrawable) et.getObject().getBackground().getCurrent();
		assertEquals(10, shape.getCornerRadius(), 0);
		assertEquals(Color.WHITE, shape.getColor().getDefaultColor());
		assertEquals(Color.BLACK, et.getObject().getCurrentTextColor());

		mycode._setanimation(ba, "fade_in", "fade_out");
		assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}
}
